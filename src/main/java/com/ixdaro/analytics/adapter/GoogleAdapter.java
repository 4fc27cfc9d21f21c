/*
 * Forwards analytics calls to Firebase Analytics. A static initializer registers one instance with
 * the AnalyticsManager singleton when the class loads. initAnalytics must run before reportEvent.
 * Each parameter value is sent as its toString text, or as null.
 */
package com.ixdaro.analytics.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixdaro.analytics.AnalyticsManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GoogleAdapter extends AnalyticsBaseAdapter {
    private static final String TAG = "Google";

    private FirebaseAnalytics mFirebaseAnalytics;

    static {
        // Registration runs only when the class is initialized, so something must load this class
        // before the manager can use it.
        AnalyticsManager.ins().addAdapter(new GoogleAdapter());
    }

    @Override
    public void initAnalytics(Activity activity, String key) {
        super.initAnalytics(activity, key);
        if (isDebug) {
            Log.i("AnalyticsManager", "[" + TAG + "] Init Analytics");
        }

        isInit = true;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        // The default locale string, such as en_US, is recorded once at init.
        mFirebaseAnalytics.setUserProperty("Language", Locale.getDefault().toString());
    }

    @Override
    public void reportEvent(String eventId, HashMap<String, Object> parameters) {
        // Events reported before initialization are dropped, not queued.
        if (!isInit) {
            return;
        }
        if (isDebug) {
            Log.i("AnalyticsManager", "[" + TAG + " - reportEvent] EventId: " + eventId);
        }
        // "UserProperty" events set user properties instead of logging an event
        if (eventId.equalsIgnoreCase("UserProperty")) {
            // Numbers arrive as strings.
            for (Map.Entry<String,Object> entry : parameters.entrySet()) {
                Object value = entry.getValue();
                // A null value passes null, which Firebase treats as clearing that property.
                mFirebaseAnalytics.setUserProperty(entry.getKey(), value == null ? null : value.toString());
            }
        } else {
            Bundle bundle = new Bundle();
            for (Map.Entry<String,Object> entry : parameters.entrySet()) {
                Object value = entry.getValue();
                // An Integer 5 becomes the string "5", so Firebase receives no numeric parameters.
                bundle.putString(entry.getKey(), value == null ? null : value.toString());
            }
            mFirebaseAnalytics.logEvent(eventId, bundle);
        }
    }

    @Override
    public String analyticsName() {
        return TAG;
    }
}
