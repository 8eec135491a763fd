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
 * Future perfect lesson screen. Its button opens the matching examples screen.
 */
public class Four_future_perfect extends AppCompatActivity {
    private Button mMorexample;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain buttonMore9 and adView2, because both are used without a null
        // check.
        setContentView(R.layout.four_future__perfect);
        // Assign the button field
        mMorexample = findViewById(R.id.buttonMore9);
        // Set a click listener on that button
        mMorexample.setOnClickListener(new View.OnClickListener() {
            // The code in this method will be executed when the button is clicked
            @Override
            public void onClick(View v) {
                // Create a new intent to open the examples screen
                Intent moreExa = new Intent( Four_future_perfect.this, Four_ex_fut_per.class);
                // Start the new activity
                startActivity(moreExa);
            }
        });

        // This screen initialises ads itself before loading its banner, so it does not rely on an
        // earlier screen having done so.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000/1111111111");
        AdView mAdViewV9=findViewById(R.id.adView2);
        AdRequest adRequestV9=new AdRequest.Builder().build();
        mAdViewV9.loadAd(adRequestV9);
    }
}
