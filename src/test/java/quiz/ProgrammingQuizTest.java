/*
 * Drives the quiz end to end through its console. One test feeds five answers to
 * ProgrammingQuiz.main through a swapped System.in, captures System.out, then parses each printed
 * question and its grading. The other starts RepeatedTest in a child JVM and waits for two
 * finished quizzes. Each test undoes what it changed in a finally block.
 */
package quiz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class ProgrammingQuizTest {

	@Test
	void quizGradesFiveAnswersAndEnds() throws Exception {
		int[] answers = { 1, 2, 9, 3, 4 };
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard streams are global, so they are put back in finally even if main throws or
		// times out.
		try {
			System.setIn(new ByteArrayInputStream("1\n2\n9\n3\n4\n".getBytes()));
			System.setOut(new PrintStream(printed, true));
			assertTimeoutPreemptively(Duration.ofSeconds(30), () -> ProgrammingQuiz.main(new String[0]));
		} finally {
			System.setIn(in);
			System.setOut(out);
		}

		String output = printed.toString();
		// Matches one question: its number, the body up to the blank line before the choices, four
		// signed choices, and either "Correct!" or the right choice number and its value.
		Matcher question = Pattern.compile("public static int problem(\\d)\\(\\)\n[\\s\\S]*?\n\n"
				+ "1\\) (-?\\d+)\n2\\) (-?\\d+)\n3\\) (-?\\d+)\n4\\) (-?\\d+)\n\nSelect your answer: "
				+ "(Correct!|Incorrect\\. The correct answer is (\\d)\\) (-?\\d+)\\.)\n").matcher(output);
		int points = 0;
		for (int i = 0; i < 5; i++) {
			assertTrue(question.find(), output);
			assertEquals(String.valueOf(i + 1), question.group(1));
			Set<String> choices = new HashSet<String>();
			for (int j = 2; j <= 5; j++)
				choices.add(question.group(j));
			// A set keeps only distinct values, so duplicate choices make the size fall below
			// four.
			assertEquals(4, choices.size(), question.group());
			if (question.group(6).equals("Correct!")) {
				// Only a real choice from 1 to 4 can be graded correct, so the answer 9 must land
				// in the else branch.
				assertTrue(answers[i] <= 4, question.group());
				points++;
			} else {
				// Choice k sits in group k + 1, e.g. choice 3 is group 4, whose value must equal
				// the printed correct value in group 8.
				int right = Integer.parseInt(question.group(7));
				assertNotEquals(answers[i], right);
				assertEquals(question.group(right + 1), question.group(8));
			}
		}
		// the answer 9 is always wrong, so at most four are right
		String[] ratings = { "Poor...", "Poor...", "Poor...", "Average.", "Very Good!" };
		String[] lines = output.split("\n");
		// The percent is points times 20, e.g. 3 right gives "You got 3/5 (60%) correct! You did
		// Average.".
		assertEquals("You got " + points + "/5 (" + points * 20 + "%) correct! You did "
				+ ratings[points], lines[lines.length - 1]);
	}

	@Test
	void repeatedTestRunsQuizAfterQuiz() throws Exception {
		Path answers = Files.createTempFile("answers", ".txt");
		// A large supply of the answer 1, fed to the child process as its standard input.
		Files.writeString(answers, "1\n".repeat(100000));
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// The child uses this JVM's java binary and class path; stderr is merged so the reader
		// sees all output on one stream.
		Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "quiz.RepeatedTest")
				.redirectInput(answers.toFile()).redirectErrorStream(true).start();
		try {
			int finished = assertTimeoutPreemptively(Duration.ofSeconds(60), () -> {
				BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream()));
				int quizzes = 0;
				String line;
				// Stops at the second "You got " summary or at end of output, whichever comes
				// first; the count is then checked to be 2.
				while (quizzes < 2 && (line = output.readLine()) != null)
					if (line.startsWith("You got "))
						quizzes++;
				return quizzes;
			});
			assertEquals(2, finished);
		} finally {
			// The child is killed rather than waited for, since the test only needs two summaries,
			// and the temp file is deleted after.
			process.destroyForcibly();
			Files.delete(answers);
		}
	}
}
