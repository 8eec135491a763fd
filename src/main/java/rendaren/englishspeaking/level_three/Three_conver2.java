/*
 * Shows one level-three conversation screen from the three__conver2 layout. onCreate initialises
 * the ad SDK and loads a banner into adView2. It then starts shake2 on five image views and shake
 * on six tap-target views. All work is done once in onCreate, with locals only and no fields. Each
 * findViewById depends on setContentView having run first.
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

public class Three_conver2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three__conver2);

        // The SDK is initialised with the application context before the banner's ad request, and
        // this happens again each time the screen is created.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/AAAAAAAAAA");

        // adView2 must exist in three__conver2; a null result would make loadAd throw.
        AdView mAdView = findViewById(R.id.adView2);
        // The request uses default settings, and loading finishes asynchronously after onCreate
        // returns.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // These image ids follow the converemoji2_ naming, and each must be present, or its
        // startAnimation call throws.
        ImageView conver2_1 = findViewById(R.id.converemoji2_1);
        ImageView conver2_2 = findViewById(R.id.converemoji2_2);
        ImageView conver2_3 = findViewById(R.id.converemoji2_3);
        ImageView conver2_4 = findViewById(R.id.converemoji2_4);
        ImageView conver2_5 = findViewById(R.id.converemoji2_5);


        // The first tap target is plain viewClick2, followed by viewClick2_2 to viewClick2_5 and
        // viewClick2_7, six views in all.
        View click1 = findViewById(R.id.viewClick2);
        View click2 = findViewById(R.id.viewClick2_2);
        View click3 = findViewById(R.id.viewClick2_3);
        View click4 = findViewById(R.id.viewClick2_4);
        View click5 = findViewById(R.id.viewClick2_5);
        View click7 = findViewById(R.id.viewClick2_7);

        // One Animation is loaded per view, so each shake2 runs on its own object.
        conver2_1.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver2_2.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver2_3.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver2_4.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver2_5.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));


        // The six tap targets are started with the shake resource rather than shake2.
        click1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
    }

}
