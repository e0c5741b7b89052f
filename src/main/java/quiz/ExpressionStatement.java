/*
 * Wraps an expression as a statement: execute evaluates it in the parent's scope for its side
 * effects and drops the result, and toString prints it at its indent followed by a semicolon.
 */
package quiz;

import quiz.expressions.ProgrammingExpression;

public class ExpressionStatement extends ProgrammingStatement {
	ProgrammingExpression value;
	public ExpressionStatement(ProgrammingStatement parent, int indentLevel, ProgrammingExpression value) {
		this.indentLevel = indentLevel;
		this.parent = parent;
		this.value = value;
	}
	
	@Override
	public void execute() {
		value.evaluate(parent);
	}
	
	@Override
	public String toString() {
		String output = "";
		output += indent();
		output += value + ";\n";
		return output;
	}
}
