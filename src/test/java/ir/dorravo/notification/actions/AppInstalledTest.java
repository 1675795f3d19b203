/*
 * Follows a download_and_webview tap end to end: the tap opens the web page, the package is faked
 * as installed, the download completes and the delayed install check runs. The test then expects
 * the package installer to be started and an AppInstall tracking message carrying the published,
 * clicked and downloaded times.
 */
package ir.dorravo.notification.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.project.android.skenas.AppHost;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ir.dorravo.notification.ui.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class AppInstalledTest {
    @Test
    public void downloadedAppOpensTheInstallerAndItsInstallIsReported() throws Exception {
        AppHost.start();
        // The payload names both a page URL and an APK URL; the tap itself opens only the page.
        Intent page = Taps.tap(Taps.show(",\"action\":{\"action_type\":\"download_and_webview\",\"url\":\"https://example.com/game\","
                + "\"dl_url\":\"https://example.com/game.apk\",\"package_name\":\"com.example.game\",\"open_immediate\":true}").contentIntent);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());

        // Installs a package under the payload's package_name, so the install check finds it
        // present.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.setLongVersionCode(3);
        Shadows.shadowOf(Taps.app().getPackageManager()).installPackage(game);
        // Completes download request 0 and lets the delayed check run without waiting out its
        // delay.
        Taps.downloadCompletesAndIsChecked();

        // The installer launch is recognised by the APK MIME type on the started intent.
        assertEquals("application/vnd.android.package-archive", Shadows.shadowOf(Taps.app()).getNextStartedActivity().getType());
        // Only the presence of the three timestamps is checked, not their values.
        Map<?, ?> data = (Map<?, ?>) Taps.tracked("AppInstall").get("data");
        assertNotNull(data.get("publishedAt"));
        assertNotNull(data.get("clickedAt"));
        assertNotNull(data.get("downloadedAt"));
    }
}
