/*
 * Fragment that only inflates the one_fragment2 layout into its container; passing false lets the
 * fragment manager attach the returned view.
 */
package rendaren.englishspeaking.level_one;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rendaren.englishspeaking.R;

@SuppressWarnings("ALL")
public class One_fragment2 extends Fragment{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.one_fragment2, container, false);
    }
}
