/*
 * Builds the level two menu. After the layout is inflated, each of the eight entries gets a click
 * listener through MainActivity.openOnClick that starts its lesson, home work or quiz screen. The
 * screen keeps no state and reads no result back.
 */
package rendaren.englishspeaking;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import rendaren.englishspeaking.level_two.Two_future;
import rendaren.englishspeaking.level_two.Two_more_ex;
import rendaren.englishspeaking.level_two.Two_past;
import rendaren.englishspeaking.level_two.Two_present;
import rendaren.englishspeaking.level_two.Two_readme;
import rendaren.englishspeaking.level_two.Two_task;
import rendaren.englishspeaking.level_two.Two_unlock_a;
import rendaren.englishspeaking.level_two.Two_wh;

/**
 * Level 2 menu: the lessons in Two_fragment1, the home work and the unlock quiz in Two_fragment2.
 */
public class Two_level extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout places the level's two fragments, which carry the entries found below.
        setContentView(R.layout.two_level);

        // openOnClick looks the id up in this activity's view tree, so these calls must follow
        // setContentView. An id missing from the layout makes findViewById return null and the
        // call throw.
        MainActivity.openOnClick(this, R.id.two_readme, Two_readme.class);
        MainActivity.openOnClick(this, R.id.two_present, Two_present.class);
        MainActivity.openOnClick(this, R.id.two_past, Two_past.class);
        MainActivity.openOnClick(this, R.id.two_future, Two_future.class);
        MainActivity.openOnClick(this, R.id.two_more_examples, Two_more_ex.class);
        MainActivity.openOnClick(this, R.id.two_wh, Two_wh.class);
        MainActivity.openOnClick(this, R.id.two_task, Two_task.class);
        MainActivity.openOnClick(this, R.id.two_unlock, Two_unlock_a.class);
    }
}
