/*
 * Shows one remote example image plus a banner ad, and warns with a toast when neither mobile data
 * nor Wi-Fi is connected or connecting. The ad request goes out first, connectivity is checked
 * next, and the image download starts last. The toast is only a notice, since loading continues
 * regardless, and the screen has no navigation.
 */
package rendaren.englishspeaking.level_four;

import android.content.Context;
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

public class Four_ex_past_con extends AppCompatActivity {
    private ImageView mImageone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.four_ex_past_con);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        // This layout's banner is adViewV1, where the structure screens use adView1.
        AdView mAdView = findViewById(R.id.adViewV1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null for a network type the device lacks, so the state is null
        // and treated as disconnected.
        NetworkInfo.State mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null ? connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() : null;//connection mobile, none on a Wi-Fi-only tablet
        NetworkInfo.State wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null ? connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() : null; //connection wifi
        // For example, with mobile CONNECTING and Wi-Fi null, the second clause is false and no
        // warning appears.
        if(mobile != NetworkInfo.State.CONNECTED && mobile != NetworkInfo.State.CONNECTING
                && wifi != NetworkInfo.State.CONNECTED && wifi != NetworkInfo.State.CONNECTING){

            Toast.makeText(this, "No Internet Connection.",Toast.LENGTH_SHORT).show();

        }

        mImageone = findViewById(R.id.imageOne);

        // Picasso displays progress_animation during the load and try_later if it fails.
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/voice_change%2Fpast_con.PNG?alt=media&token=TOKEN_PLACEHOLDER")
                .placeholder(R.drawable.progress_animation)
                .error(R.drawable.try_later)
                .into(mImageone);

    }
}
