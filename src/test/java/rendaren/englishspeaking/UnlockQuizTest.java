/*
 * Drives each level's unlock quiz with Robolectric, from its menu to MainActivity. A finished quiz
 * must enable the next level's entry and set the points and message shown there. It also checks
 * the refusals: one wrong field among right ones, and an empty or wrong final answer. answer fills
 * the EditTexts and returns the same quiz, so calls nest as submit(answer(quiz, ids, answers),
 * Next.class). There submit taps R.id.admin_login and expects the Next screen. The passing and
 * failing tests share the answer arrays, and the failing ones build their wrong sets from copies.
 */
package rendaren.englishspeaking;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import rendaren.englishspeaking.level_four.Four_unlock_a;
import rendaren.englishspeaking.level_four.Four_unlock_b;
import rendaren.englishspeaking.level_one.One_unlock_a;
import rendaren.englishspeaking.level_one.One_unlock_b;
import rendaren.englishspeaking.level_one.One_unlock_c;
import rendaren.englishspeaking.level_three.Three_unlock_a;
import rendaren.englishspeaking.level_three.Three_unlock_b;
import rendaren.englishspeaking.level_three.Three_unlock_c;
import rendaren.englishspeaking.level_two.Two_unlock_a;
import rendaren.englishspeaking.level_two.Two_unlock_b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rendaren.englishspeaking.TestSupport.idle;
import static rendaren.englishspeaking.TestSupport.setUpHost;
import static rendaren.englishspeaking.TestSupport.start;
import static rendaren.englishspeaking.TestSupport.tapTo;

@RunWith(RobolectricTestRunner.class)
public class UnlockQuizTest {

    /**
     * Field ids of the quizzes answered through admin_id1 to admin_id10; index i is field i + 1,
     * the number assertWrongOnly prints in its messages.
     */
    private static final int[] ADMIN_IDS = {R.id.admin_id1, R.id.admin_id2, R.id.admin_id3, R.id.admin_id4,
            R.id.admin_id5, R.id.admin_id6, R.id.admin_id7, R.id.admin_id8, R.id.admin_id9, R.id.admin_id10};
    /**
     * Field ids of the Three_unlock quizzes, used like ADMIN_IDS; their order must match THREE_A
     * and THREE_B entry by entry.
     */
    private static final int[] TEXTCON_IDS = {R.id.textcon2, R.id.textcon2_2, R.id.textcon2_3, R.id.textcon2_4,
            R.id.textcon2_5, R.id.textcon2_7, R.id.textcon2_8, R.id.textcon2_9, R.id.textcon2_10, R.id.textcon2_11};

    // "  GOES" (One_unlock_b) and " Has Not " (Two_unlock_a) are the two mended spellings.
    private static final String[] ONE_A = {"is", "Be", "RAINING", " since", "Ate ", "  HAD", "Have Been", "was  ", " Drink ", "LEARN"};
    private static final String[] ONE_B = {" am ", "Have", "WAS", "  GOES", "flown", "Been ", "Future Continuous", " were", "TOMORROW  ", "Is"};
    private static final String[] TWO_A = {"does not", " Will", "EAT", "aren't", "Whom ", "Have not", "WHICH", " Has Not ", " how ", "Did"};
    private static final String[] THREE_A = {"can, am", " Never, An", "HOW", "Will Will", "be ", "Don't", " worried ", "IS, TO", "Will be", "thanks"};
    private static final String[] THREE_B = {"like", "Swimming", " WAS", "when ", "Taught, How", " swimming ", "is helps", "He", "IS, WHAT", " Can "};
    private static final String[] FOUR_A = {"been", "Broken", "BY", " was by", "Me ", " be ", "TO", "Is", "being ", " HELPED"};

    @Before
    public void setUp() {
        setUpHost();
    }

