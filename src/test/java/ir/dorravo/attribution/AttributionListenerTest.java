/*
 * Attaches a listener through AttributionListenerBridge, then has the server answer a fresh
 * install's attribution with no tracker location. The listener must receive one map holding
 * exactly the six fields the server sent. The attribution repository must also have recorded a
 * last request time.
 */
package ir.dorravo.attribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import app.metrix.bridge.AttributionListenerBridge;
import app.store.AttributionRepository;
import collect.AppComponents;

import com.project.android.skenas.AppHost;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AttributionListenerTest {
    @Test
    public void theBridgeListenerGetsTheServersAttribution() throws Exception {
        Application app = AppHost.start();
        List<Object> heard = new ArrayList<>();
        new AttributionListenerBridge().attach(heard::add);

        AttributionFetch.answer(app, null);

        // Map equality compares entries only, so the listener's map passes whatever its type or
        // order, as long as it has no extra keys.
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("acquisitionAd", "ad1");
        expected.put("acquisitionAdSet", "set1");
        expected.put("acquisitionCampaign", "spring");
        expected.put("acquisitionSource", "bazaar");
        expected.put("acquisitionSubId", "s7");
        expected.put("attributionStatus", "ATTRIBUTED");
        assertEquals(List.of(expected), heard);
        // A new repository over the core component's storage reads what the attribution request
        // persisted.
        assertNotNull(new AttributionRepository(AppComponents.getCoreComponent().storage).getLastRequestTime());
    }
}
