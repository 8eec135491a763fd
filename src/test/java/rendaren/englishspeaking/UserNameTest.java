/*
 * Sets a user name through One_simpleUser, which MainActivity starts for a result. The test hands
 * that result back to MainActivity by hand. It then checks the name on MainActivity and inside
 * texts on screens of all four levels, including quiz questions and conversation lines. A second
 * test taps the save button with the field empty and expects a toast and no stored name. Every
 * test begins from TestSupport.startWithLevelsOpen, so the level two to four entries can be
 * tapped.
 */
package rendaren.englishspeaking;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import rendaren.englishspeaking.level_four.Four_unlock_b;
import rendaren.englishspeaking.level_one.One_simpleUser;
import rendaren.englishspeaking.level_one.One_task;
import rendaren.englishspeaking.level_three.Three_conver5;
import rendaren.englishspeaking.level_three.Three_conversation;
import rendaren.englishspeaking.level_three.Three_unlock_c;
import rendaren.englishspeaking.level_two.Two_readme;
import rendaren.englishspeaking.level_two.Two_unlock_a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.startsWith;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserNameTest {

    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.setUpHost();
        main = TestSupport.startWithLevelsOpen();
    }

    @Test
    public void nameSetFromMainActivityGreetsOnEveryScreen() {
        One_simpleUser simpleUser = openNameEntry();
        ((EditText) simpleUser.findViewById(R.id.setuser)).setText("Mira");
        simpleUser.findViewById(R.id.buttonforuser).performClick();
        TestSupport.idle();

        // A saved name must finish the screen with RESULT_OK; both are checked before the result
        // is delivered.
        assertTrue(simpleUser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(simpleUser).getResultCode());
        // Robolectric does not carry a finished activity's result back by itself; receiveResult
        // delivers it to main's onActivityResult, matched by the intent that was started for the
        // result.
        shadowOf(main).receiveResult(simpleUser.getIntent(), Activity.RESULT_OK,
                shadowOf(simpleUser).getResultIntent());
        assertThat(text(main, R.id.username), containsString("Mira"));

        One_level one = TestSupport.tapTo(main, R.id.level_one, One_level.class);
        assertThat(text(TestSupport.tapTo(one, R.id.one_task, One_task.class), R.id.textView1), containsString("Mira"));

        Two_level two = TestSupport.tapTo(main, R.id.level_two, Two_level.class);
        assertThat(text(TestSupport.tapTo(two, R.id.two_readme, Two_readme.class), R.id.textView1), containsString("Mira"));
        // The name goes into the question text as it is: the whole line must match, spacing and
        // question mark included.
        assertEquals("7. ___ color do Mira prefer ?",
                text(TestSupport.tapTo(two, R.id.two_unlock, Two_unlock_a.class), R.id.textunlock8));

        Three_level three = TestSupport.tapTo(main, R.id.level_three, Three_level.class);
        Three_conversation conversation = TestSupport.tapTo(three, R.id.three_conversation, Three_conversation.class);
        assertEquals("Date with Mira", text(conversation, R.id.textcon5));
        assertEquals("Mira and Angela", text(conversation, R.id.textcon6));
        assertEquals("Mira at Job Interview", text(conversation, R.id.textcon8));
        Three_conver5 conver5 = TestSupport.tapTo(conversation, R.id.viewClick5, Three_conver5.class);
        assertEquals("Of course, Mira.", text(conver5, R.id.textcon2));
        assertThat(text(conver5, R.id.textcon2_4), startsWith("Mira,"));
        assertThat(text(conver5, R.id.textcon2_7), containsString("Bye Mira"));

        // These two quizzes are started directly, not through their level menus, and must still
        // show the name.
        Three_unlock_c unlockThree = TestSupport.start(Three_unlock_c.class);
        assertThat(text(unlockThree, R.id.textunlock20q), containsString("Mira"));
        assertThat(text(unlockThree, R.id.textunlock3), startsWith("Mira,"));

        Four_unlock_b unlockFour = TestSupport.start(Four_unlock_b.class);
        assertThat(text(unlockFour, R.id.textunlock20q), containsString("Mira"));
        assertThat(text(unlockFour, R.id.textunlock3), startsWith("Mira,"));
    }

    @Test
    public void emptyNameIsRefusedAndNothingStored() {
        One_simpleUser simpleUser = openNameEntry();
        simpleUser.findViewById(R.id.buttonforuser).performClick();
        TestSupport.idle();

        assertEquals("Put an username", ShadowToast.getTextOfLatestToast());
        assertFalse(simpleUser.isFinishing());
        // The name is looked for under key username in the private preferences file named after
        // the package, not in the default preferences that UnlockQuizTest reads for level keys.
        SharedPreferences names = RuntimeEnvironment.getApplication()
                .getSharedPreferences("rendaren.englishspeaking", Context.MODE_PRIVATE);
        assertFalse(names.contains("username"));
    }

    private One_simpleUser openNameEntry() {
        main.findViewById(R.id.username_entry).performClick();
        TestSupport.idle();
        // The name entry must be started for a result, and the captured request intent then starts
        // One_simpleUser, so the screen gets what main sent.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(request);
        assertEquals(One_simpleUser.class.getName(), request.intent.getComponent().getClassName());
        return TestSupport.start(One_simpleUser.class, request.intent);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
