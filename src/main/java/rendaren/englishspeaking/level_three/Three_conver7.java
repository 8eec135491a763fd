/*
 * Shows one level-three conversation screen from three__conver7. onCreate installs the layout,
 * initialises the ad SDK and loads a banner into adView2. It then starts shake2 on four image
 * views and shake on four tap targets. Nothing is stored in fields, and all lookups depend on
 * setContentView having run first.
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

public class Three_conver7 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three__conver7);


        // The SDK is initialised with the application context before the ad request, and this is
        // repeated each time the screen is created.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/BBBBBBBBBB");
        // adView2 must be an AdView in three__conver7, or loadAd throws on null.
        AdView mAdView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // The ids conver7_1 to conver7_4 must exist, or the matching startAnimation call throws.
        ImageView conver7_1 = findViewById(R.id.conver7_1);
        ImageView conver7_2 = findViewById(R.id.conver7_2);
        ImageView conver7_3 = findViewById(R.id.conver7_3);
        ImageView conver7_4 = findViewById(R.id.conver7_4);

        // The tap targets are viewClick2 and viewClick2_2 to viewClick2_4.
        View click1 = findViewById(R.id.viewClick2);
        View click2 = findViewById(R.id.viewClick2_2);
        View click3 = findViewById(R.id.viewClick2_3);
        View click4 = findViewById(R.id.viewClick2_4);


        // Each view gets its own freshly loaded shake2 Animation.
        conver7_1.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver7_2.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver7_3.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver7_4.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));

        // The four tap targets are started with the shake resource instead.
        click1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
    }

}
