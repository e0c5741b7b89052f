/*
 * Interprets a do-while loop: the body always runs once, then the loop ends early when a return
 * has set "@hasReturn" nonzero, and otherwise repeats while the condition evaluates nonzero.
 * toString renders it back as source at its indent level.
 */
package quiz;

import quiz.expressions.ProgrammingExpression;

public class DoWhileLoopStatement extends ProgrammingStatement {
	
	public ProgrammingExpression condition = null;
	public ProgrammingStatement body = null;	
	
	public DoWhileLoopStatement(ProgrammingStatement parent, int indentLevel) {
		this.indentLevel = indentLevel;
		this.parent = parent;
	}

	@Override
	public String toString() {
		String output = "";
		output += indent();
		output += "do\n";
		output += body;
		output += indent();
		output += "while (" + condition + ");\n";
		return output;
	}

	@Override
	public void execute() {
		// Counts completed body passes; the check follows the return test, so the body runs 101
		// times before the throw.
		int loops = 0;
		// the body runs once before the condition is tested
		do {
			body.execute();
			// test for return
			if (getValue("@hasReturn") != 0)
				break;
			
			// abort runaway loops
			if (++loops > 100) {
				throw new IllegalStateException("runaway loop");
			}
		} while (condition.evaluate(this) != 0);
	}
}
