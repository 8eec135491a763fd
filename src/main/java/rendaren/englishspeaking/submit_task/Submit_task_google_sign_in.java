/*
 * Runs a two-step sign-in. The Google account picker returns through an activity result, and the
 * account's ID token is then exchanged for a Firebase credential. onCreate returns early when
 * Firebase already has a user, before any layout or client exists. Otherwise the button starts the
 * picker, onActivityResult reads the account, and firebaseAuthWithGoogle finishes the Firebase
 * step. Success opens the next screen. Either failure shows the same toast and leaves the user
 * here to try again.
 */
package rendaren.englishspeaking.submit_task;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import rendaren.englishspeaking.R;

/**
 * Signs the user in with Google, then in to Firebase Auth with the account's ID token, and goes
 * on to Submit_task_main_activity. A signed-in user goes on at once.
 */
public class Submit_task_google_sign_in extends AppCompatActivity {

    /**
     * Tags the picker request so onActivityResult can tell its result apart; results with other
     * codes only reach super.
     */
    private static final int RC_SIGN_IN = 9001;

    private FirebaseAuth mAuth;
    private GoogleSignInClient mGoogleSignInClient;
    private Button mSignInButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Firebase
        mAuth = FirebaseAuth.getInstance();
        if (mAuth.getCurrentUser() != null) {
            openMainActivity();
            // Returns before setContentView, so neither the layout nor the sign-in client is
            // built.
            return;
        }

        setContentView(R.layout.submit_task_google_sign_in);

        // The ID token is requested for the web client id, as Firebase Auth needs it.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();
        // The client is bound to this activity and reused for each tap.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        mSignInButton = findViewById(R.id.sign_in_button);
        mSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Throws ApiException when the sign-in task failed, including when the user backed
                // out of the picker.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // An ID token is present because the options above request one.
                firebaseAuthWithGoogle(account.getIdToken());
            } catch (ApiException e) {
                // A cancelled or failed Google sign-in: nobody is signed in.
                Toast.makeText(this, "Sign in failed.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void firebaseAuthWithGoogle(String idToken) {
        // The second argument is an access token, left null because only the ID token is used.
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        // Passing this activity ties the listener to its lifecycle, so the listener is removed
        // when the activity stops.
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            openMainActivity();
                        } else {
                            Toast.makeText(Submit_task_google_sign_in.this, "Sign in failed.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void openMainActivity() {
        startActivity(new Intent(this, Submit_task_main_activity.class));
        // Finishing keeps Back from returning to the sign-in screen.
        finish();
    }
}
