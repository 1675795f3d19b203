package app.collect;

import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

public final class PopupCompat {
    private PopupCompat() {
    }

    /** Sets the window type (e.g. 1000 application panel, 1003 attached dialog) of the popup. */
    public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
        PopupWindowCompat.setWindowLayoutType(popupWindow, layoutType);
    }
}
