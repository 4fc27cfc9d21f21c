/*
 * Keeps one shared list of analytics adapters and passes each call to all of them in the order
 * they were added; initAnalytics loads the Google adapter class first, then gives each adapter the
 * debug flag and its key.
 */
package com.ixdaro.analytics;

import android.app.Activity;

import com.ixdaro.analytics.adapter.AnalyticsBaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AnalyticsManager {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    /**
     * No duplicate check: an adapter added twice is initialised twice and gets every event twice.
     */
    private final List<AnalyticsBaseAdapter> mAdapters = new ArrayList<>();

    public static AnalyticsManager ins() {
        return INSTANCE;
    }

    public void addAdapter(AnalyticsBaseAdapter adapter) {
        mAdapters.add(adapter);
    }

    public void initAnalytics(Activity activity, HashMap<String, String> keys, boolean debug) {
        try {
            // Only loading the class registers the adapter, once.
            Class.forName("com.ixdaro.analytics.adapter.GoogleAdapter");
        } catch (ClassNotFoundException ignored) {
        }
        for (AnalyticsBaseAdapter adapter : mAdapters) {
            adapter.setDebug(debug);
            // A name with no entry in keys gives this adapter a null key.
            adapter.initAnalytics(activity, keys.get(adapter.analyticsName()));
        }
    }

    public void reportEvent(String eventId, HashMap<String, Object> parameters) {
        for (AnalyticsBaseAdapter adapter : mAdapters) {
            adapter.reportEvent(eventId, parameters);
        }
    }
}
