// Stand-in for Firebase Performance's FirebasePerfUrlConnection: instrument gives its argument back.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
