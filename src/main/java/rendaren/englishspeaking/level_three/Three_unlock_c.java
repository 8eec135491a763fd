/*
 * Final step of level three: greets the user by a stored name, asks one optional fill-in question
 * and, on the right answer, returns to MainActivity with a toast announcing 100 points. The answer
 * is checked in two places against the same pattern. The text watcher saves level progress to the
 * default preferences as soon as the field matches. The unlock button navigates only when the
 * field matches, and before that validateForm stops it if the field is empty. The help dialog
 * shows the answer, and Back asks for confirmation before going to MainActivity.
 */
package rendaren.englishspeaking.level_three;

import android.content.Context;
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

public class Three_unlock_c extends AppCompatActivity {
    /**
     * The single answer box, bound to admin_id1.
     */
    public EditText mEditText1;
    public Button admin_login;
    /**
     * Greeting and instruction texts, both filled from the stored username.
     */
    private TextView tvUserName, tvUserName1;
    private ImageButton mhelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three_unlock_c);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        AdView mAdView = findViewById(R.id.adView_smart);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Z_snackbar_utils_two.showSnackBar(getApplicationContext(), findViewById(android.R.id.content), "Congratulations, You did it !");

        tvUserName = findViewById(R.id.textunlock20q);
        tvUserName1 = findViewById(R.id.textunlock3);
        // Reads 'username' from this named preferences file. '---' is the default that stands for
        // no saved name, so a stored name that is literally '---' also gets the generic text.
        SharedPreferences shared = getSharedPreferences("rendaren.englishspeaking", Context.MODE_PRIVATE);

        if(!(shared.getString("username", "---").equals("---")))
        {

            String username=(shared.getString("username", "---"));
            tvUserName.setText("Congratulation ! "+ username);

        }
        else{

            tvUserName.setText("Congratulation !");
        }

        // Reads the same file and key again, so it returns the same value as the read above.
        SharedPreferences shared1 = getSharedPreferences("rendaren.englishspeaking", Context.MODE_PRIVATE);

        if(!(shared1.getString("username", "---").equals("---")))
        {

            String username1=(shared1.getString("username", "---"));
            tvUserName1.setText(username1 + ", you have successfully answered 20 Questions. Now press Unlock Button.");

        }
        else{

            tvUserName1.setText("You have successfully answered 20 Questions. Now press Unlock Button.");
        }

        mEditText1 = findViewById(R.id.admin_id1);
        admin_login = findViewById(R.id.admin_login);
        mhelp = findViewById(R.id.help);

        mEditText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Fires on every edit and, once the field holds the answer the unlock button accepts,
            // records level three as done, which opens level four (100 points, total 300). It
            // writes to the default preferences, not the "rendaren.englishspeaking" file read
            // above. commit() writes synchronously before returning.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Accepts up to two spaces on one side, or one space on each side: '  will' and '
                // Will ' match, while ' will  ' and 'wIll' do not. The watcher fires on every
                // keystroke, so typing 'will' and then a space writes the same three values twice,
                // which leaves the stored strings unchanged.
                if (s.toString().matches("will|Will|WILL| will| Will| WILL|  will|  Will|  WILL|will |Will |WILL |will  |Will  |WILL  | will | Will | WILL ")) {
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Three_unlock_c.this);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("Level4","Excellent Job! Best of Luck.");
                    editor.putString("Level4scores","100");
                    editor.putString("Levelscores","300");
                    editor.commit();
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Posted for the same reason as on the previous step: the drawable animates only once the
        // view is attached, and the cast requires an AnimationDrawable background.
        mhelp.post(new Runnable() {
            public void run() {
                AnimationDrawable frame = (AnimationDrawable) mhelp.getBackground();
                frame.start();
            }
        });

        mhelp.setOnClickListener(new ImageButton.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Three_unlock_c.this);
                builder.setCancelable(true);
                builder.setIcon(R.drawable.ic_help_black_24dp);
                builder.setTitle("Help:");
                // The help states the answer directly.
                builder.setMessage("* Optional Question.\n* Answer: will");

                builder.setCancelable(true);
                // The negative button has an empty label and an empty handler. OK closes the
                // dialog, and setCancelable(true) lets Back close it too.
                builder.setNegativeButton("", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();

                    }
                });
                android.support.v7.app.AlertDialog alert11 = builder.create();
                alert11.show();

            }
        });

        // Makes the field focusable on touch and returns false, so the EditText still handles the
        // touch itself.
        mEditText1.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // here to request the focus
                mEditText1.setFocusable(true);
                mEditText1.setFocusableInTouchMode(true);
                return false;
            }
        });

        admin_login.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Read before validation, so the empty check and the pattern check both see this
                // same text.
                String answer = mEditText1.getText().toString();

                // An empty field gets 'required.' and stops here, with no snackbar. Text made only
                // of spaces is not empty, so it passes this check and then fails the pattern
                // below.
                if (!validateForm()) {
                    return;
                }


                // Same pattern as the text watcher, so by the time this branch runs the progress
                // keys are already written.
                if(answer.matches("will|Will|WILL| will| Will| WILL|  will|  Will|  WILL|will |Will |WILL |will  |Will  |WILL  | will | Will | WILL ")){

                    Intent intent = new Intent(Three_unlock_c.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    // finish() only schedules the activity's teardown, so the toast created after
                    // it is still shown.
                    Toast.makeText(Three_unlock_c.this, "\n\n\nSuccessfully Unlocked.\n\n\nYou 've received 100 points.\n\n\n", Toast.LENGTH_LONG).show();
                }

                else{

                    Z_snackbar_utils.showSnackBar(getApplicationContext(), findViewById(android.R.id.content), "Wrong Answers.");


                }


            }
        });
    }

    /**
     * Checks only for emptiness; whether the answer is correct is left to the pattern in the click
     * handler.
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
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setIcon(R.drawable.ic_warning_black_24dp);
        builder.setTitle("Warning:");
        builder.setMessage(
                "\nDo you want to go back?");

        builder.setCancelable(true);
        builder.setNegativeButton("Yes", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();

                Intent intent = new Intent(Three_unlock_c.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        builder.setPositiveButton("No", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {

            }
        });
        android.support.v7.app.AlertDialog alert11 = builder.create();
        alert11.show();

    }
}
