package quiz;

import quiz.expressions.ProgrammingExpression;

public class ReturnStatement extends ProgrammingStatement {
	ProgrammingExpression value;
	public ReturnStatement(ProgrammingStatement parent, int indentLevel, ProgrammingExpression value) {
		this.indentLevel = indentLevel;
		this.parent = parent;
		this.value = value;
	}
	
	// Store the value in the function and mark that it has returned
	@Override
	public void execute() {
		setValue("@return", value.evaluate(parent));
		// Loops read this flag after each body pass and break, so a return inside a loop body also
		// ends the loop.
		setValue("@hasReturn", 1);
	}
	
	@Override
	public String toString() {
		String output = "";
		output += indent();
		output += "return " + value + ";\n";
		return output;
	}
}
