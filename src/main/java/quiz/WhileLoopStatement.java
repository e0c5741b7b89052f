/*
 * Interprets a while loop: the condition is tested before each pass, so a false start skips the
 * body entirely, and a nonzero "@hasReturn" or a 101st pass ends it by break or exception.
 * toString renders it back as source.
 */
package quiz;

import quiz.expressions.ProgrammingExpression;

public class WhileLoopStatement extends ProgrammingStatement {
	
	public ProgrammingExpression condition = null;
	public ProgrammingStatement body = null;	
	
	public WhileLoopStatement(ProgrammingStatement parent, int indentLevel) {
		this.indentLevel = indentLevel;
		this.parent = parent;
	}

	@Override
	public String toString() {
		String output = "";
		output += indent();
		output += "while (" + condition + ")\n";
		output += body;
		return output;
	}

	@Override
	public void execute() {
		int loops = 0;
		while (condition.evaluate(this) != 0) {
			body.execute();
			// test for return
			if (getValue("@hasReturn") != 0)
				break;
			
			// abort runaway loops
			if (++loops > 100) {
				throw new IllegalStateException("runaway loop");
			}
		}
	}
}
