/*
 * Lists the ten level-three conversations: each of ten clickable views opens its own activity,
 * Three_conver1 through Three_conver10, and three list titles are filled in with the saved
 * username. onCreate inflates the layout, loads the banner ad, looks up the click views and title
 * TextViews, wires the listeners, then sets the titles. The listeners only start the next activity
 * and never finish this one, so Back returns to the list. The username comes from the same private
 * preferences file and key that Three_conver8 reads for its dialogue lines.
 */
package rendaren.englishspeaking.level_three;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import rendaren.englishspeaking.R;

public class Three_conversation extends AppCompatActivity {

    /**
     * Click targets for the ten conversations; mviewClickN is bound to R.id.viewClickN and its
     * listener launches Three_converN.
     */
    private View mviewClick1;
    private View mviewClick2;
    private View mviewClick3;
    private View mviewClick4;
    private View mviewClick5;
    private View mviewClick6;
    private View mviewClick7;
    private View mviewClick8;
    private View mviewClick9;
    private View mviewClick10;

    /**
     * Title views for conversations one to three; they are set once at the end of onCreate from
     * the stored username.
     */
    private TextView tvUserName, tvUserName1, tvUserName2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three__conversation);

        // add ads

        MobileAds.initialize(this.getApplicationContext(), "YOUR_ADMOB_APP_ID");
        AdView mAdView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Every lookup must succeed, because a missing id leaves the field null and the
        // setOnClickListener call below then throws.
        mviewClick1 = findViewById(R.id.viewClick1);
        mviewClick2 = findViewById(R.id.viewClick2);
        mviewClick3 = findViewById(R.id.viewClick3);
        mviewClick4 = findViewById(R.id.viewClick4);
        mviewClick5 = findViewById(R.id.viewClick5);
        mviewClick6 = findViewById(R.id.viewClick6);
        mviewClick7 = findViewById(R.id.viewClick7);
        mviewClick8 = findViewById(R.id.viewClick8);
        mviewClick9 = findViewById(R.id.viewClick9);
        mviewClick10 = findViewById(R.id.viewClick10);

        // Only three titles (textcon5, textcon6 and textcon8) change with the username.
        tvUserName = findViewById(R.id.textcon5);
        tvUserName1 = findViewById(R.id.textcon6);
        tvUserName2 = findViewById(R.id.textcon8);

        // conversation-1

        mviewClick1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Three_conversation.this is needed because a plain this inside the anonymous
                // listener refers to the listener, not to the Activity context that Intent
                // expects.
                Intent intent = new Intent(Three_conversation.this, Three_conver1.class);
                startActivity(intent);
            }
        });

        // conversation-2

        mviewClick2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Three_conversation.this, Three_conver2.class);
                startActivity(intent);
            }
        });

        // conversation-3

        mviewClick3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Three_conversation.this, Three_conver3.class);
                startActivity(intent);
            }
        });

        // conversation-4

        mviewClick4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Three_conversation.this, Three_conver4.class);
                startActivity(intent);
            }
        });

        // conversation-5

        mviewClick5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Three_conversation.this, Three_conver5.class);
                startActivity(intent);
            }
        });

        // conversation-6

        mviewClick6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Three_conversation.this, Three_conver6.class);
                startActivity(intent);
            }
        });

        // conversation-7

        mviewClick7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Three_conversation.this, Three_conver7.class);
                startActivity(intent);
            }
        });

        // conversation-8

        mviewClick8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Three_conver8 is the interview dialogue whose lines also use the username.
                Intent intent = new Intent(Three_conversation.this, Three_conver8.class);
                startActivity(intent);
            }
        });

        // conversation-9

        mviewClick9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Three_conversation.this, Three_conver9.class);
                startActivity(intent);
            }
        });

        // conversation-10

        mviewClick10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Three_conversation.this, Three_conver10.class);
                startActivity(intent);
            }
        });

        // conversation-1 title
        SharedPreferences sharedPreferences = this.getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        // The default "---" marks a missing name; with "Sam" stored this title reads "Date with
        // Sam", otherwise "Date with Friend".
        if (!sharedPreferences.getString("username", "---").equals("---")) {
            tvUserName.setText("Date with " + sharedPreferences.getString("username", "---"));
        } else {
            tvUserName.setText("Date with Friend");
        }

        // conversation-2 title
        SharedPreferences sharedPreferences1 = this.getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        if (!sharedPreferences1.getString("username", "---").equals("---")) {
            // The saved name replaces Sam as the first speaker, giving "<name> and Angela";
            // without a name the default "Sam and Angela" stays.
            tvUserName1.setText(sharedPreferences1.getString("username", "---") + " and Angela");
        } else {
            tvUserName1.setText("Sam and Angela");
        }

        // conversation-3 title
        SharedPreferences sharedPreferences2 = this.getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        if (!sharedPreferences2.getString("username", "---").equals("---")) {
            // With a name the title becomes "<name> at Job Interview"; otherwise it is just "Job
            // Interview".
            tvUserName2.setText(sharedPreferences2.getString("username", "---") + " at Job Interview");
        } else {
            tvUserName2.setText("Job Interview");
        }
    }
}
