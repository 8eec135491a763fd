/*
 * Shows the level-one homework screen: it loads a banner ad, starts the help button's frame
 * animation, greets the user by a name read from shared preferences, and opens the sign-in
 * submission screen when the submit button is tapped. All setup happens once in onCreate, and the
 * help button's background must be an AnimationDrawable because animateAnimationDrawable casts it.
 * Tapping submit starts Submit_task_google_sign_in and finishes this activity, so Back from that
 * screen does not return here.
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
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import rendaren.englishspeaking.R;
import rendaren.englishspeaking.submit_task.Submit_task_google_sign_in;

public class One_task extends AppCompatActivity {
    private ImageButton mhelp;
    private Button msubmitTask;
    private TextView tvUserName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_task);


        tvUserName=findViewById(R.id.textView1);
        msubmitTask=findViewById(R.id.submitTask);
        //google admob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdView mAdView = findViewById(R.id.adView_rectangle);
        // An empty builder gives a default request; loadAd fetches asynchronously, so the layout
        // appears without waiting for the ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);//ends



        mhelp = findViewById(R.id.help);
        // Starting the animation is posted to run after the view is attached, because starting an
        // AnimationDrawable directly in onCreate may leave it showing only its first frame.
        mhelp.post(new Runnable() {
            @Override public void run() {
                animateAnimationDrawable();
            }});

        mhelp.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // A new cancelable dialog is built on every tap, tied to this activity's context
                // so it follows the activity's theme and lifetime.
                AlertDialog.Builder builder = new AlertDialog.Builder(One_task.this);
                builder.setCancelable(true);

                //also a method to set icon of alert dialog
                builder.setIcon(R.drawable.ic_help_black_24dp);

                builder.setTitle("Help:");
                builder.setMessage("* Complete Level- 1 Home Work\n\n* Just try to write ! Don't think for mistakes\n\n** Be Patient ! Learn English to Speak English **");
                builder.setCancelable(true);
                builder.setNegativeButton("", new DialogInterface.OnClickListener(){
                    @Override public void onClick(DialogInterface dialog, int which){
                    }
                });
                // OK only cancels the dialog; nothing on the screen changes.
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener(){
                    @Override public void onClick(DialogInterface dialog, int which){
                        dialog.cancel();
                    }
                });
                builder.create().show();
            }
        });


        SharedPreferences sharedPreferences; // for internal memory sharedpreference class variable
        // The "---" default comes back when no username key is stored, so the check below falls to
        // the generic heading; a stored name of exactly "---" would get the same heading.
        sharedPreferences = getSharedPreferences( "rendaren.englishspeaking", Context.MODE_PRIVATE );// Declaring sharedpreference class
        String name = sharedPreferences.getString( "username", "---");//Get name from internal memory by username key
        if ( !name.equals("---") ) {
            tvUserName.setText( "Hey ! "+name+" , would you complete below Home Works?" );
        } else {
            tvUserName.setText("Level- 1, Home Works");
        }
        msubmitTask.setOnClickListener(new View.OnClickListener() {
         @Override public void onClick(View v) {
                // Calling finish right after startActivity removes this screen from the back
                // stack.
                Intent intent = new Intent(One_task.this, Submit_task_google_sign_in.class);
                startActivity(intent);
                finish();
             }
        });
    }


    //--Help button animation
    private void animateAnimationDrawable() {
        // Throws ClassCastException if the help button's background is not an AnimationDrawable.
        AnimationDrawable animation = (AnimationDrawable)mhelp.getBackground();
        // start the animation
        animation.start();
    }
}
