/*
 * Fragment whose view is just the two_fragment1 layout, with no state or listeners of its own.
 */
package rendaren.englishspeaking.level_two;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rendaren.englishspeaking.R;

public class Two_fragment1 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves adding the view to the container to the fragment framework; the
        // container only supplies layout parameters.
        return inflater.inflate( R.layout.two_fragment1, container, false );
    }
}
