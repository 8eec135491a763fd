/*
 * Fragment whose only job is to inflate the three_fragment2 layout as its view, with no state or
 * listeners.
 */
package rendaren.englishspeaking.level_three;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rendaren.englishspeaking.R;

public class Three_fragment2 extends Fragment {

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, for
     * example after a configuration change.
     */
    public Three_fragment2(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.three_fragment2, container, false);
    }
}
