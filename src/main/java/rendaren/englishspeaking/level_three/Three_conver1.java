/*
 * Shows one level-three conversation screen, and all of its work happens in onCreate. It inflates
 * the three__conver1 layout and starts a banner ad in the adView2 view. It then starts the shake2
 * animation on eight image views and the shake animation on six tap-target views. No view
 * reference is kept after onCreate returns, so there is no state shared between calls. Every
 * lookup must follow setContentView, because findViewById searches only the layout that call
 * installs.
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

public class Three_conver1 extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three__conver1);

        // The ad SDK is initialised with the application context rather than the activity, and
        // before the banner below requests its ad; the call runs again each time this screen is
        // created.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/AAAAAAAAAA");

        // adView2 must be an AdView in three__conver1; if the id is absent, findViewById returns
        // null and loadAd throws a NullPointerException.
        AdView mAdView = findViewById(R.id.adView2);
        // An empty builder requests an ad with default settings, and loadAd works asynchronously,
        // so onCreate goes on without waiting for the ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Each of these eight ids must exist in three__conver1; a missing one leaves a null that
        // fails at its startAnimation call below.
        ImageView conver1_1 = findViewById(R.id.converemoji1_1);
        ImageView conver1_2 = findViewById(R.id.converemoji1_2);
        ImageView conver1_3 = findViewById(R.id.converemoji1_3);
        ImageView conver1_4 = findViewById(R.id.converemoji1_4);
        ImageView conver1_5 = findViewById(R.id.converemoji1_5);
        ImageView conver1_6 = findViewById(R.id.converemoji1_6);
        ImageView conver1_7 = findViewById(R.id.converemoji1_7);
        ImageView conver1_8 = findViewById(R.id.converemoji1_8);

        // Six tap-target views are looked up here: viewClick1_1 through viewClick1_5, plus
        // viewClick1_7.
        View click1 = findViewById(R.id.viewClick1_1);
        View click2 = findViewById(R.id.viewClick1_2);
        View click3 = findViewById(R.id.viewClick1_3);
        View click4 = findViewById(R.id.viewClick1_4);
        View click5 = findViewById(R.id.viewClick1_5);
        View click7 = findViewById(R.id.viewClick1_7);

        // loadAnimation is called once per view, so each view gets its own Animation object
        // instead of sharing one instance, and all eight start in the same pass.
        conver1_1.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver1_2.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver1_3.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver1_4.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver1_5.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver1_6.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver1_7.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver1_8.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));

        // The tap targets use the shake resource rather than shake2, so they animate differently
        // from the images above.
        click1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
    }

}
