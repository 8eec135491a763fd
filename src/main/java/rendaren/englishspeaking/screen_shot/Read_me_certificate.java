/*
 * Shows the course-completion and rating screen. It loads a banner ad, then reads the saved
 * username from app-private preferences to personalise the heading and the rating request. It also
 * wires a button that opens the app's store page and shows a reminder toast.
 */
package rendaren.englishspeaking.screen_shot;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import rendaren.englishspeaking.R;

public class Read_me_certificate extends AppCompatActivity {

    private TextView tvUserName;
    private TextView tvUserName1;
    private Button mratelast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.certificate_readme);
        // These lookups must come after setContentView, since before the layout is inflated they
        // would return null.
        tvUserName = findViewById(R.id.textView1);
        tvUserName1 = findViewById(R.id.textView6);
        mratelast = findViewById(R.id.ratelast);

        //мобайл адв
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // A fresh default request with no targeting is built and loaded into the banner each time
        // the screen is created.
        AdView adView_smart = findViewById(R.id.adView_smart);
        AdRequest request = new AdRequest.Builder()
                .build();
        adView_smart.loadAd(request);

        // showing the last used username
        SharedPreferences prefs = getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        // "---" is only the fallback returned when no username key exists, so matching it means no
        // name was saved and the generic heading is shown.
        if (!prefs.getString("username", "---").equals("---")) {
            tvUserName.setText("Congratulations ! " + prefs.getString("username", "---") + ", you 've successfully completed the course.");
        } else {
            tvUserName.setText("Read Me");
        }
        // showing the last used username
        SharedPreferences prefs1 = getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        // The same sentinel test chooses between the greeting with the name and the plain rating
        // request.
        if (!prefs1.getString("username", "---").equals("---")) {
            tvUserName1.setText("Hi, " + prefs1.getString("username", "---") + ", Please Rate this App. Go to Google Play Store and Rate this App 5 Stars. We become very happy when we see you rate this App 5 Stars and post a nice comment.");
        } else {
            tvUserName1.setText("Please Rate this App. Go to Google Play Store and Rate this App 5 Stars. We become very happy when we see you rate this App 5 Stars and post a nice comment.");
        }

        mratelast.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The https URI goes to whichever installed app handles it, and startActivity
                // throws ActivityNotFoundException if none does.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=rendaren.englishspeaking&hl=en"));
                startActivity(i);
                // The toast uses the application context, so it is queued even as the other app
                // comes to the front.
                Toast.makeText(getApplicationContext(), "Rate Five Stars *****", Toast.LENGTH_LONG).show();
            }
        });

    }
}
