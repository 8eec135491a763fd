/*
 * Robolectric tests for Google sign-in and the homework entries stored in the Firebase Realtime
 * Database under "Submit Home Work/<uid>". The main test runs the whole flow. It starts from a
 * lesson's submit button and signs in with a faked Play services result. It then saves an entry
 * and checks it in the list and on its own page, edits it, and removes it. Other tests check five
 * more paths. A wifi-only tablet user without a photo saves exactly once. The list and entry
 * screens stop updating once stopped. A signed-in user skips the sign-in button, failed sign-in
 * answers leave nobody signed in, and empty notes are refused. startSignIn and googleAnswer
 * together stand in for the sign-in round trip.
 */
package rendaren.englishspeaking;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import rendaren.englishspeaking.level_one.One_task;
import rendaren.englishspeaking.submit_task.Submit_edit_text;
import rendaren.englishspeaking.submit_task.Submit_task_google_sign_in;
import rendaren.englishspeaking.submit_task.Submit_task_input;
import rendaren.englishspeaking.submit_task.Submit_task_main_activity;
import rendaren.englishspeaking.submit_task.Submit_task_page;
import rendaren.englishspeaking.submit_task.Submit_task_singlepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rendaren.englishspeaking.TestSupport.idle;
import static rendaren.englishspeaking.TestSupport.next;
import static rendaren.englishspeaking.TestSupport.start;
import static rendaren.englishspeaking.TestSupport.tapTo;

