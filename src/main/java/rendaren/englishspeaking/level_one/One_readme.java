/*
 * Read-me screen that loads a banner ad and turns one view into a link out to a store page. It
 * also fills two text lines with the username saved in shared preferences. The name comes from the
 * same preferences file and key that One_simpleUser writes. A sentinel default decides between the
 * generic wording and the personalised wording.
 */
package rendaren.englishspeaking.level_one;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import rendaren.englishspeaking.R;

@SuppressWarnings("ALL")
public class One_readme extends AppCompatActivity {

    private TextView tvUserName,tvUserName2;
    private View mviewClick1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_readme);

        tvUserName = findViewById(R.id.textView1);
        tvUserName2 = findViewById(R.id.textView7);
        mviewClick1 = findViewById(R.id.viewClick1);

        //Adding AppID
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/AAAAAAAAAA");

        //Ads Variables
        AdView mAdView = findViewById(R.id.adView_smart);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads asynchronously; the rest of onCreate carries on without waiting for it.
        mAdView.loadAd(adRequest);


        mviewClick1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with a URI lets the system pick the handling app; if no app can
                // handle it, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=jonyeity.tense&hl=en"));
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Download from Google Play Store", Toast.LENGTH_LONG).show();
            }
        });


        SharedPreferences getPreferences = getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        // "---" is the fallback when no username was saved, so a stored name of exactly "---" also
        // gets the generic text.
        if (getPreferences.getString("username", "---").equals("---"))
            tvUserName.setText("Level- 1, Read Me");
        else
            tvUserName.setText("Hi, "+getPreferences.getString("username", "---")+", Read below carefully.");

        getPreferences = getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        if (getPreferences.getString("username", "---").equals("---"))
            tvUserName2.setText("6. If you think you know english Tense Well, then Unlock Level-2");
        else
            tvUserName2.setText("6. "+getPreferences.getString("username", "---")+", if you think that you know english Tense well, then Unlock Level-2.");




    }
}
