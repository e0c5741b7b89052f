/*
 * Binary - node at precedence 11, so an equal-precedence right operand prints parenthesized, as a
 * - (b + c).
 */
package quiz.expressions;

public class SubtractExpression extends BinaryExpression {
	public SubtractExpression(ProgrammingExpression leftSide, ProgrammingExpression rightSide) {
		super("-", 11, leftSide, rightSide);
	}
	
	protected Integer calculate(Integer leftSide, Integer rightSide) {
		return leftSide - rightSide;
	}
}
