/*
 * Binary > node at precedence 9; for operands 5 and 3 calculate returns 1, swapped returns 0.
 */
package quiz.expressions;

public class GreaterThanExpression extends BinaryExpression {
	public GreaterThanExpression(ProgrammingExpression leftSide, ProgrammingExpression rightSide) {
		super(">", 9, leftSide, rightSide);
	}
	
	protected Integer calculate(Integer leftSide, Integer rightSide) {
		return leftSide > rightSide ? 1 : 0;
	}
}
