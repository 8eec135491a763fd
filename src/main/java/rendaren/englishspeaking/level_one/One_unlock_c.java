/*
 * Shows the final optional question of the level and the unlock step that leads to MainActivity.
 * Both greeting texts are built from the stored user name. A text watcher on the single answer
 * field writes the level result to the default preferences each time an edit leaves the accepted
 * answer in the field. The unlock button first rejects an empty field through validateForm. It
 * then checks the same answer pattern and opens MainActivity with a toast about the points, or
 * shows a "Wrong Answers." snackbar. The back key asks for confirmation and returns to One_level.
 */
package rendaren.englishspeaking.level_one;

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
import rendaren.englishspeaking.One_level;
import rendaren.englishspeaking.R;
import rendaren.englishspeaking.Z_snackbar_utils;
import rendaren.englishspeaking.Z_snackbar_utils_two;

public class One_unlock_c extends AppCompatActivity {

    public Button admin_login;
    public EditText mEditText1;
    private ImageButton mhelp;
    private TextView tvUserName;
    /**
     * Second greeting line, placed under tvUserName and built from the same stored name.
     */
    private TextView tvUserName1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_unlock_c);

        //ADS
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");

        AdView mAdView = findViewById(R.id.adView_smart);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Z_snackbar_utils_two.showSnackBar(
                getApplicationContext(), findViewById(android.R.id.content), "Congratulations, You did it !");

        tvUserName = findViewById(R.id.textunlock20q);
        tvUserName1 = findViewById(R.id.textunlock3);

        SharedPreferences prefs = getSharedPreferences(
                "rendaren.englishspeaking", Context.MODE_PRIVATE);

        if (!prefs.getString("username", "---").equals("---")) {
            // For a stored name N this reads "Congratulation ! N"; a missing name, or the literal
            // "---", gives the plain text.
            tvUserName.setText("Congratulation ! " + prefs.getString("username", "---"));
        } else {
            tvUserName.setText("Congratulation !");
        }

        // Reads the same file and key as prefs, so both greeting lines always show the same name.
        SharedPreferences prefs1 = getSharedPreferences(
                "rendaren.englishspeaking", Context.MODE_PRIVATE);

        if (!prefs1.getString("username", "---").equals("---")) {
            tvUserName1.setText(prefs1.getString("username", "---") + ", you have successfully answered 20 Questions. Now press Unlock Button.");
        } else {
            tvUserName1.setText("You have successfully answered 20 Questions. Now press Unlock Button.");
        }

        // The only answer field on this screen; its accepted form is "will", in the same
        // capitalisations and space padding as the answers on the previous screen.
        mEditText1 = findViewById(R.id.admin_id1);

        admin_login = findViewById(R.id.admin_login);
        mhelp = findViewById(R.id.help);

        // An edit that leaves the right answer in the field stores the level result
        mEditText1.addTextChangedListener(new TextWatcher() {


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged fires on every change, deletions included, so the level result is
                // stored as soon as the field holds the answer that the unlock button accepts. The
                // values go to the default preferences file, not the "rendaren.englishspeaking"
                // file read above, and are stored as strings.
                if (s.toString().matches("will|Will|WILL| will| Will| WILL|  will|  Will|  WILL|will |Will |WILL |will  |Will  |WILL  | will | Will | WILL ")) {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(One_unlock_c.this).edit();
                    editor.putString("Level2", "Congratulation! You did well.");
                    editor.putString("Level2scores", "100");
                    editor.putString("Levelscores", "100");
                    // commit writes synchronously on the UI thread, and it repeats for each change
                    // that leaves the answer in the field.
                    editor.commit();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Posted so that the animation starts after the view is attached; the background must be
        // an AnimationDrawable, or the cast throws.
        mhelp.post(new Runnable() {
            @Override
            public void run() {
                ((AnimationDrawable) mhelp.getBackground()).start();
            }
        });

        mhelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final AlertDialog.Builder builder = new AlertDialog.Builder(One_unlock_c.this);
                builder.setCancelable(true);
                // Set the dialog appearance
                builder.setIcon(R.drawable.ic_help_black_24dp);

                // Set the dialog title
                builder.setTitle("Help:");

                // Set the dialog message
                builder.setMessage("* Optional Question.\n" +
                        "* Answer: will");
                builder
                        .setCancelable(true)
                        .setNegativeButton("", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });

                final AlertDialog dialog1 = builder.create();
                dialog1.show();

            }
        });

        // -- TOUCH
        mEditText1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                mEditText1.setFocusable(true);
                mEditText1.setFocusableInTouchMode(true);
                return false;
            }
        });

        admin_login.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The text is read before validation, but it is only used if the field is not
                // empty.
                String val9 = mEditText1.getText().toString();

                // An empty field gets the "required." mark and the press ends with no snackbar.
                if (!validateForm()) {
                    return;
                }

                // Whitespace-only input passes validateForm because it is not empty, and then
                // fails this match.
                if (val9.matches("will|Will|WILL| will| Will| WILL|  will|  Will|  WILL|will |Will |WILL |will  |Will  |WILL  | will | Will | WILL ")
                        ) {

                    // The level result was already written by the text watcher when the field
                    // reached this form; this branch only navigates. The activity finishes so back
                    // does not return here.
                    Intent intent = new Intent(One_unlock_c.this,
                            MainActivity.class);
                    startActivity(intent);
                    finish();
                    Toast.makeText(One_unlock_c.this, "\n\n\nSuccessfully Unlocked.\n\n\nYou 've received 100 points.\n\n\n", Toast.LENGTH_LONG).show();

                } else {
                    Z_snackbar_utils.showSnackBar(
                            getApplicationContext(), findViewById(android.R.id.content), "Wrong Answers.");
                }
            }
        });

    }

    private boolean validateForm() {
        boolean result = true;
        // TextUtils.isEmpty is true only for zero length, so spaces count as an answer.
        if (TextUtils.isEmpty(mEditText1.getText().toString())) {
            mEditText1.setError("required.");
            result = false;
        } else {
            // Clears a "required." mark left by an earlier empty press.
            mEditText1.setError(null);
            result = true;
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        // Set the dialog appearance
        builder.setIcon(R.drawable.ic_warning_black_24dp);

        // Set the dialog title

        builder.setTitle("Warning:");

        // Set the dialog message
        builder.setMessage("\nDo you want to go back?");
        builder

                .setCancelable(true)
                .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        Intent intent = new Intent(One_unlock_c.this,
                                One_level.class);
                        startActivity(intent);
                        finish();
                    }
                })
                .setPositiveButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

    }


}
