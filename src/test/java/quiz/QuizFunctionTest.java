/*
 * Checks the interpreter against real Java. Generated problems are compiled with the system
 * compiler and the results of the compiled methods compared with QuizFunction.execute. Hand-built
 * functions for loops, returns in loops, runaway loops, compound assignment and increments are
 * compared with the same code run as Java in the test itself. Helpers build an "int a = value;"
 * function, "a < n" conditions and loop bodies, and returnOf appends "return a;" and executes.
 */
package quiz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;

import quiz.expressions.AddExpression;
import quiz.expressions.DivideEqualsExpression;
import quiz.expressions.IntLiteralExpression;
import quiz.expressions.LessThanExpression;
import quiz.expressions.MinusEqualsExpression;
import quiz.expressions.ModuloEqualsExpression;
import quiz.expressions.MultiplyExpression;
import quiz.expressions.PostDecrementExpression;
import quiz.expressions.PostIncrementExpression;
import quiz.expressions.PreIncrementExpression;
import quiz.expressions.ProgrammingExpression;
import quiz.expressions.VariableExpression;

// The small functions here are each checked against the value Java gives
// for the same code, written out beside them.
class QuizFunctionTest {

	@Test
	void generatedProblemsCompileAndReturnWhatJavaReturns() throws Exception {
		List<QuizFunction> problems = new ArrayList<QuizFunction>();
		// Each pair is passed as generateProblem's two arguments; 20 rounds over five pairs give
		// 100 problems.
		int[][] settings = { { 1, 0 }, { 2, 0 }, { 2, 1 }, { 3, 1 }, { 3, 2 } };
		for (int round = 0; round < 20; round++)
			for (int[] setting : settings)
				problems.add(new ProblemGenerator().generateProblem(setting[0], setting[1]));
		// with enough ifs and loops the 26 letters run out, and names get a number
		assertTimeoutPreemptively(Duration.ofSeconds(30), () -> {
			// The timeout bounds this search, which repeats until the printed code holds a letter
			// followed by digits.
			QuizFunction problem;
			do
				problem = new ProblemGenerator().generateProblem(100, 100);
			while (!Pattern.compile("\\b[a-z]\\d+\\b").matcher(problem.toString()).find());
			problems.add(problem);
		});

		String source = "public class Problems {\n";
		for (int i = 0; i < problems.size(); i++) {
			// Appending the list index makes every method name distinct inside the single Problems
			// class, and the same changed name is used later to look the method up.
			problems.get(i).fnName += i;
			source += problems.get(i);
		}
		Path file = Files.createTempDirectory("problems").resolve("Problems.java");
		Files.writeString(file, source + "}\n");
		ByteArrayOutputStream errors = new ByteArrayOutputStream();
		// run returns 0 only when compilation succeeds; on failure the message shows the compiler
		// errors and the source.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, errors, file.toString()),
				errors + source);
		// A fresh loader over the temp directory loads the compiled Problems class and is closed
		// after the checks.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { file.getParent().toUri().toURL() })) {
			Class<?> compiled = loader.loadClass("Problems");
			for (QuizFunction problem : problems) {
				// getMethod with no parameter types and invoke(null) need each generated method to
				// be static and take no arguments.
				problem.execute();
				assertEquals(compiled.getMethod(problem.fnName).invoke(null), problem.returnValue(),
						problem.toString());
			}
		}
	}

	@Test
	void loopsTestTheirConditionAsJavaDoes() {
		// Java reference: 0 < 0 is false at once, so the body never runs and a stays 0.
		int a = 0;
		while (a < 0) {
			++a;
		}
		QuizFunction function = function(0);
		WhileLoopStatement whileLoop = new WhileLoopStatement(function, 1);
		whileLoop.condition = aLessThan(0);
		whileLoop.body = body(whileLoop, false);
		assertEquals(a, returnOf(function, whileLoop));

		// The do-while body runs once before the test, so a becomes 1, then 1 < 0 ends it.
		a = 0;
		do {
			++a;
		} while (a < 0);
		function = function(0);
		DoWhileLoopStatement doLoop = new DoWhileLoopStatement(function, 1);
		doLoop.condition = aLessThan(0);
		doLoop.body = body(doLoop, false);
		assertEquals(a, returnOf(function, doLoop));
	}

	@Test
	void returnInLoopEndsLoopAndFunction() {
		QuizFunction function = function(0);
		WhileLoopStatement whileLoop = new WhileLoopStatement(function, 1);
		whileLoop.condition = aLessThan(10);
		whileLoop.body = body(whileLoop, true);
		// In Java the first pass returns ++a * 10 = 10, so the loop must stop and the appended
		// return a must not replace that 10.
		assertEquals(whileReturn(), returnOf(function, whileLoop));

		function = function(0);
		DoWhileLoopStatement doLoop = new DoWhileLoopStatement(function, 1);
		doLoop.condition = aLessThan(10);
		doLoop.body = body(doLoop, true);
		// The do-while case also returns 10 from its first pass.
		assertEquals(doWhileReturn(), returnOf(function, doLoop));
	}

	@Test
	void runawayLoopsThrowInsteadOfEndingTheProgram() {
		QuizFunction forFunction = function(0);
		ForLoopStatement forLoop = new ForLoopStatement(forFunction, 1);
		// a < 200 needs 200 passes, beyond the 100-pass limit, so each of the three loop forms
		// must throw IllegalStateException.
		forLoop.condition = aLessThan(200);
		forLoop.body = body(forLoop, false);
		assertThrows(IllegalStateException.class, () -> returnOf(forFunction, forLoop));

		QuizFunction whileFunction = function(0);
		WhileLoopStatement whileLoop = new WhileLoopStatement(whileFunction, 1);
		whileLoop.condition = aLessThan(200);
		whileLoop.body = body(whileLoop, false);
		assertThrows(IllegalStateException.class, () -> returnOf(whileFunction, whileLoop));

		QuizFunction doFunction = function(0);
		DoWhileLoopStatement doLoop = new DoWhileLoopStatement(doFunction, 1);
		doLoop.condition = aLessThan(200);
		doLoop.body = body(doLoop, false);
		assertThrows(IllegalStateException.class, () -> returnOf(doFunction, doLoop));
	}

	/**
	 * Java reference for a return inside a while body; yields 10.
	 */
	private static int whileReturn() {
		int a = 0;
		while (a < 10) {
			return ++a * 10;
		}
		return a;
	}

	private static int doWhileReturn() {
		int a = 0;
		do {
			return ++a * 10;
		} while (a < 10);
	}

	@Test
	void compoundAssignmentsMatchJava() {
		int a = 5;
		// Java reads a as 5, then a++ yields 5 and sets a to 6, so a = 5 - 5 = 0;
		// MinusEqualsExpression also reads a before evaluating its right side.
		a -= a++;
		QuizFunction function = function(5);
		assertEquals(a, returnOf(function, new ExpressionStatement(function, 1,
				new MinusEqualsExpression("a", new PostIncrementExpression("a")))));

		a = -7;
		// Integer division truncates toward zero, so -7 / 2 is -3.
		a /= 2;
		function = function(-7);
		assertEquals(a, returnOf(function, new ExpressionStatement(function, 1,
				new DivideEqualsExpression("a", new IntLiteralExpression(2)))));

		a = -7;
		// The remainder takes the dividend's sign, so -7 % 3 is -1.
		a %= 3;
		function = function(-7);
		assertEquals(a, returnOf(function, new ExpressionStatement(function, 1,
				new ModuloEqualsExpression("a", new IntLiteralExpression(3)))));
	}

	@Test
	void preIncrementGivesNewValueAndPostDecrementOld() {
		int a = 0;
		// ++a makes a 1 and gives 10, a-- adds 1 and leaves a at 0, then a * 100 adds 0: expected
		// is 11.
		int expected = ++a * 10 + a-- + a * 100;
		QuizFunction function = function(0);
		function.statements.add(new ReturnStatement(function, 1, new AddExpression(new AddExpression(
				new MultiplyExpression(new PreIncrementExpression("a"), new IntLiteralExpression(10)),
				new PostDecrementExpression("a")),
				new MultiplyExpression(new VariableExpression("a"), new IntLiteralExpression(100)))));
		function.execute();
		assertEquals(expected, function.returnValue());
	}

	// "int a = value;" as the function's first statement
	private static QuizFunction function(int value) {
		QuizFunction function = new QuizFunction();
		function.statements.add(new IntDeclarationStatement(function, 1, "a", new IntLiteralExpression(value)));
		return function;
	}

	private static ProgrammingExpression aLessThan(int value) {
		return new LessThanExpression(new VariableExpression("a"), new IntLiteralExpression(value));
	}

	// "{ ++a; }", or "{ return ++a * 10; }"
	private static ProgrammingBlock body(ProgrammingStatement loop, boolean returns) {
		ProgrammingBlock body = new ProgrammingBlock(loop, 1);
		// The returning body ends the loop on its first pass; the other only increments a.
		if (returns)
			body.statements.add(new ReturnStatement(body, 2, new MultiplyExpression(
					new PreIncrementExpression("a"), new IntLiteralExpression(10))));
		else
			body.statements.add(new ExpressionStatement(body, 2, new PreIncrementExpression("a")));
		return body;
	}

	// Adds the statement and "return a;", then runs the function
	private static int returnOf(QuizFunction function, ProgrammingStatement statement) {
		// The statement is appended after what the function already holds, such as the declaration
		// from function(int).
		function.statements.add(statement);
		function.statements.add(new ReturnStatement(function, 1, new VariableExpression("a")));
		function.execute();
		return function.returnValue();
	}
}
