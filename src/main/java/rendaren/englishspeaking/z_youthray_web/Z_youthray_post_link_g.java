/*
 * Shows a post link passed in through the launching Intent and copies it to the clipboard when the
 * copy button is pressed, below a banner ad. onCreate reads the "post_url_7" extra once into a
 * field, and the click listener copies that field later.
 */
package rendaren.englishspeaking.z_youthray_web;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import rendaren.englishspeaking.R;

public class Z_youthray_post_link_g extends AppCompatActivity {

    public EditText mEditText1;
    public Button mCopytext;
    /**
     * Null until onCreate reads the Intent, and stays null if no "post_url_7" extra was sent.
     */
    private String mPosturl_7 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById lookups below, which search this layout.
        setContentView(R.layout.z_youthray_post_link);

        MobileAds.initialize(this.getApplicationContext(),"ca-app-pub-0000000000000000/0000000000");
        AdView mAdView = findViewById(R.id.adView_smart);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Intent intent = getIntent();
        mPosturl_7 = intent.getStringExtra("post_url_7");

        mEditText1 = this.findViewById(R.id.post_url);
        mEditText1.setText(mPosturl_7);

        mCopytext = this.findViewById(R.id.btncopyurl);
        mCopytext.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the value read from the Intent, not the current text of mEditText1, so
                // anything typed into the field is not copied; "youthray_7" is only the clip's
                // label.
                ClipData clip = ClipData.newPlainText("youthray_7", mPosturl_7);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Copied.",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
