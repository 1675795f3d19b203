// Stand-in for androidx.customview's ViewDragHelper under its minified name E0.b_2; hands on to the
// real androidx.customview.widget.ViewDragHelper (customview is on the class path). The real
// helper's constructor is private, so this wraps ViewDragHelper.create(parent, callback).
package E0;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

public final class b_2 {
    public final ViewDragHelper helper;

    public b_2(Context context, ViewGroup parent, ViewDragHelper.Callback callback) {
        this.helper = ViewDragHelper.create(parent, callback);
    }

    public boolean shouldInterceptTouchEvent(MotionEvent event) {
        return helper.shouldInterceptTouchEvent(event);
    }

    public void processTouchEvent(MotionEvent event) {
        helper.processTouchEvent(event);
    }

    public boolean continueSettling(boolean deferCallbacks) {
        return helper.continueSettling(deferCallbacks);
    }

    public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
        return helper.settleCapturedViewAt(finalLeft, finalTop);
    }
}
