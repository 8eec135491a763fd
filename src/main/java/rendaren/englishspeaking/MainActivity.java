package rendaren.englishspeaking;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import rendaren.englishspeaking.level_one.One_simpleUser;
import rendaren.englishspeaking.submit_task.Submit_task_google_sign_in;

/**
 * Launcher: the four levels, the points, the user name, the message board, the certificate and
 * the web posts (Z_youthray_fragment_one, placed by the layout). Level N (2-4) opens once the
 * default preferences hold "LevelN", which the unlock quiz of level N-1 stores; the certificate
 * once they hold "Level5", which the level four quiz stores.
 */
public class MainActivity extends AppCompatActivity {

    private static final int REQUEST_USERNAME = 1;

    private TextView tvUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        tvUserName = findViewById(R.id.username);

        openOnClick(this, R.id.level_one, One_level.class);
        openOnClick(this, R.id.level_two, Two_level.class);
        openOnClick(this, R.id.level_three, Three_level.class);
        openOnClick(this, R.id.level_four, Four_level.class);
        openOnClick(this, R.id.certificate, Certificate_getting.class);

        findViewById(R.id.username_entry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(MainActivity.this, One_simpleUser.class), REQUEST_USERNAME);
            }
        });

        // The message board needs a signed-in user, so sign-in comes first while nobody is.
        findViewById(R.id.open_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FirebaseAuth.getInstance().getCurrentUser() == null) {
                    startActivity(new Intent(MainActivity.this, Submit_task_google_sign_in.class));
                } else {
                    startActivity(new Intent(MainActivity.this, A_open_message.class));
                }
            }
        });

        String username = getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE).getString("username", "---");
        if (!username.equals("---")) {
            tvUserName.setText("Hi, " + username);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every return, since the unlock screens store the levels while this one waits.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        ((TextView) findViewById(R.id.points)).setText("Points: " + prefs.getString("Levelscores", "0"));
        showLevel(prefs, "Level2", R.id.level_two, R.id.level_two_message);
        showLevel(prefs, "Level3", R.id.level_three, R.id.level_three_message);
        showLevel(prefs, "Level4", R.id.level_four, R.id.level_four_message);
        showLevel(prefs, "Level5", R.id.certificate, R.id.level_five_message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_USERNAME && resultCode == Activity.RESULT_OK && data != null) {
            tvUserName.setText("Hi, " + data.getStringExtra("result"));
        }
    }

    // An entry opens only once its key is stored; the stored message is shown beside it.
    private void showLevel(SharedPreferences prefs, String key, int entryId, int messageId) {
        Button entry = findViewById(entryId);
        entry.setEnabled(prefs.contains(key));
        ((TextView) findViewById(messageId)).setText(prefs.getString(key, ""));
    }

    /**
     * Makes a menu entry open its screen; the level menus use it too.
     */
    static void openOnClick(final Activity from, int viewId, final Class<?> screen) {
        from.findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                from.startActivity(new Intent(from, screen));
            }
        });
    }
}
