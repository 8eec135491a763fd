/*
 * Shows one level-three conversation screen from three__conver4. onCreate installs the layout,
 * initialises the ad SDK with a different app id string from the first three screens, and loads a
 * banner into adView1. It then starts shake2 on six image views and shake on six tap targets. The
 * method keeps no fields, and every lookup requires setContentView to have run first.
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

public class Three_conver4 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three__conver4);

        // The SDK is initialised with the application context before the ad request, and this runs
        // again each time the screen is created.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/BBBBBBBBBB");
        // Unlike several sibling screens, this one looks up adView1, which must be an AdView in
        // three__conver4, or loadAd throws on null.
        AdView mAdView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads asynchronously, so the rest of onCreate runs without waiting for it.
        mAdView.loadAd(adRequest);


        // Each of conver4_1 to conver4_6 must exist in three__conver4, or its startAnimation call
        // below throws.
        ImageView conver4_1 = findViewById(R.id.conver4_1);
        ImageView conver4_2 = findViewById(R.id.conver4_2);
        ImageView conver4_3 = findViewById(R.id.conver4_3);
        ImageView conver4_4 = findViewById(R.id.conver4_4);
        ImageView conver4_5 = findViewById(R.id.conver4_5);
        ImageView conver4_6 = findViewById(R.id.conver4_6);

        // Six tap targets are used: viewClick1_1 to viewClick1_5 and viewClick1_7.
        View click1 = findViewById(R.id.viewClick1_1);
        View click2 = findViewById(R.id.viewClick1_2);
        View click3 = findViewById(R.id.viewClick1_3);
        View click4 = findViewById(R.id.viewClick1_4);
        View click5 = findViewById(R.id.viewClick1_5);
        View click7 = findViewById(R.id.viewClick1_7);

        // One loadAnimation call per view gives each image its own shake2 Animation instance.
        conver4_1.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver4_2.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver4_3.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver4_4.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver4_5.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver4_6.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));


        // The tap targets are animated with the shake resource.
        click1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
    }

}
