package quiz.expressions;

import quiz.ProgrammingStatement;

public class IntLiteralExpression extends ProgrammingExpression {
	
	protected Integer value;

	// An IntLiteralExpression is exactly a number, its value
	public IntLiteralExpression(Integer value) {
		// 16 is the highest level, so a literal is never parenthesized.
		super(16);
		this.value = value;
	}

	public Integer evaluate(ProgrammingStatement statement) {
		return value;
	}
	
	public String toString() {
		return value.toString();
	}
}
