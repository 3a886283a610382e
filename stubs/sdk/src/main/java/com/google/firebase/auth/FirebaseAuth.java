/*
 * Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase.auth),
 * used because firebase-auth is not served by Maven Central. Only what this app calls: the app
 * takes the instance (Firebase.auth) and calls nothing on it. No one is ever signed in here.
 */
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
