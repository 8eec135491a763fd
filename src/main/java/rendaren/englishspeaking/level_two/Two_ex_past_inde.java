/*
 * Shows one example picture loaded from a remote address, with a banner ad and a warning when the
 * device is offline. onCreate sets the two_ex_past_inde layout, loads the banner, checks the
 * mobile and Wi-Fi states, then hands the picture to Picasso. The check only warns and never stops
 * the picture request.
 */
package rendaren.englishspeaking.level_two;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;

import rendaren.englishspeaking.R;
import rendaren.englishspeaking.Z_snackbar_utils;

public class Two_ex_past_inde extends AppCompatActivity {

    /**
     * Target for Picasso, found once in onCreate after the layout is set.
     */
    private ImageView mImageone;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Comes first because adView2 and imageOne are looked up in this layout; without it they
        // would be null.
        setContentView( R.layout.two_ex_past_inde );

        //AdMob
        MobileAds.initialize( getApplicationContext(), "ca-app-pub-0000000000000000/1111111111" ); //main

        AdView adView2 = findViewById( R.id.adView2 );
        AdRequest adRequest2 = new AdRequest.Builder().build(); //main
        adView2.loadAd( adRequest2 );

        //Checking Internet Connection
        View contentView = findViewById( android.R.id.content );

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService( Context.CONNECTIVITY_SERVICE );
        // Devices without a mobile or Wi-Fi radio report no info for that type
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo( ConnectivityManager.TYPE_MOBILE );
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo( ConnectivityManager.TYPE_WIFI );
        NetworkInfo.State m3GConst = mobileInfo != null ? mobileInfo.getState() : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.State mWifiConst = wifiInfo != null ? wifiInfo.getState() : NetworkInfo.State.DISCONNECTED;
        // A warning shows only when neither type is CONNECTED or CONNECTING. Mobile DISCONNECTED
        // with Wi-Fi CONNECTING skips it; two null infos both fall back to DISCONNECTED and show
        // it.
        if (m3GConst != NetworkInfo.State.CONNECTED && m3GConst != NetworkInfo.State.CONNECTING &&
                mWifiConst != NetworkInfo.State.CONNECTED && mWifiConst != NetworkInfo.State.CONNECTING) {
            Z_snackbar_utils.showSnackBar( getApplicationContext(), contentView, "No Internet Connection." );
        }

        // The load runs in the background, with progress_animation until it is done and try_later
        // if the fetch fails.
        mImageone = findViewById( R.id.imageOne );

        //Loading Image
        Picasso.get()
                .load( "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/es_more_examples%2Fpast_inde.png?alt=media&token=YOUR_STORAGE_TOKEN" )
                .placeholder( R.drawable.progress_animation )
                .error( R.drawable.try_later )
                .into( mImageone );

    }

}
