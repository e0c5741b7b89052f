/*
 * Declares an int: execute evaluates the initializer with this statement as scope, then declares
 * the name with that value on the parent, so the variable lives in the parent's scope.
 */
package quiz;

import quiz.expressions.ProgrammingExpression;

public class IntDeclarationStatement extends ProgrammingStatement {
	public String name;
	private ProgrammingExpression value;
	
	public IntDeclarationStatement(ProgrammingStatement parent, int indentLevel, String name, ProgrammingExpression value) {
		this.indentLevel = indentLevel;
		this.parent = parent;
		this.name = name;
		this.value = value;
	}
	
	@Override
	public void execute() {
		parent.declareVariable(name, value.evaluate(this));
	}
	
	public String toString() {
		String output = "";
		output += indent();
		output += "int " + name + " = " + value + ";\n";
		return output;
	}
}