    @Test
    public void levelOneQuizOpensLevelTwo() {
        MainActivity home = start(MainActivity.class);
        // Level two starts locked, so the enabled check at the end shows that this quiz opened it.
        assertFalse(home.findViewById(R.id.level_two).isEnabled());
        One_level menu = tapTo(home, R.id.level_one, One_level.class);
        One_unlock_a a = tapTo(menu, R.id.one_unlock, One_unlock_a.class);
        One_unlock_b b = submit(answer(a, ADMIN_IDS, ONE_A), One_unlock_b.class);
        One_unlock_c c = submit(answer(b, ADMIN_IDS, ONE_B), One_unlock_c.class);
        // The last quiz has one field, so the varargs call passes a single answer for the single
        // id.
        MainActivity end = submit(answer(c, new int[]{R.id.admin_id1}, " Will"), MainActivity.class);
        assertOpened(end, R.id.level_two, R.id.level_two_message, "100", "Congratulation! You did well.");
    }

    @Test
    public void levelTwoQuizOpensLevelThree() {
        Two_level menu = start(Two_level.class);
        Two_unlock_a a = tapTo(menu, R.id.two_unlock, Two_unlock_a.class);
        Two_unlock_b b = submit(answer(a, ADMIN_IDS, TWO_A), Two_unlock_b.class);
        MainActivity end = submit(answer(b, new int[]{R.id.admin_id1}, "WILL  "), MainActivity.class);
        assertOpened(end, R.id.level_three, R.id.level_three_message, "200", "Well Done! Keep it up.");
    }

    @Test
    public void levelThreeQuizOpensLevelFour() {
        Three_level menu = start(Three_level.class);
        Three_unlock_a a = tapTo(menu, R.id.three_unlock, Three_unlock_a.class);
        Three_unlock_b b = submit(answer(a, TEXTCON_IDS, THREE_A), Three_unlock_b.class);
        Three_unlock_c c = submit(answer(b, TEXTCON_IDS, THREE_B), Three_unlock_c.class);
        MainActivity end = submit(answer(c, new int[]{R.id.admin_id1}, "will"), MainActivity.class);
        assertOpened(end, R.id.level_four, R.id.level_four_message, "300", "Excellent Job! Best of Luck.");
    }

    @Test
    public void levelFourQuizOpensTheCertificate() {
        Four_level menu = start(Four_level.class);
        Four_unlock_a a = tapTo(menu, R.id.four_unlock, Four_unlock_a.class);
        Four_unlock_b b = submit(answer(a, ADMIN_IDS, FOUR_A), Four_unlock_b.class);
        MainActivity end = submit(answer(b, new int[]{R.id.admin_id1}, "Will  "), MainActivity.class);
        // The last level enables the certificate entry rather than a level, with its message under
        // level_five_message and 500 points.
        assertOpened(end, R.id.certificate, R.id.level_five_message, "500", "Congratulation!! Keep it up.");
    }

    @Test
    public void oneWrongAnswerKeepsTheQuizOpen() {
        // Example: "eat" replaces "Ate " at index 4 of One_unlock_a, so only field 5 may show
        // "wrong.".
        assertWrongOnly(start(One_unlock_a.class), ADMIN_IDS, ONE_A, 4, "eat");
        assertWrongOnly(start(One_unlock_b.class), ADMIN_IDS, ONE_B, 6, "future perfect");
        assertWrongOnly(start(Two_unlock_a.class), ADMIN_IDS, TWO_A, 0, "do not");
        assertWrongOnly(start(Three_unlock_a.class), TEXTCON_IDS, THREE_A, 3, "will, shall");
        assertWrongOnly(start(Three_unlock_b.class), TEXTCON_IDS, THREE_B, 7, "she");
        assertWrongOnly(start(Four_unlock_a.class), ADMIN_IDS, FOUR_A, 9, "help");
    }

    @Test
    public void lastAnswerEmptyOrWrongIsRefused() {
        // The key checked is the next level's, Level2 to Level5.
        assertLastAnswerRefused(start(One_unlock_c.class), "Level2");
        assertLastAnswerRefused(start(Two_unlock_b.class), "Level3");
        assertLastAnswerRefused(start(Three_unlock_c.class), "Level4");
        assertLastAnswerRefused(start(Four_unlock_b.class), "Level5");
    }

