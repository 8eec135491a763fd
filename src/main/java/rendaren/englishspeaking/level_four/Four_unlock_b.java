/*
 * Shows the result screen reached after the ten-question quiz, greets the player by a saved
 * username if one exists, and poses one optional question. As soon as the answer field's text
 * matches the expected word, the screen writes level-five progress into the default preferences,
 * before any button is pressed. The unlock button rejects an empty field through validateForm,
 * then opens MainActivity if the answer matches or shows a snackbar if it does not. Back is
 * intercepted by a confirmation dialog that also leads to MainActivity.
 */
package rendaren.englishspeaking.level_four;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import rendaren.englishspeaking.MainActivity;
import rendaren.englishspeaking.R;
import rendaren.englishspeaking.Z_snackbar_utils;
import rendaren.englishspeaking.Z_snackbar_utils_two;

public class Four_unlock_b extends AppCompatActivity {

    /**
     * The only answer field on this screen; the text watcher and the unlock button both read it.
     */
    public EditText mEditText1;

    private TextView tvUserName;
    private TextView tvUserName1;

    public Button admin_login;
    private ImageButton mhelp;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.four_unlock_b);

        // Initializes ads and loads a banner into adView_large; nothing else on the screen waits
        // on it.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
         AdView mAdView_large = findViewById(R.id.adView_large);
         AdRequest adRequest = new AdRequest.Builder().build(); mAdView_large.loadAd(adRequest);

        // Shown once per creation, so it appears again if the activity is recreated.
        Z_snackbar_utils_two.showSnackBar(this.getApplicationContext(), findViewById(android.R.id.content), "Congratulations, You did it !");

        tvUserName = findViewById(R.id.textunlock20q);
        tvUserName1 = findViewById(R.id.textunlock3);

        // "---" is the default when no username is stored, and the code treats it as "no name". A
        // username saved literally as "---" therefore also gets the nameless greeting.
        SharedPreferences sp = getSharedPreferences("rendaren.englishspeaking", Activity.MODE_PRIVATE);
        if (!sp.getString("username", "---").equals("---")) {
            tvUserName.setText(  "Congratulation ! " + sp.getString("username", "---") );
        }
        else {
            tvUserName.setText(  "Congratulation !"  );
        }

        // Reads the same file and key again for the second label; the same "---" rule picks the
        // wording.
        SharedPreferences sp1 = getSharedPreferences("rendaren.englishspeaking", Activity.MODE_PRIVATE);
        if (!sp1.getString("username", "---").equals("---")) {
            tvUserName1.setText( sp1.getString("username", "---") + ", you have successfully answered 10 Questions. Now press Unlock Button."   );
        }
        else {
            tvUserName1.setText( "You have successfully answered 10 Questions. Now press Unlock Button."  );
        }

mEditText1 =  findViewById(R.id.admin_id1);

admin_login = findViewById(R.id.admin_login);
mhelp =  findViewById(R.id.help);

// Level progress is stored as soon as the answer field holds the right answer
mEditText1.addTextChangedListener(new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // These values go to the default preferences, not the "rendaren.englishspeaking" file read
        // above. commit() writes synchronously on every change that leaves the answer the unlock
        // button accepts in the field.
        if (s.toString().matches("will|Will|WILL| will| Will| WILL|  will|  Will|  WILL|will |Will |WILL |will  |Will  |WILL  | will | Will | WILL ")) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(Four_unlock_b.this).edit();

            // A match on each keystroke rewrites the same three keys with the same values, so
            // repeated matches change nothing further.
            editor.putString("Level5", "Congratulation!! Keep it up.");
            editor.putString("Level5scores", "100");
            editor.putString("Levelscores", "500");
            editor.commit();
        }

       }

    @Override
    public void afterTextChanged(Editable s) {

    }
});

// Posted so the frame animation starts after the button is attached to the window; the background
// must be an AnimationDrawable.
mhelp.post(new Runnable() {
    @Override
    public void run() {
        AnimationDrawable frameAnimation = (AnimationDrawable) mhelp.getBackground();
        frameAnimation.start();
    }
});

// The help dialog states the answer outright, and its OK button only closes it.
mhelp.setOnClickListener(new View.OnClickListener() {

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Four_unlock_b.this);

        builder.setCancelable(true);
        builder.setIcon(R.drawable.ic_help_black_24dp);
        builder.setTitle("Help:");
        builder.setMessage(
                "* Optional Question."+"\n"
                        +"* Answer: will"
        );
        builder.setCancelable(true);

        builder.setNegativeButton("",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
    }
});

// Makes the field focusable on touch and returns false so the EditText still handles the touch.
mEditText1.setOnTouchListener(new View.OnTouchListener() {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mEditText1.setFocusable(true);
        mEditText1.setFocusableInTouchMode(true);
        return false;
    }
});

admin_login.setOnClickListener(new View.OnClickListener() {

    @Override
    public void onClick(View v) {
        String answer = mEditText1.getText().toString();

        // An empty field stops here with a "required." error instead of the snackbar.
        if (!validateForm()) {
            return;
        }

        // Accepts "will" in three case forms with up to two spaces on one side, or one on each
        // side: "  will" and " Will " pass, "  will " fails.
        if (answer.matches("will|Will|WILL| will| Will| WILL|  will|  Will|  WILL|will |Will |WILL |will  |Will  |WILL  | will | Will | WILL ")) {
              // Progress was already saved by the text watcher when the field first matched; this
              // only moves to MainActivity and closes this screen.
              Intent myIntent4 = new Intent(Four_unlock_b.this, MainActivity.class);
                  startActivity(myIntent4);
                     finish();
            Toast.makeText(Four_unlock_b.this, "\n\n\n" + "Successfully Unlocked." + "\n\n\n" + "You 've received 200 points." + "\n\n\n", Toast.LENGTH_LONG).show();

        } else {
            // Shown for any non-empty answer that the pattern rejects.
            Z_snackbar_utils.showSnackBar(Four_unlock_b.this.getApplicationContext(), findViewById(android.R.id.content), "Wrong Answers.");

        }
    }
});

    }

    //validateForm
    private boolean validateForm() {
        // Only checks for emptiness; the word itself is checked by the caller.
        boolean valid = true;

        String answer = mEditText1.getText().toString();
        if (TextUtils.isEmpty(answer)) {
            mEditText1.setError("required.");
            valid = false;
        } else {
            mEditText1.setError(null);
        }
        return valid;
    }

    @Override
    public void onBackPressed() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);

        builder.setIcon(R.drawable.ic_warning_black_24dp);
        builder.setTitle("Warning:");
        builder.setMessage(
                "\n" +
                        "Do you want to go back?"
        );
        builder.setCancelable(true);
        // "Yes" sits on the negative button: it opens MainActivity and finishes this screen.
        builder.setNegativeButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();

                        Intent myIntent4 = new Intent(Four_unlock_b.this, MainActivity.class);
                        startActivity(myIntent4);
                        finish();
                    }
                });

        // "No" has an empty handler; the dialog closes on the click and the user stays on this
        // screen.
        builder.setPositiveButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
