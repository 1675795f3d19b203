/*
 * Checks the dialog action. The tap opens PopupDialogActivity, the test types into its email field
 * and presses its button. The popup must then finish, the button's app action must start
 * MainActivity, and the typed value must reach the server as UserInputData.
 */
package ir.dorravo.notification.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.project.android.skenas.AppHost;
import com.project.android.skenas.MainActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import ir.dorravo.notification.ui.PopupDialogActivity;

@RunWith(RobolectricTestRunner.class)
public class PopupTapTest {
    @Test
    public void popupButtonReportsItsInputAndRunsItsAction() throws Exception {
        AppHost.start();
        // The popup's own title, content, inputs and buttons travel inside the action object.
        Intent started = Taps.tap(Taps.show(",\"action\":{\"action_type\":\"dialog\",\"title\":\"Q\",\"content\":\"Mail?\","
                + "\"inputs\":[\"email\"],\"buttons\":[{\"text\":\"Send\",\"action\":{\"action_type\":\"app\"}}]}").contentIntent);
        assertEquals(PopupDialogActivity.class.getName(), started.getComponent().getClassName());

        // Built from the intent the tap produced, so the popup gets the same extras the SDK put
        // there.
        ActivityController<PopupDialogActivity> shownPage = Robolectric.buildActivity(PopupDialogActivity.class, started).setup();
        PopupDialogActivity popup = shownPage.get();
        // The layout is read by position: with one input, child 2 is the email field and child 3
        // the Send button; a payload with more inputs or other views shifts these indices.
        LinearLayout layout = (LinearLayout) ((ViewGroup) popup.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) layout.getChildAt(2)).setText("a@b.c");
        ((Button) layout.getChildAt(3)).performClick();
        // Lets the button's work run before checking that the popup closed.
        AppHost.settle();

        assertTrue(popup.isFinishing());
        // The finished popup is torn down before the started activity is read.
        shownPage.pause().stop().destroy();
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(Taps.app()).getNextStartedActivity().getComponent().getClassName());
        // The map holds the input name from the payload mapped to the typed text.
        assertEquals(Map.of("email", "a@b.c"), Taps.tracked("UserInputData").get("data"));
    }
}
