/*
 * Robolectric tests that walk the level menus by tapping views through TestSupport.tapTo. That
 * helper clicks the view and runs the main looper. It then checks that the intent the tapping
 * activity started names the expected class, and builds a new activity from that intent. setUp
 * resets the host first: Picasso, the signed-in user and the database. It then starts MainActivity
 * with the Level2 to Level4 preferences stored, so each test can open any level. Tests move from
 * the main screen into a level menu and along lesson screens. isFinishing checks confirm that a
 * lesson screen called finish when it handed over to the next one.
 */
package rendaren.englishspeaking;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import rendaren.englishspeaking.level_four.Four_easy_structure;
import rendaren.englishspeaking.level_four.Four_easy_structure_three;
import rendaren.englishspeaking.level_four.Four_easy_structure_two;
import rendaren.englishspeaking.level_four.Four_ex_pre_per;
import rendaren.englishspeaking.level_four.Four_kinds_of_voice;
import rendaren.englishspeaking.level_four.Four_more_Exa;
import rendaren.englishspeaking.level_four.Four_present_perfect;
import rendaren.englishspeaking.level_four.Four_readme;
import rendaren.englishspeaking.level_four.Four_task;
import rendaren.englishspeaking.level_four.Four_unlock_a;
import rendaren.englishspeaking.level_one.One_more_Exa;
import rendaren.englishspeaking.level_one.One_readme;
import rendaren.englishspeaking.level_one.One_structure_future;
import rendaren.englishspeaking.level_one.One_structure_past;
import rendaren.englishspeaking.level_one.One_structure_present;
import rendaren.englishspeaking.level_one.One_task;
import rendaren.englishspeaking.level_one.One_tense_future;
import rendaren.englishspeaking.level_one.One_tense_past;
import rendaren.englishspeaking.level_one.One_tense_present;
import rendaren.englishspeaking.level_one.One_unlock_a;
import rendaren.englishspeaking.level_three.Three_conver1;
import rendaren.englishspeaking.level_three.Three_conver_sound;
import rendaren.englishspeaking.level_three.Three_conversation;
import rendaren.englishspeaking.level_three.Three_readme;
import rendaren.englishspeaking.level_three.Three_task;
import rendaren.englishspeaking.level_three.Three_unlock_a;
import rendaren.englishspeaking.level_two.Two_ex_pre_inde;
import rendaren.englishspeaking.level_two.Two_future;
import rendaren.englishspeaking.level_two.Two_more_ex;
import rendaren.englishspeaking.level_two.Two_past;
import rendaren.englishspeaking.level_two.Two_present;
import rendaren.englishspeaking.level_two.Two_readme;
import rendaren.englishspeaking.level_two.Two_task;
import rendaren.englishspeaking.level_two.Two_unlock_a;
import rendaren.englishspeaking.level_two.Two_wh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LevelMenusTest {

    /**
     * A fresh MainActivity per test, built by setUp after the stored preferences are committed.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // The host must be reset before MainActivity starts, so no sign-in or database content
        // left by an earlier test reaches the new activity.
        TestSupport.setUpHost();
        main = TestSupport.startWithLevelsOpen();
    }

    @Test
    public void levelOneTenseButtonsSwitchToPastAndFuture() {
        // The returned menu is a new instance built from the captured intent; later taps on it
        // queue their intents on this instance.
        One_level menu = TestSupport.tapTo(main, R.id.level_one, One_level.class);

        One_tense_present present = TestSupport.tapTo(menu, R.id.one_tense, One_tense_present.class);
        TestSupport.tapTo(present, R.id.pastbtn, One_tense_past.class);
        // Moving from present to past must close the present screen, so only the newly started
        // screen stays open.
        assertTrue(present.isFinishing());

        // The first present screen finished, so a new one is opened from the same menu before
        // trying the future button.
        present = TestSupport.tapTo(menu, R.id.one_tense, One_tense_present.class);
        TestSupport.tapTo(present, R.id.futurebtn, One_tense_future.class);
        assertTrue(present.isFinishing());
    }

    @Test
    public void levelOneStructureChainEndsBackAtTheMenu() {
        One_level menu = TestSupport.tapTo(main, R.id.level_one, One_level.class);

        One_structure_present present = TestSupport.tapTo(menu, R.id.one_structure, One_structure_present.class);
        // Both the present and the past screen use easyBtn1 as their forward button, so the same
        // id moves the chain one step each time.
        One_structure_past past = TestSupport.tapTo(present, R.id.easyBtn1, One_structure_past.class);
        One_structure_future future = TestSupport.tapTo(past, R.id.easyBtn1, One_structure_future.class);
        // The last screen goes back by starting One_level through its own easyBtnback1 button.
        TestSupport.tapTo(future, R.id.easyBtnback1, One_level.class);
        // Every screen in the chain must have finished itself, so none of them is left open behind
        // the menu.
        assertTrue(present.isFinishing() && past.isFinishing() && future.isFinishing());
    }

    @Test
    public void levelTwoPresentOpensItsExampleAndWhOpens() {
        Two_level menu = TestSupport.tapTo(main, R.id.level_two, Two_level.class);

        Two_present present = TestSupport.tapTo(menu, R.id.two_present, Two_present.class);
        TestSupport.tapTo(present, R.id.examplepbtn1, Two_ex_pre_inde.class);

        // The menu can still be tapped after starting Two_present, because tapTo reads only the
        // intent queued by this latest tap.
        TestSupport.tapTo(menu, R.id.two_wh, Two_wh.class);
    }

    @Test
    public void levelThreeConversationOpensTheFirstConversation() {
        Three_level menu = TestSupport.tapTo(main, R.id.level_three, Three_level.class);

        Three_conversation conversation = TestSupport.tapTo(menu, R.id.three_conversation, Three_conversation.class);
        TestSupport.tapTo(conversation, R.id.viewClick1, Three_conver1.class);
    }

    @Test
    public void levelFourVoiceLessonAndStructureChain() {
        Four_level menu = TestSupport.tapTo(main, R.id.level_four, Four_level.class);

        Four_kinds_of_voice voice = TestSupport.tapTo(menu, R.id.four_voice, Four_kinds_of_voice.class);
        // The voice lesson lists its topics in groups of an expandable list, not as separate
        // buttons.
        ExpandableListView lessons = (ExpandableListView) voice.findViewById(R.id.expandableListView1);
        lessons.expandGroup(0);
        // Expanding only schedules a relayout; idling the looper lays the child rows out so
        // getChildAt can find them.
        TestSupport.idle();
        // Converts child 2 of group 0, the third row under the first group, into the list's flat
        // position that item clicks use.
        int flat = lessons.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 2));
        // getChildAt indexes only the rows now on screen, so the first visible flat position is
        // subtracted from the flat position.
        View row = lessons.getChildAt(flat - lessons.getFirstVisiblePosition());
        // Checking the label first ensures the click below reaches the intended lesson and not a
        // neighbouring row.
        assertEquals("Present Perfect Tense", textIn(row));
        lessons.performItemClick(row, flat, lessons.getItemIdAtPosition(flat));
        TestSupport.idle();
        // next is used instead of tapTo because the screen change came from a list item click, not
        // from a view id.
        Four_present_perfect perfect = TestSupport.next(voice, Four_present_perfect.class);
        TestSupport.tapTo(perfect, R.id.buttonMore3, Four_ex_pre_per.class);

        Four_easy_structure first = TestSupport.tapTo(menu, R.id.four_structure, Four_easy_structure.class);
        Four_easy_structure_two second = TestSupport.tapTo(first, R.id.easyBtn1, Four_easy_structure_two.class);
        Four_easy_structure_three third = TestSupport.tapTo(second, R.id.easyBtn1, Four_easy_structure_three.class);
        // Unlike level one, the third structure screen returns to its menu through easyBtn1 rather
        // than a separate back button.
        TestSupport.tapTo(third, R.id.easyBtn1, Four_level.class);
        assertTrue(first.isFinishing() && second.isFinishing() && third.isFinishing());
    }

    @Test
    public void everyMenuEntryOpensItsScreen() {
        // Each row holds a level button id, the menu class it opens, and pairs of menu entry id
        // and the screen class that entry must open.
        Object[][] menus = {
                {R.id.level_one, One_level.class, new Object[][]{
                        {R.id.one_readme, One_readme.class}, {R.id.one_tense, One_tense_present.class},
                        {R.id.one_structure, One_structure_present.class}, {R.id.one_more_examples, One_more_Exa.class},
                        {R.id.one_task, One_task.class}, {R.id.one_unlock, One_unlock_a.class}}},
                {R.id.level_two, Two_level.class, new Object[][]{
                        {R.id.two_readme, Two_readme.class}, {R.id.two_present, Two_present.class},
                        {R.id.two_past, Two_past.class}, {R.id.two_future, Two_future.class},
                        {R.id.two_more_examples, Two_more_ex.class}, {R.id.two_wh, Two_wh.class},
                        {R.id.two_task, Two_task.class}, {R.id.two_unlock, Two_unlock_a.class}}},
                {R.id.level_three, Three_level.class, new Object[][]{
                        {R.id.three_readme, Three_readme.class}, {R.id.three_conversation, Three_conversation.class},
                        {R.id.three_sound, Three_conver_sound.class}, {R.id.three_task, Three_task.class},
                        {R.id.three_unlock, Three_unlock_a.class}}},
                {R.id.level_four, Four_level.class, new Object[][]{
                        {R.id.four_readme, Four_readme.class}, {R.id.four_voice, Four_kinds_of_voice.class},
                        {R.id.four_structure, Four_easy_structure.class}, {R.id.four_more_examples, Four_more_Exa.class},
                        {R.id.four_task, Four_task.class}, {R.id.four_unlock, Four_unlock_a.class}}},
        };
        // Every level is opened from the same main activity; each tapTo uses up exactly the one
        // intent that its own tap queued.
        for (Object[] level : menus) {
            @SuppressWarnings("unchecked")
            Activity menu = TestSupport.tapTo(main, (Integer) level[0], (Class<? extends Activity>) level[1]);
            for (Object[] entry : (Object[][]) level[2]) {
                int id = (Integer) entry[0];
                // Each entry must be a TextView or one of its subclasses, with visible text other
                // than whitespace, or the entry counts as unlabeled.
                assertFalse("entry without a word on " + level[1], ((TextView) menu.findViewById(id)).getText().toString().trim().isEmpty());
                @SuppressWarnings("unchecked")
                Class<? extends Activity> screen = (Class<? extends Activity>) entry[1];
                // The menu is not restarted between entries, so this also shows that tapping one
                // entry leaves the others working.
                TestSupport.tapTo(menu, id, screen);
            }
        }
    }


    /**
     * The row layout must contain textView1; the row passed in is the list child found for the
     * flat position.
     */
    private static String textIn(View row) {
        return ((TextView) row.findViewById(R.id.textView1)).getText().toString();
    }
}
