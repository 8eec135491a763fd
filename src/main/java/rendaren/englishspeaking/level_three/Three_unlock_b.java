/*
 * Runs the ten-blank exercise for one step of level three, with a banner ad and an animated help
 * button. Pressing the submit button first calls validateForm, which marks each field whose text
 * misses its accepted pattern. It then checks all ten fields against the same patterns. Only when
 * every field matches does it open Three_unlock_c and finish itself; otherwise a snackbar reports
 * wrong answers. The help dialog can send the user to Video_ads_page, and the Back key asks for
 * confirmation before returning to Three_level.
 */
package rendaren.englishspeaking.level_three;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import rendaren.englishspeaking.R;
import rendaren.englishspeaking.Three_level;
import rendaren.englishspeaking.Video_ads_page;
import rendaren.englishspeaking.Z_snackbar_utils;
import rendaren.englishspeaking.Z_snackbar_utils_two;

public class Three_unlock_b extends AppCompatActivity {
    /**
     * The ten answer boxes, bound in onCreate. Each field's number is the question whose pattern
     * the click handler and validateForm apply to it.
     */
    public EditText mEditText1, mEditText2, mEditText3, mEditText4, mEditText5, mEditText6, mEditText7, mEditText8, mEditText9, mEditText10;
    /**
     * The submit button; its click handler runs the answer check.
     */
    public Button admin_login;
    private TextView tvUserName;
    /**
     * The animated help button. Its background must be an AnimationDrawable, because the posted
     * runnable casts it to one.
     */
    private ImageButton mhelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.three_unlock_b);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        // Loads a banner into the adView_smart view with a default request. The layout must
        // contain that id, or loadAd throws before any answer field is wired.
        AdView mAdView = findViewById(R.id.adView_smart);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Shown each time onCreate runs, including when a configuration change recreates the
        // activity.
        Z_snackbar_utils_two.showSnackBar(getApplicationContext(), findViewById(android.R.id.content), "Congratulations, You did it !");

        mEditText1 = findViewById(R.id.textcon2);
        mEditText2 = findViewById(R.id.textcon2_2);
        mEditText3 = findViewById(R.id.textcon2_3);
        mEditText4 = findViewById(R.id.textcon2_4);
        mEditText5 = findViewById(R.id.textcon2_5);
        // From here on, the id suffix runs one ahead of the field number: mEditText6 reads
        // textcon2_7 and mEditText10 reads textcon2_11. No field in this class reads textcon2_6.
        mEditText6 = findViewById(R.id.textcon2_7);
        mEditText7 = findViewById(R.id.textcon2_8);
        mEditText8 = findViewById(R.id.textcon2_9);
        mEditText9 = findViewById(R.id.textcon2_10);
        mEditText10 = findViewById(R.id.textcon2_11);

        admin_login = findViewById(R.id.admin_login);
        mhelp = findViewById(R.id.help);

        // The start is posted to the view's queue so it runs after the views are attached; an
        // AnimationDrawable started directly inside onCreate may not animate. If the background is
        // any other drawable, the cast throws ClassCastException on the UI thread.
        mhelp.post(new Runnable() {
            public void run() {
                AnimationDrawable frame = (AnimationDrawable) mhelp.getBackground();
                frame.start();
            }
        });

        // A new dialog is built on every tap, so nothing from an earlier dialog is reused.
        mhelp.setOnClickListener(new ImageButton.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Three_unlock_b.this);
                builder.setCancelable(true);
                builder.setIcon(R.drawable.ic_help_black_24dp);
                builder.setTitle("Help:");
                // The checks are looser than these rules. Each pattern also accepts a capitalized
                // or all-capital word and one space before, after or on both sides. For example, '
                // Like' passes, while 'lIke' and '  like' (two leading spaces) fail.
                builder.setMessage("* Input only ANSWERS\n" +
                        "* Input SMALL letters\n" +
                        "* Don't keep SPACE at beginning or at end.\n" +
                        "* If your answer is two use Comma and Space at the middle of two answers, follow below Example\n" +
                        "# I ___ buy a ___ and a pen.\n" +
                        "# will, book (Input like this)\n" +
                        "\n" +
                        "Don't know answers, Want to get answers ?");

                builder.setCancelable(true);
                // The 'Yes' label sits on the negative button and 'No' on the positive one, so
                // pick the callback to edit by its label, not by its button role. Yes opens
                // Video_ads_page without finishing, so this screen stays on the back stack
                // underneath.
                builder.setNegativeButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {

                        Intent intent = new Intent(Three_unlock_b.this, Video_ads_page.class);
                        startActivity(intent);

                    }
                });
                builder.setPositiveButton("No", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {
                        // Only closes the dialog; the fields and their marks are left as they
                        // were.
                        dialog.cancel();

                    }
                });
                android.support.v7.app.AlertDialog alert11 = builder.create();
                alert11.show();

            }
        });

        // All ten touch listeners follow this shape. Each makes its field focusable on touch and
        // returns false, so the touch is not consumed and the EditText still handles the same
        // event itself.
        mEditText1.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // here to request the focus
                mEditText1.setFocusable(true);
                mEditText1.setFocusableInTouchMode(true);
                return false;
            }
        });
        mEditText2.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // here to request the focus
                mEditText2.setFocusable(true);
                mEditText2.setFocusableInTouchMode(true);
                return false;
            }
        });
        mEditText3.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // here to request the focus
                mEditText3.setFocusable(true);
                mEditText3.setFocusableInTouchMode(true);
                return false;
            }
        });
        mEditText4.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // here to request the focus
                mEditText4.setFocusable(true);
                mEditText4.setFocusableInTouchMode(true);
                return false;
            }
        });
        mEditText5.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // here to request the focus
                mEditText5.setFocusable(true);
                mEditText5.setFocusableInTouchMode(true);
                return false;
            }
        });
        mEditText6.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // here to request the focus
                mEditText6.setFocusable(true);
                mEditText6.setFocusableInTouchMode(true);
                return false;
            }
        });
        mEditText7.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // here to request the focus
                mEditText7.setFocusable(true);
                mEditText7.setFocusableInTouchMode(true);
                return false;
            }
        });
        mEditText8.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // here to request the focus
                mEditText8.setFocusable(true);
                mEditText8.setFocusableInTouchMode(true);
                return false;
            }
        });
        mEditText9.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // here to request the focus
                mEditText9.setFocusable(true);
                mEditText9.setFocusableInTouchMode(true);
                return false;
            }
        });
        mEditText10.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // here to request the focus
                mEditText10.setFocusable(true);
                mEditText10.setFocusableInTouchMode(true);
                return false;
            }
        });

        admin_login.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Called for its effect on the fields: each failing field gets a 'wrong.' error
                // mark, and each matching field has its mark cleared. The combined condition below
                // then decides whether to move on.
                validateForm();


                // The text is read raw, with no trimming or case change, because the patterns
                // themselves list every accepted spacing and case form.
                String answer1 = mEditText1.getText().toString();
                String answer2 = mEditText2.getText().toString();
                String answer3 = mEditText3.getText().toString();
                String answer4 = mEditText4.getText().toString();
                String answer5 = mEditText5.getText().toString();
                String answer6 = mEditText6.getText().toString();
                String answer7 = mEditText7.getText().toString();
                String answer8 = mEditText8.getText().toString();
                String answer9 = mEditText9.getText().toString();
                String answer10 = mEditText10.getText().toString();

                // String.matches must match the whole text, so each alternation lists its accepted
                // forms exactly, and the && chain stops at the first field that fails. For field
                // 5, 'taught, how', 'Taught , How' and ' TAUGHT HOW ' pass, but 'taught,how' and
                // 'TAUGHT how' fail. Fields 7 and 9 have no form with a space before the comma, so
                // 'is , helps' fails. Fields 2 and 6 share one pattern.
                if(answer1.matches("like|Like|LIKE| like| Like| LIKE|like |Like |LIKE | like | Like | LIKE ") &&
                        answer2.matches("swimming|Swimming|SWIMMING| swimming| Swimming| SWIMMING|swimming |Swimming |SWIMMING | swimming | Swimming | SWIMMING ")  &&
                        answer3.matches("was|Was|WAS| was| Was| WAS|was |Was |WAS | was | Was | WAS ")  &&
                        answer4.matches("when|When|WHEN| when| When| WHEN|when |When |WHEN | when | When | WHEN ")  &&
                        answer5.matches("taught, how|Taught, how|taught, How|Taught, How|TAUGHT, HOW|taught , how|Taught , how|taught , How|Taught , How|TAUGHT , HOW|taught how|Taught how|taught How|Taught How|TAUGHT HOW| taught, how| Taught, how| taught, How| Taught, How| TAUGHT, HOW| taught , how| Taught , how| taught , How| Taught , How| TAUGHT , HOW| taught how| Taught how| taught How| Taught How| TAUGHT HOW|taught, how |Taught, how |taught, How |Taught, How |TAUGHT, HOW |taught , how |Taught , how |taught , How |Taught , How |TAUGHT , HOW |taught how |Taught how |taught How |Taught How |TAUGHT HOW | taught, how | Taught, how | taught, How | Taught, How | TAUGHT, HOW | taught , how | Taught , how | taught , How | Taught , How | TAUGHT , HOW | taught how | Taught how | taught How | Taught How | TAUGHT HOW ") &&
                        answer6.matches("swimming|Swimming|SWIMMING| swimming| Swimming| SWIMMING|swimming |Swimming |SWIMMING | swimming | Swimming | SWIMMING ")  &&
                        answer7.matches("is, helps|Is, helps|Is, Helps|is, Helps|IS, HELPS|is helps|Is helps|Is Helps|is Helps|IS HELPS| is, helps| Is, helps| Is, Helps| is, Helps| IS, HELPS| is helps| Is helps| Is Helps| is Helps| IS HELPS|is, helps |Is, helps |Is, Helps |is, Helps |IS, HELPS |is helps |Is helps |Is Helps |is Helps |IS HELPS | is, helps | Is, helps | Is, Helps | is, Helps | IS, HELPS | is helps | Is helps | Is Helps | is Helps | IS HELPS ") && answer8.matches("he|He|HE| he| He| HE|he |He |HE | he | He | HE ")  &&
                        answer9.matches("is, what|Is, what|is, What|Is, What|IS, WHAT|is what|Is what|is What|Is What|IS WHAT| is, what| Is, what| is, What| Is, What| IS, WHAT| is what| Is what| is What| Is What| IS WHAT|is, what |Is, what |is, What |Is, What |IS, WHAT |is what |Is what |is What |Is What |IS WHAT | is, what | Is, what | is, What | Is, What | IS, WHAT | is what | Is what | is What | Is What | IS WHAT ") &&
                        answer10.matches("can|Can|CAN| can| Can| CAN|can |Can |CAN | can | Can | CAN ")){

                    // Three_unlock_c is the next step. finish() takes this exercise off the back
                    // stack.
                    Intent intent = new Intent(Three_unlock_b.this, Three_unlock_c.class);
                    startActivity(intent);
                    finish();
                }

                else{

                    // The fields keep their text and the marks set by validateForm, so the user
                    // only has to correct the marked boxes.
                    Z_snackbar_utils.showSnackBar(getApplicationContext(), findViewById(android.R.id.content), "Wrong Answers.");


                }


            }
        });
    }

    /**
     * Checks every field against the same pattern the click handler uses, setting 'wrong.' or
     * clearing the error mark. It has no early exit, so all wrong fields are marked at once. Keep
     * each pattern identical in both places, or a field's mark will disagree with the pass or fail
     * result.
     */
    private boolean validateForm() {
        boolean valid = true;

        String answerOne = mEditText1.getText().toString();
        if(answerOne.matches("like|Like|LIKE| like| Like| LIKE|like |Like |LIKE | like | Like | LIKE ")){
            mEditText1.setError(null);
            valid= false;
        }
        else
        {
            mEditText1.setError("wrong.");
            valid=true;
        }

        String AnswerTwo = mEditText2.getText().toString();
        if(AnswerTwo.matches("swimming|Swimming|SWIMMING| swimming| Swimming| SWIMMING|swimming |Swimming |SWIMMING | swimming | Swimming | SWIMMING ")){
            mEditText2.setError(null);
            valid =false;
        }
        else
        {
            mEditText2.setError("wrong.");
        }

        String AnswerThree = mEditText3.getText().toString();
        if (AnswerThree.matches("was|Was|WAS| was| Was| WAS|was |Was |WAS | was | Was | WAS ")){
            mEditText3.setError(null);
            valid =false;
        }
        else
        {
            mEditText3.setError("wrong.");
        }

        String AnswerFour = mEditText4.getText().toString();
        if (AnswerFour.matches("when|When|WHEN| when| When| WHEN|when |When |WHEN | when | When | WHEN ")){
            mEditText4.setError(null);
            valid =false;
        }
        else
        {
            mEditText4.setError("wrong.");
        }

        String AnswerFive = mEditText5.getText().toString();
        if (AnswerFive.matches("taught, how|Taught, how|taught, How|Taught, How|TAUGHT, HOW|taught , how|Taught , how|taught , How|Taught , How|TAUGHT , HOW|taught how|Taught how|taught How|Taught How|TAUGHT HOW| taught, how| Taught, how| taught, How| Taught, How| TAUGHT, HOW| taught , how| Taught , how| taught , How| Taught , How| TAUGHT , HOW| taught how| Taught how| taught How| Taught How| TAUGHT HOW|taught, how |Taught, how |taught, How |Taught, How |TAUGHT, HOW |taught , how |Taught , how |taught , How |Taught , How |TAUGHT , HOW |taught how |Taught how |taught How |Taught How |TAUGHT HOW | taught, how | Taught, how | taught, How | Taught, How | TAUGHT, HOW | taught , how | Taught , how | taught , How | Taught , How | TAUGHT , HOW | taught how | Taught how | taught How | Taught How | TAUGHT HOW ")){
            mEditText5.setError(null);
            valid =false;
        }
        else
        {
            mEditText5.setError("wrong.");
        }

        String AnswerSix = mEditText6.getText().toString();
        if (AnswerSix.matches("swimming|Swimming|SWIMMING| swimming| Swimming| SWIMMING|swimming |Swimming |SWIMMING | swimming | Swimming | SWIMMING ")){
            mEditText6.setError(null);
            valid =false;
        }
        else
        {
            mEditText6.setError("wrong.");
        }

        String AnswerSeven = mEditText7.getText().toString();
        if (AnswerSeven.matches("is, helps|Is, helps|Is, Helps|is, Helps|IS, HELPS|is helps|Is helps|Is Helps|is Helps|IS HELPS| is, helps| Is, helps| Is, Helps| is, Helps| IS, HELPS| is helps| Is helps| Is Helps| is Helps| IS HELPS|is, helps |Is, helps |Is, Helps |is, Helps |IS, HELPS |is helps |Is helps |Is Helps |is Helps |IS HELPS | is, helps | Is, helps | Is, Helps | is, Helps | IS, HELPS | is helps | Is helps | Is Helps | is Helps | IS HELPS ")){
            mEditText7.setError(null);
            valid =false;
        }
        else
        {
            mEditText7.setError("wrong.");
        }

        String AnswerEight = mEditText8.getText().toString();
        if (AnswerEight.matches("he|He|HE| he| He| HE|he |He |HE | he | He | HE ")){
            mEditText8.setError(null);
            valid =false;
        }
        else
        {
            mEditText8.setError("wrong.");
        }

        String AnswerNine = mEditText9.getText().toString();
        if(AnswerNine.matches("is, what|Is, what|is, What|Is, What|IS, WHAT|is what|Is what|is What|Is What|IS WHAT| is, what| Is, what| is, What| Is, What| IS, WHAT| is what| Is what| is What| Is What| IS WHAT|is, what |Is, what |is, What |Is, What |IS, WHAT |is what |Is what |is What |Is What |IS WHAT | is, what | Is, what | is, What | Is, What | IS, WHAT | is what | Is what | is What | Is What | IS WHAT ")){
            mEditText9.setError(null);
            valid =false;
        }
        else
        {
            mEditText9.setError("wrong.");
        }

        String AnswerTen = mEditText10.getText().toString();
        if(AnswerTen.matches("can|Can|CAN| can| Can| CAN|can |Can |CAN | can | Can | CAN ")){
            mEditText10.setError(null);
            valid =false;
        }
        else
        {
            mEditText10.setError("wrong.");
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
        // 'Yes' (the negative slot) starts Three_level and finishes this activity, which discards
        // the typed answers.
        builder.setNegativeButton("Yes", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();

                Intent intent = new Intent(Three_unlock_b.this, Three_level.class);
                startActivity(intent);
                finish();
            }
        });
        // 'No' needs no code because an AlertDialog dismisses itself when any of its buttons is
        // pressed.
        builder.setPositiveButton("No", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {

            }
        });
        android.support.v7.app.AlertDialog alert11 = builder.create();
        alert11.show();

    }
}
