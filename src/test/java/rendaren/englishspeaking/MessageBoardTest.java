package rendaren.englishspeaking;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static rendaren.englishspeaking.TestSupport.idle;
import static rendaren.englishspeaking.TestSupport.start;
import static rendaren.englishspeaking.TestSupport.tapTo;

/** Issue 3, job J14: the public message board. */
@RunWith(RobolectricTestRunner.class)
public class MessageBoardTest {

    @Before
    public void setUp() {
        TestSupport.setUpHost();
    }

    @Test
    public void aSignedInUserSendsTwoPosts() throws Exception {
        TestSupport.signIn("bo-7", "bo@example.com", "Bo Lind");
        A_open_message board = tapTo(start(MainActivity.class), R.id.open_message, A_open_message.class);

        send(board, "Hello everyone!");
        send(board, "I have finished level one.");

        RecyclerView list = board.findViewById(R.id.recycler_view_list);
        assertEquals(2, list.getAdapter().getItemCount());
        String[] texts = {"Hello everyone!", "I have finished level one."};
        for (int i = 0; i < texts.length; i++) {
            View row = row(list, i);
            assertEquals(texts[i], text(row, R.id.orgName));
            assertEquals("posted by: Bo Lind", text(row, R.id.nameView));
            assertEquals("(from 'Es' app) email id: bo@example.com", text(row, R.id.userView));
            long at = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(text(row, R.id.dateView)).getTime();
            assertTrue(text(row, R.id.dateView), Math.abs(System.currentTimeMillis() - at) < 60000);
        }
    }

    @Test
    public void anEmptyMessageIsRefused() {
        TestSupport.signIn("bo-7", "bo@example.com", "Bo Lind");
        A_open_message board = tapTo(start(MainActivity.class), R.id.open_message, A_open_message.class);
        board.findViewById(R.id.sendButton).performClick();
        idle();
        EditText message = board.findViewById(R.id.messageEditText);
        assertEquals("required.", String.valueOf(message.getError()));
        assertEquals(0, ((RecyclerView) board.findViewById(R.id.recycler_view_list)).getAdapter().getItemCount());
    }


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
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
