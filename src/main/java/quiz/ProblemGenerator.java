/*
 * Builds random integer functions for the quiz by recursive descent: generateProblem resets
 * per-problem state and fills a QuizFunction through populateBlock, which asks generateStatement
 * for each statement, and the if and loop generators call populateBlock again for their bodies.
 * The fields are shared across one generation: ifsLeft and loopsLeft are budgets spent by each if
 * or loop, loopVariables keeps loop counters from being assigned or incremented by other
 * statements, and usedVariables keeps every name distinct. Every division or remainder built gets
 * a non-zero literal divisor. Scores gathered along the way become the problem's difficulty.
 */
package quiz;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import quiz.expressions.AddExpression;
import quiz.expressions.AssignmentExpression;
import quiz.expressions.DivideEqualsExpression;
import quiz.expressions.DivideExpression;
import quiz.expressions.EqualsExpression;
import quiz.expressions.GreaterEqualExpression;
import quiz.expressions.GreaterThanExpression;
import quiz.expressions.IntLiteralExpression;
import quiz.expressions.LessEqualExpression;
import quiz.expressions.LessThanExpression;
import quiz.expressions.LogicalAndExpression;
import quiz.expressions.LogicalNotExpression;
import quiz.expressions.LogicalOrExpression;
import quiz.expressions.MinusEqualsExpression;
import quiz.expressions.ModuloEqualsExpression;
import quiz.expressions.ModuloExpression;
import quiz.expressions.MultiplyExpression;
import quiz.expressions.NotEqualsExpression;
import quiz.expressions.PlusEqualsExpression;
import quiz.expressions.PostDecrementExpression;
import quiz.expressions.PostIncrementExpression;
import quiz.expressions.PreDecrementExpression;
import quiz.expressions.PreIncrementExpression;
import quiz.expressions.ProgrammingExpression;
import quiz.expressions.SubtractExpression;
import quiz.expressions.TimesEqualsExpression;
import quiz.expressions.VariableExpression;

public class ProblemGenerator {

	// configurable parameters
	private int maxConditionalDepth = 4;
	/**
	 * Ifs are offered only below maxConditionalDepth and loops only below maxLoopDepth;
	 * function-level statements sit at indentLevel 1, so loops nest at most two deep.
	 */
	private int maxLoopDepth = 3;
	/**
	 * Set per problem; each generated if (with or without else) or loop spends one, and none is
	 * offered at zero.
	 */
	private int ifsLeft;
	private int loopsLeft;

	// stats
	private int loopScore;
	/**
	 * linesScore counts generateStatement calls, including declarations stripped later; loopScore
	 * starts at 1 and grows with each loop.
	 */
	private int linesScore;
	/**
	 * How many loop bodies enclose the one being generated.
	 */
	private int loopNesting;

	// loop counters
	private Set<String> loopVariables = new HashSet<String>();

	// unused variable tracking
	private Set<String> usedVariables = new HashSet<String>();

	public ProblemGenerator() {

	}

	// Generates a quiz problem
	public QuizFunction generateProblem(int ifCount, int loopCount) {
		// reset current stats
		loopScore = 1;
		// Resetting here lets one generator make several problems in a row.
		linesScore = 0;
		loopNesting = 0;
		loopVariables.clear();
		usedVariables.clear();

		// set limits based on options / difficulty
		this.ifsLeft = ifCount;
		this.loopsLeft = loopCount;

		QuizFunction problem = new QuizFunction();

		// populate with statements
		populateBlock(problem, 0);

		// randomly return
		List<String> vars = problem.availableVariables();
		// The index runs from 0 to size-1, so the list must not be empty.
		String returnVariable = vars.get((int) (Math.random() * vars.size()));
		// A return is appended only when the body can fall off its end, so every path returns and
		// no return follows one that always returns.
		if (!alwaysReturns(problem))
			problem.statements.add(new ReturnStatement(problem, 1,
					new VariableExpression(returnVariable)));

		// Scored after generation, since both counters grow while statements are built.
		problem.difficulty = difficultyScore();

		return problem;
	}

	public int difficultyScore() {
		// E.g. 9 generated statements with one loop nested in another: loopScore 1+1+2 = 4,
		// difficulty 36.
		return linesScore * loopScore;
	}