    /**
     * Writes answers[i] into field ids[i] for every id; answers needs at least ids.length entries,
     * and extra ones are ignored. Returns the same quiz so the call can sit inside submit.
     */
    private static <T extends Activity> T answer(T quiz, int[] ids, String... answers) {
        for (int i = 0; i < ids.length; i++) {
            ((EditText) quiz.findViewById(ids[i])).setText(answers[i]);
        }
        return quiz;
    }

    private static <T extends Activity> T submit(Activity quiz, Class<T> next) {
        return tapTo(quiz, R.id.admin_login, next);
    }

    /**
     * The entry must be enabled, R.id.points must read exactly "Points: " plus the given number,
     * and the message view must match exactly.
     */
    private static void assertOpened(MainActivity home, int entryId, int messageId, String points, String message) {
        assertTrue(home.findViewById(entryId).isEnabled());
        assertEquals("Points: " + points, ((TextView) home.findViewById(R.id.points)).getText().toString());
        assertEquals(message, ((TextView) home.findViewById(messageId)).getText().toString());
    }

    private static void assertWrongOnly(Activity quiz, int[] ids, String[] right, int wrongField, String wrong) {
        // Copies the shared static array so the wrong answer does not leak into later tests that
        // expect the right set.
        String[] answers = right.clone();
        answers[wrongField] = wrong;
        answer(quiz, ids, answers);
        quiz.findViewById(R.id.admin_login).performClick();
        idle();
        String name = quiz.getClass().getSimpleName();
        // A null next activity means the tap started no screen, and isFinishing being false means
        // the quiz did not close itself either.
        assertNull(name + " moved on", shadowOf(quiz).getNextStartedActivity());
        assertFalse(name + " finished", quiz.isFinishing());
        // Every field is checked, not only the wrong one: field wrongField + 1 must show "wrong."
        // and all others no error, so a quiz that flags extra fields fails.
        for (int i = 0; i < ids.length; i++) {
            CharSequence error = ((EditText) quiz.findViewById(ids[i])).getError();
            assertEquals(name + " field " + (i + 1), i == wrongField ? "wrong." : null,
                    error == null ? null : error.toString());
        }
        assertTrue(name + " snackbar", snackbarTexts(quiz).contains("Wrong Answers."));
    }

    /** Refuses an empty and a wrong answer, and stores no level for the wrong one. */
    private static void assertLastAnswerRefused(Activity quiz, String level) {
        String name = quiz.getClass().getSimpleName();
        EditText field = (EditText) quiz.findViewById(R.id.admin_id1);
        quiz.findViewById(R.id.admin_login).performClick();
        idle();
        // String.valueOf turns a missing error into "null", so the assertion fails with a message
        // instead of a NullPointerException.
        assertEquals(name, "required.", String.valueOf(field.getError()));
        assertNull(name + " moved on", shadowOf(quiz).getNextStartedActivity());

        // "would" differs from the right answer of every final quiz, whatever its case or spacing.
        field.setText("would");
        quiz.findViewById(R.id.admin_login).performClick();
        idle();
        assertNull(name + " moved on", shadowOf(quiz).getNextStartedActivity());
        assertFalse(name + " finished", quiz.isFinishing());
        assertTrue(name + " snackbar", snackbarTexts(quiz).contains("Wrong Answers."));
        assertNull(name + " stored " + level, PreferenceManager.getDefaultSharedPreferences(quiz).getString(level, null));
    }

    private static List<String> snackbarTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectSnackbarTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Walks the view tree depth first and collects the text of each view with the id that the
     * design library's Snackbar gives its message; a non-TextView with that id would throw
     * ClassCastException.
     */
    private static void collectSnackbarTexts(View view, List<String> texts) {
        if (view.getId() == R.id.snackbar_text) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectSnackbarTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
