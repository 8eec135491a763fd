/*
 * Fills a level spinner and a task field from one stored entry of the signed-in user, then writes
 * the edited pair back on Save and reopens Submit_task_singlepage for the same entry. onCreate
 * builds one database reference from the current user's uid and the note_id extra, and both the
 * one-time read and the save use it. Both values must exist before the screen opens.
 */
package rendaren.englishspeaking.submit_task;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import rendaren.englishspeaking.R;

/**
 * Edits the Level and Tasks of one entry, chosen by the "note_id" extra. Only those two keys are
 * written, so the entry keeps its uid, Date, Status and the rest.
 */
public class Submit_edit_text extends AppCompatActivity {
    private String mPost_key_note = null;
    private DatabaseReference mDatabase;
    private Spinner mspinerLevel;
    private EditText mEditTask;
    private Button mSaveBtn;
    private ArrayAdapter<String> mDataAdapterLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.submit_edit_text);

        // The launching intent must carry extras; without them getExtras() returns null and this
        // line throws.
        mPost_key_note = getIntent().getExtras().getString("note_id");

        //Firebase
        // The same path as Submit_task_input and Submit_task_singlepage.
        mDatabase = FirebaseDatabase.getInstance().getReference("Submit Home Work")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child(mPost_key_note);

        //Link
        mspinerLevel = findViewById(R.id.spinerLevel);
        mEditTask = findViewById(R.id.edit_task_text);
        mSaveBtn = findViewById(R.id.save_edit);

        //Spinner Menu
        mDataAdapterLevel = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, Submit_task_string_arrays.level_spinner);
        mDataAdapterLevel.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mspinerLevel.setAdapter(mDataAdapterLevel);

        // Loaded once only, so later changes do not overwrite the user's edits.
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing child yields null, and a stored value that is not a String makes the
                // cast throw.
                String note_Level = (String) dataSnapshot.child("Level").getValue();
                String note_Tasks = (String) dataSnapshot.child("Tasks").getValue();

                // A stored level that is not among the choices leaves the first one selected.
                int position = mDataAdapterLevel.getPosition(note_Level);
                if (position >= 0) {
                    mspinerLevel.setSelection(position);
                }
                // A null task leaves the field empty.
                mEditTask.setText(note_Tasks);
            }

            // A cancelled read is ignored, so the spinner stays on its first choice and the field
            // stays empty.
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

        //SaveBtn
        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveEdit();
            }
        });
    }

    private void saveEdit() {
        //Check Empty
        if (TextUtils.isEmpty(mEditTask.getText().toString())) {
            mEditTask.setError("required.");
            return;
        }
        mEditTask.setError(null);

        // Saved trimmed, as Submit_task_input saves them.
        final String Level = mspinerLevel.getSelectedItem().toString().trim();
        final String Tasks = mEditTask.getText().toString().trim();

        // The two keys are written as separate calls. Only the Tasks write is watched, and
        // navigation follows its success without waiting for the Level write.
        mDatabase.child("Level").setValue(Level);
        mDatabase.child("Tasks").setValue(Tasks).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                // On failure the screen stays open and nothing is shown.
                if (task.isSuccessful()) {
                    Intent intent = new Intent(Submit_edit_text.this, Submit_task_singlepage.class);
                    intent.putExtra("note_id", mPost_key_note);
                    startActivity(intent);
                    // Finishing keeps Back from returning to this edit screen.
                    finish();
                }
            }
        });
    }
}
