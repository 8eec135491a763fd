// Stand-in for Firebase Auth (not served by any registry here): signs in the user that a Google ID token (a JWT) names, for the process.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    /**
     * Kept only in memory, unlike Firebase Auth, which restores the signed-in user after the app
     * restarts.
     */
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * The token's signature is not checked and no server is asked, unlike Firebase Auth, which
     * verifies the credential with its backend before signing in.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        final FirebaseUser user;
        try {
            user = userFromIdToken(credential == null ? null : credential.idToken);
        } catch (Exception e) {
            source.setException(e);
            return source.getTask();
        }
        currentUser = user;
        source.setResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
        return source.getTask();
    }

    public void signOut() {
        currentUser = null;
    }

    // The token is header.payload.signature, each part base64url; the payload holds the claims.
    private static FirebaseUser userFromIdToken(String idToken) throws Exception {
        if (idToken == null) {
            throw new IllegalArgumentException("No ID token");
        }
        String[] parts = idToken.split("\\.");
        if (parts.length != 3) {
            throw new IllegalArgumentException("Malformed ID token");
        }
        byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        JSONObject claims = new JSONObject(new String(payload, "UTF-8"));
        String uid = claim(claims, "sub");
        if (uid == null || uid.isEmpty()) {
            throw new IllegalArgumentException("ID token has no subject");
        }
        String picture = claim(claims, "picture");
        return new FirebaseUser(uid, claim(claims, "email"), claim(claims, "name"),
                picture == null ? null : Uri.parse(picture));
    }

    private static String claim(JSONObject claims, String name) {
        return claims.isNull(name) ? null : claims.optString(name);
    }
}
