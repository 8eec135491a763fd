/*
 * Robolectric tests of MainActivity: how it turns stored preferences into enabled level buttons,
 * points and messages, and how its message button picks a screen based on the current Firebase
 * sign-in. setUpHost signs out and clears the database first, so each test starts with nobody
 * signed in.
 */
package rendaren.englishspeaking;

import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rendaren.englishspeaking.submit_task.Submit_task_google_sign_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestSupport.setUpHost();
    }

    @Test
    public void storedLevelTwoOpensOnlyLevelTwoAndShowsPointsAndMessage() {
        // commit writes synchronously, so the values are stored before MainActivity is created and
        // reads them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("Level2", "Congratulation! You did well.")
                .putString("Levelscores", "100")
                .commit();

        MainActivity main = TestSupport.start(MainActivity.class);

        // Only the Level2 key is stored, so level one and level two are enabled while the later
        // levels and the certificate stay off.
        assertTrue(main.findViewById(R.id.level_one).isEnabled());
        assertTrue(main.findViewById(R.id.level_two).isEnabled());
        assertFalse(main.findViewById(R.id.level_three).isEnabled());
        assertFalse(main.findViewById(R.id.level_four).isEnabled());
        assertFalse(main.findViewById(R.id.certificate).isEnabled());
        assertThat(text(main, R.id.points), containsString("100"));
        assertEquals("Congratulation! You did well.", text(main, R.id.level_two_message));
        // No Level3 value is stored, so its message stays empty.
        assertEquals("", text(main, R.id.level_three_message));

        TestSupport.tapTo(main, R.id.level_two, Two_level.class);
    }

    @Test
    public void messageBoardAsksForSignInUntilSomeoneIsSignedIn() {
        MainActivity main = TestSupport.start(MainActivity.class);
        // Nobody is signed in yet, so the message button leads to the Google sign-in screen.
        TestSupport.tapTo(main, R.id.open_message, Submit_task_google_sign_in.class);

        TestSupport.signIn("uid-ann", "ann@example.com", "Ann");
        // The same MainActivity now opens the board, so the sign-in state is checked at each tap,
        // not once when the activity is created.
        TestSupport.tapTo(main, R.id.open_message, A_open_message.class);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
