/*
 * Shows one level-three conversation screen from three__conver3. onCreate sets the layout,
 * initialises the ad SDK and requests a banner for adView2. It then starts shake2 on six image
 * views and shake on six tap-target views. Nothing outlives onCreate except the running animations
 * and the ad load. All lookups rely on setContentView having run first.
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

public class Three_conver3 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three__conver3);

        // The SDK is initialised with the application context before the ad request below, and
        // this is repeated each time the screen is created.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/AAAAAAAAAA");

        // If adView2 is not in three__conver3, findViewById returns null and loadAd throws a
        // NullPointerException.
        AdView mAdView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns immediately, and the ad fills in asynchronously.
        mAdView.loadAd(adRequest);


        // The ids conver3_1 to conver3_6 are resolved in this screen's layout; a missing id fails
        // at its startAnimation call.
        ImageView conver3_1 = findViewById(R.id.conver3_1);
        ImageView conver3_2 = findViewById(R.id.conver3_2);
        ImageView conver3_3 = findViewById(R.id.conver3_3);
        ImageView conver3_4 = findViewById(R.id.conver3_4);
        ImageView conver3_5 = findViewById(R.id.conver3_5);
        ImageView conver3_6 = findViewById(R.id.conver3_6);

        // These six tap targets are viewClick1_1 to viewClick1_5 and viewClick1_7, found in
        // three__conver3 even though their names match other screens' ids.
        View click1 = findViewById(R.id.viewClick1_1);
        View click2 = findViewById(R.id.viewClick1_2);
        View click3 = findViewById(R.id.viewClick1_3);
        View click4 = findViewById(R.id.viewClick1_4);
        View click5 = findViewById(R.id.viewClick1_5);
        View click7 = findViewById(R.id.viewClick1_7);

        // Each call loads a new shake2 Animation, so the six images animate independently.
        conver3_1.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver3_2.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver3_3.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver3_4.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver3_5.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver3_6.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));

        // The tap targets use the shake resource, which keeps them distinct from the shake2
        // images.
        click1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
    }

}