	private void populateBlock(ProgrammingBlock block, int indentLevel) {
		// Children sit one indent deeper than the block; callers pass the block's own level.
		indentLevel++;
		// Truncation yields 2 or 3 statements per pass.
		int statementCount = (int) (Math.random() * 2 + 2);
		do {
			for (int i = 0; i < statementCount; i++) {
				// The index lets generateStatement keep a return from being a block's first
				// statement.
				ProgrammingStatement statement = generateStatement(indentLevel,
						block, i);
				// While and do-while generation also inserts its counter declaration into this
				// list, so a block can end up longer than statementCount.
				block.statements.add(statement);
				// Anything after an always-returning statement would be unreachable, so the pass
				// stops.
				if (alwaysReturns(statement))
					break;
			}

			// scope declarations
			if (indentLevel > 0) {
				// indentLevel is at least 1 here, so every block, the function body included,
				// loses its trailing declarations one by one; each name is undeclared but stays in
				// usedVariables, so it is never handed out again.
				while (true) {
					if (block.statements.get(block.statements.size() - 1) instanceof IntDeclarationStatement) {
						IntDeclarationStatement decl = (IntDeclarationStatement) block.statements
								.get(block.statements.size() - 1);
						block.undeclareVariable(decl.name);
						block.statements.remove(decl);

						// If stripping empties the block, the outer loop runs a fresh pass; e.g. a
						// pass that produced only two declarations is removed entirely and
						// regenerated.
						if (block.statements.size() == 0)
							break;
					} else
						break;
				}
			}
		} while (block.statements.size() < 1);
	}

	// True when the statement always returns, so that Java rejects any
	// statement after it as unreachable
	private boolean alwaysReturns(ProgrammingStatement statement) {
		// Only the last statement matters; populateBlock never leaves a block empty.
		if (statement instanceof ProgrammingBlock) {
			List<ProgrammingStatement> statements = ((ProgrammingBlock) statement).statements;
			return alwaysReturns(statements.get(statements.size() - 1));
		}
		// Without else the block may be skipped, so such an if never counts.
		if (statement instanceof IfStatement)
			return ((IfStatement) statement).elseBlock != null
					&& alwaysReturns(((IfStatement) statement).ifBlock)
					&& alwaysReturns(((IfStatement) statement).elseBlock);
		// A do-while body runs at least once, so the loop returns whenever its body does.
		if (statement instanceof DoWhileLoopStatement)
			return alwaysReturns(((DoWhileLoopStatement) statement).body);
		// For and while loops reach this line and count as able to complete, since their body may
		// never run.
		return statement instanceof ReturnStatement;
	}

	/**
	 * Collects the rules allowed here and picks one uniformly, so each rule's chance is its share
	 * of the list; with loops, ifs, Declare and all six assignments allowed, the 12 entries give
	 * the three loops 3/12 together.
	 */
	public ProgrammingStatement generateStatement(int indentLevel,
			ProgrammingStatement parent, int statementIndex) {

		// Counted for every call, nested ones included.
		linesScore++;
		ArrayList<GeneratorRule> options = new ArrayList<GeneratorRule>();

		List<String> availableVars = parent.availableVariables();
		// A scope with nothing to read can only declare.
		if (availableVars.size() == 0) // No variables to use
			options.add(GeneratorRule.Declare);
		else {
			if (indentLevel < maxLoopDepth && loopsLeft > 0) {
				options.add(GeneratorRule.ForLoop);
				options.add(GeneratorRule.WhileLoop);
				options.add(GeneratorRule.DoWhileLoop);
			}

			if (indentLevel < maxConditionalDepth && ifsLeft > 0) {
				options.add(GeneratorRule.IfStatement);
				options.add(GeneratorRule.IfElse);
			}

			// Declarations stop once 15 variables are visible.
			if (availableVars.size() < 15)
				options.add(GeneratorRule.Declare);

			if (availableVars.size() > 1) {
				options.add(GeneratorRule.Assign);
				options.add(GeneratorRule.PlusEquals);
				options.add(GeneratorRule.MinusEquals);
				options.add(GeneratorRule.TimesEquals);
				options.add(GeneratorRule.DivideEquals);
				options.add(GeneratorRule.ModuloEquals);
			}

			// indentLevel > 1 keeps returns out of the function's top-level statements, where
			// generateProblem adds the final one.
			if (indentLevel > 1 && statementIndex > 0) { // not at root and not
															// first
															// statement
				options.add(GeneratorRule.ReturnStatement);
			}
		}

		GeneratorRule rule = options.get((int) (Math.random() * options.size()));
		switch (rule) {
		case ForLoop:
			return generateFor(indentLevel, parent);
		case WhileLoop:
			return generateWhile(indentLevel, parent);
		case DoWhileLoop:
			return generateDoWhile(indentLevel, parent);
		case IfStatement:
			return generateIfStatement(indentLevel, parent);
		case IfElse:
			return generateIfElse(indentLevel, parent);
		case Declare:
			return generateDeclare(indentLevel, parent);
		case Assign:
			// The Class selects which compound assignment generateAssign builds by reflection.
			return generateAssign(indentLevel, parent,
					AssignmentExpression.class);
		case PlusEquals:
			return generateAssign(indentLevel, parent,
					PlusEqualsExpression.class);
		case MinusEquals:
			return generateAssign(indentLevel, parent,
					MinusEqualsExpression.class);
		case TimesEquals:
			return generateAssign(indentLevel, parent,
					TimesEqualsExpression.class);
		case DivideEquals:
			return generateAssign(indentLevel, parent,
					DivideEqualsExpression.class);
		case ModuloEquals:
			return generateAssign(indentLevel, parent,
					ModuloEqualsExpression.class);
		case ReturnStatement:
			return generateReturn(indentLevel, parent);
		default:
			System.out.println("Unknown enum: " + rule);
			return null;
		}
	}

