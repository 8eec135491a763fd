/*
 * First step of the structure sequence. It loads a banner ad, fetches the structure image and
 * wires the next button to One_structure_past. It also reads the mobile and Wi-Fi connection
 * states once at startup. If neither network is connected or connecting, it opens
 * Z_internet_connection and finishes itself instead of staying on screen.
 */
package rendaren.englishspeaking.level_one;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import rendaren.englishspeaking.Z_internet_connection;

@SuppressWarnings("ALL")
public class One_structure_present extends AppCompatActivity {

    private ImageView mImageone;
    private  Button mNext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_structure_present);

        //Adding AppID
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/AAAAAAAAAA");

        //Ads Variables
        AdView mAdView = findViewById(R.id.adView11);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Devices without a mobile radio (or without Wi-Fi) report no network info for that type
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Mapping null to UNKNOWN lets the check below treat that network as absent rather than
        // fail on a null dereference.
        NetworkInfo.State Mobile = mobileInfo != null ? mobileInfo.getState() : NetworkInfo.State.UNKNOWN;
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State wifi = wifiInfo != null ? wifiInfo.getState() : NetworkInfo.State.UNKNOWN;

        mImageone = findViewById(R.id.imageOne);
        mNext = findViewById(R.id.easyBtn1);

        // Next finishes this screen after starting the past step, so pressing back from there
        // leaves the sequence.
        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(One_structure_present.this, One_structure_past.class);
                startActivity(intent);
                finish();
            }
        });

        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/storage-purpose.appspot.com/o/tense_str_quiz%2Fstr_present.PNG?alt=media&token=YOUR_DOWNLOAD_TOKEN_PRESENT")
                .placeholder(R.drawable.progress_animation)
                .error(R.drawable.try_later)
                .into(mImageone);

        // Only CONNECTED or CONNECTING on either network counts as online; DISCONNECTED, SUSPENDED
        // or UNKNOWN fall to the else branch. The states are read once, after the ad and image
        // loads have started, so a connection that drops later is not noticed here.
        if (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING ||
                Mobile == NetworkInfo.State.CONNECTED || Mobile == NetworkInfo.State.CONNECTING) {
        }else {
            startActivity(new Intent(this, Z_internet_connection.class));
            finish();
        }

    }
}
