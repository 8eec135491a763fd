package rendaren.englishspeaking;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import rendaren.englishspeaking.level_one.One_more_Exa;
import rendaren.englishspeaking.level_one.One_readme;
import rendaren.englishspeaking.level_one.One_structure_present;
import rendaren.englishspeaking.level_one.One_task;
import rendaren.englishspeaking.level_one.One_tense_present;
import rendaren.englishspeaking.level_one.One_unlock_a;

/**
 * Level 1 menu: the lessons in One_fragment1, the home work and the unlock quiz in One_fragment2.
 */
public class One_level extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout places the level's two fragments, which carry the entries found below.
        setContentView(R.layout.one_level);

        MainActivity.openOnClick(this, R.id.one_readme, One_readme.class);
        MainActivity.openOnClick(this, R.id.one_tense, One_tense_present.class);
        MainActivity.openOnClick(this, R.id.one_structure, One_structure_present.class);
        MainActivity.openOnClick(this, R.id.one_more_examples, One_more_Exa.class);
        MainActivity.openOnClick(this, R.id.one_task, One_task.class);
        MainActivity.openOnClick(this, R.id.one_unlock, One_unlock_a.class);
    }
}
