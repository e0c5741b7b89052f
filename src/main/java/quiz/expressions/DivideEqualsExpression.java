package quiz.expressions;

import quiz.ProgrammingStatement;

public class DivideEqualsExpression extends ProgrammingExpression {
	// DivideEqualsExpression is a modification to the left-side
	// variable named.  It has a precedence that is very low
	// and evaluates to the new value.
	protected String name;
	protected ProgrammingExpression value;
	
	public DivideEqualsExpression(String name, ProgrammingExpression value) {
		super(1);
		this.name = name;
		this.value = value;
	}
	
	// Divide the indicated variable by the value and return its value
	public Integer evaluate(ProgrammingStatement statement) {
		// The variable is read before the right side runs, as in Java. Division truncates toward
		// zero (-7 /= 2 gives -3), and a zero divisor throws ArithmeticException.
		Integer newValue = statement.getValue(name) / value.evaluate(statement);
		statement.setValue(name, newValue);
		return newValue;
	}

	public String toString() {
		return name + " /= " + value;
	}
}
