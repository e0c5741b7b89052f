/*
 * Sequence of statements run in order and printed between braces at the block's indent, each
 * statement printing its own deeper indent.
 */
package quiz;

import java.util.ArrayList;
import java.util.List;

public class ProgrammingBlock extends ProgrammingStatement {
	public List<ProgrammingStatement> statements = new ArrayList<ProgrammingStatement>();
	
	public ProgrammingBlock(ProgrammingStatement parent, int indentLevel) {
		this.indentLevel = indentLevel;
		this.parent = parent;
	}
	
	public String toString() {
		String output = "";
		output += indent();
		output += "{\n";
		
		for (int i = 0; i < statements.size(); i++) {
			output += statements.get(i);
		}
	
		output += indent();
		output += "}\n";
		return output;
	}
	
	@Override
	public void execute() {		
		for (int i = 0; i < statements.size(); i++) { 
			statements.get(i).execute();
			// Stops once the '@hasReturn' value is non-zero, so statements after an executed
			// return do not run.
			if (getValue("@hasReturn") != 0) break;
		}
	}
	
}
