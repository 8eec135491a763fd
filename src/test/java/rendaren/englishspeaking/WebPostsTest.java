/*
 * Seeds the Firestore document YouthRay/Posts with ten posts and checks how MainActivity's web
 * posts section shows them. Post n fills slot n with title, description and image, and its row
 * opens the post's address. Its menu either shares the post or opens a link screen that copies the
 * address. The privacy policy text asks in a dialog before browsing. The test without the document
 * compares against a freshly inflated copy of the layout, so its expected texts come from the
 * layout itself.
 */
package rendaren.englishspeaking;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rendaren.englishspeaking.z_youthray_web.Z_youthray_post_link_a;
import rendaren.englishspeaking.z_youthray_web.Z_youthray_post_link_b;
import rendaren.englishspeaking.z_youthray_web.Z_youthray_post_link_j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web posts of Z_youthray_fragment_one on MainActivity. The Firestore stand-in
 * keeps documents for the whole run and cannot delete them, so the test without the document runs
 * first (methods in name order).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WebPostsTest {

    /**
     * Parallel arrays: index n - 1 of each holds a view of post n's slot.
     */
    private static final int[] TITLES = {R.id.textyouth1, R.id.textyouth2, R.id.textyouth3, R.id.textyouth4,
            R.id.textyouth5, R.id.textyouth6, R.id.textyouth7, R.id.textyouth8, R.id.textyouth9, R.id.textyouth10};
    private static final int[] DESCRIPTIONS = {R.id.textyouth11, R.id.textyouth22, R.id.textyouth33,
            R.id.textyouth44, R.id.textyouth55, R.id.textyouth66, R.id.textyouth77, R.id.textyouth88,
            R.id.textyouth99, R.id.textyouth1010};
    private static final int[] IMAGES = {R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5,
            R.id.image6, R.id.image7, R.id.image8, R.id.image9, R.id.image10};
    private static final int[] ROWS = {R.id.viewClick1, R.id.viewClick2, R.id.viewClick3, R.id.viewClick4,
            R.id.viewClick5, R.id.viewClick6, R.id.viewClick7, R.id.viewClick8, R.id.viewClick9, R.id.viewClick10};
    private static final int[] MENUS = {R.id.imageicon1, R.id.imageicon2, R.id.imageicon3, R.id.imageicon4,
            R.id.imageicon5, R.id.imageicon6, R.id.imageicon7, R.id.imageicon8, R.id.imageicon9, R.id.imageicon10};

    @Before
    public void setUp() {
        TestSupport.setUpHost();
    }

    @Test
    public void a_withoutTheDocumentSlotsKeepTheirLayoutText() {
        MainActivity main = TestSupport.start(MainActivity.class);
        // Inflated without a parent, only as the source of the layout's own texts to compare
        // against.
        View layout = LayoutInflater.from(main).inflate(R.layout.z_youthray_fragment_one, null);
        for (int slot = 0; slot < 10; slot++) {
            assertEquals(text(layout, TITLES[slot]), text(main.getWindow().getDecorView(), TITLES[slot]));
            assertEquals(text(layout, DESCRIPTIONS[slot]), text(main.getWindow().getDecorView(), DESCRIPTIONS[slot]));
            assertNull(((ImageView) main.findViewById(IMAGES[slot])).getDrawable());
            // No link is known, so a tap opens nothing.
            main.findViewById(ROWS[slot]).performClick();
            TestSupport.idle();
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        // Nothing reached TestSupport.FETCHED, the collection that b_ searches for each post's
        // image address.
        assertTrue(TestSupport.FETCHED.isEmpty());
    }

    @Test
    public void b_postsFillTheirSlotsAndRowsOpenTheirLinks() throws Exception {
        MainActivity main = startWithPosts();
        for (int n = 1; n <= 10; n++) {
            // Example: post 3 must show "Post title 3." in textyouth3 and "About post 3." in
            // textyouth33.
            assertEquals(title(n), text(main.getWindow().getDecorView(), TITLES[n - 1]));
            assertEquals("About post " + n + ".", text(main.getWindow().getDecorView(), DESCRIPTIONS[n - 1]));
            final ImageView image = main.findViewById(IMAGES[n - 1]);
            // The picture is awaited through a condition rather than checked at once; the next
            // line then requires its img address among the fetched ones.
            TestSupport.waitFor("the image of post " + n, () -> TestSupport.showsServedPicture(image));
            assertTrue(TestSupport.FETCHED + " lacks " + image(n), TestSupport.FETCHED.contains(image(n)));

            main.findViewById(ROWS[n - 1]).performClick();
            TestSupport.idle();
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the intent its own row tap started.
            Intent browse = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browse.getAction());
            assertEquals(Uri.parse(url(n)), browse.getData());
        }
    }

    @Test
    public void c_menuSharesThePostOrOpensItsLinkScreenWhichCopiesTheLink() {
        MainActivity main = startWithPosts();
        for (int n = 1; n <= 10; n++) {
            choose(main, MENUS[n - 1], R.id.menu_one);
            Intent sent = shadowOf(main).getNextStartedActivity();
            assertNotNull("post " + n + " shared nothing", sent);
            // A share may be wrapped in a chooser, whose EXTRA_INTENT holds the send intent
            // itself.
            if (Intent.ACTION_CHOOSER.equals(sent.getAction())) {
                sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            // Title and address may sit in either the subject or the text, so both are joined
            // before searching; a missing extra becomes the word null and cannot match.
            String shared = sent.getStringExtra(Intent.EXTRA_SUBJECT) + " " + sent.getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(shared, shared.contains(title(n)) && shared.contains(url(n)));
        }

        // Pairs of a post number and the link screen that its second menu item must open; only
        // posts 1, 2 and 10 are covered.
        Object[][] linkScreens = {{1, Z_youthray_post_link_a.class}, {2, Z_youthray_post_link_b.class},
                {10, Z_youthray_post_link_j.class}};
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        for (Object[] entry : linkScreens) {
            int n = (Integer) entry[0];
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screenClass = (Class<? extends Activity>) entry[1];
            choose(main, MENUS[n - 1], R.id.menu_two);
            Activity link = TestSupport.next(main, screenClass);
            assertEquals(url(n), text(link.getWindow().getDecorView(), R.id.post_url));
            link.findViewById(R.id.btncopyurl).performClick();
            TestSupport.idle();
            // The copied address must be the first item of the primary clip.
            assertEquals(url(n), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
    }

    @Test
    public void d_privacyPolicyAsksBeforeOpeningTheBrowser() {
        MainActivity main = startWithPosts();

        AlertDialog asked = askForPolicy(main);
        button(asked, "Not now").performClick();
        TestSupport.idle();
        assertFalse(asked.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The dialog is asked for again; askForPolicy requires a showing one, so the dismissed
        // first dialog cannot be returned.
        asked = askForPolicy(main);
        String message = text(asked.getWindow().getDecorView(), android.R.id.message);
        // The address runs from http or https to the first whitespace, so any punctuation stuck to
        // it is taken along and must be in the opened Uri as well.
        Matcher address = Pattern.compile("https?://\\S+").matcher(message);
        assertTrue("no address in: " + message, address.find());
        button(asked, "Yes").performClick();
        TestSupport.idle();
        Intent browse = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals(Uri.parse(address.group()), browse.getData());
    }

    private static MainActivity startWithPosts() {
        Map<String, Object> posts = new HashMap<>();
        for (int n = 1; n <= 10; n++) {
            // Keys join the post number and the field, e.g. 4_post_url holds url(4).
            posts.put(n + "_post_title", title(n));
            posts.put(n + "_post_desc", "About post " + n + ".");
            posts.put(n + "_post_url", url(n));
            posts.put(n + "_post_img", image(n));
        }
        // set replaces the document with these forty fields before MainActivity is started.
        FirebaseFirestore.getInstance().collection("YouthRay").document("Posts").set(posts);
        return TestSupport.start(MainActivity.class);
    }

    private static String title(int n) {
        return "Post title " + n + ".";
    }

    private static String url(int n) {
        return "https://blog.example/posts/" + n + ".html";
    }

    private static String image(int n) {
        return "https://firebasestorage.googleapis.com/v0/b/posts.example/o/post_" + n + ".png?alt=media";
    }

    /**
     * Looks the id up under root and, if it is absent, fails with the id in the message rather
     * than with a NullPointerException.
     */
    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        assertNotNull("no view " + id, view);
        return view.getText().toString();
    }

    /** Taps the menu button and picks the item of the popup menu that it shows. */
    private static void choose(Activity activity, int menuButton, int item) {
        activity.findViewById(menuButton).performClick();
        TestSupport.idle();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("no popup menu", popup);
        // performIdentifierAction runs the item's action as a tap would, here with no flags.
        popup.getMenu().performIdentifierAction(item, 0);
        TestSupport.idle();
    }

    private static AlertDialog askForPolicy(Activity main) {
        main.findViewById(R.id.text_privacypolicy).performClick();
        TestSupport.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Requiring isShowing rejects a latest dialog that is an earlier, already dismissed one.
        assertTrue("no dialog", dialog instanceof AlertDialog && dialog.isShowing());
        return (AlertDialog) dialog;
    }

    private static Button button(AlertDialog dialog, String label) {
        // Finds the button by label over the positive, negative and neutral slots, skipping absent
        // or hidden ones, so the test does not depend on the slot; no match throws AssertionError
        // naming the label.
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE,
                DialogInterface.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            if (button != null && button.getVisibility() == View.VISIBLE && label.equals(button.getText().toString())) {
                return button;
            }
        }
        throw new AssertionError("no button " + label);
    }

}
