package quiz.expressions;

import quiz.ProgrammingStatement;

public class LogicalOrExpression extends BinaryExpression {
	public LogicalOrExpression(ProgrammingExpression leftSide, ProgrammingExpression rightSide) {
		super("||", 3, leftSide, rightSide);
	}
	
	public Integer evaluate(ProgrammingStatement statement) {
		// If leftSide is true, return true with no need to evaluate the right side
		if (leftSide.evaluate(statement) != 0) {
			return 1;
		}
		
		// If either side is true, return true, otherwise return false
		return rightSide.evaluate(statement) != 0 ? 1 : 0;
	}
}
