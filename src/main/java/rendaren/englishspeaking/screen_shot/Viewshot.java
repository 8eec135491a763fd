/*
 * Turns a view into a bitmap and writes it to one fixed file on external storage, reporting the
 * outcome to an optional callback. of() and the setters build one instance. save() checks storage
 * and permission through Utils, draws the view, compresses the bitmap into the file, then passes
 * the absolute path, or null, to the listener.
 */
package rendaren.englishspeaking.screen_shot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Draws a view into a bitmap and saves it as EnglishSpeaking/Certificate/Certificate.png on
 * external storage. Use: Viewshot.of(view).setOnSaveResultListener(listener).toPNG().save().
 */
public class Viewshot {

    private View view;
    private OnSaveResultListener listener;
    /**
     * PNG by default, so toPNG() only sets it again; the value goes straight to Bitmap.compress.
     */
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;

    private Viewshot(View view) {
        this.view = view;
    }

    public static Viewshot of(View view) {
        return new Viewshot(view);
    }

    public Viewshot setOnSaveResultListener(OnSaveResultListener listener) {
        this.listener = listener;
        return this;
    }

    public Viewshot toPNG() {
        format = Bitmap.CompressFormat.PNG;
        return this;
    }

    public void save() throws FileNotFoundException {
        // Nothing is written without mounted storage and the write permission.
        if (!Utils.isExternalStorageReady() || !Utils.isPermissionGranted(view.getContext())) {
            onSaveResult(false, null);
            return;
        }

        // Uses the view's current size, so the view must already be laid out; a width or height of
        // zero makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        File folder = new File(Environment.getExternalStorageDirectory(), "EnglishSpeaking/Certificate");
        // The result is ignored: false also means the folder already exists, and a folder that
        // cannot be made shows up when the stream is opened below.
        folder.mkdirs();
        // The name is fixed, so each save replaces the previous file.
        File file = new File(folder, "Certificate.png");

        boolean success;
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                success = bitmap.compress(format, 100, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            success = false;
        }
        if (!success) {
            // A failed write leaves no partial file behind.
            file.delete();
        }
        onSaveResult(success, success ? file.getAbsolutePath() : null);
    }

    private void onSaveResult(boolean success, String imagePath) {
        // Without a listener the outcome is dropped.
        if (listener != null) {
            listener.onSaveResult(success, imagePath);
        }
    }

    public interface OnSaveResultListener {
        void onSaveResult(boolean success, String imagePath);
    }
}
