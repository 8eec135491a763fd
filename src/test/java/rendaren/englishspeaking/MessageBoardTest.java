/*
 * Robolectric tests of A_open_message, the board that lists the posts stored under the "English
 * Open Message" database node and adds new ones. setUpHost clears the database and signs out
 * before each test, so every board starts empty unless a test seeds it. Posts are made by typing
 * into messageEditText and clicking sendButton through send, which also asserts that an accepted
 * post clears the field. Rows are read by letting the adapter create and bind a holder for a
 * position, not from the laid-out list.
 */
package rendaren.englishspeaking;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static rendaren.englishspeaking.TestSupport.idle;
import static rendaren.englishspeaking.TestSupport.start;
import static rendaren.englishspeaking.TestSupport.tapTo;

/** The public message board. */
@RunWith(RobolectricTestRunner.class)
public class MessageBoardTest {

    @Before
    public void setUp() {
        TestSupport.setUpHost();
    }

    @Test
    public void aSignedInUserSendsTwoPosts() throws Exception {
        TestSupport.signIn("bo-7", "bo@example.com", "Bo Lind");
        // Reaching the board through MainActivity's message button follows the same path a
        // signed-in user takes.
        A_open_message board = tapTo(start(MainActivity.class), R.id.open_message, A_open_message.class);

        send(board, "Hello everyone!");
        send(board, "I have finished level one.");

        RecyclerView list = board.findViewById(R.id.recycler_view_list);
        // After each send has idled the looper, the adapter already holds both database writes.
        assertEquals(2, list.getAdapter().getItemCount());
        String[] texts = {"Hello everyone!", "I have finished level one."};
        for (int i = 0; i < texts.length; i++) {
            // Position 0 holds the first message sent, so adapter positions follow the order in
            // which messages were sent.
            View row = row(list, i);
            assertEquals(texts[i], text(row, R.id.orgName));
            assertEquals("posted by: Bo Lind", text(row, R.id.nameView));
            assertEquals("(from 'Es' app) email id: bo@example.com", text(row, R.id.userView));
            // The shown date is parsed back in dd-MM-yyyy HH:mm:ss form and must lie within 60
            // seconds of now, so the post is stamped when it is sent.
            long at = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(text(row, R.id.dateView)).getTime();
            assertTrue(text(row, R.id.dateView), Math.abs(System.currentTimeMillis() - at) < 60000);
        }

        // A later change to the user's node sends nothing again.
        int toasts = ShadowToast.shownToastCount();
        // Writing under user/bo-7 triggers any listener on the user's node; the unchanged toast
        // count and item count show that no post is sent again.
        FirebaseDatabase.getInstance().getReference("user/bo-7/seen").setValue("yes");
        idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aUserWithoutPhotoPostsFromAWifiOnlyTablet() {
        // Set before the board starts, so its network check sees no mobile network info and a
        // connected Wi-Fi network.
        TestSupport.wifiOnlyTablet();
        TestSupport.signInWithoutPhoto("cy-2", "cy@example.com", "Cy");
        A_open_message board = tapTo(start(MainActivity.class), R.id.open_message, A_open_message.class);
        send(board, "Hi from my tablet.");
        // The post goes through on Wi-Fi alone, and the "Sent" toast confirms it.
        assertEquals("Sent", ShadowToast.getTextOfLatestToast());
        View row = row(board.findViewById(R.id.recycler_view_list), 0);
        assertEquals("Hi from my tablet.", text(row, R.id.orgName));
        assertEquals("posted by: Cy", text(row, R.id.nameView));
        // An account without a picture claim leaves the row's user image without any drawable.
        assertNull(((ImageView) row.findViewById(R.id.UserImage)).getDrawable());
    }

    @Test
    public void withNobodySignedInTheBoardOpensButTakesNoPost() {
        // Seeds one post under key p1 before the board starts; the board is started directly,
        // without going through MainActivity.
        FirebaseDatabase.getInstance().getReference("English Open Message/p1/openMessage").setValue("Welcome!");
        A_open_message board = start(A_open_message.class);
        RecyclerView list = board.findViewById(R.id.recycler_view_list);
        assertEquals(1, list.getAdapter().getItemCount());
        ((EditText) board.findViewById(R.id.messageEditText)).setText("Anyone here?");
        board.findViewById(R.id.sendButton).performClick();
        idle();
        // With nobody signed in, the send is refused with a toast and the seeded post stays the
        // only one.
        assertEquals("Please Sign In.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aStoppedBoardStopsListeningAndListensAgainOnReturn() {
        TestSupport.signIn("bo-7", "bo@example.com", "Bo Lind");
        // setup runs create, start and resume, so the board is listening before the looper is
        // idled.
        ActivityController<A_open_message> controller = Robolectric.buildActivity(A_open_message.class).setup();
        idle();
        RecyclerView list = controller.get().findViewById(R.id.recycler_view_list);
        // The adapter from before stop is kept so the test can check that it received nothing
        // while the board was stopped.
        RecyclerView.Adapter<?> stopped = list.getAdapter();
        controller.stop();
        DatabaseReference posts = FirebaseDatabase.getInstance().getReference("English Open Message");
        posts.child("p1/openMessage").setValue("While you were away");
        idle();
        // The board was empty, so a count of 0 shows that the write made during the stop did not
        // reach the adapter.
        assertEquals(0, stopped.getItemCount());
        controller.restart();
        idle();
        // The adapter is read again from the list, since the board may attach a new one when it
        // restarts.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyOrBlankMessageIsRefusedOnAnEmptyBoard() {
        TestSupport.signIn("bo-7", "bo@example.com", "Bo Lind");
        A_open_message board = tapTo(start(MainActivity.class), R.id.open_message, A_open_message.class);
        // On an empty board the progress bar is already hidden once loading has finished.
        assertEquals(View.GONE, board.findViewById(R.id.progress_bar).getVisibility());
        EditText message = board.findViewById(R.id.messageEditText);
        // Both an empty and a whitespace-only message must be refused in the same way.
        for (String blank : new String[]{"", "   "}) {
            message.setText(blank);
            board.findViewById(R.id.sendButton).performClick();
            idle();
            // getError returns a CharSequence that may be null; String.valueOf turns it into text
            // for the comparison.
            assertEquals("required.", String.valueOf(message.getError()));
            assertEquals(0, ((RecyclerView) board.findViewById(R.id.recycler_view_list)).getAdapter().getItemCount());
        }
    }


    /**
     * Only for messages the board accepts: it asserts that the field is cleared and shows no error
     * after the send.
     */
    private static void send(A_open_message board, String text) {
        EditText message = board.findViewById(R.id.messageEditText);
        message.setText(text);
        board.findViewById(R.id.sendButton).performClick();
        idle();
        assertEquals("", message.getText().toString());
        assertNull(message.getError());
    }

    /** The row as the list binds it (the small screen shows only the newest one). */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        // createViewHolder and bindViewHolder run the adapter's own create and bind code, so any
        // position can be read whatever is on screen.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * The view must be a TextView inside the bound row, or the cast fails.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
