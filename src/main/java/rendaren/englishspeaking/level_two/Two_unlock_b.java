/*
 * Final step of the level-two unlock, reached after the ten-question quiz. It congratulates the
 * user by name and asks one optional question whose answer is "will". Typing that answer already
 * saves the level scores through a TextWatcher, before any button is pressed. The unlock button
 * then requires a non-empty field via validateForm, re-checks the same pattern, and on success
 * opens MainActivity with a points toast. Back is intercepted by a confirmation dialog that leads
 * to Two_level.
 */
package rendaren.englishspeaking.level_two;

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
import rendaren.englishspeaking.Two_level;
import rendaren.englishspeaking.Z_snackbar_utils;
import rendaren.englishspeaking.Z_snackbar_utils_two;

public class Two_unlock_b extends AppCompatActivity {

    public EditText mEditText1;
    public Button admin_login;
    private ImageButton mhelp;
    private TextView tvUserName;
    private TextView tvUserName1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two_unlock_b);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
        AdView mAdView = findViewById(R.id.adView_smart);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The success snackbar comes from the second snackbar helper and is shown as soon as the
        // screen opens, before any input.
        Z_snackbar_utils_two.showSnackBar(getApplicationContext(), findViewById(android.R.id.content), "Congratulations, You did it !");

        tvUserName = findViewById(R.id.textunlock20q);
        tvUserName1 = findViewById(R.id.textunlock3);

        // Both greeting lines read the same username from the private "rendaren.englishspeaking"
        // file, with "---" again meaning that no name is stored.
        SharedPreferences Prefs = getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        if (!Prefs.getString("username", "---").equals("---")) {
            tvUserName.setText("Congratulation ! " + Prefs.getString("username", "---"));
        } else {
            tvUserName.setText("Congratulation !");
        }

        SharedPreferences Prefs1 = getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        if (!Prefs1.getString("username", "---").equals("---")) {
            tvUserName1.setText(Prefs1.getString("username", "---") + ", you have successfully answered 10 Questions. Now press Unlock Button.");
        } else {
            tvUserName1.setText("You have successfully answered 10 Questions. Now press Unlock Button.");
        }

        mEditText1 = findViewById(R.id.admin_id1);
        admin_login = findViewById(R.id.admin_login);
        mhelp = findViewById(R.id.help);

        mEditText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            // An edit that leaves the right answer in the field records the level's completion
            // scores.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Scores go to the default shared preferences, not the
                // "rendaren.englishspeaking" file that holds the username, so readers must use
                // the default file. This runs on every character change and, while the field holds
                // the answer the unlock button accepts, rewrites the same three values each time.
                // commit() writes synchronously on the UI thread.
                if (s.toString().matches("will|Will|WILL| will| Will| WILL|  will|  Will|  WILL|will |Will |WILL |will  |Will  |WILL  | will | Will | WILL ")) {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(Two_unlock_b.this).edit();
                    // All three values are stored as strings, including the numeric scores, so
                    // readers must fetch them with getString.
                    editor.putString("Level3", "Well Done! Keep it up.");
                    editor.putString("Level3scores", "100");
                    editor.putString("Levelscores", "200");
                    editor.commit();
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }

        });

        // The animation start is posted so the help button is laid out first; its background has
        // to be an AnimationDrawable.
        mhelp.post(new Runnable() {
            @Override
            public void run() {
                ((AnimationDrawable) mhelp.getBackground()).start();
            }
        });
        mhelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Two_unlock_b.this);
                builder.setCancelable(true);
                builder.setIcon(R.drawable.ic_help_black_24dp);
                builder.setTitle("Help:");
                builder.setMessage("* Optional Question." +
                        "\n* Answer: will");
                builder.setCancelable(true);
                // The negative button gets an empty label and a listener that does nothing; only
                // OK acts, cancelling the dialog.
                builder.setNegativeButton("",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog helpDialog = builder.create();
                helpDialog.show();
            }
        });

        // Makes the field focusable on touch; returning false lets the EditText handle the touch
        // as usual.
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
            public void onClick(View view) {
                final String answer = mEditText1.getText().toString();

                // An empty field stops here with a "required." error, so the pattern test below
                // runs only on non-empty text.
                if (!validateForm()) {
                    return;
                }
                // This is the same whole-string pattern the TextWatcher uses, so when this passes
                // the scores have already been committed.
                if (((answer.matches("will|Will|WILL| will| Will| WILL|  will|  Will|  WILL|will |Will |WILL |will  |Will  |WILL  | will | Will | WILL ")))) {
                    Intent intent = new Intent(Two_unlock_b.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    // A toast is not part of the activity's window, so it can still show after
                    // finish() has been called.
                    Toast.makeText(Two_unlock_b.this, "" +
                            "\n\n\nSuccessfully Unlocked." +
                            "\n\n\nYou 've received 100 points." +
                            "\n\n\n", Toast.LENGTH_LONG).show();
                } else {
                    Z_snackbar_utils.showSnackBar(getApplicationContext(), findViewById(android.R.id.content), "Wrong Answers.");
                }
            }
        });
    }

    /**
     * Marks the field and returns false only when the text has length zero; text made only of
     * spaces passes here and is left to the pattern check.
     */
    private boolean validateForm() {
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

    /**
     * super is not called, so Back never leaves the screen directly. Only the dialog's Yes moves
     * away, by starting Two_level and finishing; No or cancelling keeps the user here.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Two_unlock_b.this);
        builder.setCancelable(true);
        builder.setIcon(R.drawable.ic_warning_black_24dp);
        builder.setTitle("Warning:");
        builder.setMessage("\nDo you want to go back?");
        builder.setCancelable(true);
        builder.setNegativeButton("Yes",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Yes sits on the negative button. The dialog is cancelled before
                        // switching screens so it is not left attached to the finishing activity.
                        dialog.cancel();
                        Intent intent = new Intent(Two_unlock_b.this, Two_level.class);
                        startActivity(intent);
                        Two_unlock_b.this.finish();
                    }
                });

        builder.setPositiveButton("No",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        AlertDialog helpDialog = builder.create();
        helpDialog.show();
    }
}