	/**
	 * Builds a random integer expression. indentLevel is the expression depth: callers start at 0,
	 * or at 2 for comparison operands, each operator adds 1, and past depth 2 only a literal or a
	 * variable is returned.
	 */
	private ProgrammingExpression generateExpression(int indentLevel,
			ProgrammingStatement parent) {
		double val = Math.random();
		List<String> availableVars = parent.availableVariables();
		// A compound form needs depth 2 or less and val at most .7; val above .5 also needs a
		// visible variable. Everything else becomes a leaf.
		if (indentLevel <= 2 && val <= .7
				&& (availableVars.size() != 0 || val <= .5)) {
			// Increment or decrement needs more visible variables than loop counters.
			if (val > .5 && availableVars.size() > loopVariables.size()) { // use
																			// pre/post
																			// increment
																			// or
																			// decrement
																			// expression

				for (String loopVar : loopVariables)
					availableVars.remove(loopVar);

				// Loop counters are removed first, so no expression changes a counter outside its
				// own step.
				String var = availableVars
						.get((int) (Math.random() * availableVars.size()));
				// Rescales (.5, .7] to (0, 1] and splits it into quarters; e.g. val .66 becomes
				// .8, a pre-decrement.
				val = (val - 0.5) / .2;
				if (val > .75)
					return new PreDecrementExpression(var);
				if (val > .5)
					return new PreIncrementExpression(var);
				if (val > .25)
					return new PostDecrementExpression(var);
				return new PostIncrementExpression(var);
			}

			// use mathematics expression
			val /= 0.5;
			if (val > 1)
				val -= 1;
			ProgrammingExpression lhs = generateExpression(indentLevel + 1,
					parent);
			ProgrammingExpression rhs;
			// The band above .8 also selects Divide and Modulo, so each gets a literal divisor
			// from 1 to 10, never zero.
			if (val > 0.8) {
				rhs = new IntLiteralExpression((int) (10 * Math.random() + 1));
			} else
				rhs = generateExpression(indentLevel + 1, parent);

			if (val > 0.9)
				return new DivideExpression(lhs, rhs);
			if (val > 0.8)
				return new ModuloExpression(lhs, rhs);
			// The rest splits roughly into thirds: add, multiply, subtract.
			if (val > .53)
				return new AddExpression(lhs, rhs);
			if (val > .27)
				return new MultiplyExpression(lhs, rhs);
			return new SubtractExpression(lhs, rhs);
		}

		// Leaf: a literal on a coin flip or when there is no variable, otherwise a visible
		// variable.
		if (Math.random() > 0.5 || availableVars.size() == 0) {
			// The cast truncates toward zero, so values run -10 to 9, with 0 twice as likely and
			// -11 only when Math.random() returns 0.0.
			return new IntLiteralExpression((int) (21 * Math.random() - 11));
		}

		return new VariableExpression(availableVars.get((int) (Math.random()
				* availableVars.size())));
	}

