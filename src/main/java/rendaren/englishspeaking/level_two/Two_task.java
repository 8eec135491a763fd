/*
 * Shows the homework screen: a greeting built from a saved name, a banner ad, an animated help
 * button that opens a dialog, and a submit button that leads to the sign-in flow. onCreate sets
 * the layout, looks up views, loads the ad, starts the help animation, attaches the help listener,
 * fills the heading and finally attaches the submit listener. The name is read from the same
 * preference file and key as in Two_readme. Pressing submit starts Submit_task_google_sign_in and
 * finishes this activity.
 */
package rendaren.englishspeaking.level_two;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import rendaren.englishspeaking.R;
import rendaren.englishspeaking.submit_task.Submit_task_google_sign_in;

public class Two_task extends AppCompatActivity {

    private Button msubmitTask;
    private ImageButton mhelp;
    private TextView tvUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate( savedInstanceState );
        setContentView( R.layout.two_task );
        tvUserName = findViewById( R.id.textView1 );
        msubmitTask = findViewById( R.id.submitTask );

        //AdMob
        MobileAds.initialize( getApplicationContext(),"ca-app-pub-0000000000000000/2222222222" ); //main
        AdView adView = findViewById( R.id.adView_smart );
        AdRequest adRequest = new AdRequest.Builder().build(); //main
        adView.loadAd( adRequest );

        //Background Animation
        mhelp = findViewById( R.id.help );
        // Started from a posted Runnable rather than directly, since an AnimationDrawable started
        // during onCreate, before the view is attached to a window, may not run; the cast requires
        // the help view's background to be an AnimationDrawable, or ClassCastException follows.
        mhelp.post( new Runnable() {

            public void run() {

                ((AnimationDrawable) mhelp.getBackground()).start( );
            }
        } );

        //Help
        mhelp.setOnClickListener( new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // A new dialog is built on every tap; being cancelable, it also closes when the
                // user taps outside it or presses Back.
                AlertDialog.Builder mySmartDialog = new AlertDialog.Builder( Two_task.this );
                mySmartDialog.setCancelable( true );
                mySmartDialog.setIcon( R.drawable.ic_help_black_24dp );
                mySmartDialog.setTitle( "Help:" );
                mySmartDialog.setMessage( "* Complete all Home Works" +
                        "\n\n* Just try to write ! Don't think for mistakes" +
                        "\n\n** Be Patient ! Learn English to Speak English **" );
                mySmartDialog.setCancelable( true );
                mySmartDialog.setNegativeButton( "", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {

                    }
                } );
                // OK only cancels the dialog; nothing else on the screen changes.
                mySmartDialog.setPositiveButton( "OK", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();
                    }
                } );

                AlertDialog alertDialog = mySmartDialog.create();
                alertDialog.show();
            }
        } );

        //Input User Name Previous State
        SharedPreferences getshared = getSharedPreferences( "rendaren.englishspeaking", MODE_PRIVATE );
        // Same "---" not-set rule as in Two_readme: a stored name N gives "Hey ! N , please
        // complete below Home Work !", otherwise the fixed title is shown.
        if(!getshared.getString( "username", "---" ).equals( "---" )){
            tvUserName.setText( "Hey ! " + getshared.getString( "username", "---" ) + " , please complete below Home Work !" );
        } else tvUserName.setText( "Level- 2, Home Work" );

        msubmitTask.setOnClickListener( new View.OnClickListener()
        {

            @Override
            public void onClick(View v){

                // Calling finish() after startActivity removes this screen, so it is not on the
                // back stack beneath the sign-in screen.
                Intent myIntent = new Intent( Two_task.this, Submit_task_google_sign_in.class);
                Two_task.this.startActivity( myIntent );
                Two_task.this.finish();
            }
        } );

    }

}
