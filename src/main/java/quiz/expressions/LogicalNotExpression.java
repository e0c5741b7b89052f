package quiz.expressions;

import quiz.ProgrammingStatement;

public class LogicalNotExpression extends ProgrammingExpression {
	protected ProgrammingExpression value;
	
	public LogicalNotExpression(ProgrammingExpression value) {
		// 13 matches prefix --, so !--x prints as !(--x).
		super(13);
		this.value = value;
	}

	public Integer evaluate(ProgrammingStatement statement) {
		// We return a 1 if the supplied value is 0 and 0 
		// otherwise (a value of positive 1 is supposed to be used for true).
		return value.evaluate(statement) == 0 ? 1 : 0;
	}
	
	public String toString() {
		// Operands at 13 or below get parentheses: !(a < b), but !x and !5.
		if (this.precedence >= value.precedence) {
			return "!(" + value + ")";
		} else {
			return "!" + value;
		}
	}
}
