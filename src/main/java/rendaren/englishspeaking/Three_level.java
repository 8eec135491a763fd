package rendaren.englishspeaking;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import rendaren.englishspeaking.level_three.Three_conver_sound;
import rendaren.englishspeaking.level_three.Three_conversation;
import rendaren.englishspeaking.level_three.Three_readme;
import rendaren.englishspeaking.level_three.Three_task;
import rendaren.englishspeaking.level_three.Three_unlock_a;

/**
 * Level 3 menu: the lessons in Three_fragment1, the home work and the unlock quiz in Three_fragment2.
 */
public class Three_level extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout places the level's two fragments, which carry the entries found below.
        setContentView(R.layout.three_level);

        MainActivity.openOnClick(this, R.id.three_readme, Three_readme.class);
        MainActivity.openOnClick(this, R.id.three_conversation, Three_conversation.class);
        MainActivity.openOnClick(this, R.id.three_sound, Three_conver_sound.class);
        MainActivity.openOnClick(this, R.id.three_task, Three_task.class);
        MainActivity.openOnClick(this, R.id.three_unlock, Three_unlock_a.class);
    }
}
