/*
 * Last screen of the structure sequence, which runs present, past, then this one. It loads a
 * banner ad and downloads a structure image into the ImageView with Picasso. Its back button
 * starts One_level and finishes this screen.
 */
package rendaren.englishspeaking.level_one;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;

import rendaren.englishspeaking.One_level;
import rendaren.englishspeaking.R;

@SuppressWarnings("ALL")
public class One_structure_future extends AppCompatActivity {
    private ImageView mImageone;
    private Button mBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_structure_future);

        // Called during onCreate so the fade pair applies to the transition that opened this
        // screen.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        //Adding AppID
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/AAAAAAAAAA");

        //Ads Variables
        AdView mAdView = findViewById(R.id.adView31);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        mImageone = findViewById(R.id.imageOne);
        mBack = findViewById(R.id.easyBtnback1);


        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(One_structure_future.this, One_level.class);
                startActivity(intent);
                // Finishing keeps this screen off the back stack, so pressing back from One_level
                // does not return here.
                finish();
            }
        });

        // Picasso loads asynchronously, shows progress_animation during the download and swaps in
        // try_later if the request fails.
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/storage-purpose.appspot.com/o/tense_str_quiz%2Fstr_future.PNG?alt=media&token=YOUR_DOWNLOAD_TOKEN_FUTURE")
                .placeholder(R.drawable.progress_animation)
                .error(R.drawable.try_later)
                .into(mImageone);

    }
}
