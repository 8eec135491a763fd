/*
 * Robolectric tests for the example image screens reached from levels one, two and four, along
 * with the connection warnings. Each image check clears the shared fetch log and taps one entry.
 * It waits until the opened screen shows the served picture, then requires exactly one fetch,
 * whose address contains that screen's own image name, and no snackbar while online. The level-two
 * name is built from the screen's class name, while level four lists its names explicitly.
 * goOffline marks both mobile and wifi as disconnected. The offline tests use it to expect the "No
 * Internet Connection." snackbar or, on the structure lesson, a finish that hands over to the
 * notice screen.
 */
package rendaren.englishspeaking;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;


import rendaren.englishspeaking.level_four.Four_easy_structure;
import rendaren.englishspeaking.level_four.Four_easy_structure_three;
import rendaren.englishspeaking.level_four.Four_easy_structure_two;
import rendaren.englishspeaking.level_four.Four_ex_fut_con;
import rendaren.englishspeaking.level_four.Four_ex_fut_inde;
import rendaren.englishspeaking.level_four.Four_ex_fut_per;
import rendaren.englishspeaking.level_four.Four_ex_past_con;
import rendaren.englishspeaking.level_four.Four_ex_past_inde;
import rendaren.englishspeaking.level_four.Four_ex_past_per;
import rendaren.englishspeaking.level_four.Four_ex_pre_con;
import rendaren.englishspeaking.level_four.Four_ex_pre_inde;
import rendaren.englishspeaking.level_four.Four_ex_pre_per;
import rendaren.englishspeaking.level_four.Four_more_Exa;
import rendaren.englishspeaking.level_one.One_more_Exa;
import rendaren.englishspeaking.level_one.One_structure_present;
import rendaren.englishspeaking.level_two.Two_ex_fut_con;
import rendaren.englishspeaking.level_two.Two_ex_fut_inde;
import rendaren.englishspeaking.level_two.Two_ex_fut_per;
import rendaren.englishspeaking.level_two.Two_ex_fut_per_con;
import rendaren.englishspeaking.level_two.Two_ex_past_con;
import rendaren.englishspeaking.level_two.Two_ex_past_inde;
import rendaren.englishspeaking.level_two.Two_ex_past_per;
import rendaren.englishspeaking.level_two.Two_ex_past_per_con;
import rendaren.englishspeaking.level_two.Two_ex_pre_con;
import rendaren.englishspeaking.level_two.Two_ex_pre_inde;
import rendaren.englishspeaking.level_two.Two_ex_pre_per;
import rendaren.englishspeaking.level_two.Two_ex_pre_per_con;
import rendaren.englishspeaking.level_two.Two_future;
import rendaren.englishspeaking.level_two.Two_more_ex;
import rendaren.englishspeaking.level_two.Two_past;
import rendaren.englishspeaking.level_two.Two_present;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The example image screens, the offline notice and the snackbar. */
@RunWith(RobolectricTestRunner.class)
public class ExampleScreensTest {

    /**
     * These are the twelve level-two tense screens in present, past and future order, keyed by
     * card id. Both "more examples" menus use the same ids and targets.
     */
    private static final Object[][] TWELVE_CARDS = {
            {R.id.card1, Two_ex_pre_inde.class}, {R.id.card2, Two_ex_pre_con.class},
            {R.id.card3, Two_ex_pre_per.class}, {R.id.card4, Two_ex_pre_per_con.class},
            {R.id.past_card1, Two_ex_past_inde.class}, {R.id.past_card2, Two_ex_past_con.class},
            {R.id.past_card3, Two_ex_past_per.class}, {R.id.past_card4, Two_ex_past_per_con.class},
            {R.id.fut_card1, Two_ex_fut_inde.class}, {R.id.fut_card2, Two_ex_fut_con.class},
            {R.id.fut_card3, Two_ex_fut_per.class}, {R.id.fut_card4, Two_ex_fut_per_con.class},
    };

    @Before
    public void setUp() {
        TestSupport.setUpHost();
    }

    @Test
    public void oneMoreExaCardsOpenTheirOwnTense() throws Exception {
        One_more_Exa menu = TestSupport.tapTo(TestSupport.start(One_level.class),
                R.id.one_more_examples, One_more_Exa.class);
        // The level-one menu is expected to open the same level-two screens as the level-two menu.
        checkLevelTwoScreens(menu, TWELVE_CARDS);
    }

