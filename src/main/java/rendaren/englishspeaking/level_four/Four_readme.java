/*
 * Shows the level-four read-me screen: it greets the user and loads a smart banner. A tappable
 * view opens a store page in whatever app handles the web link. The greeting depends on a username
 * kept in the app's private SharedPreferences, which this screen only reads. Views are looked up
 * only after setContentView, because each lookup needs the inflated four_readme layout.
 */
package rendaren.englishspeaking.level_four;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import rendaren.englishspeaking.R;

public class Four_readme extends AppCompatActivity {

    private TextView tvUserName;
    private View mviewClick1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.four_readme);

        tvUserName = findViewById(R.id.textView1);

        //////////////////////admob//////////////////////////////////////
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/2222222222");
        AdView adView = findViewById(R.id.adView_smart);
        AdRequest adRequest3 = new AdRequest.Builder().build();
        adView.loadAd(adRequest3);


        // This can be any View, not necessarily a button. Any view with viewClick1 in the layout
        // becomes tappable.
        mviewClick1 = findViewById(R.id.viewClick1);

        mviewClick1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // ACTION_VIEW with an https URI lets the system choose the handler: the store app
                // if it claims the link, otherwise a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=example.voicechange&hl=en"));
                startActivity(intent);
                // The toast is queued after startActivity, so it usually appears over the store
                // page or browser that just opened.
                Toast.makeText(getApplicationContext(), "Download from Google Play Store", Toast.LENGTH_LONG).show();

            }
        });

        /******************current user ****************************************/
        SharedPreferences sharedPreferences = getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        // "---" is both the fallback for a missing key and the marker for no user. A stored
        // username of exactly "---" is therefore also shown the anonymous title. Any other value,
        // for example "Sam", gives "Hi, Sam, Read below carefully."
        if (!sharedPreferences.getString("username", "---").equals("---")) {
            tvUserName.setText("Hi, " + sharedPreferences.getString("username", "---") + ", Read below carefully.");
        } else {
            tvUserName.setText("Level- 4, Read Me");   //anonymous user
        }

    }
}
