package quiz;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ProgrammingStatement {
	// A statement may have a parent so we can track down the variables that
	// have been created.
	protected ProgrammingStatement parent = null;
	
	// All statements are also presumed to have an indentation level and may
	// also have variables in scope. Keep track of these also.
	protected Integer indentLevel = 0;
	protected Map<String, Integer> variables = new HashMap<String, Integer>();
	
	// Variables can be declared, undeclared, or set to be a value (setting
	// looks up the scope that holds the variable, falling back to this one).
	public void declareVariable(String name, Integer value) {
		variables.put(name, value);
	}
	
	public void undeclareVariable(String name) {
		// Walks up to the nearest scope holding the name; if none holds it, the outermost scope
		// removes nothing.
		if (!variables.containsKey(name) && parent != null) {
			parent.undeclareVariable(name);
		} else {
			variables.remove(name);		
		}
	}
	
	public void setValue(String name, int value) {
		// A name held by no scope ends up stored in the outermost scope, since only that one has
		// no parent.
		if (!variables.containsKey(name) && parent != null) {
			parent.setValue(name, value);
		} else {
			variables.put(name, value);
		}
	}
	
	public Integer getValue(String name) {
		// Gives null when no scope in the chain holds the name.
		if (!variables.containsKey(name) && parent != null) {
			return parent.getValue(name);
		} else {
			return variables.get(name);
		}
	}
	
	// Returns a list of all available variable names, including from parents
	// (names starting with '@' are internal and left out)
	public List<String> availableVariables() {
		// Parent names come first; a name declared in both scopes is listed twice.
		List<String> names = parent == null ? new ArrayList<String>() : parent.availableVariables();
		for (String name: variables.keySet()) {
			// Names must be non-empty, or charAt(0) throws.
			if (name.charAt(0) != '@') {
				names.add(name);
			}
		}
		return names;
	}
	
	// Statements also need to know how to execute, but they vary too much
	// to just implement it for this abstract class, that must be done in child
	// classes.
	public abstract void execute();
	
	// Indentation is a very common process for statements
	public String indent() {
		String spaces = "";
		// One tab per level, so level 0 gives an empty string.
		for (int i = 0; i < indentLevel; i++) {
			spaces += "\t";
		}
		return spaces;
	}
}
