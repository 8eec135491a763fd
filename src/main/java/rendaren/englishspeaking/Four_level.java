package rendaren.englishspeaking;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import rendaren.englishspeaking.level_four.Four_easy_structure;
import rendaren.englishspeaking.level_four.Four_kinds_of_voice;
import rendaren.englishspeaking.level_four.Four_more_Exa;
import rendaren.englishspeaking.level_four.Four_readme;
import rendaren.englishspeaking.level_four.Four_task;
import rendaren.englishspeaking.level_four.Four_unlock_a;

/**
 * Level 4 menu: the lessons in Four_fragment1, the home work and the unlock quiz in Four_fragment2.
 */
public class Four_level extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout places the level's two fragments, which carry the entries found below.
        setContentView(R.layout.four_level);

        MainActivity.openOnClick(this, R.id.four_readme, Four_readme.class);
        MainActivity.openOnClick(this, R.id.four_voice, Four_kinds_of_voice.class);
        MainActivity.openOnClick(this, R.id.four_structure, Four_easy_structure.class);
        MainActivity.openOnClick(this, R.id.four_more_examples, Four_more_Exa.class);
        MainActivity.openOnClick(this, R.id.four_task, Four_task.class);
        MainActivity.openOnClick(this, R.id.four_unlock, Four_unlock_a.class);
    }
}
