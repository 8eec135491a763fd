/*
 * Runs a fill-in-the-blank quiz screen that greets the user by a stored name and checks ten typed
 * answers before letting them go on. onCreate does all the wiring: it loads a banner ad, builds
 * five greeting lines from the "username" preference, binds the ten answer fields, starts the help
 * button's animation and attaches the listeners. Pressing the Unlock button first calls
 * validateForm so each field shows its own error mark, then tests the answers again against the
 * same exact-string patterns. It then either opens Three_unlock_b and closes this screen, or shows
 * a "Wrong Answers." snackbar. The help button opens a dialog that explains the input format and
 * offers the video ad page.
 */
package rendaren.englishspeaking.level_three;

import android.content.Context;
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

import rendaren.englishspeaking.R;
import rendaren.englishspeaking.Video_ads_page;
import rendaren.englishspeaking.Z_snackbar_utils;

/**
 * Level three quiz screen with ten answer fields. The user moves on to Three_unlock_b only when
 * every field matches its accepted answers in the Unlock button's check; any mismatch keeps the
 * user here.
 */
public class Three_unlock_a extends AppCompatActivity {

    /**
     * The ten answer fields, bound in onCreate and read in this same order by both the Unlock
     * check and validateForm, so field N is always tested against answer pattern N.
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


    /**
     * Greeting lines whose text depends on the stored user name; tvUserName1 to tvUserName5 are
     * filled in onCreate.
     */
    private TextView tvUserName1;
    private TextView tvUserName2;
    private TextView tvUserName3;
    private TextView tvUserName4;
    private TextView tvUserName5;
    private TextView tvUserName6;
    private TextView tvUserName7;


    /**
     * The Unlock button; its click listener runs the whole answer check.
     */
    public Button admin_login;
    /**
     * Help button whose background is started as a frame animation once the view has been posted.
     */
    private ImageButton mhelp;

