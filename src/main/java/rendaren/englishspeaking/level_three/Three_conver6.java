/*
 * Shows one level-three conversation screen with four dialogue lines personalised from a stored
 * user name. onCreate loads three__conver6, loads a banner into adView1, and starts shake2 on four
 * images and shake on four tap targets. It then fills four text views from the username
 * preference, using "---" as the marker for no name. Each line has a fixed fallback wording when
 * the name is absent. The text view fields are assigned and used only inside onCreate.
 */
package rendaren.englishspeaking.level_three;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import rendaren.englishspeaking.R;

public class Three_conver6 extends AppCompatActivity {

    /**
     * These are resolved after setContentView from textcon1_2, textcon2_2, textcon2_5 and
     * textcon2_7, and each receives one line below.
     */
    private TextView tvIntro;
    private TextView tvFriends;
    private TextView tvLunch;
    private TextView tvBye;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three__conver6);

        // The SDK is initialised with the application context before the ad request, and this runs
        // again each time the screen is created.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/BBBBBBBBBB");

        // This screen uses adView1, which must be an AdView in three__conver6, or loadAd throws on
        // null.
        AdView mAdView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Each of conver6_1 to conver6_4 must be present in the layout, or its startAnimation call
        // throws.
        ImageView conver6_1 = findViewById(R.id.conver6_1);
        ImageView conver6_2 = findViewById(R.id.conver6_2);
        ImageView conver6_3 = findViewById(R.id.conver6_3);
        ImageView conver6_4 = findViewById(R.id.conver6_4);

        // Only four tap targets are used here: viewClick1_1 to viewClick1_4.
        View click1 = findViewById(R.id.viewClick1_1);
        View click2 = findViewById(R.id.viewClick1_2);
        View click3 = findViewById(R.id.viewClick1_3);
        View click4 = findViewById(R.id.viewClick1_4);


        // One Animation is loaded for each view, so the shake2 animations run independently.
        conver6_1.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver6_2.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver6_3.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver6_4.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));

        click1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));


        // These lookups must come after setContentView, because setText below relies on the views
        // being found.
        tvIntro = findViewById(R.id.textcon1_2);
        tvFriends = findViewById(R.id.textcon2_2);
        tvLunch = findViewById(R.id.textcon2_5);
        tvBye = findViewById(R.id.textcon2_7);



        // The preferences file is private to the app. An absent username key returns "---", which
        // the checks treat as no name, and a stored name equal to "---" is treated the same way.
        SharedPreferences show4 = getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        if (!show4.getString("username", "---").equals("---")) {
            // With username "Sam", the line becomes "Hi, My name is Sam."; otherwise a fixed
            // default name is shown.
            tvIntro.setText("Hi, My name is " + show4.getString("username", "---") + ".");
        } else {
            tvIntro.setText("Hi, My name is Alex.");
        }

        // show5 through show7 open the same file and mode as show4, so all four checks see the
        // same stored name.
        SharedPreferences show5 = getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        // This check is not negated, so the fallback comes first. With "Sam" stored, the else
        // branch starts the line with "Sam ! ".
        if (show5.getString("username", "---").equals("---")) {
            tvFriends.setText("Alex ! Ket and Mila have spoken about you so often that I feel like I've met you before." );
        } else {
            tvFriends.setText(show5.getString("username", "---") + " ! Ket and Mila have spoken about you so often that I feel like I've met you before.");
        }

        SharedPreferences show6 = getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        if (!show6.getString("username", "---").equals("---")) {
            // With a name, the reply thanks the user by name; without one, the wording changes to
            // a different fixed opening.
            tvLunch.setText("Thanks " + show6.getString("username", "---") + ", but, I can't go, I am too busy.");
        } else {
            tvLunch.setText("Lunch sounds great! But, I can't go, I am too busy.");
        }

        SharedPreferences show7 = getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        // With "Sam" stored, this line reads "Bye Sam, see you soon."
        if (!show7.getString("username", "---").equals("---")) {
            tvBye.setText("Bye " + show7.getString("username", "---") + ", see you soon.");
        } else {
            tvBye.setText("Bye, see you soon.");
        }
    }

}
