/*
 * Holds a for loop's four parts and prints them as one Java for header with the body below. It
 * runs the initializer once, then body, return check and increment while the condition is
 * non-zero.
 */
package quiz;

import quiz.expressions.ProgrammingExpression;

public class ForLoopStatement extends ProgrammingStatement {
	
	public ProgrammingStatement initializer = null;
	public ProgrammingExpression condition = null;
	public ProgrammingStatement increment = null;
	public ProgrammingStatement body = null;	
	
	public ForLoopStatement(ProgrammingStatement parent, int indentLevel) {
		this.indentLevel = indentLevel;
		this.parent = parent;
	}

	@Override
	public String toString() {
		String output = "";
		output += indent();
		output += "for (";

		// Statement strings carry their indent and end in ';\n', so trim keeps the declaration's
		// own semicolon, giving a header of the form 'for (<declaration>; <condition>; <step>)'.
		if (initializer == null)
			output += " ; ";
		else output += initializer.toString().trim() + " ";
		
		if (condition == null)
			output +=  "; ";
		else output += condition + "; ";
		
		if (increment != null)
			output += increment.toString().trim().replace(";", "");
		output += ")\n";		
		
		if (body != null) 
			output += body;
		else output += indent() + "\t{}\n";
		return output;
	}

	@Override
	public void execute() {
		if (initializer != null) {
			initializer.execute();
		}
		int loops = 0;
		while (condition == null ? true : (condition.evaluate(this) != 0)) {
			body.execute();
			// test for return
			if (getValue("@hasReturn") != 0)
				break;
			if (increment != null)
				increment.execute();
			
			// abort runaway loops
			if (++loops > 100) {
				// Thrown after the 101st pass through the body.
				throw new IllegalStateException("runaway loop");
			}
		}
	}
}
