/*
 * Static checks that together tell whether writing to shared external storage can proceed: whether
 * the media is mounted and whether the write permission is held.
 */
package rendaren.englishspeaking.screen_shot;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.content.ContextCompat;

public class Utils {

    /**
     * Only the read-write mounted state matches, so read-only or absent media give false.
     */
    public static boolean isExternalStorageReady() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isPermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

}
