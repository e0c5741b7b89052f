package quiz.expressions;

import quiz.ProgrammingStatement;

public class ModuloEqualsExpression extends ProgrammingExpression {
	// ModuloEqualsExpression is a modification to the left-side
	// variable named.  It has a precedence that is very low
	// and evaluates to the new value.
	protected String name;
	protected ProgrammingExpression value;
	
	public ModuloEqualsExpression(String name, ProgrammingExpression value) {
		super(1);
		this.name = name;
		this.value = value;
	}
	
	// Set the indicated variable to its remainder by the value and return it
	public Integer evaluate(ProgrammingStatement statement) {
		// The variable is read first. The remainder keeps the left value's sign (-7 %= 3 gives
		// -1), and a zero divisor throws ArithmeticException.
		Integer newValue = statement.getValue(name) % value.evaluate(statement);
		statement.setValue(name, newValue);
		return newValue;
	}

	public String toString() {
		return name + " %= " + value;
	}
}
