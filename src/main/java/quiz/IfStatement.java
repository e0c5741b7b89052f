/*
 * Conditional statement: a non-zero condition runs ifBlock, otherwise the optional elseBlock. It
 * prints else at the if's indent, and each block supplies its own braces.
 */
package quiz;

import quiz.expressions.ProgrammingExpression;

public class IfStatement extends ProgrammingStatement {
	
	public ProgrammingExpression condition;
	public ProgrammingStatement ifBlock;
	public ProgrammingStatement elseBlock;
	
	public IfStatement(ProgrammingStatement parent, int indentLevel, ProgrammingExpression condition) {
		this.indentLevel = indentLevel;
		this.parent = parent;
		this.condition = condition;
	}
	
	public void execute() {
		// Evaluated with this statement as scope; ifBlock must be set before execute or toString.
		if (condition.evaluate(this) != 0) {
			ifBlock.execute();
		} else if (elseBlock != null) {
			elseBlock.execute();
		}
	}
	
	public String toString() {
		String output = "";
		output += indent();
		output += "if (" + condition + ")\n";
		output += ifBlock;
		if (elseBlock != null) {
			output += indent();
			output += "else\n";
			output += elseBlock;
		}
		return output;
	}
	
}
