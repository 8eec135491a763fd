/*
 * Shows the level-four past indefinite lesson screen, whose one button opens the matching examples
 * screen, and loads an AdMob banner at the bottom. Everything is set up once in onCreate. The
 * layout must be inflated first, because both findViewById lookups depend on it. The click handler
 * only starts the next activity.
 */
package rendaren.englishspeaking.level_four;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import rendaren.englishspeaking.R;

public class Four_past_indefinite extends AppCompatActivity {

  private Button mMorexample;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.four_past__indefinite);

    // Each lesson screen uses its own button id (buttonMore4 here), but they all share adView2. A
    // layout without this id gives null, and setOnClickListener would then throw.
    mMorexample = findViewById(R.id.buttonMore4);
    mMorexample.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The explicit intent keeps this lesson on the back stack, so Back from the examples
        // screen returns here.
        Intent intent = new Intent(Four_past_indefinite.this, Four_ex_past_inde.class);
        startActivity(intent);

      }
    });

    //////////////////////admob//////////////////////////

    MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/1111111111");
    // The banner request is built with no targeting options. The ad unit comes from the initialize
    // call above.
    AdView mAdView = findViewById(R.id.adView2);
    AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);

  }
}
