package quiz;

public class QuizFunction extends ProgrammingBlock implements Comparable<QuizFunction>{

	public String fnName = "problem";
	
	// Functions are compared by difficulty
	public int difficulty;
	
	/**
	 * A function is a root scope with no parent; its "@" names stay out of availableVariables.
	 */
	public QuizFunction() {
		super(null, 0);
		
		// Initialize that we have not returned anything yet
		declareVariable("@hasReturn", 0);
		declareVariable("@return", 0);
	}
	
	public int compareTo(QuizFunction other) {
		// Lower difficulty sorts first.
		return difficulty - other.difficulty;
	}

	@Override
	public String toString() {
		String result = "public static int " + fnName + "()\n";
		return result + super.toString();
	}
	
	public Integer returnValue() {
		// Null means no return happened yet, as "@return" otherwise reads as its default 0.
		return getValue("@hasReturn").equals(0) ? null : getValue("@return");
	}
}
