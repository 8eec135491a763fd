package rendaren.englishspeaking;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;

/**
 * Long snackbar for good news ("Congratulations, You did it !").
 */
public class Z_snackbar_utils_two {

    public static void showSnackBar(Context context, View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        // The good-news colour tells it apart from Z_snackbar_utils.
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.snackbar_good_news));
        snackbar.show();
    }
}
