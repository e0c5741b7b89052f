package quiz.expressions;

import quiz.ProgrammingStatement;

public class PostDecrementExpression extends ProgrammingExpression {
	// PostDecrementExpression is a modification to the applied
	// variable named.  It has a precedence that is very high.
	public PostDecrementExpression(String name) {
		super(14);
		this.name = name;
	}
	
	protected String name;
	
	// Subtract one from the indicated variable and return its old value
	public Integer evaluate(ProgrammingStatement statement) {
		// The old value is read before the store, so a-- with a at 1 yields 1 and leaves 0.
		Integer result = statement.getValue(name);
		statement.setValue(name, result - 1);
		return result;
	}

	public String toString() {
		return name + "--";
	}
}
