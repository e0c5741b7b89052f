/*
 * Runs a five-question console quiz: it generates functions with rising if and loop budgets,
 * prints each, and executes it to find the return value. That value is offered among four choices,
 * whose three wrong ones are distinct offsets. The user's numeric pick is scored, and a rating is
 * printed at the end.
 */
package quiz;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

class ProgrammingQuiz {
    public static void main(String[] args) {

        ProblemGenerator generator = new ProblemGenerator();

        int points = 0;
        QuizFunction[] problems = new QuizFunction[5];

        // Arguments are the if and loop budgets; they cap, not fix, how many appear.
        problems[0] = generator.generateProblem(1, 0);
        problems[1] = generator.generateProblem(2, 0);
        problems[2] = generator.generateProblem(2, 1);
        problems[3] = generator.generateProblem(3, 1);
        problems[4] = generator.generateProblem(3, 2);

        // Sorted by QuizFunction's own ordering before numbering.
        Arrays.sort(problems);

        Scanner kb = new Scanner(System.in);

        for (int i = 0; i < problems.length; i++) {
            // Numbering happens after sorting, so names follow the sorted order.
            problems[i].fnName = problems[i].fnName + (i + 1);
            System.out.println(problems[i]);

            problems[i].execute();
            int val = problems[i].returnValue();

            int rightChoice = (int) (Math.random() * 4) + 1;
            Set<Integer> usedValues = new HashSet<Integer>();
            usedValues.add(val);

            for (int j = 1; j <= 4; j++) {
                if (j == rightChoice)
                    System.out.println(j + ") " + val);
                else {
                    int rand;
                    do {
                        // Offsets from -15 to 14 become non-zero by shifting 0 and below down one,
                        // giving -16 to -1 or 1 to 14; e.g. 0 becomes -1. usedValues rejects
                        // repeats, so all four choices differ.
                        rand = (int) (30 * Math.random()) - 15;
                        if (rand < 1)
                            rand--;
                        // reroll if needed
                    } while (usedValues.contains(val + rand));
                    usedValues.add(val + rand);
                    System.out.println(j + ") " + (val + rand));
                }
            }

            System.out.print("\nSelect your answer: ");
            // nextInt throws InputMismatchException on non-numeric input.
            if (kb.nextInt() == rightChoice) {
                System.out.println("Correct!");
                points++;
            } else
                System.out.println("Incorrect. The correct answer is " + rightChoice + ") "
                        + val + ".");

            System.out.print("\n");
        }

        System.out.print("You got " + points + "/5 (" + points * 20
                + "%) correct! You did ");
        String message = "";
        // Scores 0 to 2 fall to the default rating.
        switch (points) {
            case 3:
                message = "Average.";
                break;
            case 4:
                message = "Very Good!";
                break;
            case 5:
                message = "Excellent!";
                break;
            default:
                message = "Poor...";
                break;
        }
        System.out.println(message);

    }
}
