// Stand-in for Firebase Auth credentials (not served by any registry here): holds the provider and the tokens it was made from.
package com.google.firebase.auth;

public class AuthCredential {

    private final String provider;
    final String idToken;
    final String accessToken;

    AuthCredential(String provider, String idToken, String accessToken) {
        this.provider = provider;
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    public String getProvider() {
        return provider;
    }
}
