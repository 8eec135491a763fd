/*
 * Menu screen with a banner ad and four buttons, each starting its own example activity; the ninth
 * to twelfth cards of Two_more_ex start the same four. onCreate sets the layout, starts the ads
 * SDK and loads the banner, binds the buttons, then gives each an anonymous click listener. This
 * activity is not finished when a button is pressed, so it stays on the back stack beneath the
 * opened example.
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

public class Two_future extends AppCompatActivity
{

    /**
     * Bound once in onCreate; the first to fourth buttons open Two_ex_fut_inde, Two_ex_fut_con,
     * Two_ex_fut_per and Two_ex_fut_per_con in that order.
     */
    private Button mexamplepFut1;
    private Button mexamplepFut2;
    private Button mexamplepFut3;
    private Button mexamplepFut4;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {

        super.onCreate( savedInstanceState );
        setContentView( R.layout.two_future );

        //AdMob
        MobileAds.initialize( getApplicationContext(), "ca-app-pub-0000000000000000/1111111111" ); //main url
        // The SDK is initialized before the banner requests an ad; the request is built with no
        // extra options.
        AdView adView = findViewById( R.id.adView_smart );
        AdRequest adRequest = new AdRequest.Builder().build();  //main
        adView.loadAd( adRequest );

        // Each id must exist in the two_future layout, or the matching setOnClickListener call
        // below throws NullPointerException.
        mexamplepFut1 = findViewById( R.id.examplepFut1 );
        mexamplepFut2 = findViewById( R.id.examplepFut2 );
        mexamplepFut3 = findViewById( R.id.examplepFut3 );
        mexamplepFut4 = findViewById( R.id.examplepFut4 );

        mexamplepFut1.setOnClickListener( new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // Explicit intent naming the target class, so that activity must be declared in
                // the app manifest to start.
                Intent myIntent = new Intent( Two_future.this, Two_ex_fut_inde.class );
                Two_future.this.startActivity( myIntent );
            }
        } );

        mexamplepFut2.setOnClickListener( new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                Intent myIntent = new Intent( Two_future.this, Two_ex_fut_con.class );
                Two_future.this.startActivity( myIntent );
            }
        } );

        mexamplepFut3.setOnClickListener( new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                Intent myIntent = new Intent( Two_future.this, Two_ex_fut_per.class );
                Two_future.this.startActivity( myIntent );
            }
        } );

        mexamplepFut4.setOnClickListener( new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                Intent myIntent = new Intent( Two_future.this, Two_ex_fut_per_con.class );
                Two_future.this.startActivity( myIntent );
            }
        } );
    }
}
