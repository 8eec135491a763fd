/*
 * Shows a menu of twelve cards and opens a separate example activity from the level_two package
 * for each one. The cards fall into three sets of four by id prefix: card, past_card and fut_card.
 * onCreate sets the layout, looks up every card by id, then attaches one click listener per card
 * that starts its target with an explicit Intent. The screen holds no state beyond these view
 * references. It does not finish when a card is opened, so pressing back from an example returns
 * here.
 */
package rendaren.englishspeaking.level_one;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import rendaren.englishspeaking.R;
import rendaren.englishspeaking.level_two.Two_ex_fut_con;
import rendaren.englishspeaking.level_two.Two_ex_fut_inde;
import rendaren.englishspeaking.level_two.Two_ex_fut_per;
import rendaren.englishspeaking.level_two.Two_ex_fut_per_con;
import rendaren.englishspeaking.level_two.Two_ex_past_con;
import rendaren.englishspeaking.level_two.Two_ex_past_inde;
import rendaren.englishspeaking.level_two.Two_ex_past_per;
import rendaren.englishspeaking.level_two.Two_ex_past_per_con;
import rendaren.englishspeaking.level_two.Two_ex_pre_con;
import rendaren.englishspeaking.level_two.Two_ex_pre_inde;
import rendaren.englishspeaking.level_two.Two_ex_pre_per;
import rendaren.englishspeaking.level_two.Two_ex_pre_per_con;

public class One_more_Exa extends AppCompatActivity {
    /**
     * Views 1-4 hold card1..card4, views 5-8 hold past_card1..past_card4, and views 9-12 hold
     * fut_card1..fut_card4, as assigned in onCreate.
     */
    private View mviewClick1, mviewClick2, mviewClick3, mviewClick4;
    private View mviewClick5, mviewClick6, mviewClick7, mviewClick8;
    private View mviewClick9, mviewClick10, mviewClick11, mviewClick12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_more__exa);

        // Each lookup must find its id in one_more__exa; a missing id returns null, and the
        // matching setOnClickListener call below throws NullPointerException.
        mviewClick1 = findViewById(R.id.card1);
        mviewClick2 = findViewById(R.id.card2);
        mviewClick3 = findViewById(R.id.card3);
        mviewClick4 = findViewById(R.id.card4);
        mviewClick5 = findViewById(R.id.past_card1);
        mviewClick6 = findViewById(R.id.past_card2);
        mviewClick7 = findViewById(R.id.past_card3);
        mviewClick8 = findViewById(R.id.past_card4);
        mviewClick9 = findViewById(R.id.fut_card1);
        mviewClick10 = findViewById(R.id.fut_card2);
        mviewClick11 = findViewById(R.id.fut_card3);
        mviewClick12 = findViewById(R.id.fut_card4);

        // Every listener follows the same pattern: an explicit Intent from this activity to one
        // target class, then startActivity. One_more_Exa.this is needed because plain this inside
        // the anonymous listener refers to the listener.
        mviewClick1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(One_more_Exa.this, Two_ex_pre_inde.class);
                One_more_Exa.this.startActivity(i);
            }
        });
        mviewClick2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(One_more_Exa.this, Two_ex_pre_con.class);
                One_more_Exa.this.startActivity(i);
            }
        });
        mviewClick3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(One_more_Exa.this, Two_ex_pre_per.class);
                One_more_Exa.this.startActivity(i);
            }
        });
        mviewClick4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(One_more_Exa.this, Two_ex_pre_per_con.class);
                One_more_Exa.this.startActivity(i);
            }
        });
        // The past_card set opens its classes in the same suffix order as cards 1-4: _inde, _con,
        // _per, then _per_con.
        mviewClick5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(One_more_Exa.this, Two_ex_past_inde.class);
                One_more_Exa.this.startActivity(i);
            }
        });
        mviewClick6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(One_more_Exa.this, Two_ex_past_con.class);
                One_more_Exa.this.startActivity(i);
            }
        });
        mviewClick7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(One_more_Exa.this, Two_ex_past_per.class);
                One_more_Exa.this.startActivity(i);
            }
        });
        mviewClick8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(One_more_Exa.this, Two_ex_past_per_con.class);
                One_more_Exa.this.startActivity(i);
            }
        });
        // The fut_card set repeats that suffix order for the Two_ex_fut_ classes.
        mviewClick9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(One_more_Exa.this, Two_ex_fut_inde.class);
                One_more_Exa.this.startActivity(i);
            }
        });
        mviewClick10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(One_more_Exa.this, Two_ex_fut_con.class);
                One_more_Exa.this.startActivity(i);
            }
        });
        mviewClick11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(One_more_Exa.this, Two_ex_fut_per.class);
                One_more_Exa.this.startActivity(i);
            }
        });
        // Adding another card needs a new field, a matching id in the layout and another listener
        // like these.
        mviewClick12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(One_more_Exa.this, Two_ex_fut_per_con.class);
                One_more_Exa.this.startActivity(i);
            }
        });

    }
}
