/*
 * Shows one saved entry in full and lets the user remove it or move to the edit screen. The
 * entry's key arrives as the note_id extra; onCreate attaches a value listener on Submit Home
 * Work/<uid>/<key> that fills the text fields and loads the stored photo URL with Picasso, and
 * onDestroy detaches that listener using the same path. Remove asks for confirmation, deletes the
 * node and returns to the list; Edit passes the same key to Submit_edit_text and closes this
 * screen.
 */
package rendaren.englishspeaking.submit_task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import rendaren.englishspeaking.R;

public class Submit_task_singlepage extends Activity implements View.OnClickListener {
    /**
     * Key of the shown entry; set once in onCreate and used again in onClick and onDestroy.
     */
    private String mPost_key_note = null;
    private DatabaseReference mDatabase;
    private ImageView mUserImage;
    private TextView mUsername;
    private TextView mLevel;
    private TextView mTasks;
    private TextView mDate;
    private TextView mStatus;
    private Button mSingleRemoveBtn;
    private Button mnote_edit_btn;
    private Button msave_txt;
    private TextView mUserEmail;
    private FirebaseAuth mAuth;
    private FirebaseUser mCurrentUser;
    /**
     * Kept so onDestroy can detach the very listener instance added in onCreate.
     */
    private ValueEventListener mNoteListener;
    ProgressDialog pd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.submit_task_singlepage);

        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_ID_SINGLE_PAGE");
        AdView adView5 = findViewById(R.id.adViewMain3);
        AdRequest adRequest5 = new AdRequest.Builder().build();
        adView5.loadAd(adRequest5);


        //Firebase
        mAuth = FirebaseAuth.getInstance();
        mCurrentUser = mAuth.getCurrentUser();
        mDatabase = FirebaseDatabase.getInstance().getReference("Submit Home Work").child(mAuth.getCurrentUser().getUid());

        // Expects the note_id extra put there by the list screen.
        mPost_key_note = getIntent().getExtras().getString("note_id");


        //Link
        mLevel = findViewById(R.id.note_title_single);
        mTasks = findViewById(R.id.note_desc_Note);
        mDate = findViewById(R.id.note_date);
        mStatus = findViewById(R.id.note_Status);
        mUsername = findViewById(R.id.note_Username);
        mUserEmail = findViewById(R.id.note_Useremail);
        mUserImage = findViewById(R.id.UserImage);
        mSingleRemoveBtn = findViewById(R.id.removebtn);
        mnote_edit_btn = findViewById(R.id.editbtn);


        mSingleRemoveBtn.setOnClickListener(this);
        mnote_edit_btn.setOnClickListener(this);

        // The listener stays attached until onDestroy, so the screen follows later changes to the
        // entry, such as a new status. After removal the snapshot is empty and every field reads null.
        mNoteListener = mDatabase.child(mPost_key_note).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                String note_Level = (String) dataSnapshot.child("Level").getValue();
                String note_Tasks = (String) dataSnapshot.child("Tasks").getValue();
                String note_date = (String) dataSnapshot.child("Date").getValue();
                String note_Status = (String) dataSnapshot.child("Status").getValue();
                String note_uname = (String) dataSnapshot.child("UserName").getValue();
                String note_uEmail = (String) dataSnapshot.child("UserEmail").getValue();
                String post_image = (String) dataSnapshot.child("userImage").getValue();


                Picasso.get().load(post_image).into(mUserImage);
                mLevel.setText(note_Level);
                mTasks.setText(note_Tasks);
                mDate.setText(note_date);
                mStatus.setText(note_Status);
                mUsername.setText(note_uname);
                mUserEmail.setText(note_uEmail);

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by reference, not by id.
        if(v == mSingleRemoveBtn){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setMessage("Do you want to Remove?");
            builder.setCancelable(true);
            // "Yes" sits on the negative button and "No" on the positive one, so the labels, not
            // the button roles, carry the meaning.
            builder.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The delete is not awaited: the list opens and this screen finishes right
                    // away, and the attached listener then gets an empty snapshot.
                    mDatabase.child(mPost_key_note).removeValue();
                    Intent intent = new Intent(Submit_task_singlepage.this,Submit_task_page.class);
                    // If a list activity is already in the back stack, the activities above it are
                    // closed and that list comes to the front.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    Toast.makeText(getApplicationContext(), "Removed", Toast.LENGTH_SHORT).show();


                }
            });
            builder.setPositiveButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }

        else if(v == mnote_edit_btn) {

            Intent intent = new Intent(Submit_task_singlepage.this,Submit_edit_text.class);
            intent.putExtra("note_id", mPost_key_note);
            startActivity(intent);
            // Finishing here means Back from the edit screen does not come back to this one.
            finish();


        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same child path as onCreate, so mPost_key_note must not change in between.
        mDatabase.child(mPost_key_note).removeEventListener(mNoteListener);
    }
}
