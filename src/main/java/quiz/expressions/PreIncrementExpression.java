package quiz.expressions;

import quiz.ProgrammingStatement;

public class PreIncrementExpression extends ProgrammingExpression {
	// PreIncrementExpression is a modification to the applied
	// variable named.  It has a precedence that is high.
	public PreIncrementExpression(String name) {
		super(13);
		this.name = name;
	}
	
	protected String name;
	
	// Add one to the indicated variable and return its new value
	public Integer evaluate(ProgrammingStatement statement) {
		// With a at 0, ++a stores 1 and yields 1, and the store happens before any later operand
		// reads a.
		Integer newValue = statement.getValue(name) + 1;
		statement.setValue(name, newValue);
		return newValue;
	}

	public String toString() {
		return "++" + name;
	}
}
