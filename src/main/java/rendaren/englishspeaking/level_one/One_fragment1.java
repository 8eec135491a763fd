/*
 * Fragment that only inflates the one_fragment1 layout into its container; passing false lets the
 * fragment manager attach the view itself.
 */
package rendaren.englishspeaking.level_one;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rendaren.englishspeaking.R;

@SuppressWarnings("ALL")
public class One_fragment1 extends Fragment{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.one_fragment1, container, false);
    }
}
