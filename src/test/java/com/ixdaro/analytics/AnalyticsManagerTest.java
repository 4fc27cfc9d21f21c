/*
 * Drives the singleton manager and reads FirebaseAnalytics' static bundles: events are dropped
 * before initAnalytics, then arrive with values as strings.
 */
package com.ixdaro.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Locale;

import org.junit.Test;

public class AnalyticsManagerTest {
    @Test
    public void reportsEventsOnceInitialised() {
        AnalyticsManager manager = AnalyticsManager.ins();
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("level", 3);
        // A null value, so reporting must cope with it.
        parameters.put("note", null);
        manager.reportEvent("start", parameters);
        assertFalse(FirebaseAnalytics.events.containsKey("start"));

        // A null activity and empty key map suffice; init also sets the Language user property.
        manager.initAnalytics(null, new HashMap<>(), false);
        assertEquals(Locale.getDefault().toString(), FirebaseAnalytics.userProperties.getString("Language"));
        manager.reportEvent("start", parameters);
        assertEquals("3", FirebaseAnalytics.events.getBundle("start").getString("level"));

        // The id userProperty goes to user properties, not events.
        manager.reportEvent("userProperty", parameters);
        assertEquals("3", FirebaseAnalytics.userProperties.getString("level"));
        assertFalse(FirebaseAnalytics.events.containsKey("userProperty"));
    }
}
