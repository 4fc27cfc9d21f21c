/*
 * Base for the analytics back ends the manager calls: each subclass names itself, which picks its
 * key, and reports events.
 */
package com.ixdaro.analytics.adapter;

import android.app.Activity;

import java.util.HashMap;

public abstract class AnalyticsBaseAdapter {
    protected boolean isDebug;
    protected boolean isInit;

    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    /**
     * Does nothing by default, and key may be null.
     */
    public void initAnalytics(Activity activity, String key) {
    }

    public abstract void reportEvent(String eventId, HashMap<String, Object> parameters);

    public abstract String analyticsName();
}
