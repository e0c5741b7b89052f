package quiz.expressions;

import quiz.ProgrammingStatement;

public abstract class ProgrammingExpression {
	// Expressions have a precedence level, used when printing parentheses
	protected Integer precedence;

	// That's it, expressions have a set precedence and that's all they know
	public ProgrammingExpression(Integer precedence) {
		this.precedence = precedence;
	}

	// They must evaluate on the statement though, so if any of them 
	// were built from variables we can evaluate them appropriately.
	abstract public Integer evaluate(ProgrammingStatement statement);
}
