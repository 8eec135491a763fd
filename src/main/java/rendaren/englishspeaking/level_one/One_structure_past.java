/*
 * Middle step of the structure sequence. It loads a banner ad and fetches this step's structure
 * image with Picasso. Its next button moves to One_structure_future while finishing this screen.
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

import rendaren.englishspeaking.R;

@SuppressWarnings("ALL")
public class One_structure_past extends AppCompatActivity {
    private ImageView mImageone;
    private Button mNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_structure_past);

        // Placed right after setContentView in onCreate, so the fade in and fade out apply to the
        // transition into this activity.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        //Adding AppID
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/BBBBBBBBBB");

        //Ads Variables
        AdView mAdView = findViewById(R.id.adView21);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        mImageone = findViewById(R.id.imageOne);
        mNext = findViewById(R.id.easyBtn1);

        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(One_structure_past.this, One_structure_future.class);
                startActivity(intent);
                // Each step finishes itself when moving on, so the steps never pile up on the back
                // stack.
                finish();
            }
        });

        // Uses the same placeholder and error drawables as the other structure screens, so a
        // failed download shows try_later instead of an empty view.
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/storage-purpose.appspot.com/o/tense_str_quiz%2Fstr_past.PNG?alt=media&token=YOUR_DOWNLOAD_TOKEN_PAST")
                .placeholder(R.drawable.progress_animation)
                .error(R.drawable.try_later)
                .into(mImageone);

    }
}
