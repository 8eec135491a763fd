package rendaren.englishspeaking.screen_shot;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Asks the user for one permission, only when it is not granted yet.
 */
public class PermissionRequester {

    private static final int REQUEST_CODE = 100;

    private Context context;
    private Activity activity;
    private String permission;

    public PermissionRequester(Context context, Activity activity, String permission) {
        this.context = context;
        this.activity = activity;
        this.permission = permission;
    }

    public void request() {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in the activity's onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
        }
    }
}
