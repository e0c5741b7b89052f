package quiz.expressions;

import quiz.ProgrammingStatement;

public class LogicalAndExpression extends BinaryExpression {
	public LogicalAndExpression(ProgrammingExpression leftSide, ProgrammingExpression rightSide) {
		// 4 sits above 3 for ||, so a || b && c prints without parentheses.
		super("&&", 4, leftSide, rightSide);
	}
	
	public Integer evaluate(ProgrammingStatement statement) {
		// If leftSide in false, return false with no need to evaluate the right side
		if (leftSide.evaluate(statement) == 0) {
			return 0;
		}
		
		// If both sides are true, return true
		if (rightSide.evaluate(statement) != 0) {
			return 1;
		}
		
		// If leftSide is true but rightSide is false, return false
		return 0;
	}
}