/** Google sign-in and the homework entries. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    /**
     * The class name of the Play services activity that the sign-in intent must target.
     */
    private static final String SIGN_IN_HUB = "com.google.android.gms.auth.api.signin.internal.SignInHubActivity";

    @Before
    public void setUp() {
        TestSupport.setUpHost();
    }

    @Test
    public void signInWriteEditAndRemoveAnEntry() throws Exception {
        One_task task = start(One_task.class);
        Submit_task_google_sign_in signIn = tapTo(task, R.id.submitTask, Submit_task_google_sign_in.class);
        // The lesson screen finishes as it hands over to sign-in.
        assertTrue(task.isFinishing());

        Intent google = startSignIn(signIn);
        // The faked answer is fed back as the result of the exact intent the screen started, so
        // the screen handles it as its own sign-in result.
        shadowOf(signIn).receiveResult(google, Activity.RESULT_OK,
                googleAnswer(TestSupport.idToken("ana-1", "ana@example.com", "Ana"), Status.RESULT_SUCCESS));
        idle();
        // Firebase's current user must carry the id from the token, which shows that the Google
        // token was exchanged for a Firebase sign-in.
        assertEquals("ana-1", FirebaseAuth.getInstance().getCurrentUser().getUid());
        Submit_task_main_activity home = next(signIn, Submit_task_main_activity.class);
        assertEquals("Welcome , ana@example.com", text(home, R.id.main_welcome));

        // The selection at spinner index 3 is expected to produce the "Home Work: Level- 2" title
        // checked below.
        Submit_task_input input = tapTo(home, R.id.three_viewClick1, Submit_task_input.class);
        ((Spinner) input.findViewById(R.id.spinerLevel)).setSelection(3);
        ((EditText) input.findViewById(R.id.textcon2_5)).setText("I was reading a book.");
        Submit_task_page list = tapTo(input, R.id.examplepbtn1, Submit_task_page.class);

        RecyclerView notes = list.findViewById(R.id.note_list);
        // One save must produce exactly one row, with no duplicates.
        assertEquals(1, notes.getAdapter().getItemCount());
        View row = row(notes, 0);
        assertEquals("Home Work: Level- 2", text(row, R.id.post_note_title));
        assertEquals("I was reading a book.", text(row, R.id.post_note_desc));
        String date = text(row, R.id.post_note_date);
        // The shown date must parse as "dd-MM-yyyy HH:mm:ss" and lie within a minute of now.
        assertRecent(date);
        assertEquals("Saved.", text(row, R.id.post_note_adminMsg));

        row.performClick();
        idle();
        // The peek leaves the started intent in place for next() to consume on the following line.
        Intent open = shadowOf(list).peekNextStartedActivity();
        String key = open.getStringExtra("note_id");
        assertNotNull(key);
        Submit_task_singlepage page = next(list, Submit_task_singlepage.class);
        assertEquals("Home Work: Level- 2", text(page, R.id.note_title_single));
        assertEquals("I was reading a book.", text(page, R.id.note_desc_Note));
        assertEquals(date, text(page, R.id.note_date));
        assertEquals("Saved.", text(page, R.id.note_Status));

        Submit_edit_text edit = tapTo(page, R.id.editbtn, Submit_edit_text.class);
        Spinner level = edit.findViewById(R.id.spinerLevel);
        EditText note = edit.findViewById(R.id.edit_task_text);
        // The edit screen preselects the stored level and text.
        assertEquals("Home Work: Level- 2", level.getSelectedItem());
        assertEquals("I was reading a book.", note.getText().toString());
        // Index 1 is expected to give the "Private Notes" title.
        level.setSelection(1);
        note.setText("I will read a book.");
        page = tapTo(edit, R.id.save_edit, Submit_task_singlepage.class);
        // Saving reopens the same entry by key rather than creating a new one.
        assertEquals(key, page.getIntent().getStringExtra("note_id"));
        assertEquals("Private Notes", text(page, R.id.note_title_single));
        assertEquals("I will read a book.", text(page, R.id.note_desc_Note));
        assertEquals(date, text(page, R.id.note_date));
        assertEquals("Saved.", text(page, R.id.note_Status));

        // The edit updates the row in place, so the list still holds one entry, with the date
        // unchanged.
        assertEquals(1, notes.getAdapter().getItemCount());
        row = row(notes, 0);
        assertEquals("Private Notes", text(row, R.id.post_note_title));
        assertEquals("I will read a book.", text(row, R.id.post_note_desc));
        assertEquals(date, text(row, R.id.post_note_date));

        page.findViewById(R.id.removebtn).performClick();
        idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The removal is expected on the negative button of the confirmation dialog.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(0, notes.getAdapter().getItemCount());
        // After removal the page returns to a list that is also empty.
        Submit_task_page after = next(page, Submit_task_page.class);
        assertEquals(0, ((RecyclerView) after.findViewById(R.id.note_list)).getAdapter().getItemCount());
    }

    @Test
    public void aUserWithoutPhotoSavesOnceFromAWifiOnlyTablet() {
        // This test covers a user on a wifi-only tablet whose account has no photo.
        TestSupport.wifiOnlyTablet();
        TestSupport.signInWithoutPhoto("cy-2", "cy@example.com", "Cy");
        Submit_task_input input = start(Submit_task_input.class);
        ((EditText) input.findViewById(R.id.textcon2_5)).setText("She has written a letter.");
        Submit_task_page list = tapTo(input, R.id.examplepbtn1, Submit_task_page.class);
        // The save reports "Saved" through a toast and leaves one entry.
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.note_list)).getAdapter().getItemCount());

        // A later change to the user's node saves and opens nothing again.
        int toasts = ShadowToast.shownToastCount();
        // Writing another child of the user's node fires any listener still attached to it. The
        // check below expects no second save toast and no new screen.
        FirebaseDatabase.getInstance().getReference("user/cy-2/seen").setValue("yes");
        idle();
        assertNull(shadowOf(input).getNextStartedActivity());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void theListAndTheEntryStopListeningWhenLeft() {
        TestSupport.signIn("ana-1", "ana@example.com", "Ana");
        ActivityController<Submit_task_page> list = Robolectric.buildActivity(Submit_task_page.class).setup();
        idle();
        // The progress bar hides once the first load has finished, even with no entries.
        assertEquals(View.GONE, list.get().findViewById(R.id.progress_bar_note).getVisibility());
        RecyclerView notes = list.get().findViewById(R.id.note_list);
        RecyclerView.Adapter<?> stopped = notes.getAdapter();
        // The list is stopped before the write, so the old adapter must not receive the new entry.
        list.stop();
        Map<String, Object> entry = new HashMap<>();
        entry.put("Status", "Saved.");
        entry.put("uid", "ana-1");
        FirebaseDatabase.getInstance().getReference("Submit Home Work/ana-1/n1").setValue(entry);
        idle();
        assertEquals(0, stopped.getItemCount());
        // Restarting must reload the list, so the adapter that is current then shows the entry
        // written while stopped.
        list.restart();
        idle();
        assertEquals(1, notes.getAdapter().getItemCount());

        ActivityController<Submit_task_singlepage> page = Robolectric.buildActivity(Submit_task_singlepage.class,
                new Intent().putExtra("note_id", "n1")).setup();
        idle();
        TextView status = page.get().findViewById(R.id.note_Status);
        assertEquals("Saved.", status.getText().toString());
        // Once the page is destroyed, a status change in the database must not reach the old view.
        page.pause().stop().destroy();
        FirebaseDatabase.getInstance().getReference("Submit Home Work/ana-1/n1/Status").setValue("Reviewed.");
        idle();
        assertEquals("Saved.", status.getText().toString());
    }

    @Test
    public void aSignedInUserGoesOnAtOnce() {
        TestSupport.signIn("ana-1", "ana@example.com", "Ana");
        Submit_task_google_sign_in signIn = start(Submit_task_google_sign_in.class);
        // A signed-in user never sees the sign-in button and goes straight to the home screen.
        assertNull(signIn.findViewById(R.id.sign_in_button));
        next(signIn, Submit_task_main_activity.class);
    }

    @Test
    public void aFailedSignInLeavesNobodySignedIn() throws Exception {
        // The four answers cover no data, an empty intent, a cancelled status, and a success whose
        // token cannot be parsed.
        Intent[] answers = {
                null,
                new Intent(),
                new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)),
                googleAnswer("not-a-token", Status.RESULT_SUCCESS),
        };
        // codes[i] is the result code paired with answers[i]; only the bad-token answer claims
        // RESULT_OK.
        int[] codes = {Activity.RESULT_CANCELED, Activity.RESULT_CANCELED, Activity.RESULT_CANCELED, Activity.RESULT_OK};
        for (int i = 0; i < answers.length; i++) {
            // Clearing toasts makes each iteration's message check see only its own toast.
            ShadowToast.reset();
            Submit_task_google_sign_in signIn = start(Submit_task_google_sign_in.class);
            shadowOf(signIn).receiveResult(startSignIn(signIn), codes[i], answers[i]);
            idle();
            assertNull("answer " + i, FirebaseAuth.getInstance().getCurrentUser());
            assertEquals("answer " + i, "Sign in failed.", ShadowToast.getTextOfLatestToast());
            assertNull("answer " + i, shadowOf(signIn).getNextStartedActivity());
        }
    }

    @Test
    public void anEmptyNoteIsRefused() {
        TestSupport.signIn("ana-1", "ana@example.com", "Ana");
        Submit_task_input input = start(Submit_task_input.class);
        input.findViewById(R.id.examplepbtn1).performClick();
        idle();
        // An empty note is refused with a "required." field error and opens nothing.
        assertEquals("required.", String.valueOf(((EditText) input.findViewById(R.id.textcon2_5)).getError()));
        assertNull(shadowOf(input).getNextStartedActivity());

        Map<String, Object> entry = new HashMap<>();
        entry.put("Level", "Home Work: Level- 4");
        entry.put("Tasks", "They had gone.");
        entry.put("uid", "ana-1");
        // The entry is stored directly so that the edit screen has something to load by key.
        FirebaseDatabase.getInstance().getReference("Submit Home Work/ana-1/n1").setValue(entry);
        Submit_edit_text edit = start(Submit_edit_text.class,
                new Intent(input, Submit_edit_text.class).putExtra("note_id", "n1"));
        EditText note = edit.findViewById(R.id.edit_task_text);
        // Clearing the loaded text checks that the edit screen refuses an empty save too.
        note.setText("");
        edit.findViewById(R.id.save_edit).performClick();
        idle();
        assertEquals("required.", String.valueOf(note.getError()));
        assertNull(shadowOf(edit).getNextStartedActivity());
    }

    /** Taps the sign-in button; returns the started sign-in intent, which must be Play services'. */
    private static Intent startSignIn(Submit_task_google_sign_in signIn) {
        // The button may start the sign-in only after posted work runs, hence the idle.
        signIn.findViewById(R.id.sign_in_button).performClick();
        idle();
        ShadowActivity.IntentForResult started = shadowOf(signIn).getNextStartedActivityForResult();
        assertNotNull(started);
        // The for-result start must also be the next plain started activity, so the test records
        // the same intent in both places.
        assertEquals(started.intent, shadowOf(signIn).getNextStartedActivity());
        assertEquals(SIGN_IN_HUB, started.intent.getComponent().getClassName());
        return started.intent;
    }

    /** The result Intent that Play services' sign-in screen returns. */
    private static Intent googleAnswer(String idToken, Status status) throws Exception {
        // The expiry is set one hour past the current second so that the account is still valid.
        JSONObject json = new JSONObject()
                .put("id", "ana-1")
                .put("tokenId", idToken)
                .put("email", "ana@example.com")
                .put("displayName", "Ana")
                .put("expirationTime", System.currentTimeMillis() / 1000 + 3600)
                .put("obfuscatedIdentifier", "ana-1")
                .put("grantedScopes", new JSONArray().put("email").put("profile"));
        GoogleSignInAccount account = GoogleSignInAccount.zaa(json.toString());
        // Play services returns the account and the status under these two extras.
        return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", status);
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A null holder means the row at that position is not laid out.
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void assertRecent(String date) throws Exception {
        long at = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(date).getTime();
        // The 60000 ms window allows for the time between saving and reading the row.
        assertTrue(date, Math.abs(System.currentTimeMillis() - at) < 60000);
    }
}
