/*
 * Menu screen with a banner ad and four buttons that each open a separate example activity; the
 * fifth to eighth cards of Two_more_ex start these same four. Everything is wired in onCreate:
 * layout, ads SDK and banner, button lookup, then one anonymous listener per button. Starting an
 * example leaves this activity running, so it remains on the back stack under the example.
 */
package rendaren.englishspeaking.level_two;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import rendaren.englishspeaking.R;

public class Two_past extends AppCompatActivity
{

    /**
     * Set in onCreate; buttons one to four open Two_ex_past_inde, Two_ex_past_con, Two_ex_past_per
     * and Two_ex_past_per_con respectively.
     */
    private Button mexamplepPast1;
    private Button mexamplepPast2;
    private Button mexamplepPast3;
    private Button mexamplepPast4;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {

        super.onCreate( savedInstanceState );
        setContentView( R.layout.two_past );

        //AdMob
        MobileAds.initialize( getApplicationContext(), "ca-app-pub-0000000000000000/1111111111" ); //main
        // Initialization comes before the banner load, and the AdRequest carries no extra options.
        AdView adView = findViewById( R.id.adView_smart );
        AdRequest adRequest = new AdRequest.Builder().build(); //main
        adView.loadAd( adRequest );

        // A missing id in the two_past layout would make the matching setOnClickListener call
        // below throw NullPointerException.
        mexamplepPast1 = findViewById( R.id.examplepPast1 );
        mexamplepPast2 = findViewById( R.id.examplepPast2 );
        mexamplepPast3 = findViewById( R.id.examplepPast3 );
        mexamplepPast4 = findViewById( R.id.examplepPast4 );

        mexamplepPast1.setOnClickListener( new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // The target is named by class, so it has to be declared in the manifest for
                // startActivity to succeed.
                Intent myIntent = new Intent( Two_past.this, Two_ex_past_inde.class );
                Two_past.this.startActivity( myIntent );
            }
        } );

        mexamplepPast2.setOnClickListener( new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                Intent myIntent = new Intent( Two_past.this, Two_ex_past_con.class );
                Two_past.this.startActivity( myIntent );
            }
        } );

        mexamplepPast3.setOnClickListener( new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                Intent myIntent = new Intent( Two_past.this, Two_ex_past_per.class );
                Two_past.this.startActivity( myIntent );
            }
        } );

        mexamplepPast4.setOnClickListener( new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                Intent myIntent = new Intent( Two_past.this, Two_ex_past_per_con.class );
                Two_past.this.startActivity( myIntent );
            }
        } );
    }
}
