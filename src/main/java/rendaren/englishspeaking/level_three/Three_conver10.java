/*
 * Shows one level-three conversation screen. onCreate inflates three__conver10 and loads a banner
 * ad into adView2. It then shakes five image views with shake2 and five tap-target views with
 * shake. Nothing is stored in fields, and every lookup depends on setContentView having run first.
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

public class Three_conver10 extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three__conver10);

        // Initialisation uses the application context and runs before the ad request below; it is
        // repeated each time the screen is created.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/AAAAAAAAAA");

        // adView2 is resolved inside three__conver10, so the same id name can also appear in other
        // screens' layouts. If it is missing here, loadAd throws a NullPointerException.
        AdView mAdView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // The ids conver10_1 to conver10_5 must all be present in three__conver10, or the matching
        // startAnimation call throws.
        ImageView conver10_1 = findViewById(R.id.conver10_1);
        ImageView conver10_2 = findViewById(R.id.conver10_2);
        ImageView conver10_3 = findViewById(R.id.conver10_3);
        ImageView conver10_4 = findViewById(R.id.conver10_4);
        ImageView conver10_5 = findViewById(R.id.conver10_5);

        // These tap-target ids reuse the viewClick1_ names, but they are looked up only in this
        // screen's layout.
        View click1 = findViewById(R.id.viewClick1_1);
        View click2 = findViewById(R.id.viewClick1_2);
        View click3 = findViewById(R.id.viewClick1_3);
        View click4 = findViewById(R.id.viewClick1_4);
        View click5 = findViewById(R.id.viewClick1_5);


        // Each view gets a freshly loaded shake2 Animation, so the animations do not share state.
        conver10_1.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver10_2.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver10_3.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver10_4.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver10_5.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));


        // The five tap targets use the shake resource instead.
        click1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
    }

}
