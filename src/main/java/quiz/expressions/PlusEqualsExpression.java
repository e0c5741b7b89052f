package quiz.expressions;

import quiz.ProgrammingStatement;

public class PlusEqualsExpression extends ProgrammingExpression {
	// PlusEqualsExpression is a modification to the left-side
	// variable named.  It has a precedence that is very low
	// and evaluates to the new value.
	protected String name;
	protected ProgrammingExpression value;
	
	public PlusEqualsExpression(String name, ProgrammingExpression value) {
		// Precedence 1 is the lowest, so inside any binary operator it is wrapped: (x += 2) * 3.
		super(1);
		this.name = name;
		this.value = value;
	}
	
	// Add the value to the indicated variable and return its value
	public Integer evaluate(ProgrammingStatement statement) {
		// The old value is read before the right side runs: with x = 2, x += x++ gives 2 + 2 = 4.
		Integer newValue = statement.getValue(name) + value.evaluate(statement);
		statement.setValue(name, newValue);
		return newValue;
	}

	public String toString() {
		return name + " += " + value;
	}
}
