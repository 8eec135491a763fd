/*
 * Shows a certificate image with the stored user name and the signed-in email, and asks for
 * permission to write to external storage when opened. save handles taps from three views, told
 * apart by id: it saves the certificate frame as a PNG, opens a share chooser with the store link,
 * or opens Read_me_certificate. The PNG outcome comes back asynchronously through onSaveResult.
 */
package rendaren.englishspeaking;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.squareup.picasso.Picasso;

import java.io.FileNotFoundException;

import rendaren.englishspeaking.screen_shot.PermissionRequester;
import rendaren.englishspeaking.screen_shot.Read_me_certificate;
import rendaren.englishspeaking.screen_shot.Viewshot;

public class Certificate_getting extends Activity
implements Viewshot.OnSaveResultListener{

    private TextView tvUserName, tvUseremail1;
    private Vibrator vibrator;
    private FirebaseAuth auth;

    private FrameLayout frameLayout;
    private ImageView mImageview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.certificate_getting);

        tvUserName = findViewById(R.id.textViewName);

        SharedPreferences preferences = getSharedPreferences("rendaren.englishspeaking",MODE_PRIVATE);
        // "---" is the default that marks that no name has been saved, and the view then shows
        // "Input Name".
        String username = preferences.getString("username","---");

        if (!username.equals("---")) {
            tvUserName.setText(preferences.getString("username","---"));
        }
        else{
            tvUserName.setText("Input Name");
        }

        tvUseremail1 = findViewById(R.id.textViewemail);
        auth = FirebaseAuth.getInstance();
        // The email line is filled only for a signed-in user; otherwise it keeps its layout text.
        if(auth.getCurrentUser() != null){
            tvUseremail1.setText("Id: "+ auth.getCurrentUser().getEmail());
        }

        mImageview = findViewById(R.id.certificateView);
        Picasso.get().load(R.drawable.certificate1).into(mImageview);

        // The frame is the view captured when saving, so the PNG holds whatever it contains.
        frameLayout = findViewById(R.id.framelayout);

        vibrator =(Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // Permission is asked for at open, before any save writes to external storage.
        PermissionRequester permissionRequester = new PermissionRequester(this, this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionRequester.request();
    }
    /**
     * Vibrates for 60 ms on every tap, then acts on the view id; any other id only vibrates.
     */
    public void save(View v) throws FileNotFoundException {
            vibrator.vibrate(60);
        switch (v.getId()) {
            case R.id.png:
                Viewshot.of(frameLayout)
                        .setOnSaveResultListener(this)
                        .toPNG()
                        .save();
                // onSaveResult tells the outcome.
                break;

            case R.id.sharemedia:

                // A plain-text ACTION_SEND wrapped in a chooser lets the user pick the app that
                // shares the link.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "https://play.google.com/store/apps/details?id=rendaren.englishspeaking&hl=en";
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Learn English Speaking easily. Download for your Android Mobile");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share With"));
                return;

            case R.id.readmee:

                startActivity(new Intent(this, Read_me_certificate.class));
                return;
        }
    }

    @Override
    public void onSaveResult(boolean success, String imagePath) {
        // The success message always names a fixed path and does not use imagePath.
        Toast.makeText(this, success ? "Saved to: sdcard/EnglishSpeaking/Certificate/Certificate.png" : "Not saved.", Toast.LENGTH_LONG).show();
    }
}
