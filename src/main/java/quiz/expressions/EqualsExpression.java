/*
 * Binary == node at precedence 8, yielding 1 when Objects.equals finds both operand values equal,
 * else 0.
 */
package quiz.expressions;

import java.util.Objects;

public class EqualsExpression extends BinaryExpression {
	public EqualsExpression(ProgrammingExpression leftSide, ProgrammingExpression rightSide) {
		super("==", 8, leftSide, rightSide);
	}
	
	protected Integer calculate(Integer leftSide, Integer rightSide) {
		return Objects.equals(leftSide, rightSide) ? 1 : 0;
	}
}
