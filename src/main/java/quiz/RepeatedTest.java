/*
 * Reruns ProgrammingQuiz.main with the same arguments in an endless loop, never returning.
 */
package quiz;

class RepeatedTest {
	public static void main(String[] args) {
		while (true) {
		 ProgrammingQuiz.main(args);
		}
	}
}
