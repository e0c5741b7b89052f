/*
 * Binary / node at precedence 12; Java int division truncates toward zero, so 7 / 2 gives 3.
 */
package quiz.expressions;

public class DivideExpression extends BinaryExpression {
	public DivideExpression(ProgrammingExpression leftSide, ProgrammingExpression rightSide) {
		super("/", 12, leftSide, rightSide);
	}
	
	protected Integer calculate(Integer leftSide, Integer rightSide) {
		return leftSide / rightSide;
	}
}
