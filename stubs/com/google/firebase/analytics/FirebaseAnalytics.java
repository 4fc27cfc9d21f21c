// Stand-in for the Firebase Analytics SDK: it keeps what it is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public class FirebaseAnalytics {
    public static final Bundle userProperties = new Bundle();
    public static final Bundle events = new Bundle();

    public static FirebaseAnalytics getInstance(Context context) {
        // New each call, unlike Firebase's singleton.
        return new FirebaseAnalytics();
    }

    public void setUserProperty(String name, String value) {
        userProperties.putString(name, value);
    }

    public void logEvent(String name, Bundle params) {
        events.putBundle(name, params);
    }
}
