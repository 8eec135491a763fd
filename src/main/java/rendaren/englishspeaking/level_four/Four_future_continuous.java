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

/**
 * Future continuous lesson screen. Its button opens the matching examples screen.
 */
public class Four_future_continuous extends AppCompatActivity {
    private Button mMorexample;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain buttonMore8 and adView2, because both are used without a null
        // check.
        setContentView(R.layout.four_future__continuous);
        // Assign the button field
        mMorexample = findViewById(R.id.buttonMore8);
        // Set a click listener on that button
        mMorexample.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the button is clicked
            @Override
            public void onClick(View v) {
                // Create a new intent to open the examples screen
                Intent moreExa = new Intent(Four_future_continuous.this, Four_ex_fut_con.class);
                // Start the new activity
                startActivity(moreExa);
            }
        });

        // This screen initialises ads itself before loading its banner, so it does not rely on an
        // earlier screen having done so.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000/1111111111");
        AdView mAdViewV8=findViewById(R.id.adView2);
        AdRequest adRequestV8=new AdRequest.Builder().build();
        mAdViewV8.loadAd(adRequestV8);
    }
}
