/*
 * Binary + node at precedence 11; a left operand of equal precedence prints bare, as a - b + c.
 */
package quiz.expressions;

public class AddExpression extends BinaryExpression {
	public AddExpression(ProgrammingExpression leftSide, ProgrammingExpression rightSide) {
		super("+", 11, leftSide, rightSide);
	}
	
	protected Integer calculate(Integer leftSide, Integer rightSide) {
		return leftSide + rightSide;
	}
}
