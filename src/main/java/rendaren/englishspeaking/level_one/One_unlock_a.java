/*
 * Runs a ten-question fill-in-the-blank unlock quiz for level one, with a banner ad and a help
 * dialog. onCreate fills in question 5 with the stored username, binds the ten answer fields, and
 * wires the help button and the submit button. On submit, validateForm first puts error markers on
 * the wrong fields. The click handler then runs the same regex checks again, and only when all ten
 * pass does it open One_unlock_b and close this screen.
 */
package rendaren.englishspeaking.level_one;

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

public class One_unlock_a extends AppCompatActivity {

    /**
     * The answer fields, one per question in order: field 1 answers question 1, and so on up to
     * field 10.
     */
    public EditText mEditText1,mEditText2,mEditText3,mEditText4,mEditText5,mEditText6;
    public EditText mEditText7,mEditText8,mEditText9,mEditText10;
    public Button admin_login;
    private ImageButton mhelp;
    /**
     * Shows the text of question 5, which is built at runtime so it can include the user's name.
     */
    private TextView tvUserName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_unlock_a);

        // SmartAds

        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");

        // Requests a banner ad for the smart ad view right after the Mobile Ads SDK is
        // initialised; the quiz itself does not depend on the ad loading.
        AdView mAdView = findViewById(R.id.adView_smart);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        /////// Print UserName

        tvUserName = this.findViewById(R.id.textunlock6);

        // Reads the name from the app's private preferences file; "---" is the default returned
        // when no "username" key has been saved.
        SharedPreferences sharedPref = getSharedPreferences("rendaren.englishspeaking", Context.MODE_PRIVATE);
        String username = sharedPref.getString("username", "---");


        // With a stored name such as N, the question reads "5. N ___ all foods last night.";
        // without one it falls back to the pronoun "I".
        if(!username.equals("---"))
        {
            String xy="5. ";
            xy+=  username;
            xy+=                " ___ all foods last night.";
            tvUserName.setText(xy);

        }
        else
        {
            String xy="5. ";
            xy+=                "I ___ all foods last night.";

            tvUserName.setText(xy);
        }



        // The ids run in the same order as the fields, so the nth regex below checks the nth
        // blank.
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
        mhelp= findViewById(R.id.help) ;

        // The animation start is posted to the view's message queue so it runs after the view is
        // attached. The background must be an AnimationDrawable, or the cast throws a
        // ClassCastException.
        mhelp.post(new Runnable( ) {
            @Override
            public void run() {
                AnimationDrawable frameAnimation =
                        (AnimationDrawable) mhelp.getBackground();
                frameAnimation.start();
            }
        });

        // Opens a cancelable dialog with input tips and an offer to show the answers.
        mhelp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(One_unlock_a.this);
                dialog.setCancelable(true);
                dialog.setIcon(R.drawable.ic_help_black_24dp);
                dialog.setTitle("Help:");
                dialog.setMessage("* Input small letters." + "\n\n" + "* Don't keep SPACE at beginning or at end." + "\n\n" + "* Don't know Answer? We recommend you to go back and learn Tense Well." + "\n\n" + "Want to get answers ?");
                dialog.setCancelable(true);

                // The "Yes" label sits on the negative button and opens Video_ads_page; this
                // screen stays on the back stack, so the user comes back to the quiz afterwards.
                dialog.setNegativeButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(One_unlock_a.this, Video_ads_page.class);
                                startActivity(intent);
                            }
                        });
                // "No" sits on the positive button and only dismisses the dialog.
                dialog.setPositiveButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = dialog.create();
                // show alert
                alertDialog.show();
            }
        });

        // Each touch listener makes its field focusable, including in touch mode, at the first
        // touch. Returning false lets the EditText still handle the touch itself, so the cursor
        // and keyboard behave normally.
        mEditText1.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                mEditText1.setFocusable(true);
                mEditText1.setFocusableInTouchMode(true);
                return false;
            }});
        mEditText2.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                mEditText2.setFocusable(true);
                mEditText2.setFocusableInTouchMode(true);
                return false;
            }});
        mEditText3.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                mEditText3.setFocusable(true);
                mEditText3.setFocusableInTouchMode(true);
                return false;
            }});
        mEditText4.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                mEditText4.setFocusable(true);
                mEditText4.setFocusableInTouchMode(true);
                return false;
            }});
        mEditText5.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                mEditText5.setFocusable(true);
                mEditText5.setFocusableInTouchMode(true);
                return false;
            }});
        mEditText6.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                mEditText6.setFocusable(true);
                mEditText6.setFocusableInTouchMode(true);
                return false;
            }});
        mEditText7.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                mEditText7.setFocusable(true);
                mEditText7.setFocusableInTouchMode(true);
                return false;
            }});
        mEditText8.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                mEditText8.setFocusable(true);
                mEditText8.setFocusableInTouchMode(true);
                return false;
            }});
        mEditText9.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                mEditText9.setFocusable(true);
                mEditText9.setFocusableInTouchMode(true);
                return false;
            }});
        mEditText10.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                mEditText10.setFocusable(true);
                mEditText10.setFocusableInTouchMode(true);
                return false;
            }});


        // The submit handler decides pass or fail; validateForm only marks fields, and its return
        // value is ignored.
        admin_login.setOnClickListener(
                new Button.OnClickListener() {
                    public void onClick(View view) {

                        // Called before the answers are read, so the error markers are set even
                        // when the check below fails.
                        validateForm();
                        String ans1 =mEditText1.getText().toString();
                        String ans2 =mEditText2.getText().toString();
                        String ans3 =mEditText3.getText().toString();
                        String ans4 =mEditText4.getText().toString();
                        String ans5 =mEditText5.getText().toString();
                        String ans6 =mEditText6.getText().toString();
                        String ans7 =mEditText7.getText().toString();
                        String ans8 =mEditText8.getText().toString();
                        String ans9 =mEditText9.getText().toString();
                        String ans10 =mEditText10.getText().toString();

                        // String.matches must match the whole text, so each pattern is a list of
                        // every accepted form. Up to two leading or trailing spaces and three
                        // casings pass, so " Ate" and "ATE  " pass. Mixed case such as "aTe",
                        // three spaces, or a wrong word fails. Field 7 also accepts "Have Been"
                        // and two or three spaces between the words. All ten must pass at once;
                        // one miss shows the snackbar.
                        if (ans1.matches("is|Is|IS| is| Is| IS|  is|  Is|  IS|is |Is |IS |is  |Is  |IS  | is | Is | IS ") &&
                                ans2.matches("be|Be|BE| be| Be| BE|  be|  Be|  BE|be |Be |BE |be  |Be  |BE  | be | Be | BE ") &&
                                ans3.matches("raining|Raining|RAINING| raining| Raining| RAINING|  raining|  Raining|  RAINING|raining |Raining |RAINING |raining  |Raining  |RAINING  | raining | Raining | RAINING ") &&
                                ans4.matches("since|Since|SINCE| since| Since| SINCE|  since|  Since|  SINCE|since |Since |SINCE |since  |Since  |SINCE  | since | Since | SINCE ") &&
                                ans5.matches("ate|Ate|ATE| ate| Ate| ATE|  ate|  Ate|  ATE|ate |Ate |ATE |ate  |Ate  |ATE  | ate | Ate | ATE ") &&
                                ans6.matches("had|Had|HAD| had| Had| HAD|  had|  Had|  HAD|had |Had |HAD |had  |Had  |HAD  ") &&
                                ans7.matches("have been|Have been|Have Been|HAVE BEEN| have been| Have been| Have Been| HAVE BEEN|  have been|  Have been|  Have Been|  HAVE BEEN|have been |Have been |Have Been |HAVE BEEN |have been  |Have been  |Have Been  |HAVE BEEN  |have   been|Have   been|Have   Been|HAVE   BEEN|have  been|Have  been|Have  Been|HAVE  BEEN| have been ") &&
                                ans8.matches("was|Was|WAS| was| Was| WAS|  was|  Was|  WAS|was |Was |WAS |was  |Was  |WAS  | was | Was | WAS ") &&
                                ans9.matches("drink|Drink|DRINK| drink| Drink| DRINK|  drink|  Drink|  DRINK|drink |Drink |DRINK |drink  |Drink  |DRINK  | drink | Drink | DRINK ") &&
                                ans10.matches("learn|Learn|LEARN| learn| Learn| LEARN|  learn|  Learn|  LEARN|learn |Learn |LEARN |learn  |Learn  |LEARN  | learn | Learn | LEARN ")){
                            // Opens the next unlock screen once every answer is right.
                            Intent intent = new Intent(One_unlock_a.this, One_unlock_b.class);
                            One_unlock_a.this.startActivity(intent);
                            // Finishing here removes this quiz from the back stack, so pressing
                            // back from One_unlock_b does not return to it.
                            One_unlock_a.this.finish();
                        }
                        else
                        {
                            // Shows a snackbar on the activity's root content view. Which fields
                            // are wrong is shown only by the markers set in validateForm.
                            Z_snackbar_utils.showSnackBar(getApplicationContext(),findViewById(android.R.id.content),"Wrong Answers.");
                        }



                    }
                }
        );

    }

    // Marks each wrong answer with an error; the result is not used by callers.
    private boolean validateForm() {
        boolean valid = false;
        // Each field is checked in its own if block, so one pass marks every wrong field instead
        // of stopping at the first. Setting the error to null clears a marker left over from an
        // earlier submit after the user corrects that answer.
        if ( mEditText1.getText().toString().matches("is|Is|IS| is| Is| IS|  is|  Is|  IS|is |Is |IS |is  |Is  |IS  | is | Is | IS ")){
            mEditText1.setError(null);
            valid = false;
        }else{
            valid = true;
            mEditText1.setError("wrong.");}

        if ( mEditText2.getText().toString().matches("be|Be|BE| be| Be| BE|  be|  Be|  BE|be |Be |BE |be  |Be  |BE  | be | Be | BE ")){
            mEditText2.setError(null);
            valid = false;
        }else{
            mEditText2.setError("wrong.");}

        if ( mEditText3.getText().toString().matches("raining|Raining|RAINING| raining| Raining| RAINING|  raining|  Raining|  RAINING|raining |Raining |RAINING |raining  |Raining  |RAINING  | raining | Raining | RAINING ")){
            mEditText3.setError(null);
            valid = false;
        }else{
            mEditText3.setError("wrong.");}

        if ( mEditText4.getText().toString().matches("since|Since|SINCE| since| Since| SINCE|  since|  Since|  SINCE|since |Since |SINCE |since  |Since  |SINCE  | since | Since | SINCE ")){
            mEditText4.setError(null);
            valid = false;
        }else{
            mEditText4.setError("wrong.");}

        if ( mEditText5.getText().toString().matches("ate|Ate|ATE| ate| Ate| ATE|  ate|  Ate|  ATE|ate |Ate |ATE |ate  |Ate  |ATE  | ate | Ate | ATE ")){
            mEditText5.setError(null);
            valid = false;
        }else{
            mEditText5.setError("wrong.");}

        if ( mEditText6.getText().toString().matches("had|Had|HAD| had| Had| HAD|  had|  Had|  HAD|had |Had |HAD |had  |Had  |HAD  ")){
            mEditText6.setError(null);
            valid = false;
        }else{
            mEditText6.setError("wrong.");}

        // Same patterns as the submit check, so a field with no marker here is also accepted
        // there.
        if ( mEditText7.getText().toString().matches("have been|Have been|Have Been|HAVE BEEN| have been| Have been| Have Been| HAVE BEEN|  have been|  Have been|  Have Been|  HAVE BEEN|have been |Have been |Have Been |HAVE BEEN |have been  |Have been  |Have Been  |HAVE BEEN  |have   been|Have   been|Have   Been|HAVE   BEEN|have  been|Have  been|Have  Been|HAVE  BEEN| have been ")){
            mEditText7.setError(null);
            valid = false;
        }else{
            mEditText7.setError("wrong.");}

        if ( mEditText8.getText().toString().matches("was|Was|WAS| was| Was| WAS|  was|  Was|  WAS|was |Was |WAS |was  |Was  |WAS  | was | Was | WAS ")){
            mEditText8.setError(null);
            valid = false;
        }else{
            mEditText8.setError("wrong.");}

        if ( mEditText9.getText().toString().matches("drink|Drink|DRINK| drink| Drink| DRINK|  drink|  Drink|  DRINK|drink |Drink |DRINK |drink  |Drink  |DRINK  | drink | Drink | DRINK ")){
            mEditText9.setError(null);
            valid = false;
        }else{
            mEditText9.setError("wrong.");}

        if ( mEditText10.getText().toString().matches("learn|Learn|LEARN| learn| Learn| LEARN|  learn|  Learn|  LEARN|learn |Learn |LEARN |learn  |Learn  |LEARN  | learn | Learn | LEARN ")){
            mEditText10.setError(null);
            valid = false;
        }else{
            mEditText10.setError("wrong.");}

        // The value depends only on the checks made after the first field, and the click handler
        // does not read it.
        return valid;
    }

}
