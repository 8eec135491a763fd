/*
 * Runs the level-three homework screen: it shows a heading with the user's name, a help button
 * that animates and opens an instruction dialog, and a submit button that moves on to
 * Submit_task_google_sign_in. onCreate binds the views, loads the banner ad, queues the help
 * animation, registers both click listeners and sets the heading from the saved username.
 * Submitting finishes this activity, so it is replaced by the sign-in screen and not kept beneath
 * it.
 */
package rendaren.englishspeaking.level_three;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import rendaren.englishspeaking.R;
import rendaren.englishspeaking.submit_task.Submit_task_google_sign_in;

public class Three_task extends AppCompatActivity {

    // creating textview, button, imagebutton
    private TextView tvUserName;
    private ImageButton mhelp;
    private Button msubmitTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three_task);

        // calling textview, button, imagebutton

        tvUserName = findViewById(R.id.textView1);
        mhelp = findViewById(R.id.help);
        msubmitTask = findViewById(R.id.submitTask);

        // add ads

        MobileAds.initialize(this.getApplicationContext(), "YOUR_ADMOB_APP_ID_2");
        AdView mAdView = findViewById(R.id.adView_smart);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // start animation

        mhelp.post(new Runnable() {
            public void run() {
                // Posting delays the start until the button is attached to the window; the cast
                // needs the help button's background in three_task to be an AnimationDrawable, or
                // it throws ClassCastException.
                AnimationDrawable frameAnimation = (AnimationDrawable) mhelp.getBackground();
                frameAnimation.start();
            }
        });

        // help imagebutton
        mhelp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // help
                AlertDialog.Builder builder = new AlertDialog.Builder(Three_task.this);
                // Being cancelable lets a tap outside the dialog or a press of Back also dismiss
                // it.
                builder.setCancelable(true);
                builder.setIcon(R.drawable.ic_help_black_24dp);
                builder.setTitle("Help:");
                builder.setMessage("* We have discussed about Tense, making Negative and Question, and Conversation." + "\n\n* So now you could make English conversation." + "\n\n* Still If you have problems making English Sentences then go back Level-1 and Level-2 and study well." +
                        "\n\n* Just try to write ! Don't think for mistakes." + "\n\n** Be Patient ! Learn English to Speak English **");
                builder.setCancelable(true);
                builder.setNegativeButton(
                        "",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                builder.setPositiveButton(
                        "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // cancel() dismisses the dialog, with the same result as tapping
                                // outside it.
                                dialog.cancel();
                            }
                        });

                // A new dialog is built on every tap, and no field keeps a reference to it after
                // show().
                AlertDialog alert11 = builder.create();
                alert11.show();
            }
        });

        // hi with username or not

        SharedPreferences sharedPreferences = this.getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        // A missing username gives the default "---" and the fallback heading "Level- 3, Home
        // Work"; with "Sam" the heading starts "Hello ! Sam ,".
        if (!sharedPreferences.getString("username", "---").equals("---")) {
            tvUserName.setText("Hello ! " + sharedPreferences.getString("username", "---") + " , Now make your own English Conversations !");
        } else {
            tvUserName.setText("Level- 3, Home Work");
        }

        // submit button with intent
        msubmitTask.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Three_task.this, Submit_task_google_sign_in.class);
                startActivity(intent);
                // finish() removes this screen from the back stack, so Back from the sign-in
                // screen does not come back here.
                finish();
            }
        });
    }
}