    @Test
    public void twoMoreExCardsOpenTheirOwnTense() throws Exception {
        Two_more_ex menu = TestSupport.tapTo(TestSupport.start(Two_level.class),
                R.id.two_more_examples, Two_more_ex.class);
        checkLevelTwoScreens(menu, TWELVE_CARDS);
    }

    @Test
    public void tenseButtonsOfLevelTwoOpenTheirOwnTense() throws Exception {
        Two_level level = TestSupport.start(Two_level.class);
        // Each tense screen has four buttons, and each one must open the matching screen and
        // image.
        checkLevelTwoScreens(TestSupport.tapTo(level, R.id.two_present, Two_present.class), new Object[][]{
                {R.id.examplepbtn1, Two_ex_pre_inde.class}, {R.id.examplepbtn2, Two_ex_pre_con.class},
                {R.id.examplepbtn3, Two_ex_pre_per.class}, {R.id.examplepbtn4, Two_ex_pre_per_con.class}});
        checkLevelTwoScreens(TestSupport.tapTo(level, R.id.two_past, Two_past.class), new Object[][]{
                {R.id.examplepPast1, Two_ex_past_inde.class}, {R.id.examplepPast2, Two_ex_past_con.class},
                {R.id.examplepPast3, Two_ex_past_per.class}, {R.id.examplepPast4, Two_ex_past_per_con.class}});
        checkLevelTwoScreens(TestSupport.tapTo(level, R.id.two_future, Two_future.class), new Object[][]{
                {R.id.examplepFut1, Two_ex_fut_inde.class}, {R.id.examplepFut2, Two_ex_fut_con.class},
                {R.id.examplepFut3, Two_ex_fut_per.class}, {R.id.examplepFut4, Two_ex_fut_per_con.class}});
    }