	/**
	 * Builds a random condition: a comparison of two expressions, or And, Or or Not of nested
	 * conditions. indentLevel rises by one per logic level and above 2 forces a comparison, so
	 * from a statement at indent 1 at most two logic levels wrap the comparisons.
	 */
	private ProgrammingExpression generateConditional(int indentLevel,
			ProgrammingStatement parent) {
		double val = Math.random();
		if (val > .6 || indentLevel > 2) { // use comparison statement
			// Depth 2 operands allow one operator or increment level above their leaves.
			ProgrammingExpression lhs = generateExpression(2, parent);
			ProgrammingExpression rhs = generateExpression(2, parent);
			// Rescales whichever range led here to [0, 1] for six bands of about a sixth each;
			// e.g. val .9 becomes .75, a greater-than.
			val = val > .6 ? (val - 0.6) / .4 : val / .6;

			if (val > .83)
				return new LessThanExpression(lhs, rhs);
			if (val > .66)
				return new GreaterThanExpression(lhs, rhs);
			if (val > .5)
				return new LessEqualExpression(lhs, rhs);
			if (val > .33)
				return new GreaterEqualExpression(lhs, rhs);
			if (val > .16)
				return new EqualsExpression(lhs, rhs);
			return new NotEqualsExpression(lhs, rhs);

		}

		if (val > .2) { // binary logic
			ProgrammingExpression lhs = generateConditional(indentLevel + 1,
					parent);
			ProgrammingExpression rhs = generateConditional(indentLevel + 1,
					parent);
			// (.2, .6] maps to (0, 1], so val above .4 gives And, otherwise Or; val .2 or less
			// falls through to Not.
			val = (val - 0.2) / .4;

			if (val > .5)
				return new LogicalAndExpression(lhs, rhs);
			return new LogicalOrExpression(lhs, rhs);
		}

		// negate condition
		ProgrammingExpression condition = generateConditional(indentLevel + 1,
				parent);
		return new LogicalNotExpression(condition);
	}

	private ProgrammingStatement generateIfStatement(int indentLevel,
			ProgrammingStatement parent) {
		// One if from the budget; the block's parent is the IfStatement, and populateBlock puts
		// its statements one level deeper.
		ifsLeft--;
		ProgrammingExpression condition = generateConditional(indentLevel,
				parent);
		IfStatement ifState = new IfStatement(parent, indentLevel, condition);

		ProgrammingBlock block = new ProgrammingBlock(ifState, indentLevel);
		populateBlock(block, indentLevel);
		ifState.ifBlock = block;
		return ifState;
	}

	private ProgrammingStatement generateIfElse(int indentLevel,
			ProgrammingStatement parent) {
		// An if-else spends the same single unit of budget as a plain if.
		ifsLeft--;
		ProgrammingExpression condition = generateConditional(indentLevel,
				parent);
		IfStatement ifState = new IfStatement(parent, indentLevel, condition);

		ProgrammingBlock ifBlock = new ProgrammingBlock(ifState, indentLevel);
		ProgrammingBlock elseBlock = new ProgrammingBlock(ifState, indentLevel);
		populateBlock(ifBlock, indentLevel);
		populateBlock(elseBlock, indentLevel);
		ifState.ifBlock = ifBlock;
		ifState.elseBlock = elseBlock;
		return ifState;
	}

	/**
	 * Draws a random letter, 'a' plus 0 to 25, until one is unused. Once 26 names are taken the
	 * current count is appended, e.g. 'k26'; the count grows with each name, so that suffix is new
	 * and the first draw succeeds.
	 */
	private String getUnusedVariable() {
		String newVar;
		do {
			newVar = Character.toString((char) ('a' + Math.random() * 26));
			// all 26 letters are used: number the names
			if (usedVariables.size() >= 26)
				newVar += usedVariables.size();
		} while (usedVariables.contains(newVar));
		usedVariables.add(newVar);
		return newVar;
	}

	private ProgrammingStatement generateDeclare(int indentLevel,
			ProgrammingStatement parent) {
		String newVar = getUnusedVariable();

		// Generated before the name is registered, so the initializer cannot pick the variable it
		// initializes.
		ProgrammingExpression value = generateExpression(0, parent);
		// Registers the name on the parent so later generation can offer it; executing the
		// declaration declares it again with the evaluated value.
		parent.declareVariable(newVar, 0);
		return new IntDeclarationStatement(parent, indentLevel, newVar, value);
	}

