// Stand-in for Firebase (com.google.firebase:firebase-common, served only by Google's Maven,
// which is not reachable here): the app-wide Firebase handle. No Firebase project is reached.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
