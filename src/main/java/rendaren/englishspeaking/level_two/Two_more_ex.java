/*
 * Shows twelve clickable cards in three groups of four, found by the card, past_card and fut_card
 * ids, and each card starts one example activity. The twelve targets are exactly the ones behind
 * the four buttons of Two_present, Two_past and Two_future, in the same order, so this screen
 * reaches every example from one place. Unlike those menus it loads no banner ad. All wiring
 * happens in onCreate, and a click never finishes this activity, so it stays beneath the opened
 * example.
 */
package rendaren.englishspeaking.level_two;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import rendaren.englishspeaking.R;

public class Two_more_ex extends AppCompatActivity {

    /**
     * Held as plain View because the code only needs each card to receive clicks, whatever widget
     * the layout uses for it.
     */
    private View mviewClick1;
    private View mviewClick2;
    private View mviewClick3;
    private View mviewClick4;
    private View mviewClick5;
    private View mviewClick6;
    private View mviewClick7;
    private View mviewClick8;
    private View mviewClick9;
    private View mviewClick10;
    private View mviewClick11;
    private View mviewClick12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate( savedInstanceState );
        setContentView( R.layout.two_more_ex );

        // The ids card1 to card4 feed fields one to four; each id must exist in two_more_ex or the
        // matching setOnClickListener throws NullPointerException.
        mviewClick1 = findViewById( R.id.card1 );
        mviewClick2 = findViewById( R.id.card2 );
        mviewClick3 = findViewById( R.id.card3 );
        mviewClick4 = findViewById( R.id.card4 );
        // The past_card ids map to fields five to eight.
        mviewClick5 = findViewById( R.id.past_card1 );
        mviewClick6 = findViewById( R.id.past_card2 );
        mviewClick7 = findViewById( R.id.past_card3 );
        mviewClick8 = findViewById( R.id.past_card4 );
        // The fut_card ids map to fields nine to twelve.
        mviewClick9 = findViewById( R.id.fut_card1 );
        mviewClick10 = findViewById( R.id.fut_card2 );
        mviewClick11 = findViewById( R.id.fut_card3 );
        mviewClick12 = findViewById( R.id.fut_card4 );

        // Cards one to four open the same four activities as the buttons of Two_present, in the
        // same order.
        mviewClick1.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Explicit intent: the target class must be declared in the manifest, and this
                // activity stays open beneath it.
                Intent myIntent = new Intent( Two_more_ex.this, Two_ex_pre_inde.class);
                Two_more_ex.this.startActivity( myIntent );
            }
        } );

        mviewClick2.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent( Two_more_ex.this, Two_ex_pre_con.class);
                Two_more_ex.this.startActivity( myIntent );
            }
        } );

        mviewClick3.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent( Two_more_ex.this, Two_ex_pre_per.class);
                Two_more_ex.this.startActivity( myIntent );
            }
        } );

        mviewClick4.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent( Two_more_ex.this, Two_ex_pre_per_con.class);
                Two_more_ex.this.startActivity( myIntent );
            }
        } );

        // Cards five to eight mirror the buttons of Two_past, in the same order.
        mviewClick5.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent( Two_more_ex.this, Two_ex_past_inde.class);
                Two_more_ex.this.startActivity( myIntent );
            }
        } );

        mviewClick6.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent( Two_more_ex.this, Two_ex_past_con.class);
                Two_more_ex.this.startActivity( myIntent );
            }
        } );

        mviewClick7.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent( Two_more_ex.this, Two_ex_past_per.class);
                Two_more_ex.this.startActivity( myIntent );
            }
        } );

        mviewClick8.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent( Two_more_ex.this, Two_ex_past_per_con.class);
                Two_more_ex.this.startActivity( myIntent );
            }
        } );

        // Cards nine to twelve mirror the buttons of Two_future, in the same order.
        mviewClick9.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent( Two_more_ex.this, Two_ex_fut_inde.class);
                Two_more_ex.this.startActivity( myIntent );
            }
        } );

        mviewClick10.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent( Two_more_ex.this, Two_ex_fut_con.class);
                Two_more_ex.this.startActivity( myIntent );
            }
        } );

        mviewClick11.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent( Two_more_ex.this, Two_ex_fut_per.class);
                Two_more_ex.this.startActivity( myIntent );
            }
        } );

        // The last card opens Two_ex_fut_per_con, also the target of the fourth button in
        // Two_future.
        mviewClick12.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent( Two_more_ex.this, Two_ex_fut_per_con.class);
                Two_more_ex.this.startActivity( myIntent );
            }
        } );

    }

}
