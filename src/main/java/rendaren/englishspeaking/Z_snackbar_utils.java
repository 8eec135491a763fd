package rendaren.englishspeaking;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;

/**
 * Long snackbar for warnings ("Wrong Answers.", "No Internet Connection.").
 */
public class Z_snackbar_utils {

    public static void showSnackBar(Context context, View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        // The warning colour tells it apart from Z_snackbar_utils_two.
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.snackbar_warning));
        snackbar.show();
    }
}
