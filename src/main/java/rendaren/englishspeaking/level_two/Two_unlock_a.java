/*
 * Gates progress past level two with a ten-question fill-in quiz. onCreate loads a banner ad, puts
 * the stored username into question 7, wires the help dialog and the answer fields, and attaches
 * the check to the unlock button. On a tap, validateForm first marks each field with or without an
 * error. The handler then tests all ten answers again with String.matches, and only when every one
 * passes does it start Two_unlock_b and finish this screen; any miss shows a snackbar instead.
 * Each accepted answer is an exact whole-string alternation, so every case and spacing variant
 * must be listed one by one.
 */
package rendaren.englishspeaking.level_two;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rendaren.englishspeaking.R;
import rendaren.englishspeaking.Video_ads_page;
import rendaren.englishspeaking.Z_snackbar_utils;

/**
 * The views are looked up once in onCreate and then read by both the click handler and
 * validateForm, so onCreate must run before either of them.
 */
public class Two_unlock_a extends AppCompatActivity {

    /**
     * mEditText1 to mEditText10 hold the answers to questions 1 to 10 in order. Each is compared
     * with the pattern at the same position in both the click check and validateForm, so moving a
     * question means changing both places.
     */
    public EditText mEditText1;
    public EditText mEditText2;
    public EditText mEditText3;
    public EditText mEditText4;
    public EditText mEditText5;
    public EditText mEditText6;
    public EditText mEditText7;
    public EditText mEditText8;
    public EditText mEditText9;
    public EditText mEditText10;
    public Button admin_login;
    private ImageButton mhelp;
    private TextView tvUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two_unlock_a);
        // MobileAds is initialised with the app identifier before the banner request is built;
        // loadAd fetches asynchronously and does not hold up the quiz.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
        AdView mAdView = findViewById(R.id.adView_smart);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        tvUserName = findViewById(R.id.textunlock8);
        // The username lives in the private prefs file "rendaren.englishspeaking", and the "---"
        // default stands for no stored name. A stored name N gives "7. ___ color do N prefer ?",
        // while no name falls back to "you".
        SharedPreferences Prefs = getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        if (!Prefs.getString("username", "---").equals("---")) {
            tvUserName.setText("7. ___ color do " + Prefs.getString("username", "---") + " prefer ?");
        } else {
            tvUserName.setText("7. ___ color do you prefer ?");
        }

        mEditText1 = findViewById(R.id.admin_id1);
        mEditText2 = findViewById(R.id.admin_id2);
        mEditText3 = findViewById(R.id.admin_id3);
        mEditText4 = findViewById(R.id.admin_id4);
        mEditText5 = findViewById(R.id.admin_id5);
        mEditText6 = findViewById(R.id.admin_id6);
        mEditText7 = findViewById(R.id.admin_id7);
        mEditText8 = findViewById(R.id.admin_id8);
        mEditText9 = findViewById(R.id.admin_id9);
        mEditText10 = findViewById(R.id.admin_id10);
        admin_login = findViewById(R.id.admin_login);

        mhelp = findViewById(R.id.help);
        // Starting the animation is posted so it runs after the view is attached; the background
        // must be an AnimationDrawable or the cast throws.
        mhelp.post(new Runnable() {
            @Override
            public void run() {
                ((AnimationDrawable) mhelp.getBackground()).start();
            }
        });
        mhelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Two_unlock_a.this);
                builder.setCancelable(true);
                builder.setIcon(R.drawable.ic_help_black_24dp);
                builder.setTitle("Help:");
                builder.setMessage("* Input small letters except 2, 5, 7, 9, 10 numbers." +
                        "\n\n* Don't keep SPACE at beginning or at end." +
                        "\n\n* Don't know Answer? We recommend you to go back and learn Level- 2 well.\n\nWant to get answers ?");
                builder.setCancelable(true);
                // The labels sit on swapped roles: the negative button reads Yes and opens
                // Video_ads_page, while the positive button reads No and only cancels the dialog.
                builder.setNegativeButton("Yes",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(Two_unlock_a.this, Video_ads_page.class);
                                startActivity(intent);
                            }
                        });

                builder.setPositiveButton("No",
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

        // The field becomes focusable on touch, and returning false leaves the event unconsumed so
        // the EditText still handles the touch itself; the same listener is repeated for all ten
        // fields.
        mEditText1.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mEditText1.setFocusable(true);
                mEditText1.setFocusableInTouchMode(true);
                return false;
            }
        });

        mEditText2.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mEditText2.setFocusable(true);
                mEditText2.setFocusableInTouchMode(true);
                return false;
            }
        });

        mEditText3.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mEditText3.setFocusable(true);
                mEditText3.setFocusableInTouchMode(true);
                return false;
            }
        });

        mEditText4.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mEditText4.setFocusable(true);
                mEditText4.setFocusableInTouchMode(true);
                return false;
            }
        });

        mEditText5.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mEditText5.setFocusable(true);
                mEditText5.setFocusableInTouchMode(true);
                return false;
            }
        });

        mEditText6.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mEditText6.setFocusable(true);
                mEditText6.setFocusableInTouchMode(true);
                return false;
            }
        });

        mEditText7.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mEditText7.setFocusable(true);
                mEditText7.setFocusableInTouchMode(true);
                return false;
            }
        });

        mEditText8.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mEditText8.setFocusable(true);
                mEditText8.setFocusableInTouchMode(true);
                return false;
            }
        });

        mEditText9.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mEditText9.setFocusable(true);
                mEditText9.setFocusableInTouchMode(true);
                return false;
            }
        });

        mEditText10.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mEditText10.setFocusable(true);
                mEditText10.setFocusableInTouchMode(true);
                return false;
            }
        });


        admin_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validateForm is called here only for the error marks it sets on the fields; its
                // return value is ignored, and the decision below repeats the matching on its own.
                validateForm();

                final String ans1 = mEditText1.getText().toString();
                final String ans2 = mEditText2.getText().toString();
                final String ans3 = mEditText3.getText().toString();
                final String ans4 = mEditText4.getText().toString();
                final String ans5 = mEditText5.getText().toString();
                final String ans6 = mEditText6.getText().toString();
                final String ans7 = mEditText7.getText().toString();
                final String ans8 = mEditText8.getText().toString();
                final String ans9 = mEditText9.getText().toString();
                final String ans10 = mEditText10.getText().toString();

                // String.matches needs the whole text to equal one alternative, with no trimming.
                // For question 2, "Will " or " will " passes, but "will" followed by three spaces,
                // or "wIll", fails. Question 1 also accepts two spaces between its words.
                if (
                        (
                                ans1.matches("does not|Does not|Does Not|DOES NOT| does not| Does not| Does Not| DOES NOT|does not |Does not |Does Not |DOES NOT | does not | Does not | Does Not | DOES NOT |does  not|Does  not|Does  Not|DOES  NOT")
                                        && ans2.matches("will|Will|WILL| will| Will| WILL|  will|  Will|  WILL|will |Will |WILL |will  |Will  |WILL  | will | Will | WILL ")
                                        && ans3.matches("eat|Eat|EAT| eat| Eat| EAT|eat |Eat |EAT | eat | Eat | EAT ")
                                        && ans4.matches("aren't|Aren't|AREN'T|are not|Are not| aren't| Aren't| AREN'T| are not| Are not|aren't |Aren't |AREN'T |are not |Are not | aren't | Aren't | AREN'T | are not | Are not ")
                                        && ans5.matches("Whom|whom|WHOM| Whom| whom| WHOM|Whom |whom |WHOM | Whom | whom | WHOM ")
                                        && ans6.matches("haven't|Haven't|have not|Have not| haven't| Haven't| have not| Have not|haven't |Haven't |have not |Have not | haven't | Haven't | have not | Have not ")
                                        && ans7.matches("Which|which|WHICH| Which| which| WHICH|Which |which |WHICH | Which | which | WHICH ")
                                        && ans8.matches("has not|Has not|Has Not|HAS NOT|hasn't|Hasn't| has not| Has not| Has Not| HAS NOT| hasn't| Hasn't|has not |Has not |Has Not |HAS NOT |hasn't |Hasn't | has not | Has not | Has Not | HAS NOT | hasn't | Hasn't ")
                                        && ans9.matches("How|how|HOW| How| how| HOW|How |how |HOW | How | how | HOW ")
                                        && ans10.matches("Did|did|DID| Did| did| DID|Did |did |DID | Did | did | DID ")

                        )

                ) {
                    Intent intent = new Intent(Two_unlock_a.this, Two_unlock_b.class);
                    startActivity(intent);
                    // finish() drops the passed quiz from the back stack, so the user does not
                    // come back to it from the next screen.
                    finish();
                } else {
                    // No field is cleared on failure, so the user keeps their text and can fix
                    // only the fields that validateForm has just marked.
                    Z_snackbar_utils.showSnackBar(getApplicationContext(), findViewById(android.R.id.content), "Wrong Answers.");
                }
            }
        });
    }

    // Marks each wrong answer field with an error; a correct field clears its error.
    private boolean validateForm() {
        boolean valid = true;

        Pattern pattern;
        // Each pattern is compiled on every call and applied with matches(), the same whole-string
        // rule as the click handler. This text must stay identical to the one in onCreate, or the
        // error marks and the unlock decision will disagree.
        final String regex1 = ("does not|Does not|Does Not|DOES NOT| does not| Does not| Does Not| DOES NOT|does not |Does not |Does Not |DOES NOT | does not | Does not | Does Not | DOES NOT |does  not|Does  not|Does  Not|DOES  NOT");
        String text = mEditText1.getText().toString();
        pattern = Pattern.compile(regex1);
        Matcher m = pattern.matcher(text);
        if (m.matches()) {
            mEditText1.setError(null);
            valid = false;
        } else {
            // The "wrong." text shows as the field's error marker; setError(null) on a match
            // removes any marker left by an earlier tap.
            mEditText1.setError("wrong.");
            valid = true;
        }

        // Question 2 also lists two leading or two trailing spaces, while the other patterns allow
        // at most one space at each end.
        final String regex2 = ("will|Will|WILL| will| Will| WILL|  will|  Will|  WILL|will |Will |WILL |will  |Will  |WILL  | will | Will | WILL ");
        String text1 = mEditText2.getText().toString();
        pattern = Pattern.compile(regex2);
        Matcher m1 = pattern.matcher(text1);
        if (m1.matches()) {
            mEditText2.setError(null);
            valid = false;
        } else {
            mEditText2.setError("wrong.");
        }

        final String regex3 = ("eat|Eat|EAT| eat| Eat| EAT|eat |Eat |EAT | eat | Eat | EAT ");
        String text2 = mEditText3.getText().toString();
        pattern = Pattern.compile(regex3);
        Matcher m2 = pattern.matcher(text2);
        if (m2.matches()) {
            mEditText3.setError(null);
            valid = false;
        } else {
            mEditText3.setError("wrong.");
        }

        // Question 4 accepts both the contraction and the two-word form; the apostrophe is a plain
        // literal character in the regex.
        final String regex4 = ("aren't|Aren't|AREN'T|are not|Are not| aren't| Aren't| AREN'T| are not| Are not|aren't |Aren't |AREN'T |are not |Are not | aren't | Aren't | AREN'T | are not | Are not ");
        String text3 = mEditText4.getText().toString();
        pattern = Pattern.compile(regex4);
        Matcher m3 = pattern.matcher(text3);
        if (m3.matches()) {
            mEditText4.setError(null);
            valid = false;
        } else {
            mEditText4.setError("wrong.");
        }

        final String regex5 = ("Whom|whom|WHOM| Whom| whom| WHOM|Whom |whom |WHOM | Whom | whom | WHOM ");
        String text4 = mEditText5.getText().toString();
        pattern = Pattern.compile(regex5);
        Matcher m4 = pattern.matcher(text4);
        if (m4.matches()) {
            mEditText5.setError(null);
            valid = false;
        } else {
            mEditText5.setError("wrong.");
        }

        final String regex6 = ("haven't|Haven't|have not|Have not| haven't| Haven't| have not| Have not|haven't |Haven't |have not |Have not | haven't | Haven't | have not | Have not ");
        String text5 = mEditText6.getText().toString();
        pattern = Pattern.compile(regex6);
        Matcher m5 = pattern.matcher(text5);
        if (m5.matches()) {
            mEditText6.setError(null);
            valid = false;
        } else {
            mEditText6.setError("wrong.");
        }

        final String regex7 = ("Which|which|WHICH| Which| which| WHICH|Which |which |WHICH | Which | which | WHICH ");
        String text6 = mEditText7.getText().toString();
        pattern = Pattern.compile(regex7);
        Matcher m6 = pattern.matcher(text6);
        if (m6.matches()) {
            mEditText7.setError(null);
            valid = false;
        } else {
            mEditText7.setError("wrong.");
        }

        // Question 8 has the widest list: six spellings of "has not" and "hasn't", each with no
        // space, a leading space, a trailing space or both, 24 alternatives in all.
        final String regex8 = ("has not|Has not|Has Not|HAS NOT|hasn't|Hasn't| has not| Has not| Has Not| HAS NOT| hasn't| Hasn't|has not |Has not |Has Not |HAS NOT |hasn't |Hasn't | has not | Has not | Has Not | HAS NOT | hasn't | Hasn't ");
        String text7 = mEditText8.getText().toString();
        pattern = Pattern.compile(regex8);
        Matcher m7 = pattern.matcher(text7);
        if (m7.matches()) {
            mEditText8.setError(null);
            valid = false;
        } else {
            mEditText8.setError("wrong.");
        }

        final String regex9 = ("How|how|HOW| How| how| HOW|How |how |HOW | How | how | HOW ");
        String text8 = mEditText9.getText().toString();
        pattern = Pattern.compile(regex9);
        Matcher m8 = pattern.matcher(text8);
        if (m8.matches()) {
            mEditText9.setError(null);
            valid = false;
        } else {
            mEditText9.setError("wrong.");
        }

        final String regex10 = ("Did|did|DID| Did| did| DID|Did |did |DID | Did | did | DID ");
        String text9 = mEditText10.getText().toString();
        pattern = Pattern.compile(regex10);
        Matcher m9 = pattern.matcher(text9);
        if (m9.matches()) {
            mEditText10.setError(null);
            valid = false;
        } else {
            mEditText10.setError("wrong.");
        }
        return valid;
    }
}
