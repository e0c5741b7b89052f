/*
 * Binary < node at precedence 9, binding tighter than && at 4, so it prints unparenthesized inside
 * it.
 */
package quiz.expressions;

public class LessThanExpression extends BinaryExpression {
	public LessThanExpression(ProgrammingExpression leftSide, ProgrammingExpression rightSide) {
		super("<", 9, leftSide, rightSide);
	}
	
	protected Integer calculate(Integer leftSide, Integer rightSide) {
		return leftSide < rightSide ? 1 : 0;
	}
}
