/*
 * Checks that a download_app tap whose package never gets installed ends in an AppNotInstall
 * tracking message.
 */
package ir.dorravo.notification.actions;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;

import com.project.android.skenas.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppNotInstalledTest {
    @Test
    public void downloadLeftUninstalledIsReported() throws Exception {
        AppHost.start();
        // With open_immediate false the tap starts no activity, so tap returns null.
        assertNull(Taps.tap(Taps.show(",\"action\":{\"action_type\":\"download_app\",\"dl_url\":\"https://example.com/game.apk\","
                + "\"package_name\":\"com.example.game\",\"open_immediate\":false,\"time_to_install\":60000}").contentIntent));
        Taps.downloadCompletesAndIsChecked();

        // No package was installed, so the install check reports the app as missing.
        assertNotNull(Taps.tracked("AppNotInstall"));
    }
}