	private ProgrammingStatement generateAssign(int indentLevel,
			ProgrammingStatement parent, Class<?> assignType) {
		List<String> availableVars = parent.availableVariables();

		for (String loopVar : loopVariables)
			availableVars.remove(loopVar);

		// The target is drawn after loop counters are removed, so an assignment never rewrites a
		// counter.
		String var = availableVars
				.get((int) (Math.random() * availableVars.size()));
		ProgrammingExpression value;

		// Literal right-hand sides keep /= and %= from ever dividing by zero.
		if (assignType == DivideEqualsExpression.class) // assign number from 1
														// to 5
			value = new IntLiteralExpression((int) (5 * Math.random() + 1));
		else if (assignType == ModuloEqualsExpression.class) // assign number
																// from 2 to 21
			value = new IntLiteralExpression((int) (20 * Math.random() + 2));
		else
			value = generateExpression(0, parent);

		try {
			// Each assignment class needs a public (String, ProgrammingExpression) constructor;
			// any reflective failure is printed and null returned.
			ProgrammingExpression expression = (ProgrammingExpression) assignType.getConstructor(
					new Class[] { String.class, ProgrammingExpression.class })
					.newInstance(var, value);
			return new ExpressionStatement(parent, indentLevel, expression);
		} catch (Exception e) {
			System.out.println(e);
			return null;
		}
	}

	private ProgrammingStatement generateReturn(int indentLevel,
			ProgrammingStatement parent) {
		// The returned value is any depth-0 expression, not just a single variable.
		return new ReturnStatement(parent, indentLevel,
				generateExpression(0, parent));
	}

	/**
	 * Creates a new counter with a start, a step toward its bound and a stop condition, then fills
	 * the body. The counter is declared on loop, which is also the parent of the initializer and
	 * the body.
	 */
	private LoopParts generateLoopParts(int indentLevel,
			ProgrammingStatement parent, ProgrammingStatement loop) {
		// Nested loops weigh more: a top-level loop adds 1, one inside it adds 2.
		loopScore += 1 + loopNesting;
		LoopParts parts = new LoopParts();

		// Truncation toward zero gives -10 to 19, with -11 only at 0.0 and 0 twice as likely.
		int initial = (int) (31 * Math.random() - 11);
		int _final = (int) (31 * Math.random() - 11);
		// select unused variable
		String newVar = getUnusedVariable();
		// Never removed during this problem, so no later assignment or increment expression
		// targets it.
		loopVariables.add(newVar);

		// generate variable
		parts.initializer = new IntDeclarationStatement(loop, indentLevel,
				newVar, new IntLiteralExpression(initial));

		parts.body = new ProgrammingBlock(loop, indentLevel);

		// Equal start and bound take the shrinking branch.
		if (initial < _final) {
			// growing loop variable
			// generate increment
			if (initial > 0 && Math.random() > 0.7) {
				// rapidly increasing value
				_final = (int) (100 * Math.random() + 10 + initial);
				// Only a positive counter grows by multiplying, hence initial > 0. The bound
				// becomes initial+10 to initial+109 and the factor 2 to 4; e.g. start 3, factor 2
				// and bound 40 run the body at 3, 6, 12 and 24.
				parts.increment = new ExpressionStatement(parts.body,
						indentLevel + 1, new TimesEqualsExpression(newVar,
								new IntLiteralExpression((int) (3 * Math
										.random() + 2))));
			} else {
				// A += step runs from 1 to final-initial; e.g. from -5 to 7, a step of 12 runs the
				// body once with < and twice with <=.
				if (Math.random() > 0.6) {
					// use increment operator
					parts.increment = new ExpressionStatement(parts.body,
							indentLevel + 1, new PostIncrementExpression(newVar));
				} else {
					// use plus equals operator
					parts.increment = new ExpressionStatement(parts.body,
							indentLevel + 1, new PlusEqualsExpression(newVar,
									new IntLiteralExpression(
											(int) (Math.random()
													* (_final - initial) + 1))));
				}
			}

			// generate condition
			if (Math.random() > 0.5) {
				parts.condition = new LessThanExpression(
						new VariableExpression(newVar),
						new IntLiteralExpression(_final));
			} else {
				parts.condition = new LessEqualExpression(
						new VariableExpression(newVar),
						new IntLiteralExpression(_final));
			}
		} else {
			// shrinking loop variable
			int initialFinal;
			// Dividing takes 15% of shrinking loops, with a factor of 2 to 4. Integer division
			// stops at 0, so the bound is 0 and the comparison below is forced to >, since >= 0
			// would never turn false for a non-negative start.
			if (Math.random() > 0.85) {
				// generate dividing shrinkage
				_final = (int) (100 * Math.random() + 10);
				initialFinal = 0;
				parts.increment = new ExpressionStatement(parts.body,
						indentLevel + 1, new DivideEqualsExpression(newVar,
								new IntLiteralExpression((int) (3 * Math
										.random() + 2))));
			} else {
				// A -= step runs from 1 to initial-final, and is 1 when the two are equal.
				if (Math.random() > 0.6) {
					// use decrement operator
					parts.increment = new ExpressionStatement(parts.body,
							indentLevel + 1, new PostDecrementExpression(newVar));
				} else {
					// use minus equals operator
					parts.increment = new ExpressionStatement(parts.body,
							indentLevel + 1, new MinusEqualsExpression(newVar,
									new IntLiteralExpression(
											(int) (Math.random()
													* (initial - _final) + 1))));
				}
				initialFinal = _final;
			}

			// generate condition
			if (Math.random() > 0.5 || initialFinal == 0) {
				parts.condition = new GreaterThanExpression(
						new VariableExpression(newVar),
						new IntLiteralExpression(initialFinal));
			} else {
				parts.condition = new GreaterEqualExpression(
						new VariableExpression(newVar),
						new IntLiteralExpression(initialFinal));
			}

		}

		// Declared on the loop before its body is generated, so body generation can offer the
		// counter as a value to read.
		loop.declareVariable(newVar, 0);

		// build body
		loopNesting++;
		// loopNesting is raised only while this body is built, so loops inside it add more to
		// loopScore.
		populateBlock(parts.body, indentLevel);
		loopNesting--;
		return parts;
	}

