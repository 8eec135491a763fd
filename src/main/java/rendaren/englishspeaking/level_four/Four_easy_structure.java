/*
 * First of three chained structure screens. It shows a remote chart image, a banner ad and a
 * connectivity message, and its button moves on to Four_easy_structure_two. The image request and
 * the ad load start before the connectivity check, so the check only informs the user and does not
 * stop either from loading. Each screen in the chain finishes itself when moving forward.
 */
package rendaren.englishspeaking.level_four;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;

import rendaren.englishspeaking.R;

public class Four_easy_structure extends AppCompatActivity {
    private Button mNext;
    private ImageView mImageone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.four_easy__structure);

        // The activity's content frame, used as the anchor view for the Snackbar.
        View rootView = findViewById(android.R.id.content);



        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo is called twice per type. A null result leaves the state null, and the
        // later comparisons treat null as not connected.
        NetworkInfo.State mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null ? connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() : null;//connection mobile, none on a Wi-Fi-only tablet
        NetworkInfo.State wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null ? connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() : null; //connection wifi

        mImageone = findViewById(R.id.imageOne);
        mNext = findViewById(R.id.easyBtn1);
        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Four_easy_structure.this,Four_easy_structure_two.class);
                startActivity(intent);
                // finish removes this screen, so Back from the next screen does not return here.
                finish();
            }
        });

        // Picasso shows progress_animation while the download runs and try_later if it fails, for
        // example when offline.
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/voice_change%2Fstru_present_tense.png?alt=media&token=TOKEN_PLACEHOLDER")
                .placeholder(R.drawable.progress_animation)
                .error(R.drawable.try_later)
                .into(mImageone);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        final AdView mAdView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Mobile data is tested first, so with both mobile and Wi-Fi up only the green mobile
        // message appears. CONNECTING counts the same as CONNECTED.
        if(mobile == NetworkInfo.State.CONNECTED || mobile == NetworkInfo.State.CONNECTING){
            Snackbar mySnackbar = Snackbar.make(rootView, "Mobile Data Connected.", Snackbar.LENGTH_LONG);
            // Reaches into the Snackbar's own text view by the design library id in order to
            // recolor its message.
            TextView tv = (TextView) mySnackbar.getView().findViewById(R.id.snackbar_text);
            tv.setTextColor(Color.GREEN);
            mySnackbar.show();

        }else if (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING){
            Snackbar mySnackbar = Snackbar.make(rootView, "Wifi Connected.", Snackbar.LENGTH_LONG);
            TextView tv = (TextView) mySnackbar.getView().findViewById(R.id.snackbar_text);
            tv.setTextColor(Color.YELLOW);
            mySnackbar.show();
        }else {
            Toast.makeText(this, "No Internet Connection.",Toast.LENGTH_SHORT).show();

        }







    }
}
