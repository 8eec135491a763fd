package rendaren.englishspeaking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Cache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the host does for the app under test: Picasso's provider, a storage server for the images,
 * a clean sign-in and database, and starting the screens that the app asks for.
 */
final class TestSupport {

    /** Every address that Picasso fetched from the storage server. */
    static final List<String> FETCHED = new CopyOnWriteArrayList<>();

    private TestSupport() {
    }

    static void setUpHost() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                    .addRequestHandler(new StorageServer()).memoryCache(Cache.NONE).build());
        } catch (IllegalStateException alreadySet) {
            // One Picasso for the whole run, as on a device.
        }
        FETCHED.clear();
        FirebaseAuth.getInstance().signOut();
        FirebaseDatabase.getInstance().getReference().removeValue();
        idle();
    }

    /** MainActivity with levels 2 to 4 open, as their unlock quizzes leave them. */
    static MainActivity startWithLevelsOpen() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("Level2", "two").putString("Level3", "three").putString("Level4", "four")
                .commit();
        return start(MainActivity.class);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Taps the view and starts the screen that the tap asked for, which must be of that class. */
    static <T extends Activity> T tapTo(Activity from, int viewId, Class<T> expected) {
        View view = from.findViewById(viewId);
        assertNotNull("no view " + viewId + " on " + from.getClass().getSimpleName(), view);
        view.performClick();
        idle();
        return next(from, expected);
    }

    /** Starts the screen that the activity asked for last, which must be of that class. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    /** Signs in to Firebase Auth as Google sign-in would, with an ID token naming the user. */
    static void signIn(String uid, String email, String name) {
        signIn(idToken(uid, email, name));
    }

    /** Signs in with an account that has no profile photo. */
    static void signInWithoutPhoto(String uid, String email, String name) {
        signIn(idToken(uid, email, name, false));
    }

    private static void signIn(String idToken) {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(idToken, null));
        idle();
    }

    static String idToken(String uid, String email, String name) {
        return idToken(uid, email, name, true);
    }

    private static String idToken(String uid, String email, String name, boolean photo) {
        String claims = "{\"sub\":\"" + uid + "\",\"email\":\"" + email + "\",\"name\":\"" + name
                + (photo ? "\",\"picture\":\"https://photos.example/" + uid + ".png" : "") + "\"}";
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        return base64("{\"alg\":\"RS256\"}", flags) + "." + base64(claims, flags) + "." + base64("signature", flags);
    }

    private static String base64(String text, int flags) {
        return Base64.encodeToString(text.getBytes(), flags);
    }

    /** A Wi-Fi-only tablet: no mobile radio, so no network info for it, and Wi-Fi connected. */
    static void wifiOnlyTablet() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Runs the main looper, moving its clock on, until the condition holds: for work done on other
     * threads, such as Picasso's, which hands its results over after a short delay.
     */
    static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out waiting for " + what);
    }

    /** Whether the image view shows the picture that the storage server serves. */
    static boolean showsServedPicture(ImageView image) {
        Drawable drawable = image.getDrawable();
        return drawable instanceof BitmapDrawable
                && ((BitmapDrawable) drawable).getBitmap().getWidth() == 40
                && ((BitmapDrawable) drawable).getBitmap().getHeight() == 30;
    }

    /** The storage web address that the example images live on, served with a small picture. */
    private static final class StorageServer extends RequestHandler {

        @Override
        public boolean canHandleRequest(Request data) {
            Uri uri = data.uri;
            return uri != null && "firebasestorage.googleapis.com".equals(uri.getHost());
        }

        @Override
        public Result load(Request request, int networkPolicy) {
            FETCHED.add(request.uri.toString());
            Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.BLUE);
            return new Result(picture, Picasso.LoadedFrom.NETWORK);
        }
    }
}
