package rendaren.englishspeaking.level_four;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;

import rendaren.englishspeaking.R;

/**
 * Shows the past perfect example image, fetched over the network by Picasso, together with a
 * banner ad.
 */
public class Four_ex_past_per extends AppCompatActivity {
    private ImageView mImageone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.four_ex_past_per);

        // Ads are initialised before this screen's banner asks for one; the layout must contain
        // adViewV1, or loadAd is called on a null view.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000/0000000000");
        AdView mAdViewV2=findViewById(R.id.adViewV1);
        AdRequest adRequestThree=new AdRequest.Builder().build();
        mAdViewV2.loadAd(adRequestThree);

        // do connectivity test to ensure user is online
        // Otherwise print Toast message
        ConnectivityManager mCM = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // a device may lack one of the network types, in which case there is no info
        NetworkInfo mobileInfo = mCM.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = mCM.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A device without this network type gives null info, and a null state never equals
        // CONNECTED or CONNECTING, so it counts as offline.
        NetworkInfo.State m3G = mobileInfo != null ? mobileInfo.getState() : null;
        NetworkInfo.State mWF = wifiInfo != null ? wifiInfo.getState() : null;
        // This only warns the user: the image load below still runs, and Picasso shows try_later
        // if the fetch fails.
        if (m3G != NetworkInfo.State.CONNECTED && m3G != NetworkInfo.State.CONNECTING &&
                mWF != NetworkInfo.State.CONNECTED &&
                mWF != NetworkInfo.State.CONNECTING) {
            Toast.makeText(this, "No Internet Connection.",Toast.LENGTH_SHORT).show();
        }
        // Find the first ImageView from layout
        mImageone = findViewById(R.id.imageOne);
        // Load to Picasso from link and display in ImageView
        Picasso.get()
                .load("https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/voice_change%2Fpast_per.PNG?alt=media&token=YOUR_STORAGE_TOKEN")
                .placeholder(R.drawable.progress_animation)
                .error(R.drawable.try_later)
                .into(mImageone);
    }
}
