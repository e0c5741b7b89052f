package quiz.expressions;

import quiz.ProgrammingStatement;

public abstract class BinaryExpression extends ProgrammingExpression {
	// We need sides and an operation
	protected ProgrammingExpression leftSide;
	protected ProgrammingExpression rightSide;
	protected String op;

	protected BinaryExpression(String op, Integer precedence, 
							   ProgrammingExpression leftSide, 
							   ProgrammingExpression rightSide) {
		super(precedence);
		this.op = op;
		this.leftSide = leftSide;
		this.rightSide = rightSide;
		
	}
	
	// Expressions which aren't implemented have a calculate method that complains
	protected Integer calculate(Integer leftSide, Integer rightSide) {
		System.out.println("calculate not overridden for " + op);
		// Ends the whole program, so the return below is never reached.
		System.exit(1);
		return 0;
	}
	
	// Expressions always calculate their statement when asked, nothing more complicated right now
	public Integer evaluate(ProgrammingStatement statement) {
		// The left side is evaluated first, which matters when a side changes a variable, as in
		// x++ + x.
		return calculate(leftSide.evaluate(statement), rightSide.evaluate(statement));
	}
	
	// Left and right-side expressions are wrapped in parentheses 
	// if their precedence is less than the precedence of the operation (or if they equal the 
	// operation precedence and they are on the right side).
	public String toString() {
		String result = "";
		if (precedence > leftSide.precedence) {
			result += "(" + leftSide + ")";
		} else {
			result += leftSide;
		}
		result += " " + op + " ";
		// Equal precedence needs parentheses only on the right: a - (b - c) keeps them, while (a -
		// b) - c prints as a - b - c.
		if (precedence >= rightSide.precedence) {
			result += "(" + rightSide + ")";
		} else {
			result += rightSide;
		}
		return result;
	}
}
