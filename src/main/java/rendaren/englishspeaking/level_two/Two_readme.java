/*
 * Shows a read-me screen with a banner ad and a heading that greets the user by a name saved in
 * shared preferences, falling back to a fixed title when no name is stored.
 */
package rendaren.englishspeaking.level_two;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import rendaren.englishspeaking.R;

public class Two_readme extends AppCompatActivity {

    private TextView tvUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate( savedInstanceState );
        setContentView( R.layout.two_readme );

        tvUserName = findViewById( R.id.textView1 );

        //AdMob
        MobileAds.initialize( getApplicationContext(),"ca-app-pub-0000000000000000/2222222222" ); //main
        AdView adView = findViewById( R.id.adView_smart );
        AdRequest adRequest = new AdRequest.Builder().build(); //main
        adView.loadAd( adRequest );

        //Input User Name Previous State
        SharedPreferences getshared = getSharedPreferences( "rendaren.englishspeaking", MODE_PRIVATE );
        // "---" serves as the not-set value because it is the default for a missing key: a stored
        // name N yields "Hi, N, Read below carefully.", while a missing key, or one holding
        // exactly "---", yields the fixed title.
        if (!getshared.getString( "username", "---" ).equals( "---" )) {
            tvUserName.setText( "Hi, " + getshared.getString( "username", "---" ) + ", Read below carefully." );
        } else tvUserName.setText( "Level- 2, Read Me" );

    }


}
