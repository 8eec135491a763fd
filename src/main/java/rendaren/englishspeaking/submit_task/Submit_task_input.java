/*
 * Lets a signed-in user write a homework entry or a private note, pick its level from a spinner
 * and save it under their own node in the Firebase Realtime Database. onCreate wires the ad, the
 * help dialog, the spinner and the submit button, and caches the user's name, email and photo URL
 * from FirebaseAuth. The submit button calls startPosting, which reads the form, runs validateForm
 * and then writes a new pushed child. validateForm also opens the progress dialog, which the
 * database callbacks later dismiss. After a successful write the activity opens the entry list and
 * finishes itself.
 */
package rendaren.englishspeaking.submit_task;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.Date;

import rendaren.englishspeaking.R;

public class Submit_task_input extends AppCompatActivity{
    public Spinner mspinerLevel;
    private EditText mPostNote;
    private Button mSubmitBtn;
    /**
     * Stored with its label prefix, so the saved UserName reads "Signed in as: " followed by the
     * display name.
     */
    private String txtName;
    /**
     * Stored with its "Email: " prefix; that full text is what goes into UserEmail.
     */
    private String txtemail;
    private FirebaseAuth mAuth;
    private FirebaseUser mCurrentUser;
    /**
     * Points at user/<uid>; startPosting reads it once per submit only to decide when the writes
     * run.
     */
    private DatabaseReference mDatabaseUser;
    /**
     * Photo URL from the auth profile; it can be null, which startPosting handles.
     */
    private Uri mUserImage;
    /**
     * Parent node Submit Home Work/<uid>; each submit pushes one new child under it.
     */
    private DatabaseReference mDatabase;
    /**
     * Initial status written with every new entry.
     */
    private String mtxtstatus;
    private ProgressDialog mProgress;
    private ImageButton mhelp;
    /**
     * Set only in onCreate, right after the adapter is attached, so it holds the first entry of
     * level_spinner ("Practice Level"). Later spinner choices are not copied here.
     */
    public static String defaultLevel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.submit_task_input);

        //AdMob
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_ID");
        AdView adView6 = findViewById(R.id.adView2);
        AdRequest adRequest6 = new AdRequest.Builder().build();
        adView6.loadAd(adRequest6);


        //Firebase
        mAuth = FirebaseAuth.getInstance();
        mCurrentUser = mAuth.getCurrentUser();
        // Both references are built from the current user's uid, so this screen expects a
        // signed-in user when it opens.
        mDatabase = FirebaseDatabase.getInstance().getReference("Submit Home Work").child(mAuth.getCurrentUser().getUid());
        mDatabaseUser = FirebaseDatabase.getInstance().getReference().child("user").child(mCurrentUser.getUid());

        //Link
        mspinerLevel = findViewById(R.id.spinerLevel);
        mPostNote = findViewById(R.id.textcon2_5);
        mSubmitBtn = findViewById(R.id.examplepbtn1);
        mtxtstatus = "Saved.";
        mhelp = findViewById(R.id.help);

        //Animation
        mhelp.post(new Runnable() {
            @Override
            public void run() {
                ((AnimationDrawable) mhelp.getBackground()).start();
            }
        });

        mhelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Submit_task_input.this);
                // A new cancellable dialog is built on each tap; OK, Back or a tap outside closes
                // it.
                builder.setCancelable(true);
                builder.setIcon(R.drawable.ic_help_black_24dp);
                builder.setTitle("Help:");
                builder.setMessage("* Please select Home Work Level from the Drop Down Menu.\n" +
                        "\n* Read Carefully:\n" +
                        "\n* Others Users can't see or read whatever your write here. Only your Home Works will be reviewed by an English Expert.\n" +
                        "\n* An English Expert sometimes will/may make comments upon your Home Works.\n" +
                        "\n* If you want to write personal/private notes than select Private Notes from Drop Down Menu.\n" +
                        "\n* Please note that, Private Notes will not be reviewed. Your Private Notes will be kept secure and nobody can see or read.\n" +
                        "\n* Please Sign In always with the same email id.\n" +
                        "\n* By pressing Submit Button means you are agreed to our all of the terms and conditions.");
                builder.setCancelable(true);
                builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        //Firebase
        mAuth = FirebaseAuth.getInstance();
        // The name and email are read once here and reused for every submit from this screen.
        if (mAuth.getCurrentUser() != null) {
            txtName = "Signed in as: " + mAuth.getCurrentUser().getDisplayName();
        }
        txtemail = "Email: " + mAuth.getCurrentUser().getEmail();
        mUserImage = mAuth.getCurrentUser().getPhotoUrl();

        //ProgressBar
        mProgress = new ProgressDialog(this);

        //Spinner Menu
        ArrayAdapter<String> dataAdapterLevel = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, Submit_task_string_arrays.level_spinner);
        dataAdapterLevel.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mspinerLevel.setAdapter(dataAdapterLevel);
        // With a fresh adapter nothing has been picked yet, so the first array entry is the
        // selection read here.
        defaultLevel = mspinerLevel.getSelectedItem().toString();

        //SubmitBtn
        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startPosting();
            }
        });
    }

    //Check Internet Connection, then save the Home Work
    private void startPosting() {

        // Each check treats CONNECTING as online as well as CONNECTED, so either network in either
        // state counts.
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        //For 3G check; a device without a mobile radio, such as a Wi-Fi-only tablet, has no info for it
        boolean is3g = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && (manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED ||
                manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTING);

        //For wifi check
        boolean isWifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && (manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED ||
                manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTING);

        // Only shows a notice; the method carries on to validation and posting either way.
        if (!is3g && !isWifi) {
            Toast.makeText(Submit_task_input.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

        // Values are read at click time and copied into finals so the listener below can capture
        // them.
        final String Level = mspinerLevel.getSelectedItem().toString().trim();
        final String Tasks = mPostNote.getText().toString().trim();
        final String UserEmail = txtemail.toString().trim();
        final String UserName = txtName.toString().trim();
        final String Status = mtxtstatus.toString().trim();
        // An account without a photo, e.g. email sign-in, has no photo URL; the entry is then saved without one.
        final String userImage = mUserImage != null ? mUserImage.toString().trim() : null;
        Date date = new Date();
        // SimpleDateFormat uses the device's default locale and time zone; the date is stored as
        // text with day first and 24-hour time.
        final String Date = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(date);


        //Check Empty
        if (!validateForm()) {
            return;
        } else {
            //Firebase
            final DatabaseReference newPost = mDatabase.push();

            // The writes run once, inside the user-node listener. The snapshot itself is not read;
            // the callback only decides when the fields get written.
            mDatabaseUser.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    // Each field is its own write; none of them waits for another.
                    newPost.child("Level").setValue(Level);
                    newPost.child("Tasks").setValue(Tasks);
                    newPost.child("Date").setValue(Date);
                    newPost.child("Status").setValue(Status);
                    newPost.child("UserName").setValue(UserName);
                    newPost.child("UserEmail").setValue(UserEmail);
                    newPost.child("userImage").setValue(userImage);
                    // Only this last write's result is checked: navigation and the Saved toast
                    // depend on it alone.
                    newPost.child("uid").setValue(mCurrentUser.getUid()).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {

                            if (task.isSuccessful()){
                                // Opens the list and closes this form, so Back from the list does
                                // not return to the form; the toast uses the application context
                                // because this activity is finishing.
                                Intent intent = new Intent(Submit_task_input.this, Submit_task_page.class);
                                startActivity(intent);
                                finish();
                                Toast.makeText(getApplicationContext(), "Saved", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), "Not saved", Toast.LENGTH_SHORT).show();
                            }
                            // Dismissed on both outcomes.
                            mProgress.dismiss();
                        }
                    });
                }
                @Override
                public void onCancelled(DatabaseError databaseError) {
                    // Runs when the read of the user node is refused, for example by database
                    // rules; no field is written then.
                    mProgress.dismiss();
                    Toast.makeText(getApplicationContext(), "Not saved", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    //Check Empty
    private boolean validateForm() {
        boolean valid = true;

        String description = mPostNote.getText().toString();
        // TextUtils.isEmpty is true for null or zero-length text.
        if (TextUtils.isEmpty(description)) {
            mPostNote.setError("required.");
            valid = false;
        } else {
            mPostNote.setError(null);
            mProgress.show();
            mProgress.setMessage("Saving...");
        }
        return valid;
    }
}
