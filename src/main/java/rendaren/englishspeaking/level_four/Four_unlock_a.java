/*
 * Runs a ten-question unlock quiz: each answer field is checked against a fixed pattern, and only
 * when all ten match does the screen open Four_unlock_b and close itself. A press of admin_login
 * first calls validateForm, which marks each wrong field with an error. It then walks a chain of
 * nested checks from field 1 to field 10, and the first failing field shows a "Wrong Answers."
 * snackbar. An animated help button opens a dialog with three choices: open a store page, open
 * Video_ads_page, or just close. A banner ad is requested when the screen is created.
 */
package rendaren.englishspeaking.level_four;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import rendaren.englishspeaking.R;
import rendaren.englishspeaking.Video_ads_page;
import rendaren.englishspeaking.Z_snackbar_utils;

/**
 * Holds no state besides its view references; every check reads the fields' current text at click
 * time.
 */
public class Four_unlock_a extends AppCompatActivity {

    /**
     * Answer field for question 1; fields 1 to 10 are checked in numeric order, each against its
     * own pattern.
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
     * The only control that starts the answer check.
     */
    public Button admin_login;
    private ImageButton mhelp;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.four_unlock_a);

        // Sets up the ads SDK and loads a banner into adView_smart; the quiz wiring below does not
        // depend on the ad loading.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
         AdView mAdView_smart = findViewById(R.id.adView_smart);
         AdRequest adRequest = new AdRequest.Builder().build(); mAdView_smart.loadAd(adRequest);

        mEditText1 =  findViewById(R.id.admin_id1);
        mEditText2 =  findViewById(R.id.admin_id2);
        mEditText3 =  findViewById(R.id.admin_id3);
        mEditText4 =  findViewById(R.id.admin_id4);
        mEditText5 =  findViewById(R.id.admin_id5);
        mEditText6 =  findViewById(R.id.admin_id6);
        mEditText7 =  findViewById(R.id.admin_id7);
        mEditText8 =  findViewById(R.id.admin_id8);
        mEditText9 =  findViewById(R.id.admin_id9);
        mEditText10 =  findViewById(R.id.admin_id10);
        admin_login = findViewById(R.id.admin_login);

        mhelp =  findViewById(R.id.help);

        // The start is posted so it runs once the view is attached to the window; the cast needs
        // the button's background to be an AnimationDrawable, or it throws ClassCastException.
        mhelp.post(new Runnable() {
            @Override
            public void run() {
                AnimationDrawable frameAnimation = (AnimationDrawable) mhelp.getBackground();
                frameAnimation.start();
            }
        });

        // Builds a fresh dialog on each tap; it can be dismissed by tapping outside it or by any
        // of its three buttons.
        mhelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(Four_unlock_a.this);
                builder.setIcon(R.drawable.ic_help_black_24dp);
                builder.setTitle("Help:");
                builder.setMessage(
                        "* Input small letters."+"\n"
                                +"* Don't keep SPACE at beginning or end."+"\n\n"
                                +"* You can get answers of 1-10 Questions from 'Voice Change' app."+"\n\n"
                                +"* Download and Learn Voice Change well."+"\n\n"
                                +"or"+"\n\n"
                                +"Want to get answers ?"
                )
                        .setCancelable(true)
                        .setPositiveButton("Download",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        // ACTION_VIEW hands the store URL to whatever app handles
                                        // it; the toast and cancel run after the new activity is
                                        // requested.
                                        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                                        marketIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.voicechange&hl=en"));
                                        startActivity(marketIntent);
                                        Toast.makeText(getApplicationContext(), "Download from Google Play Store", Toast.LENGTH_LONG).show();

                                        dialog.cancel();
                                    }
                                })
                        .setNeutralButton("Yes",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        // The neutral "Yes" button opens Video_ads_page on top of
                                        // this screen, which stays in the back stack.
                                        Intent myIntent60 = new Intent(Four_unlock_a.this,Video_ads_page.class);
                                        startActivity(myIntent60);
                                        dialog.cancel();
                                    }
                                })
                        .setNegativeButton("No",
                                new DialogInterface.OnClickListener() {

                                    // "No" only closes the dialog and leaves the answers
                                    // untouched.
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                final AlertDialog alert = builder.create();
                alert.show();
            }
        });

        // Makes the field focusable on touch; returning false lets the EditText handle the same
        // touch as usual. Fields 2 to 10 repeat this listener.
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
                // Runs first so every wrong field gets its error marker, even though the chain
                // below stops at the first wrong answer.
                validateForm();

                // Reads all ten answers up front; the check below compares these copies, not the
                // live fields.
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

                // String.matches needs the whole text to equal one listed alternative: lower,
                // capitalised or upper case, with at most one space before and one after. "Been "
                // passes, but "bEEN" and "  been" fail.
                if (answer1.matches("been|Been|BEEN| been| Been| BEEN|been |Been |BEEN | been | Been | BEEN ")) {
                if (answer2.matches("broken|Broken|BROKEN| broken| Broken| BROKEN|broken |Broken |BROKEN | broken | Broken | BROKEN ")) {
                if (answer3.matches("by|By|BY| by| By| BY|by |By |BY | by | By | BY ")) {
                // Accepts "was by" with or without the comma, in the listed case mixes only. "Was
                // By" passes, "WAS by" fails, and one space is allowed at each end as with the
                // other fields.
                if (answer4.matches("was, by|Was, by|was, By|Was, By|WAS, BY|was by|Was by|was By|Was By|WAS BY| was, by| Was, by| was, By| Was, By| WAS, BY| was by| Was by| was By| Was By| WAS BY|was, by |Was, by |was, By |Was, By |WAS, BY |was by |Was by |was By |Was By |WAS BY | was, by | Was, by | was, By | Was, By | WAS, BY | was by | Was by | was By | Was By | WAS BY ")) {
                if (answer5.matches("me|Me|ME| me| Me| ME|me |Me |ME | me | Me | ME ")) {
                if (answer6.matches("be|Be|BE| be| Be| BE|be |Be |BE | be | Be | BE ")) {
                if (answer7.matches("to|To|TO| to| To| TO|to |To |TO | to | To | TO ")) {
                if (answer8.matches("is|Is|IS| is| Is| IS|is |Is |IS | is | Is | IS ")) {
                if (answer9.matches("being|Being|BEING| being| Being| BEING|being |Being |BEING | being | Being | BEING ")) {
                // Reached only when answers 1 to 9 all matched; this is the last gate before the
                // next screen.
                if (answer10.matches("helped|Helped|HELPED| helped| Helped| HELPED|helped |Helped |HELPED | helped | Helped | HELPED ")) {

                    // Opens the second unlock screen.
                    Intent myIntent4 = new Intent(Four_unlock_a.this, Four_unlock_b.class);
                    startActivity(myIntent4);
                    // Finishing removes the quiz from the back stack, so Back from the next screen
                    // does not return here.
                    finish();

                } else {
                    // This innermost else is the answer-10 failure; each outer else maps to one
                    // earlier field, and all show the same message.
                    Z_snackbar_utils.showSnackBar(Four_unlock_a.this.getApplicationContext(), findViewById(android.R.id.content), "Wrong Answers.");
                }
                } else {
                    Z_snackbar_utils.showSnackBar(Four_unlock_a.this.getApplicationContext(), findViewById(android.R.id.content), "Wrong Answers.");
                }
                } else {
                    Z_snackbar_utils.showSnackBar(Four_unlock_a.this.getApplicationContext(), findViewById(android.R.id.content), "Wrong Answers.");
                }
                } else {
                    Z_snackbar_utils.showSnackBar(Four_unlock_a.this.getApplicationContext(), findViewById(android.R.id.content), "Wrong Answers.");
                }
                } else {
                    Z_snackbar_utils.showSnackBar(Four_unlock_a.this.getApplicationContext(), findViewById(android.R.id.content), "Wrong Answers.");
                }
                } else {
                    Z_snackbar_utils.showSnackBar(Four_unlock_a.this.getApplicationContext(), findViewById(android.R.id.content), "Wrong Answers.");
                }
                } else {
                    Z_snackbar_utils.showSnackBar(Four_unlock_a.this.getApplicationContext(), findViewById(android.R.id.content), "Wrong Answers.");
                }
                } else {
                    Z_snackbar_utils.showSnackBar(Four_unlock_a.this.getApplicationContext(), findViewById(android.R.id.content), "Wrong Answers.");
                }
                } else {
                    Z_snackbar_utils.showSnackBar(Four_unlock_a.this.getApplicationContext(), findViewById(android.R.id.content), "Wrong Answers.");
                }
                } else {
                    Z_snackbar_utils.showSnackBar(Four_unlock_a.this.getApplicationContext(), findViewById(android.R.id.content), "Wrong Answers.");
                }
            }
        });

    }

    /**
     * Checks each field against the same pattern the unlock button uses, setting "wrong." on a
     * mismatch and clearing the error on a match, so all wrong fields are flagged at once.
     */
    private boolean validateForm() {
        boolean valid = true;

        String answer1 = mEditText1.getText().toString();
        // Empty text fails this pattern as well, so an empty field is marked "wrong." like a wrong
        // word.
        if (!answer1.matches("been|Been|BEEN| been| Been| BEEN|been |Been |BEEN | been | Been | BEEN ")) {
            mEditText1.setError("wrong.");
            valid = true;
        } else {
            mEditText1.setError(null);
            valid = false;
        }

        String answer2 = mEditText2.getText().toString();
        if (!answer2.matches("broken|Broken|BROKEN| broken| Broken| BROKEN|broken |Broken |BROKEN | broken | Broken | BROKEN ")) {
            mEditText2.setError("wrong.");

        } else {
            mEditText2.setError(null);
            valid = false;
        }

        String answer3 = mEditText3.getText().toString();
        if (!answer3.matches("by|By|BY| by| By| BY|by |By |BY | by | By | BY ")) {
            mEditText3.setError("wrong.");

        } else {
            mEditText3.setError(null);
            valid = false;
        }

        String answer4 = mEditText4.getText().toString();
        // Same alternatives as the unlock check for answer 4, so the marker and the final verdict
        // agree for this field.
        if (!answer4.matches("was, by|Was, by|was, By|Was, By|WAS, BY|was by|Was by|was By|Was By|WAS BY| was, by| Was, by| was, By| Was, By| WAS, BY| was by| Was by| was By| Was By| WAS BY|was, by |Was, by |was, By |Was, By |WAS, BY |was by |Was by |was By |Was By |WAS BY | was, by | Was, by | was, By | Was, By | WAS, BY | was by | Was by | was By | Was By | WAS BY ")) {
            mEditText4.setError("wrong.");

        } else {
            mEditText4.setError(null);
            valid = false;
        }

        String answer5 = mEditText5.getText().toString();
        if (!answer5.matches("me|Me|ME| me| Me| ME|me |Me |ME | me | Me | ME ")) {
            mEditText5.setError("wrong.");

        } else {
            mEditText5.setError(null);
            valid = false;
        }

        String answer6 = mEditText6.getText().toString();
        if (!answer6.matches("be|Be|BE| be| Be| BE|be |Be |BE | be | Be | BE ")) {
            mEditText6.setError("wrong.");

        } else {
            mEditText6.setError(null);
            valid = false;
        }

        String answer7 = mEditText7.getText().toString();
        if (!answer7.matches("to|To|TO| to| To| TO|to |To |TO | to | To | TO ")) {
            mEditText7.setError("wrong.");

        } else {
            mEditText7.setError(null);
            valid = false;
        }

        String answer8 = mEditText8.getText().toString();
        if (!answer8.matches("is|Is|IS| is| Is| IS|is |Is |IS | is | Is | IS ")) {
            mEditText8.setError("wrong.");

        } else {
            mEditText8.setError(null);
            valid = false;
        }

        String answer9 = mEditText9.getText().toString();
        if (!answer9.matches("being|Being|BEING| being| Being| BEING|being |Being |BEING | being | Being | BEING ")) {
            mEditText9.setError("wrong.");

        } else {
            mEditText9.setError(null);
            valid = false;
        }

        String answer10 = mEditText10.getText().toString();
        if (!answer10.matches("helped|Helped|HELPED| helped| Helped| HELPED|helped |Helped |HELPED | helped | Helped | HELPED ")) {
            mEditText10.setError("wrong.");

        } else {
            mEditText10.setError(null);
            valid = false;
        }
        return valid;
    }
}
