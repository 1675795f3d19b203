/*
 * Registers a session-number listener and opens and leaves the app twice. Each visit must add the
 * next number, starting at 1.
 */
package ir.dorravo.analytics;

import static org.junit.Assert.assertEquals;

import com.project.android.skenas.AppHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionNumberListenerTest {
    @Test
    public void eachSessionGetsTheNextNumber() throws Exception {
        AppHost.start();
        List<Integer> numbers = new ArrayList<>();
        MetrixAnalytics.setSessionNumberListener(numbers::add);
        AppHost.settle();
        AppVisits.visit();
        // The number is already delivered when visit returns, because visit idles the main looper
        // and settles pending work.
        assertEquals(Arrays.asList(1), numbers);
        AppVisits.visit();
        assertEquals(Arrays.asList(1, 2), numbers);
    }
}
