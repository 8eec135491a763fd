/*
 * Menu screen with a banner ad and four buttons, each opening one example activity; the first to
 * fourth cards of Two_more_ex lead to the same four. onCreate sets the layout, initializes the ads
 * SDK and loads the banner, finds the buttons and attaches an anonymous listener to each. No
 * button finishes this activity, so it stays beneath whichever example is opened.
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

public class Two_present extends AppCompatActivity
{

    /**
     * Assigned in onCreate; buttons one to four open Two_ex_pre_inde, Two_ex_pre_con,
     * Two_ex_pre_per and Two_ex_pre_per_con in that order.
     */
    private Button mexamplepbtn1;
    private Button mexamplepbtn2;
    private Button mexamplepbtn3;
    private Button mexamplepbtn4;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate( savedInstanceState );
        setContentView( R.layout.two_present );

        //AdMob
        MobileAds.initialize( getApplicationContext(), "ca-app-pub-0000000000000000/1111111111" ); //main
        // The banner is loaded only after the SDK initialization call, using a request with no
        // extra options.
        AdView adView = findViewById( R.id.adView_smart );
        AdRequest adRequest = new AdRequest.Builder().build(); //main
        adView.loadAd( adRequest );

        // These ids must be present in the two_present layout, or setting their listeners below
        // throws NullPointerException.
        mexamplepbtn1 = findViewById( R.id.examplepbtn1 );
        mexamplepbtn2 = findViewById( R.id.examplepbtn2 );
        mexamplepbtn3 = findViewById( R.id.examplepbtn3 );
        mexamplepbtn4 = findViewById( R.id.examplepbtn4 );

        mexamplepbtn1.setOnClickListener( new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // Explicit intent to a named class, which must be declared in the manifest for the
                // launch to work.
                Intent myIntent = new Intent( Two_present.this, Two_ex_pre_inde.class );
                Two_present.this.startActivity( myIntent );
            }
        } );

        mexamplepbtn2.setOnClickListener( new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                Intent myIntent = new Intent( Two_present.this, Two_ex_pre_con.class );
                Two_present.this.startActivity( myIntent );
            }
        } );

        mexamplepbtn3.setOnClickListener( new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                Intent myIntent = new Intent( Two_present.this, Two_ex_pre_per.class );
                Two_present.this.startActivity( myIntent );
            }
        } );

        mexamplepbtn4.setOnClickListener( new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                Intent myIntent = new Intent( Two_present.this, Two_ex_pre_per_con.class );
                Two_present.this.startActivity( myIntent );
            }
        } );
    }
}