    /**
     * Wires the screen in one pass: layout, ad, greetings, view lookups, help dialog, focus
     * handling and the Unlock check. Every findViewById call depends on setContentView having run
     * first, because it searches only the layout inflated there.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three_unlock_a);

        // The Mobile Ads SDK is initialized before the banner request below is built and loaded
        // into the adView_smart view.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");

        AdView mAdView = findViewById(R.id.adView_smart);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        //Welcome_message
        tvUserName1 = findViewById(R.id.textcon1_1);
        // The "username" key in the "rendaren.englishspeaking" preferences file uses "---" as
        // its not-set marker. A stored name that is literally "---" is therefore treated as no
        // name, and the "Sam" or nameless text is shown.
        SharedPreferences prefs1 = this.getSharedPreferences("rendaren.englishspeaking", Context.MODE_PRIVATE);
        if (!prefs1.getString("username", "---").equals("---")) {
            // With a stored name such as "Kim", this line reads "Hi Kim, Can you speak English ?".
            tvUserName1.setText("Hi " + prefs1.getString("username", "---")+", Can you speak English ?");
        } else {
            tvUserName1.setText("Hi Sam ! Can you speak English ?");
        }

        // Unlike the first line, the nameless fallback here simply drops the name instead of using
        // "Sam".
        tvUserName2 = findViewById(R.id.textcon1_3);
        // getSharedPreferences returns the same cached instance for the same file name within the
        // process, so prefs2 to prefs5 read the same stored name as prefs1.
        SharedPreferences prefs2 = this.getSharedPreferences("rendaren.englishspeaking", Context.MODE_PRIVATE);
        if (!prefs2.getString("username", "---").equals("---")) {
            tvUserName2.setText(prefs2.getString("username", "---")+", If you really  want  you could learn English from 'English Speaking' App.");
        } else {
            tvUserName2.setText("If you really  want  you could learn English from 'English Speaking' App.");
        }

        tvUserName3 = findViewById(R.id.textcon1_5);
        SharedPreferences prefs3 = this.getSharedPreferences("rendaren.englishspeaking", Context.MODE_PRIVATE);
        if (!prefs3.getString("username", "---").equals("---")) {
            tvUserName3.setText("Great. "+prefs3.getString("username", "---")+", there are some Level of English Grammar in the App. You should study those level carefully. One or two hours a day should be enough to practice English. Isn't it?");
        } else {
            tvUserName3.setText("Great. Sam, there are some Level of English Grammar in the App. You should study those level carefully. One or two hours a day should be enough to practice English. Isn't it?");
        }

        tvUserName4 = findViewById(R.id.textcon1_9);
        SharedPreferences prefs4 = this.getSharedPreferences("rendaren.englishspeaking", Context.MODE_PRIVATE);
        if (!prefs4.getString("username", "---").equals("---")) {
            tvUserName4.setText("Don’t be worried. Be patient. " +prefs4.getString("username", "---")+", gradually you will be able to Speaking in English.");
        } else {
            tvUserName4.setText("Don’t be worried. Be patient, gradually you will be able to Speaking in English.");
        }

        tvUserName5 = findViewById(R.id.textcon1_11);
        SharedPreferences prefs5 = this.getSharedPreferences("rendaren.englishspeaking", Context.MODE_PRIVATE);
        if (!prefs5.getString("username", "---").equals("---")) {
            tvUserName5.setText("Okay. So "+prefs5.getString("username", "---")+" bye for today and see you tomorrow.");
        } else {
            tvUserName5.setText("Okay. So Sam bye for today and see you tomorrow.");
        }

        // The answer fields map to ids textcon2 and textcon2_2 to textcon2_5, then textcon2_7 to
        // textcon2_11, so mEditText6 is bound to textcon2_7, not textcon2_6.
        mEditText1 = findViewById(R.id.textcon2);
        mEditText2 = findViewById(R.id.textcon2_2);
        mEditText3 = findViewById(R.id.textcon2_3);
        mEditText4 = findViewById(R.id.textcon2_4);
        mEditText5 = findViewById(R.id.textcon2_5);
        mEditText6 = findViewById(R.id.textcon2_7);
        mEditText7 = findViewById(R.id.textcon2_8);
        mEditText8 = findViewById(R.id.textcon2_9);
        mEditText9 = findViewById(R.id.textcon2_10);
        mEditText10 = findViewById(R.id.textcon2_11);

        admin_login = findViewById(R.id.admin_login);
        mhelp = findViewById(R.id.help);

        // Starting an AnimationDrawable while onCreate is still running may not animate, because
        // the view is not attached to a window yet; posting the start runs it after the view is
        // attached.
        mhelp.post(new Runnable() {
            @Override
            public void run() {
                // The cast needs the help button's background to be an AnimationDrawable; any
                // other drawable type would throw ClassCastException here.
                final AnimationDrawable background = (AnimationDrawable) mhelp.getBackground();
                background.start();
            }
        });

        mhelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Three_unlock_a.this);
                builder.setCancelable(true);
                builder.setIcon(R.drawable.ic_help_black_24dp);
                builder.setTitle("Help:");
                // These input rules describe what the Unlock button's patterns accept. Two blanks
                // go in one field, separated by a comma and a space.
                builder.setMessage("* Input only ANSWERS\n" +
                        "* Input SMALL letters\n" +
                        "* Don't keep SPACE at beginning or at end.\n" +
                        "* If your answer is two use Comma and Space at the middle of two answers, follow below Example\n" +
                        "# I ___ buy a ___ and a pen.\n" +
                        "# will, book (Input like this)\n" +
                        "* If your answer is one but 2 words use Space at the middle of 2 words, follow below Example\n" +
                        "# I ___ going to office.\n" +
                        "# will be (Input like this)\n" +
                        "\nDon't know answers, Want to get answers ?");
                builder.setCancelable(true);

                // The button labeled "Yes" is registered in the negative slot and "No" in the
                // positive slot, so the labels, not the slot roles, decide what the user sees;
                // swapping only the labels would swap the actions.
                builder.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the video ad page on top of this screen without finishing it, so
                        // the typed answers are still there when the user comes back.
                        Intent next = new Intent(Three_unlock_a.this, Video_ads_page.class);
                        startActivity(next);
                    }
                });

                builder.setPositiveButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        // Each answer field is made focusable on its first touch. Returning false lets the touch
        // go on to the field's own handling, so the same tap still places the cursor and can bring
        // up the keyboard.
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
            public void onClick(View v) {
                // validateForm runs only for its side effect of setting or clearing each field's
                // "wrong." error; the decision to move on is taken by the condition below, which
                // repeats the same patterns.
                validateForm();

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

                // Each String.matches call must match the whole text, so every alternative is one
                // exact accepted spelling. For field 1, "can, am" and " can am " pass, but
                // "can,am" fails because that exact form is not listed. All ten conditions are
                // joined by &&, so testing stops at the first failing field.
                if (answer1.matches("can, am|Can, am|Can, Am|can, Am|can am|Can am|Can Am|can Am| can, am| Can, am| Can, Am| can, Am| can am| Can am| Can Am|can Am |can, am |Can, am |Can, Am |can, Am |can am |Can am |Can Am |can  Am | can, am | Can, am | Can, Am | can, Am | can am | Can am | Can Am | can Am |CAN, AM| CAN AM") && answer2.matches("never, an|Never, an|Never, An|never, An| never, an| Never, an| Never, An| never, An|never, an |Never, an |Never, An |never, An | never, an | Never, an | Never, An | never, An |never an|Never an|Never An|never An") && answer3.matches("how|How|HOW| how| How| HOW|how |How |HOW | how | How | HOW ") && answer4.matches("will, will|Will, will|Will, Will|WILL, WILL|will , will|Will , will|Will , Will|WILL , WILL|will will|Will will|Will Will|WILL WILL| will, will| Will, will| Will, Will| WILL, WILL| will , will| Will , will| Will , Will| WILL , WILL| will will| Will will| Will Will| WILL WILL|will, will |Will, will |Will, Will |WILL, WILL |will , will |Will , will |Will , Will |WILL , WILL |will will |Will will |Will Will |WILL WILL | will, will | Will, will | Will, Will | WILL, WILL | will , will | Will , will | Will , Will | WILL , WILL | will will | Will will | Will Will | WILL WILL ") && answer5.matches("be|Be|BE| be| Be| BE|be |Be |BE | be | Be | BE ") && answer6.matches("do not|Do not|Do Not|DO NOT|do Not|don't|Don't|DON'T| do not| Do not| Do Not| DO NOT| do Not| don't| Don't| DON'T|do not |Do not |Do Not |DO NOT |do Not |don't |Don't |DON'T | do not | Do not | Do Not | DO NOT | do Not | don't | Don't | DON'T ") && answer7.matches("worried|Worried|WORRIED| worried| Worried| WORRIED|worried |Worried |WORRIED | worried | Worried | WORRIED ") && answer8.matches("is, to|Is, to|Is, To|IS, TO|is, To|is , to|Is , to|Is , To|IS , TO|is , To| is, to| Is, to| Is, To| IS, TO| is, To| is , to| Is , to| Is , To| IS , TO| is , To|is, to |Is, to |Is, To |IS, TO |is, To |is , to |Is , to |Is , To |IS , TO |is , To | is, to | Is, to | Is, To | IS, TO | is, To | is , to | Is , to | Is , To | IS , TO | is , To |is to|Is to|Is To|IS TO| is to| Is to| Is To| IS TO|is to |Is to |Is To |IS TO | is to | Is to | Is To | IS TO ") && answer9.matches("will be|Will be|will Be|Will Be|WILL BE| will be| Will be| will Be| Will Be| WILL BE|will be |Will be |will Be |Will Be |WILL BE | will be | Will be | will Be | Will Be | WILL BE ") && answer10.matches("thanks|Thanks|THANKS| thanks| Thanks| THANKS|thanks |Thanks |THANKS | thanks | Thanks | THANKS ")) {
                    // Reached only when all ten fields match; Three_unlock_b is opened as the next
                    // screen.
                    Intent next = new Intent(Three_unlock_a.this, Three_unlock_b.class);
                    startActivity(next);
                    // Finishing this screen removes it from the back stack, so Back from
                    // Three_unlock_b does not return to the quiz.
                    finish();

                } else {
                    // Any single mismatch lands here; the snackbar is shown over the activity's
                    // root content view, and each field's own error mark set by validateForm tells
                    // the user which answers failed.
                    Z_snackbar_utils.showSnackBar(getApplicationContext(), findViewById(android.R.id.content), "Wrong Answers.");
                }
            }
        });
    }

    /**
     * Checks each of the ten fields in order against its accepted answers. A match clears that
     * field's error and a mismatch sets "wrong.", so after a submit every field shows its own
     * state. Each field's pattern mirrors the same field's pattern in the Unlock button's check.
     */
    private boolean validateForm() {

        // Holds the value this method returns; each branch below updates it.
        boolean result = true;

        String answer1 = mEditText1.getText().toString();

        // Same exact-string rule as the Unlock check: "Can Am" passes and clears the mark, while
        // "can am." fails because of the trailing full stop.
        if (answer1.matches("can, am|Can, am|Can, Am|can, Am|can am|Can am|Can Am|can Am| can, am| Can, am| Can, Am| can, Am| can am| Can am| Can Am|can Am |can, am |Can, am |Can, Am |can, Am |can am |Can am |Can Am |can  Am | can, am | Can, am | Can, Am | can, Am | can am | Can am | Can Am | can Am |CAN, AM| CAN AM")) {
            mEditText1.setError(null);
            result = false;
        } else {
            mEditText1.setError("wrong.");
            result = true;
        }

        String answer2 = mEditText2.getText().toString();

        // Both "never, an" and "never an" pass, so the comma between the two blanks is optional
        // for this field.
        if (answer2.matches("never, an|Never, an|Never, An|never, An| never, an| Never, an| Never, An| never, An|never, an |Never, an |Never, An |never, An | never, an | Never, an | Never, An | never, An |never an|Never an|Never An|never An")) {
            mEditText2.setError(null);
            result = false;

        } else {
            mEditText2.setError("wrong.");

        }

        String answer3 = mEditText3.getText().toString();

        // Only one leading or trailing space is allowed around the word; "how  " with two trailing
        // spaces fails.
        if (answer3.matches("how|How|HOW| how| How| HOW|how |How |HOW | how | How | HOW ")) {
            mEditText3.setError(null);
            result = false;
        } else {
            mEditText3.setError("wrong.");
        }

        String answer4 = mEditText4.getText().toString();

        // Also accepts a space before the comma, as in "will , will", which the help text's
        // example form does not show.
        if (answer4.matches("will, will|Will, will|Will, Will|WILL, WILL|will , will|Will , will|Will , Will|WILL , WILL|will will|Will will|Will Will|WILL WILL| will, will| Will, will| Will, Will| WILL, WILL| will , will| Will , will| Will , Will| WILL , WILL| will will| Will will| Will Will| WILL WILL|will, will |Will, will |Will, Will |WILL, WILL |will , will |Will , will |Will , Will |WILL , WILL |will will |Will will |Will Will |WILL WILL | will, will | Will, will | Will, Will | WILL, WILL | will , will | Will , will | Will , Will | WILL , WILL | will will | Will will | Will Will | WILL WILL ")) {
            mEditText4.setError(null);
            result = false;
        } else {
            mEditText4.setError("wrong.");
        }

        String answer5 = mEditText5.getText().toString();

        // A single short word; "Be" and " BE " pass, but "bE" fails because mixed case is only
        // accepted in the listed spellings.
        if (answer5.matches("be|Be|BE| be| Be| BE|be |Be |BE | be | Be | BE ")) {
            mEditText5.setError(null);
            result = false;
        } else {
            mEditText5.setError("wrong.");
        }

        String answer6 = mEditText6.getText().toString();

        // Accepts the full form and the contraction; the contraction must use the straight
        // apostrophe, so "don’t" typed with a curly apostrophe fails.
        if (answer6.matches("do not|Do not|Do Not|DO NOT|do Not|don't|Don't|DON'T| do not| Do not| Do Not| DO NOT| do Not| don't| Don't| DON'T|do not |Do not |Do Not |DO NOT |do Not |don't |Don't |DON'T | do not | Do not | Do Not | DO NOT | do Not | don't | Don't | DON'T ")) {
            mEditText6.setError(null);
            result = false;
        } else {
            mEditText6.setError("wrong.");
        }

        String answer7 = mEditText7.getText().toString();

        // Same one-word rule: lower, capitalized or all-caps, with at most one space on each side.
        if (answer7.matches("worried|Worried|WORRIED| worried| Worried| WORRIED|worried |Worried |WORRIED | worried | Worried | WORRIED ")) {
            mEditText7.setError(null);
            result = false;
        } else {
            mEditText7.setError("wrong.");
        }

        String answer8 = mEditText8.getText().toString();

        // Accepts "is, to", "is , to" and "is to" in the listed cases, so the comma is optional
        // here as in field 2.
        if (answer8.matches("is, to|Is, to|Is, To|IS, TO|is, To|is , to|Is , to|Is , To|IS , TO|is , To| is, to| Is, to| Is, To| IS, TO| is, To| is , to| Is , to| Is , To| IS , TO| is , To|is, to |Is, to |Is, To |IS, TO |is, To |is , to |Is , to |Is , To |IS , TO |is , To | is, to | Is, to | Is, To | IS, TO | is, To | is , to | Is , to | Is , To | IS , TO | is , To |is to|Is to|Is To|IS TO| is to| Is to| Is To| IS TO|is to |Is to |Is To |IS TO | is to | Is to | Is To | IS TO ")) {
            mEditText8.setError(null);
            result = false;
        } else {
            mEditText8.setError("wrong.");
        }

        String answer9 = mEditText9.getText().toString();

        // One answer made of two words, as in the help example "will be"; a comma between them,
        // "will, be", fails.
        if (answer9.matches("will be|Will be|will Be|Will Be|WILL BE| will be| Will be| will Be| Will Be| WILL BE|will be |Will be |will Be |Will Be |WILL BE | will be | Will be | will Be | Will Be | WILL BE ")) {
            mEditText9.setError(null);
            result = false;
        } else {
            mEditText9.setError("wrong.");
        }

        String answer10 = mEditText10.getText().toString();

        // Last field; once this check has run, every field shows its own error state.
        if (answer10.matches("thanks|Thanks|THANKS| thanks| Thanks| THANKS|thanks |Thanks |THANKS | thanks | Thanks | THANKS ")) {
            mEditText10.setError(null);
            result = false;
        } else {
            mEditText10.setError("wrong.");
        }

        // The caller in the Unlock listener does not use this value; the answer decision is made
        // there.
        return result;
    }

}
