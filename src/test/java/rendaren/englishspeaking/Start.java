/*
 * Each tap follows at most one started activity. An intent that names a component is built and set
 * up as the new current screen, while an intent without a component is only printed. show idles
 * the main looper and then prints, depth first, each visible TextView that has text, with its id
 * name and whether it is disabled. Native graphics mode lets the last screen's decor view be drawn
 * into a real bitmap.
 */
package rendaren.englishspeaking;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command, not part of the test run: starts the activity that the manifest
 * names as launcher, as a device's launcher does, taps the views named in -Dtaps (ids, comma
 * separated) one after the other, prints the texts on each screen and writes the last one to
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Picasso's provider is set up before any screen starts, so screens that load images
        // through Picasso find it ready.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        // A bare activity serves only to get the package name and the package manager.
        Activity home = Robolectric.buildActivity(Activity.class).get();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(home.getPackageName());
        // The first launcher match is taken; with no launcher entry in the manifest, get(0)
        // throws.
        ResolveInfo info = home.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // Naming the resolved component makes the intent explicit, as a device launcher sends it.
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcherClass = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity screen = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        show(screen);
        String taps = System.getProperty("taps", "");
        // An empty property means no taps, rather than one empty id from split.
        for (String id : taps.isEmpty() ? new String[0] : taps.split(",")) {
            // Each id is looked up by name in the app's resources on the current screen; an
            // unknown name gives id 0, no view is found, and the tap throws.
            View view = screen.findViewById(screen.getResources().getIdentifier(id.trim(), "id", screen.getPackageName()));
            System.out.println("-- tap " + id.trim());
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Takes the next intent that the current screen started, so each tap moves on at most
            // one screen.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> nextClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                // Later taps look up their views only on this new screen.
                screen = Robolectric.buildActivity(nextClass, next).setup().get();
            } else if (next != null) {
                // An intent without a component, which names no screen in the app, is only
                // printed.
                System.out.println("-- sent " + next);
            }
            show(screen);
        }
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // PNG is lossless, so the quality argument of 100 has no effect; the target directory must
        // already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("-- picture: target/screen.png");
    }

    private static void show(Activity screen) {
        // Idling first runs posted work, so the printed texts are what the screen shows after it
        // has settled.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A GONE view hides its whole subtree, so none of its children are printed; INVISIBLE
        // views are still printed.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Views without an id print an empty name; " (off)" marks a disabled view.
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println("  " + id + (view.isEnabled() ? "" : " (off)") + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
