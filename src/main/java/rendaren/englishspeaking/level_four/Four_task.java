/*
 * Shows the level-four homework screen, which has a help button, a greeting and a submit button.
 * The help button has an animated background that starts once the view is posted. Tapping it opens
 * a dialog: OK closes the dialog, and the other button opens the video ads page. The greeting is
 * read-only from the same private preferences file the read-me screen uses. Submit opens the
 * Google sign-in submission screen and finishes this activity, so the homework screen is not left
 * behind it. All wiring happens once in onCreate, after the layout is inflated.
 */
package rendaren.englishspeaking.level_four;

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
import rendaren.englishspeaking.Video_ads_page;
import rendaren.englishspeaking.submit_task.Submit_task_google_sign_in;

public class Four_task extends AppCompatActivity {

    private TextView tvUserName;
    private Button msubmitTask;
    private ImageButton mhelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.four_task);

        tvUserName = findViewById(R.id.textView1);
        msubmitTask= findViewById(R.id.submitTask);

        //////////////////////admob//////////////////////////////////////
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/2222222222");
        AdView adView = findViewById(R.id.adView_smart);
        AdRequest adRequest3 = new AdRequest.Builder().build();
        adView.loadAd(adRequest3);
        
        ///////////////help/////////////////////////////////////////////////

        mhelp = findViewById(R.id.help);
        // AnimationDrawable.start has no visible effect before the view is attached to a window.
        // Posting the start defers it until after layout. The cast requires the help button's
        // background to be an AnimationDrawable, or it throws ClassCastException.
        mhelp.post(new Runnable() {
            @Override
            public void run() {
                ((AnimationDrawable) mhelp.getBackground()).start();
            }
        });

        mhelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog needs the activity as its context, not the application context, so
                // that it can attach to this window.
                AlertDialog.Builder builder = new AlertDialog.Builder(Four_task.this);

                //optional
                builder.setCancelable(true);
                builder.setIcon(R.drawable.ic_help_black_24dp);
                builder.setTitle("Help:");

                builder.setMessage("* Complete Level- 4 Home Work\n\n* Just try to write ! Don't think for mistakes\n\n** Be Patient ! Learn English to Speak English **");
                //optional..when users press back button instead of ok
                builder.setCancelable(true);

                //unlabeled button, opens the video ads page
                builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opening the ads page leaves this screen on the back stack. The dialog is
                        // dismissed automatically when the button is pressed.
                        Intent intent = new Intent(Four_task.this, Video_ads_page.class);
                        startActivity(intent);

                    }
                });
                //positive button
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // cancel also triggers any cancel listener, but none is set here, so it
                        // acts the same as dismiss.
                        dialog.cancel();

                    }
                });
                // create alert dialog
                AlertDialog alertDialog = builder.create();

                //show
                alertDialog.show();

            }
        });  ///////////////////help end//////////////////////////////////////



        /******************current user ************************************************************/
        SharedPreferences sharedPreferences = getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        // This uses the same "---" sentinel as the read-me screen: a missing username, or one
        // stored as "---", selects the anonymous title.
        if (!sharedPreferences.getString("username", "---").equals("---")) {
            tvUserName.setText("Hey ! " + sharedPreferences.getString("username", "---") + " , complete below Home Works?");
        } else {
            tvUserName.setText("Level- 4, Home Works");   //anonymous user
        }

        msubmitTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Four_task.this, Submit_task_google_sign_in.class);
                startActivity(intent);
                // finish removes this screen, so Back from the submission screen skips the
                // homework page and goes to whatever was below it.
                finish();
            }
        });

    }
}
