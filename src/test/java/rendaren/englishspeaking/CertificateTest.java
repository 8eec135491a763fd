/*
 * Robolectric tests for the certificate screen, which is opened from MainActivity's certificate
 * button. setUp stores a Level5 preference, a user name in the app's named preferences, a
 * signed-in account and a mounted external storage state, then deletes any PNG at the expected
 * path. The first test grants the storage permission and checks four things: the shown name and
 * id, the saved PNG's header against the on-screen frame size, the share chooser, and the
 * explanation screen. The second test leaves the permission ungranted. It checks that opening the
 * screen asks for it and that a save tap writes no file. Native graphics mode makes drawing and
 * PNG encoding actually run.
 */
package rendaren.englishspeaking;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

import rendaren.englishspeaking.screen_shot.Read_me_certificate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rendaren.englishspeaking.TestSupport.idle;
import static rendaren.englishspeaking.TestSupport.start;
import static rendaren.englishspeaking.TestSupport.tapTo;

/** The certificate, saved as a PNG, shared and explained. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CertificateTest {

    /**
     * The fixed eight-byte signature that opens every PNG file under the PNG standard.
     */
    private static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    private File png;

    @Before
    public void setUp() {
        TestSupport.setUpHost();
        Context app = RuntimeEnvironment.getApplication();
        // open() asserts that the certificate button is enabled once this setup has run.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("Level5", "Level 4 done").commit();
        // This stored name is the one the first test expects on the certificate.
        app.getSharedPreferences("rendaren.englishspeaking", Context.MODE_PRIVATE).edit()
                .putString("username", "Mira").commit();
        TestSupport.signIn("mira-3", "mira@example.com", "Mira K");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The save button is expected to write to this path under external storage.
        png = new File(Environment.getExternalStorageDirectory(), "EnglishSpeaking/Certificate/Certificate.png");
        // Deleting first stops a file left by an earlier test from passing the isFile check or
        // failing the exists check.
        png.delete();
    }

    @Test
    public void theCertificateIsShownSavedSharedAndExplained() throws Exception {
        // The permission is granted before the screen opens, so the save tap can write right away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Certificate_getting certificate = open();
        assertEquals("Mira", text(certificate, R.id.textViewName));
        assertEquals("Id: mira@example.com", text(certificate, R.id.textViewemail));

        View frame = certificate.findViewById(R.id.framelayout);
        int width = frame.getWidth();
        int height = frame.getHeight();
        // The PNG's dimensions are compared with the frame's below, so a zero-sized frame would
        // make that check meaningless; the message shows the size, for example "0x0".
        assertTrue(width + "x" + height, width > 0 && height > 0);
        certificate.findViewById(R.id.png).performClick();
        assertTrue(png.isFile());
        // 24 bytes cover the 8-byte signature, the 4-byte IHDR length, the 4-byte chunk type, and
        // then width and height at 4 bytes each.
        byte[] head = new byte[24];
        try (InputStream in = new FileInputStream(png)) {
            assertEquals(24, in.read(head));
        }
        assertArrayEquals(PNG_SIGNATURE, Arrays.copyOf(head, 8));
        assertEquals("IHDR", new String(head, 12, 4, "US-ASCII"));
        // ByteBuffer reads big-endian by default, which matches PNG's byte order, so bytes 16 to
        // 19 give the width.
        assertEquals(width, ByteBuffer.wrap(head, 16, 4).getInt());
        assertEquals(height, ByteBuffer.wrap(head, 20, 4).getInt());

        certificate.findViewById(R.id.sharemedia).performClick();
        // Running the posted work lets the chooser start be recorded before it is read.
        idle();
        Intent chooser = shadowOf(certificate).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=rendaren.englishspeaking&hl=en",
                share.getStringExtra(Intent.EXTRA_TEXT));

        Read_me_certificate readMe = tapTo(certificate, R.id.readmee, Read_me_certificate.class);
        assertTrue(text(readMe, R.id.textView1), text(readMe, R.id.textView1).contains("Mira"));
    }

    @Test
    public void withoutThePermissionItAsksAndWritesNothing() throws IOException {
        Certificate_getting certificate = open();
        // The request is expected as soon as the screen opens, before any tap.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(certificate).getLastRequestedPermission().requestedPermissions);
        certificate.findViewById(R.id.png).performClick();
        idle();
        // Without the grant, even after pending work runs, no file may exist.
        assertFalse(png.exists());
    }

    /**
     * Goes through the main screen so that the button's enabled state is checked too.
     */
    private static Certificate_getting open() {
        MainActivity main = start(MainActivity.class);
        assertTrue(main.findViewById(R.id.certificate).isEnabled());
        return tapTo(main, R.id.certificate, Certificate_getting.class);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
