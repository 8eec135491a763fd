/*
 * Shows one level-three conversation screen whose dialogue lines are personalised with a stored
 * user name. onCreate loads three__conver5, loads a banner into adView2, and starts shake2 on four
 * images and shake on five tap targets. It then rewrites three text views from the username entry
 * in the rendaren.englishspeaking preferences file. "---" serves as the marker for no name: each
 * line has one wording with the name and one without it. The text views are held in fields but are
 * only used inside onCreate.
 */
package rendaren.englishspeaking.level_three;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import rendaren.englishspeaking.R;

public class Three_conver5 extends AppCompatActivity {

    /**
     * These are set after setContentView from the textcon2, textcon2_4 and textcon2_7 ids, and
     * each holds one personalised dialogue line.
     */
    private TextView tvGreeting;
    private TextView tvDinner;
    private TextView tvEvening;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three__conver5);

        // The SDK is initialised with the application context before the ad request, and this is
        // repeated each time the screen is created.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/BBBBBBBBBB");
        // adView2 must be an AdView in three__conver5, or loadAd throws on null.
        AdView mAdView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // The four image ids must exist in this layout, or the matching startAnimation call
        // throws.
        ImageView conver5_1 = findViewById(R.id.conver5_1);
        ImageView conver5_2 = findViewById(R.id.conver5_2);
        ImageView conver5_3 = findViewById(R.id.conver5_3);
        ImageView conver5_4 = findViewById(R.id.conver5_4);

        // The five tap targets are viewClick2 and viewClick2_2 to viewClick2_5.
        View click1 = findViewById(R.id.viewClick2);
        View click2 = findViewById(R.id.viewClick2_2);
        View click3 = findViewById(R.id.viewClick2_3);
        View click4 = findViewById(R.id.viewClick2_4);
        View click5 = findViewById(R.id.viewClick2_5);


        // Each view gets its own Animation, loaded separately for each call.
        conver5_1.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver5_2.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver5_3.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));
        conver5_4.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake2));


        click1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        click5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));

        // These lookups must come after setContentView and before the setText calls below.
        tvGreeting = findViewById(R.id.textcon2);
        tvDinner = findViewById(R.id.textcon2_4);
        tvEvening = findViewById(R.id.textcon2_7);


        // A private preferences file is read, and a missing username key yields the default "---",
        // the same as no stored name. A stored name that is literally "---" is also shown without
        // a name.
        SharedPreferences show = getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        if (!show.getString("username", "---").equals("---")) {
            // With username "Sam", this line reads "Of course, Sam."
            tvGreeting.setText("Of course, " + show.getString("username", "---") + ".");
        } else {
            tvGreeting.setText("Of course");
        }

        // The same file and mode are used again, so show2 reads the same values as show.
        SharedPreferences show2 = getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        if (show2.getString("username", "---").equals("---")) {
            tvDinner.setText("Not at all. I would love to go to dinner and a movie.");
        } else {
            tvDinner.setText(show2.getString("username", "---") + ", I would love to go to dinner and a movie.");
        }

        SharedPreferences show3 = getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        // When a name is stored, it is appended as a closing goodbye after the fixed sentence;
        // otherwise that sentence stands alone.
        if (!show3.getString("username", "---").equals("---")) {
            tvEvening.setText("Fine, then I'll see you at 7:30. I am looking forward to a great evening!. Bye " + show3.getString("username", "---") + ", see you soon.");
        } else {
            tvEvening.setText("Fine, then I'll see you at 7:30. I am looking forward to a great evening!.");
        }
    }

}
