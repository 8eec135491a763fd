/*
 * Shows the ninth level-three conversation screen: onCreate sets the three__conver9 layout,
 * initializes the ad SDK and loads the banner, then starts shake animations on five images and
 * five click areas. It reads no preferences, so none of its text changes with the username.
 */
package rendaren.englishspeaking.level_three;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import rendaren.englishspeaking.R;

public class Three_conver9 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three__conver9);

        // add ads

        MobileAds.initialize(this.getApplicationContext(), "YOUR_ADMOB_APP_ID");
        // Initialization runs first; the banner view must have the id adView2 in this layout, or
        // loadAd fails with a NullPointerException.
        AdView mAdView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // add shake animation

        final ImageView image1 = findViewById(R.id.conver9_1);
        final ImageView image2 = findViewById(R.id.conver9_2);
        final ImageView image3 = findViewById(R.id.conver9_3);
        final ImageView image4 = findViewById(R.id.conver9_4);
        final ImageView image5 = findViewById(R.id.conver9_5);

        // These click areas only receive the shake animation, because no listener is set on them
        // in this class.
        final View clickView1 = findViewById(R.id.viewClick2);
        final View clickView2 = findViewById(R.id.viewClick2_2);
        final View clickView3 = findViewById(R.id.viewClick2_3);
        final View clickView4 = findViewById(R.id.viewClick2_4);
        final View clickView5 = findViewById(R.id.viewClick2_5);

        // start the animation, each view with its own instance

        image1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake2));
        // Images use shake2 and click areas use shake, and each is loaded separately for its view.
        image2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake2));
        image3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake2));
        image4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake2));
        image5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake2));

        clickView1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        clickView2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        clickView3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        clickView4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        clickView5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
    }
}
