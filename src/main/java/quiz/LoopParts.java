/*
 * Bundle of counter declaration, condition, step and body that the generator builds once per loop.
 */
package quiz;

import quiz.expressions.ProgrammingExpression;

class LoopParts {
	public ProgrammingStatement initializer = null;
	public ProgrammingExpression condition = null;
	public ProgrammingStatement increment = null;
	public ProgrammingBlock body = null;
}
