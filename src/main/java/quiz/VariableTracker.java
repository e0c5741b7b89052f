package quiz;

// A VariableTracker is a statement that only holds variables; executing
// it does nothing.
class VariableTracker extends ProgrammingStatement {
	public VariableTracker(VariableTracker parent) {
		// Names not held here are looked up in this parent.
		this.parent = parent;
	}
	
	public void execute() {
		// Do nothing
	}
}
