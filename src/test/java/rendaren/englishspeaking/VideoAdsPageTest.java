/*
 * Follows the help path of One_unlock_a: the help dialog's Yes opens Video_ads_page. Its four
 * answer buttons stay hidden until the watch-video button is tapped, and then the first and fourth
 * buttons open their answer screens.
 */
package rendaren.englishspeaking;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import rendaren.englishspeaking.answers.Answers_level_four;
import rendaren.englishspeaking.answers.Answers_level_one;
import rendaren.englishspeaking.level_one.One_unlock_a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static rendaren.englishspeaking.TestSupport.idle;
import static rendaren.englishspeaking.TestSupport.next;
import static rendaren.englishspeaking.TestSupport.setUpHost;
import static rendaren.englishspeaking.TestSupport.start;
import static rendaren.englishspeaking.TestSupport.tapTo;

@RunWith(RobolectricTestRunner.class)
public class VideoAdsPageTest {

    private static final int[] ANSWER_IDS = {R.id.answer_one, R.id.answer_two, R.id.answer_three, R.id.answer_four};

    @Before
    public void setUp() {
        setUpHost();
    }

    @Test
    public void helpYesLeadsThroughTheVideoToTheAnswerPages() {
        One_unlock_a quiz = start(One_unlock_a.class);
        quiz.findViewById(R.id.help).performClick();
        idle();
        // Yes sits on the dialog's negative button; the label check fails if the buttons are
        // swapped.
        Button yes = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Yes", yes.getText().toString());
        yes.performClick();
        idle();
        Video_ads_page page = next(quiz, Video_ads_page.class);

        for (int id : ANSWER_IDS) {
            // isShown is false if the view or any parent is not visible, so this checks that the
            // buttons are really off screen.
            assertFalse("offered before the video", page.findViewById(id).isShown());
        }
        page.findViewById(R.id.watch_video).performClick();
        idle();
        for (int id : ANSWER_IDS) {
            assertTrue("not offered after the video", page.findViewById(id).isShown());
        }

        // Both taps start from the same page, so it must still offer the fourth answer after
        // opening the first.
        tapTo(page, R.id.answer_one, Answers_level_one.class);
        tapTo(page, R.id.answer_four, Answers_level_four.class);
    }
}
