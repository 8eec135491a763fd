/*
 * Fragment whose whole view is the four_fragment2 layout, with no state or behavior beyond
 * inflating it.
 */
package rendaren.englishspeaking.level_four;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rendaren.englishspeaking.R;

public class Four_fragment2 extends Fragment{
    /**
     * Container supplies layout parameters only; false leaves attaching the view to the fragment
     * manager.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.four_fragment2, container, false);
    }
}
