// Stand-in for appcompat's ActionBarContextView (appcompat is not on the class path) as the
// minified code reaches it: a0 = the running visibility animation, a(view) = make the view
// visible, b(view, visibility) = set the final visibility (the super.setVisibility accessors).
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ActionBarContextView extends FrameLayout {
    public Object a0;

    public ActionBarContextView(Context context) {
        super(context);
    }

    public static void a(ActionBarContextView view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void b(ActionBarContextView view, int visibility) {
        view.setVisibility(visibility);
    }
}
