/*
 * Checks that launching MainActivity after the process start leaves a Flutter engine attached and
 * the SDK set up with its app id, the application context, and its analytics and notification
 * components.
 */
package com.project.android.skenas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import analytics.AnalyticsComponent;
import app.metrix.state.ServiceLocator;
import collect.AppComponents;
import component.NotificationComponent;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchesWithTheSdkStarted() throws Exception {
        AppHost.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertNotNull(activity.getFlutterEngine());
        assertEquals("skenas-local-app", ServiceLocator.getAppId());
        // The core component holds the Application, not the activity.
        assertSame(activity.getApplication(), AppComponents.getCoreComponent().context);
        assertNotNull(ServiceLocator.get(AnalyticsComponent.class));
        assertNotNull(ServiceLocator.get(NotificationComponent.class));
    }
}
