/*
 * Registers MainActivity for VIEW intents with the skenas scheme. It then answers attribution with
 * a tracker location whose query carries deeplink and scheme. A VIEW intent for the deeplink,
 * addressed to this package, must then have been started.
 */
package ir.dorravo.attribution;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.project.android.skenas.AppHost;
import com.project.android.skenas.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DeferredDeeplinkTest {
    @Test
    public void theTrackerLocationsDeeplinkStartsTheAppsActivity() throws Exception {
        Application app = AppHost.start();
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("skenas");
        // Gives the package manager an activity that resolves VIEW intents with the skenas scheme.
        Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName(app, MainActivity.class), filter);

        AttributionFetch.answer(app, "https://track.example/c/9?deeplink=shop/item/7&scheme=skenas");

        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The URI is built from the query: scheme skenas, then ://, then deeplink shop/item/7.
        assertEquals("skenas://shop/item/7", started.getDataString());
        assertEquals(app.getPackageName(), started.getPackage());
    }
}
