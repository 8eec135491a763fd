/*
 * Shows a level-three job-interview dialogue and fills four of its lines with the saved username.
 * onCreate inflates the layout, initializes the ad SDK and loads the banner, starts shake
 * animations on five images and five click areas, then sets four TextViews. Each of those lines
 * reads "username" from the app's private preferences file "rendaren.englishspeaking" and falls
 * back to a wording without a name when getString returns its default "---". Three_conversation,
 * Three_readme and Three_task read the same file and key, and this class only reads the value.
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

public class Three_conver8 extends AppCompatActivity {

    /**
     * Four dialogue lines that change with the username; they are assigned in onCreate after
     * setContentView, so they are null before that.
     */
    private TextView tvUserName, tvUserName1, tvUserName2, tvUserName3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three__conver8);

        // add ads

        MobileAds.initialize(this.getApplicationContext(), "YOUR_ADMOB_APP_ID");
        // The SDK is initialized just above, before the banner loads; adView2 must exist in
        // three__conver8, or loadAd throws a NullPointerException.
        AdView mAdView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // add shake animation

        final ImageView image1 = findViewById(R.id.conver8_1);
        final ImageView image2 = findViewById(R.id.conver8_2);
        final ImageView image3 = findViewById(R.id.conver8_3);
        final ImageView image4 = findViewById(R.id.conver8_4);
        final ImageView image5 = findViewById(R.id.conver8_5);

        // These click areas use the same viewClick2 ids as the ninth conversation layout; here
        // they only animate, because no click listener is attached.
        final View clickView1 = findViewById(R.id.viewClick2);
        final View clickView2 = findViewById(R.id.viewClick2_2);
        final View clickView3 = findViewById(R.id.viewClick2_3);
        final View clickView4 = findViewById(R.id.viewClick2_4);
        final View clickView5 = findViewById(R.id.viewClick2_5);

        // start the animation, each view with its own instance

        image1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake2));
        image2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake2));
        image3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake2));
        image4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake2));
        image5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake2));

        // The click areas get the shake animation while the images above get shake2, and every
        // call loads a fresh Animation, so no Animation object is shared between views.
        clickView1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        clickView2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        clickView3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        clickView4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        clickView5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));

        tvUserName = findViewById(R.id.textcon1_1);
        tvUserName1 = findViewById(R.id.textcon2_2);
        tvUserName2 = findViewById(R.id.textcon1_4);
        tvUserName3 = findViewById(R.id.textcon1_7);

        // conversation-1
        SharedPreferences sharedPreferences = this.getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        // getString returns "---" when no username is stored, so this test chooses the line with
        // the name, and a stored value of exactly "---" also goes to the else branch; with "Sam"
        // saved the line reads "Before this interview starts, Mr. Sam, do you have any
        // questions?".
        if (!sharedPreferences.getString("username", "---").equals("---")) {
            tvUserName.setText("Before this interview starts, " + "Mr. " +
                    sharedPreferences.getString("username", "---") + ", do you have any questions?");
        } else {
            tvUserName.setText("Before this interview starts, any questions ?");
        }
        // conversation-2
        SharedPreferences sharedPreferences1 = this.getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        if (!sharedPreferences1.getString("username", "---").equals("---")) {
            tvUserName1.setText("My name is " + sharedPreferences1.getString("username", "---")
                    + " . I'm 28 years old with a degree in teaching.");
        } else {
            tvUserName1.setText("I'm 28 years old with a degree in teaching.");
        }

        // conversation-3
        SharedPreferences sharedPreferences2 = this.getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        if (!sharedPreferences2.getString("username", "---").equals("---")) {
            // The check is the same as above: the name gets the prefix "Mr. " and is followed by
            // the question, while the fallback keeps only the question.
            tvUserName2.setText("Mr. " + sharedPreferences2.getString("username", "---")
                    + ", What subject would you like to teach?");
        } else {
            tvUserName2.setText("What subject would you like to teach?");
        }


        // conversation-4
        SharedPreferences sharedPreferences3 = this.getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        if (!sharedPreferences3.getString("username", "---").equals("---")) {
            // The version with a name adds a farewell that addresses the user, and the fallback
            // drops the whole farewell, not just the name.
            tvUserName3.setText("True! I'll call you back if I decide to hire you. So, Mr. " + sharedPreferences3.getString("username", "---")
                    + ", Thank you, hope to see you soon.");
        } else {
            tvUserName3.setText("True! I'll call you back if I decide to hire you.");
        }
    }
}
