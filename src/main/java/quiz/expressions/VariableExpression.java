package quiz.expressions;

import quiz.ProgrammingStatement;

public class VariableExpression extends ProgrammingExpression {
	// VariableExpression is the value of whatever the named variable is
	// holding
	protected String name;
	
	public VariableExpression(String name) {
		super(16);
		this.name = name;
	}
	
	public Integer evaluate(ProgrammingStatement statement) {
		// Resolved through the scope chain; a name held nowhere yields null.
		return statement.getValue(name);
	}
	
	public String toString() {
		return name;
	}
}
