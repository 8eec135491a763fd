/*
 * Runs a ten-answer grammar check that must be passed to move on to the next unlock screen.
 * onCreate loads a banner ad, shows a greeting snackbar and fills question 20 with the stored user
 * name. It then wires a pulsing help button, touch listeners that make the answer fields
 * focusable, and the unlock button. Pressing unlock first runs validateForm to put error marks on
 * the wrong fields. The click handler then matches all ten answers itself: if every one passes it
 * opens One_unlock_c and finishes this screen, and otherwise it shows a "Wrong Answers." snackbar.
 * The back key is replaced by a confirmation dialog that returns to One_level.
 */
package rendaren.englishspeaking.level_one;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import rendaren.englishspeaking.One_level;
import rendaren.englishspeaking.R;
import rendaren.englishspeaking.Video_ads_page;
import rendaren.englishspeaking.Z_snackbar_utils;
import rendaren.englishspeaking.Z_snackbar_utils_two;

public class One_unlock_b extends AppCompatActivity {

    /**
     * Unlock button that submits the ten answers; its listener is set at the end of onCreate.
     */
    public Button admin_login;
    /**
     * The ten answer fields are bound to admin_id1..admin_id10 and hold the answers in this order:
     * am, have, was, goes, flown, been, Future Continuous, were, tomorrow, is. validateForm and
     * the unlock handler both depend on this order.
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
    private ImageButton mhelp;
    /**
     * Shows the text of question 20, whose blank is answered in mEditText10 (accepted answer
     * "is").
     */
    private TextView tvUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_unlock_b);

        //ADS
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");

        // Requires a view with id adView_smart in layout one_unlock_b; if it is missing,
        // findViewById returns null and loadAd throws.
        AdView mAdView = findViewById(R.id.adView_smart);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Shown on every onCreate, so it appears again when the activity is recreated, for example
        // after a rotation.
        Z_snackbar_utils_two.showSnackBar(
                getApplicationContext(), findViewById(android.R.id.content), "Congratulations, You did it !");

        tvUserName = findViewById(R.id.textunlock11);
        // The name is read from the private preferences file "rendaren.englishspeaking";
        // One_unlock_c reads the same file.
        SharedPreferences prefs = getSharedPreferences(
                "rendaren.englishspeaking", Context.MODE_PRIVATE);

        // "---" is both the default for a missing key and the marker for "no name", so a stored
        // name that is literally "---" is treated as absent. For a stored name N the text reads
        // "20. English ___ N's favorite subject."
        if (!prefs.getString("username", "---").equals("---")) {
            tvUserName.setText("20. English ___ " + prefs.getString("username", "---")+"'s" +" favorite subject." );
        } else {
            tvUserName.setText("20. English ___ my favorite subject.");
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

        // The animation is started in a posted Runnable so that it runs after the view is
        // attached. The help button's background must be an AnimationDrawable, or this cast throws
        // a ClassCastException.
        mhelp.post(new Runnable() {
            @Override
            public void run() {
                ((AnimationDrawable) mhelp.getBackground()).start();
            }
        });

        // Opens a help dialog with three choices: Download opens a store page, Yes opens
        // Video_ads_page, and No only closes the dialog.
        mhelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final AlertDialog.Builder builder = new AlertDialog.Builder(One_unlock_b.this);

                // Set the dialog appearance
                builder.setIcon(R.drawable.ic_help_black_24dp);

                // Set the dialog title
                builder.setTitle("Help:");

                // Set the dialog message
                builder.setMessage("* You can get answers of 11-20 Questions from Tense Easy Way app.\n\n" +
                        "* Download and Learn Tense well.\n\n" +
                        "or\n\n" +
                        "Want to get answers ?")
                        .setCancelable(true)
                        .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The page is opened with ACTION_VIEW; if no installed app handles
                                // the link, startActivity throws ActivityNotFoundException.
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.tense&hl=en"));
                                startActivity(intent);
                                Toast.makeText(One_unlock_b.this.getApplicationContext(), "Download from Google Play Store", Toast.LENGTH_LONG).show();
                                dialog.cancel();

                            }
                        })

                        .setNeutralButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // This activity is not finished here, so it stays on the back
                                // stack under Video_ads_page and the user can return to it.
                                Intent intent = new Intent(One_unlock_b.this,
                                        Video_ads_page.class);
                                startActivity(intent);
                                dialog.cancel();

                            }
                        })

                        //Set the action buttons
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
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
        mEditText2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                mEditText2.setFocusable(true);
                mEditText2.setFocusableInTouchMode(true);
                return false;
            }
        });
        mEditText3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                mEditText3.setFocusable(true);
                mEditText3.setFocusableInTouchMode(true);
                return false;
            }
        });
        mEditText4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                mEditText4.setFocusable(true);
                mEditText4.setFocusableInTouchMode(true);
                return false;
            }
        });
        mEditText5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                mEditText5.setFocusable(true);
                mEditText5.setFocusableInTouchMode(true);
                return false;
            }
        });
        mEditText6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                mEditText6.setFocusable(true);
                mEditText6.setFocusableInTouchMode(true);
                return false;
            }
        });
        mEditText7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                mEditText7.setFocusable(true);
                mEditText7.setFocusableInTouchMode(true);
                return false;
            }
        });
        mEditText8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                mEditText8.setFocusable(true);
                mEditText8.setFocusableInTouchMode(true);
                return false;
            }
        });
        mEditText9.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                mEditText9.setFocusable(true);
                mEditText9.setFocusableInTouchMode(true);
                return false;
            }
        });
        mEditText10.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                mEditText10.setFocusable(true);
                mEditText10.setFocusableInTouchMode(true);
                return false;
            }
        });

        admin_login.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Called only for its per-field error marks. The pass or fail decision below
                // matches the fields again and does not use the returned value.
                validateForm();

                // Text is compared exactly as typed, with no trimming, so surrounding spaces count
                // toward the match.
                String val1 = mEditText1.getText().toString();
                String val2 = mEditText2.getText().toString();
                String val3 = mEditText3.getText().toString();
                String val4 = mEditText4.getText().toString();
                String val5 = mEditText5.getText().toString();
                String val6 = mEditText6.getText().toString();
                String val7 = mEditText7.getText().toString();
                String val8 = mEditText8.getText().toString();
                String val9 = mEditText9.getText().toString();
                String val10 = mEditText10.getText().toString();

                // String.matches must match the whole text. Each single-word pattern accepts only
                // all-lowercase, capitalised or all-caps spelling, padded by up to two leading
                // spaces, up to two trailing spaces, or one space on each side. So " Am " passes,
                // but "aM" and "  am " (two spaces before, one after) fail. The field-7 pattern
                // accepts four capitalisations of "Future Continuous" with one or two inner
                // spaces, but never all caps, and never two inner spaces together with a trailing
                // space.
                if (val1.matches("am|Am|AM| am| Am| AM|  am|  Am|  AM|am |Am |AM |am  |Am  |AM  | am | Am | AM ")
                        && val2.matches("have|Have|HAVE| have| Have| HAVE|  have|  Have|  HAVE|have |Have |HAVE |have  |Have  |HAVE  | have | Have | HAVE ")
                        && val3.matches("was|Was|WAS| was| Was| WAS|  was|  Was|  WAS|was |Was |WAS |was  |Was  |WAS  | was | Was | WAS ")
                        && val4.matches("goes|Goes|GOES| goes| Goes| GOES|  goes|  Goes|  GOES|goes |Goes |GOES |goes  |Goes  |GOES  | goes | Goes | GOES ")
                        && val5.matches("flown|Flown|FLOWN| flown| Flown| FLOWN|  flown|  Flown|  FLOWN|flown |Flown |FLOWN |flown  |Flown  |FLOWN  | flown | Flown | FLOWN ")

                        && val6.matches("been|Been|BEEN| been| Been| BEEN|  been|  Been|  BEEN|been |Been |BEEN |been  |Been  |BEEN  | been | Been | BEEN ")
                        && val7.matches("Future Continuous|future continuous|Future continuous|future Continuous| Future Continuous| future continuous| Future continuous| future Continuous|Future Continuous |future continuous |Future continuous |future Continuous | Future  Continuous| future  continuous| Future  continuous| future  Continuous|Future  Continuous|future  continuous|Future  continuous|future  Continuous| Future Continuous | future continuous | Future continuous | future Continuous ")
                        && val8.matches("were|Were|WERE| were| Were| WERE|  were|  Were|  WERE|were |Were |WERE |were  |Were  |WERE  | were | Were | WERE ")

                        && val9.matches("tomorrow|Tomorrow|TOMORROW| tomorrow| Tomorrow| TOMORROW|  tomorrow|  Tomorrow|  TOMORROW|tomorrow |Tomorrow |TOMORROW |tomorrow  |Tomorrow  |TOMORROW  | tomorrow | Tomorrow | TOMORROW ")
                        && val10.matches("is|Is|IS| is| Is| IS|  is|  Is|  IS|is |Is |IS |is  |Is  |IS  | is | Is | IS ")) {

                    // Passing opens One_unlock_c and finishes this activity, so pressing back
                    // there does not return to this quiz.
                    Intent intent = new Intent(One_unlock_b.this,
                            One_unlock_c.class);
                    startActivity(intent);

                    finish();

                } else {
                    // One generic message covers any number of wrong answers; the red marks set by
                    // validateForm show which fields are wrong.
                    Z_snackbar_utils.showSnackBar(
                            getApplicationContext(), findViewById(android.R.id.content), "Wrong Answers.");
                }
            }
        });

    }

    // Marks each wrong field with an error; the result only reflects the last field that changed it
    private boolean validateForm() {
        // The return value is set by the flag updates below; in practice it is true only when
        // field 1 is wrong and fields 2–10 are all wrong as well.
        boolean result = true;

        // These ten patterns must stay identical to the ones in the click handler; otherwise the
        // error marks and the unlock decision can disagree.
        if (mEditText1.getText().toString()
                .matches("am|Am|AM| am| Am| AM|  am|  Am|  AM|am |Am |AM |am  |Am  |AM  | am | Am | AM ")) {
            // Clearing the error removes a mark left by an earlier press once the field has been
            // corrected.
            mEditText1.setError(null);
            result = false;
        } else {
            mEditText1.setError("wrong.");
            result = true;
        }

        if (mEditText2.getText().toString()
                .matches("have|Have|HAVE| have| Have| HAVE|  have|  Have|  HAVE|have |Have |HAVE |have  |Have  |HAVE  | have | Have | HAVE ")) {
            mEditText2.setError(null);
            result = false;
        } else {
            // From field 2 on, a wrong answer only sets the mark and leaves result as it was.
            mEditText2.setError("wrong.");
        }
        if (mEditText3.getText().toString()
                .matches("was|Was|WAS| was| Was| WAS|  was|  Was|  WAS|was |Was |WAS |was  |Was  |WAS  | was | Was | WAS ")) {
            mEditText3.setError(null);
            result = false;
        } else {
            mEditText3.setError("wrong.");
        }
        if (mEditText4.getText().toString()
                .matches("goes|Goes|GOES| goes| Goes| GOES|  goes|  Goes|  GOES|goes |Goes |GOES |goes  |Goes  |GOES  | goes | Goes | GOES ")) {
            mEditText4.setError(null);
            result = false;
        } else {
            mEditText4.setError("wrong.");
        }
        if (mEditText5.getText().toString()
                .matches("flown|Flown|FLOWN| flown| Flown| FLOWN|  flown|  Flown|  FLOWN|flown |Flown |FLOWN |flown  |Flown  |FLOWN  | flown | Flown | FLOWN ")) {
            mEditText5.setError(null);
            result = false;
        } else {
            mEditText5.setError("wrong.");
        }
        if (mEditText6.getText().toString()
                .matches("been|Been|BEEN| been| Been| BEEN|  been|  Been|  BEEN|been |Been |BEEN |been  |Been  |BEEN  | been | Been | BEEN ")) {
            mEditText6.setError(null);
            result = false;
        } else {
            mEditText6.setError("wrong.");
        }
        if (mEditText7.getText().toString()
                .matches("Future Continuous|future continuous|Future continuous|future Continuous| Future Continuous| future continuous| Future continuous| future Continuous|Future Continuous |future continuous |Future continuous |future Continuous | Future  Continuous| future  continuous| Future  continuous| future  Continuous|Future  Continuous|future  continuous|Future  continuous|future  Continuous| Future Continuous | future continuous | Future continuous | future Continuous ")) {
            mEditText7.setError(null);
            result = false;
        } else {
            mEditText7.setError("wrong.");
        }
        if (mEditText8.getText().toString()
                .matches("were|Were|WERE| were| Were| WERE|  were|  Were|  WERE|were |Were |WERE |were  |Were  |WERE  | were | Were | WERE ")) {
            mEditText8.setError(null);
            result = false;
        } else {
            mEditText8.setError("wrong.");
        }
        if (mEditText9.getText().toString()
                .matches("tomorrow|Tomorrow|TOMORROW| tomorrow| Tomorrow| TOMORROW|  tomorrow|  Tomorrow|  TOMORROW|tomorrow |Tomorrow |TOMORROW |tomorrow  |Tomorrow  |TOMORROW  | tomorrow | Tomorrow | TOMORROW ")) {
            mEditText9.setError(null);
            result = false;
        } else {
            mEditText9.setError("wrong.");
        }
        if (mEditText10.getText().toString()
                .matches("is|Is|IS| is| Is| IS|  is|  Is|  IS|is |Is |IS |is  |Is  |IS  | is | Is | IS ")) {
            mEditText10.setError(null);
            result = false;
        } else {
            mEditText10.setError("wrong.");
        }

        // Worked cases: all ten correct returns false; all ten wrong returns true; only field 1
        // wrong returns false, because field 2's match sets the flag back to false.
        return result;
    }

    /**
     * Replaces the default back behaviour, which would finish this activity, with a confirmation
     * dialog.
     */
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
                        Intent intent = new Intent(One_unlock_b.this,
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