    @Test
    public void fourMoreExaCardsOpenTheirOwnTense() throws Exception {
        Four_more_Exa menu = TestSupport.tapTo(TestSupport.start(Four_level.class),
                R.id.four_more_examples, Four_more_Exa.class);
        // Only cards 1, 2 and 4 of each row are listed here, with their image names. Some end in
        // ".PNG" and must match in case, because the contains check is case-sensitive.
        Object[][] cards = {
                {R.id.card1, Four_ex_pre_inde.class, "voice_change%2Fpre_ine.png"},
                {R.id.card2, Four_ex_pre_con.class, "voice_change%2Fpre_con.png"},
                {R.id.card4, Four_ex_pre_per.class, "voice_change%2Fpre_per.png"},
                {R.id.past_card1, Four_ex_past_inde.class, "voice_change%2Fpast_ine.png"},
                {R.id.past_card2, Four_ex_past_con.class, "voice_change%2Fpast_con.PNG"},
                {R.id.past_card4, Four_ex_past_per.class, "voice_change%2Fpast_per.PNG"},
                {R.id.fut_card1, Four_ex_fut_inde.class, "voice_change%2Ffutu_ine.png"},
                {R.id.fut_card2, Four_ex_fut_con.class, "voice_change%2Ffutu_con.png"},
                {R.id.fut_card4, Four_ex_fut_per.class, "voice_change%2Ffutu_per.PNG"},
        };
        for (Object[] card : cards) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) card[1];
            checkImageScreen(menu, (Integer) card[0], screen, (String) card[2]);
        }
    }

    @Test
    public void levelFourScreensOpenOnAWifiOnlyTablet() {
        // The wifi-only tablet setup lets the test check that the level-four screens still open
        // and report wifi.
        TestSupport.wifiOnlyTablet();
        Four_level level = TestSupport.start(Four_level.class);
        Activity screen = TestSupport.tapTo(level, R.id.four_structure, Four_easy_structure.class);
        // The snackbar lives in the window's decor view, not in the activity's content, so it is
        // looked up there.
        TextView snackbar = screen.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        assertEquals("Wifi Connected.", snackbar.getText().toString());
        // Each structure screen reuses the id easyBtn1 for its forward button.
        screen = TestSupport.tapTo(screen, R.id.easyBtn1, Four_easy_structure_two.class);
        TestSupport.tapTo(screen, R.id.easyBtn1, Four_easy_structure_three.class);
        Four_more_Exa menu = TestSupport.tapTo(level, R.id.four_more_examples, Four_more_Exa.class);
        Object[][] cards = {{R.id.past_card2, Four_ex_past_con.class}, {R.id.fut_card1, Four_ex_fut_inde.class},
                {R.id.fut_card2, Four_ex_fut_con.class}, {R.id.fut_card4, Four_ex_fut_per.class}};
        for (Object[] card : cards) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> next = (Class<? extends Activity>) card[1];
            // These cards only need to open; their images are already checked in the test above.
            TestSupport.tapTo(menu, (Integer) card[0], next);
        }
        // No toast may appear anywhere along this path.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineExampleScreenWarnsWithSnackbar() {
        // The state must go offline before the menu opens, so the example screen sees no
        // connection on creation.
        goOffline();
        Two_present menu = TestSupport.tapTo(TestSupport.start(Two_level.class), R.id.two_present, Two_present.class);
        Two_ex_pre_inde screen = TestSupport.tapTo(menu, R.id.examplepbtn1, Two_ex_pre_inde.class);
        TextView snackbar = screen.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        assertNotNull("no snackbar offline", snackbar);
        assertEquals("No Internet Connection.", snackbar.getText().toString());
    }

    @Test
    public void structureLessonOpensTheOfflineNoticeOnlyWhenOffline() {
        One_level level = TestSupport.start(One_level.class);
        One_structure_present online = TestSupport.tapTo(level, R.id.one_structure, One_structure_present.class);
        // Online, the lesson starts nothing and stays open.
        assertNull(shadowOf(online).getNextStartedActivity());
        assertFalse(online.isFinishing());

        goOffline();
        One_structure_present offline = TestSupport.tapTo(level, R.id.one_structure, One_structure_present.class);
        // Offline, the lesson finishes itself and starts the notice screen, which the next line
        // takes.
        assertTrue(offline.isFinishing());
        Z_internet_connection notice = TestSupport.next(offline, Z_internet_connection.class);
        TextView message = notice.findViewById(R.id.internet_message);
        assertTrue(message.getText().toString(), message.getText().toString().contains("No Internet Connection"));
    }

    private static void checkLevelTwoScreens(Activity menu, Object[][] entries) throws Exception {
        for (Object[] entry : entries) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) entry[1];
            // For example, Two_ex_pre_per_con gives "pre_per_con" and so the expected name
            // "es_more_examples%2Fpre_per_con.png", where %2F is the URL-encoded slash.
            String suffix = screen.getSimpleName().substring("Two_ex_".length());
            checkImageScreen(menu, (Integer) entry[0], screen, "es_more_examples%2F" + suffix + ".png");
        }
    }

    /** Taps the entry, which must open the screen, whose image must arrive from its own address. */
    private static void checkImageScreen(Activity menu, int entryId, Class<? extends Activity> screen,
                                         String ownImage) throws Exception {
        // Clearing first makes the size check below count only this screen's fetches.
        TestSupport.FETCHED.clear();
        final Activity opened = TestSupport.tapTo(menu, entryId, screen);
        final ImageView image = opened.findViewById(R.id.imageOne);
        // The image arrives asynchronously, so the test polls until the served picture is
        // displayed instead of asserting at once.
        TestSupport.waitFor("the image of " + screen.getSimpleName(), () -> TestSupport.showsServedPicture(image));
        // Exactly one fetch is required, so both a repeated load and a load of another screen's
        // image fail here.
        assertEquals(screen.getSimpleName() + " fetched " + TestSupport.FETCHED, 1, TestSupport.FETCHED.size());
        String fetched = TestSupport.FETCHED.get(0);
        assertTrue(screen.getSimpleName() + " fetched " + fetched, fetched.contains(ownImage));
        // Online screens must show no snackbar at all, so the lookup must come back null.
        assertNull(screen.getSimpleName() + " warns while online",
                opened.getWindow().getDecorView().findViewById(R.id.snackbar_text));
    }



    private static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager shadow = shadowOf(connectivity);
        // Both network types are marked disconnected, so a check of either type sees no
        // connection.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadow.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
    }
}