	private ProgrammingStatement generateFor(int indentLevel,
			ProgrammingStatement parent) {
		// Spends one loop; the parts go straight into the for header and body.
		loopsLeft--;
		ForLoopStatement loop = new ForLoopStatement(parent, indentLevel);

		LoopParts parts = generateLoopParts(indentLevel, parent, loop);

		loop.initializer = parts.initializer;
		loop.condition = parts.condition;
		loop.increment = parts.increment;
		loop.body = parts.body;

		return loop;
	}

	private ProgrammingStatement generateWhile(int indentLevel,
			ProgrammingStatement parent) {
		loopsLeft--;
		WhileLoopStatement loop = new WhileLoopStatement(parent, indentLevel);

		LoopParts parts = generateLoopParts(indentLevel, parent, loop);

		// randomly place initializer before loop in block
		ProgrammingBlock parentBlock = (ProgrammingBlock) parent;
		// Inserts at index 0 to size-1 (0 when empty) of the parent block; the loop is appended
		// after this returns, so the declaration always precedes it, possibly with statements
		// between. The cast relies on populateBlock passing the block itself as parent.
		parentBlock.statements.add((int) (Math.random() * parentBlock.statements
				.size()), parts.initializer);

		// randomly place increment into loop body
		parts.body.statements.add(
				(int) (Math.random() * parts.body.statements.size()),
				parts.increment);

		// The increment went in at index 0 to size-1 of the filled body, so it always precedes the
		// body's last statement and stays reachable even when that statement returns.
		loop.body = parts.body;
		loop.condition = parts.condition;
		return loop;
	}

	private ProgrammingStatement generateDoWhile(int indentLevel,
			ProgrammingStatement parent) {
		// Spends one loop; the initializer and increment are placed as in generateWhile.
		loopsLeft--;
		DoWhileLoopStatement loop = new DoWhileLoopStatement(parent,
				indentLevel);

		LoopParts parts = generateLoopParts(indentLevel, parent, loop);

		// randomly place initializer before loop in block
		ProgrammingBlock block = (ProgrammingBlock) parent;
		block.statements.add((int) (Math.random() * block.statements.size()),
				parts.initializer);

		// randomly place increment into loop body
		parts.body.statements.add(
				(int) (Math.random() * parts.body.statements.size()),
				parts.increment);

		loop.body = parts.body;
		loop.condition = parts.condition;
		return loop;
	}
}
