package rendaren.englishspeaking;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Says that the device is offline. One_structure_present opens it when no network is connected.
 */
public class Z_internet_connection extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The message itself is the layout's internet_message text.
        setContentView(R.layout.z_internet_connection);
    }
}
