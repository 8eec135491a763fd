/*
 * Shows the static two_wh layout and fills its two ad slots, a banner and a smart banner, each
 * after its own MobileAds initialisation.
 */
package rendaren.englishspeaking.level_two;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import rendaren.englishspeaking.R;

public class Two_wh extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two_wh);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
        AdView mAdView = findViewById(R.id.adView_banner1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The second initialisation runs right after the first with a different identifier, and
        // each AdView gets its own separate request.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ");
        AdView mAdViewSmart = findViewById(R.id.adView_smart);
        AdRequest adRequestSmart = new AdRequest.Builder().build();
        mAdViewSmart.loadAd(adRequestSmart);
    }
}
