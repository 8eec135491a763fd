package rendaren.englishspeaking.level_four;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import rendaren.englishspeaking.R;

/**
 * Grid of example cards, three per tense; each card opens the examples screen for its tense.
 */
public class Four_more_Exa extends AppCompatActivity {
    // created private field for each of the CardView
    private View mviewClick1;
    private View mviewClick2;
    private View mviewClick4;
    private View mviewClick5;
    private View mviewClick6;
    private View mviewClick8;
    private View mviewClick9;
    private View mviewClick10;
    private View mviewClick12;

    /**
     * Wires nine cards, each to its own examples activity, and passes no extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every card id looked up below must exist in this layout, or findViewById returns null
        // and setting the listener throws.
        setContentView(R.layout.four_more__exa);
        // Connect the views to the to the class variables. This allows to detect clicks
        mviewClick1 = findViewById(R.id.card1);
        mviewClick2 = findViewById(R.id.card2);
        mviewClick4 = findViewById(R.id.card4);
        // Field numbers do not follow the layout ids: past cards start at mviewClick5 and future
        // cards at mviewClick9, so match cards by id, not by field name.
        mviewClick5 = findViewById(R.id.past_card1);
        mviewClick6 = findViewById(R.id.past_card2);
        mviewClick8 = findViewById(R.id.past_card4);
        mviewClick9 = findViewById(R.id.fut_card1);
        mviewClick10 = findViewById(R.id.fut_card2);
        mviewClick12 = findViewById(R.id.fut_card4);


        // present indefinite card
        mviewClick1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the view is clicked, create an intent to open the preInde class
                Intent preIne = new Intent(Four_more_Exa.this, Four_ex_pre_inde.class);
                // Start the new activity
                startActivity(preIne);
            }
        });
        // present continuous card
        mviewClick2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the view is clicked, create an intent to open the matching examples
                Intent preCon = new Intent(Four_more_Exa.this, Four_ex_pre_con.class);
                // Start the new activity
                startActivity(preCon);
            }
        });

        // present perfect card
        mviewClick4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the view is clicked, create an intent to open the matching examples
                Intent prePer = new Intent(Four_more_Exa.this, Four_ex_pre_per.class);
                // Start the new activity
                startActivity(prePer);
            }
        });
        // past indefinite card
        mviewClick5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the view is clicked, create an intent to open the matching examples
                Intent pastIne = new Intent(Four_more_Exa.this, Four_ex_past_inde.class);
                // Start the new activity
                startActivity(pastIne);
            }
        });

        // past continuous card
        mviewClick6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the view is clicked, create an intent to open the matching examples
                Intent pastCon = new Intent(Four_more_Exa.this, Four_ex_past_con.class);
                // Start the new activity
                startActivity(pastCon);
            }
        });

        // past perfect card
        mviewClick8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the view is clicked, create an intent to open the matching examples
                Intent pastper = new Intent(Four_more_Exa.this, Four_ex_past_per.class);
                // Start the new activity
                startActivity(pastper);
            }
        });

        // future indefinite card
        mviewClick9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the view is clicked, create an intent to open the matching examples
                Intent futIne = new Intent(Four_more_Exa.this, Four_ex_fut_inde.class);
                // Start the new activity
                startActivity(futIne);
            }
        });

        // future continuous card
        mviewClick10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the view is clicked, create an intent to open the matching examples
                Intent futCon = new Intent(Four_more_Exa.this, Four_ex_fut_con.class);
                // Start the new activity
                startActivity(futCon);
            }
        });

        // future perfect card
        mviewClick12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the view is clicked, create an intent to open the matching examples
                Intent futPer = new Intent(Four_more_Exa.this, Four_ex_fut_per.class);
                // Start the new activity
                startActivity(futPer);
            }
        });
    }
}
