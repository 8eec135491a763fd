/*
 * Pop-up activity that asks for a username and saves it under the "username" key in the
 * preferences file that One_readme reads. It then hands the name back to the caller as the
 * "result" extra with RESULT_OK. The window is shrunk to 60% of the screen in each direction, so
 * it floats over the previous screen.
 */
package rendaren.englishspeaking.level_one;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import rendaren.englishspeaking.R;

@SuppressWarnings("ALL")
public class One_simpleUser extends Activity{

    EditText userinput;
    Button setuser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_usernamesimple);

        //setting the dimension of the pop-up
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // On a 1080x1920 screen this gives 648x1152 pixels; the int casts drop any fraction.
        getWindow().setLayout((int)(width*.6),(int)(height*.6));


        //findViewByID for the pointer
        userinput = findViewById(R.id.setuser);
        setuser = findViewById(R.id.buttonforuser);

        //Adding functionality to the button
        final SharedPreferences setPreferences = getSharedPreferences("rendaren.englishspeaking", MODE_PRIVATE);
        setuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               String username = userinput.getText().toString();
               // Only the empty string is rejected; whitespace-only input is saved as it is.
               if (!username.matches("")){
                   setPreferences.edit().putString("username", username).apply();
                   Intent intent = new Intent();
                   intent.putExtra("result",username);
                   setResult(Activity.RESULT_OK,intent);
                   // finish only schedules closing, so the toast below still runs, and it uses the
                   // application context, so it outlives this activity.
                   finish();
                   
                   Toast.makeText(getApplicationContext(), "Thanks ! "+userinput.getText().toString(), Toast.LENGTH_LONG).show();
               }
                 else
                   Toast.makeText(getApplicationContext(), "Put an username", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
