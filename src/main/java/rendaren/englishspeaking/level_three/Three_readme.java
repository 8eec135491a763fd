/*
 * Shows the level-three read-me screen: onCreate inflates three_readme, loads a banner ad and sets
 * the heading from the saved username. With a name stored, the heading greets the user, for
 * example "Hi, Sam, Read below carefully."; when the preference is missing, getString returns
 * "---" and the generic "Level- 3, Read Me" is shown.
 */
package rendaren.englishspeaking.level_three;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import rendaren.englishspeaking.R;

public class Three_readme extends AppCompatActivity {

    // creating textview

    private TextView tvUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three_readme);

        // calling textview

        tvUserName = findViewById(R.id.textView1);

        // add ads

        MobileAds.initialize(this.getApplicationContext(), "YOUR_ADMOB_APP_ID_2");
        // The banner id adView_smart must exist in three_readme, or loadAd throws on a null view.
        AdView mAdView = findViewById(R.id.adView_smart);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        SharedPreferences sharedPreferences = this.getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        if (!sharedPreferences.getString("username", "---").equals("---")) {
            tvUserName.setText("Hi, " + sharedPreferences.getString("username", "---") + ", Read below carefully.");
        } else {
            tvUserName.setText("Level- 3, Read Me");
        }
    }
}
