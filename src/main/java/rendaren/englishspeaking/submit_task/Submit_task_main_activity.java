/*
 * Hub screen for the homework feature: it loads an ad, greets the signed-in user by email and
 * offers two tappable areas, one opening the write form (Submit_task_input) and one opening the
 * saved-entry list (Submit_task_page). The activity is its own click listener and routes taps by
 * view id. A help button with an animated background opens a short tips dialog.
 */
package rendaren.englishspeaking.submit_task;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.auth.FirebaseAuth;

import rendaren.englishspeaking.R;

/**
 * Registered as the click listener of both tappable views in onCreate.
 */
public class Submit_task_main_activity extends AppCompatActivity implements View.OnClickListener{
    private View mSubmittask;
    private View mWritetask;
    TextView txtWelcome;
    private FirebaseAuth auth;
    private ImageButton mhelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.submit_task_activity_main);

        //AdMob
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_ID");
        AdView adView3 = findViewById(R.id.adView3);
        AdRequest adRequest3 = new AdRequest.Builder().build();
        adView3.loadAd(adRequest3);


        txtWelcome = findViewById(R.id.main_welcome);
        mWritetask = findViewById(R.id.three_viewClick1);
        mSubmittask = findViewById(R.id.three_viewClick2);
        // Both views share one listener; onClick tells them apart by id.
        mWritetask.setOnClickListener(this);
        mSubmittask.setOnClickListener(this);
        mhelp = findViewById(R.id.help);

        //Animation
        mhelp.post(new Runnable() {
            @Override
            public void run() {
                ((AnimationDrawable) mhelp.getBackground()).start();
            }
        });

        mhelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Submit_task_main_activity.this);
                // A new cancellable dialog is built on each tap; OK, Back or a tap outside closes
                // it.
                builder.setCancelable(true);
                builder.setIcon(R.drawable.ic_help_black_24dp);
                builder.setTitle("Help:");
                builder.setMessage("* You can write or read your Home Works/Level Exercises here.\n" +
                        "\n* Complete your every Level Home Work/Exercise.\n" +
                        "\n* Just try to write ! Don't think for mistakes.\n" +
                        "\n** Be Patient ! Learn English to Speak English **");
                builder.setCancelable(true);
                builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        //Firebase
        auth = FirebaseAuth.getInstance();
        // Without a signed-in user the welcome text keeps its layout default.
        if (auth.getCurrentUser()!=null) {
            txtWelcome.setText("Welcome , " + auth.getCurrentUser().getEmail());
        }
    }

    @Override
    public void onClick(View v) {
         if(v.getId() == R.id.three_viewClick1){
            Intent intent = new Intent(Submit_task_main_activity.this, Submit_task_input.class);
            startActivity(intent);

        }
        else if(v.getId() == R.id.three_viewClick2){
            Intent intent = new Intent(Submit_task_main_activity.this, Submit_task_page.class);
            startActivity(intent);
        }
    }
}
