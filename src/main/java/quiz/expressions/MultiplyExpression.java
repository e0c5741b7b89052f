/*
 * Binary * node at precedence 12, so an add operand prints parenthesized, as (a + b) * c.
 */
package quiz.expressions;

public class MultiplyExpression extends BinaryExpression {
	public MultiplyExpression(ProgrammingExpression leftSide, ProgrammingExpression rightSide) {
		super("*", 12, leftSide, rightSide);
	}
	
	protected Integer calculate(Integer leftSide, Integer rightSide) {
		return leftSide * rightSide;
	}
}
