/*
 * Binary % node at precedence 12; Java remainder keeps the left sign, so -7 % 3 gives -1.
 */
package quiz.expressions;

public class ModuloExpression extends BinaryExpression {
	public ModuloExpression(ProgrammingExpression leftSide, ProgrammingExpression rightSide) {
		super("%", 12, leftSide, rightSide);
	}
	
	protected Integer calculate(Integer leftSide, Integer rightSide) {
		return leftSide % rightSide;
	}
}
