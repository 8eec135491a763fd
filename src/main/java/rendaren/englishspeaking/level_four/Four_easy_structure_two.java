/*
 * Middle screen of the structure chain, reached from Four_easy_structure. It loads its chart image
 * and a banner ad, and warns with a toast when no network is up. Its button opens
 * Four_easy_structure_three and finishes this screen.
 */
package rendaren.englishspeaking.level_four;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;

import rendaren.englishspeaking.R;

public class Four_easy_structure_two extends AppCompatActivity {
    private Button mNext;
    private ImageView mImageone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.four_easy__structure_two);
        // Sets fadein and fadeout as the pending transition animations, right after the layout is
        // set.
        overridePendingTransition( R.anim.fadein, R.anim.fadeout );


        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A device without mobile or Wi-Fi hardware gets null from getNetworkInfo. The state then
        // stays null and counts as disconnected below.
        NetworkInfo.State mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null ? connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() : null;//connection mobile, none on a Wi-Fi-only tablet
        NetworkInfo.State wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null ? connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() : null; //connection wifi

        mImageone = findViewById(R.id.imageOne);
        mNext = findViewById(R.id.easyBtn1);
        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Four_easy_structure_two.this,Four_easy_structure_three.class);
                startActivity(intent);
                // Finishing here means only one chain screen is kept alive at a time.
                finish();
            }
        });

        // Picasso shows progress_animation while loading and try_later when the download fails.
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/voice_change%2Fstru_past_tense.PNG?alt=media&token=TOKEN_PLACEHOLDER")
                .placeholder(R.drawable.progress_animation)
                .error(R.drawable.try_later)
                .into(mImageone);
        // The SDK is given the application context rather than the activity itself.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/1111111111");
        final AdView mAdView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Every clause must hold for the toast to show. For example, mobile DISCONNECTED and Wi-Fi
        // CONNECTING makes the last clause false, so there is no warning.
        if(mobile != NetworkInfo.State.CONNECTED  && mobile != NetworkInfo.State.CONNECTING
                && wifi != NetworkInfo.State.CONNECTED && wifi != NetworkInfo.State.CONNECTING ){

            Toast.makeText(this, "No Internet Connection.",Toast.LENGTH_SHORT).show();

        }






    }
}
