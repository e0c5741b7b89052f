package quiz.expressions;

import quiz.ProgrammingStatement;

public class PostIncrementExpression extends ProgrammingExpression {
	// PostIncrementExpression is a modification to the applied
	// variable named.  It has a precedence that is very high.
	public PostIncrementExpression(String name) {
		// 14 is above every binary and prefix level, so x++ is never parenthesized.
		super(14);
		this.name = name;
	}
	
	protected String name;
	
	// Add one to the indicated variable and return its old value
	public Integer evaluate(ProgrammingStatement statement) {
		// With x = 5 this returns 5 and leaves x at 6.
		Integer result = statement.getValue(name);
		statement.setValue(name, result + 1);
		return result;
	}

	public String toString() {
		return name + "++";
	}
}
