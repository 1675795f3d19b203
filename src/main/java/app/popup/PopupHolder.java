package app.popup;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.inapp.WebViewHost;
import app.inapp.PlacementType;
import app.task.Runner;
import app.ui.MessageDisplayLambda;
import app.util.DimenUtil;

/**
 * Owns the popup window of one in-app message. Banners are a popup as wide as the screen at its
 * top or bottom; centre modals and full-screen messages fill the screen over a dimmed background
 * (fullSize). The popup itself is built by MessageDisplayLambda (index 1).
 */
public final class PopupHolder {
    /** Background of full-size popups, faded from the first colour to the second on entry. */
    public static int animationFrom = Color.TRANSPARENT;
    public static int animationTo = 0x99000000;

    public final WebViewHost owner;
    public final Activity currentActivity;
    public final WebView webView;
    public final PlacementType placementType;
    public final boolean fullSize;
    public final int popupWidth;
    public final boolean dragEnabled;
    /** Auto-dismiss delay in milliseconds; 0 keeps the popup until closed. */
    public final long displayDuration;
    public final WindowMode windowMode = WindowMode.PANEL;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public MessageContainer messageView;
    public RelativeLayout rootLayout;
    public PopupWindow popupWindow;
    /** Run when the enter animation ends; animations are played only while it is set. */
    public Runnable animationCallback;
    public Runner delayedTask;
    public boolean dismissed;

    /** Window type of the popup: an application panel (1000) or an attached dialog (1003). */
    public enum WindowMode {
        PANEL, DIALOG;

        public boolean isPanel() {
            return this == PANEL;
        }
    }

    /**
     * @param displayDurationSeconds seconds the message stays on screen (null or 0: until closed)
     */
    public PopupHolder(WebViewHost owner, Activity activity, WebView webView, PlacementType placementType,
                       Long displayDurationSeconds, boolean dragEnabled) {
        this.owner = owner;
        this.currentActivity = activity;
        this.webView = webView;
        this.placementType = placementType;
        this.fullSize = !placementType.isBanner();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        this.popupWidth = metrics.widthPixels;
        this.dragEnabled = dragEnabled;
        this.displayDuration = displayDurationSeconds == null ? 0L : displayDurationSeconds * 1000L;
        int margin = placementType == PlacementType.FULL_SCREEN ? 0 : DimenUtil.dpToPx(24);
        this.paddingLeft = margin;
        this.paddingTop = margin;
        this.paddingRight = margin;
        this.paddingBottom = margin;
        this.animationCallback = () -> this.webView.requestFocus();
    }

    /** Builds and shows the popup; must run on the main thread. */
    public void show() {
        int webViewHeight = placementType == PlacementType.FULL_SCREEN ? RelativeLayout.LayoutParams.MATCH_PARENT
                : RelativeLayout.LayoutParams.WRAP_CONTENT;
        RelativeLayout.LayoutParams webViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, webViewHeight);
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                placementType == PlacementType.FULL_SCREEN ? RelativeLayout.LayoutParams.MATCH_PARENT : RelativeLayout.LayoutParams.WRAP_CONTENT);
        switch (placementType) {
            case TOP_BANNER:
                containerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case BOTTOM_BANNER:
                containerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            default:
                containerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        int direction = placementType == PlacementType.TOP_BANNER ? ContainerParams.DRAG_UP : ContainerParams.DRAG_DOWN;
        new MessageDisplayLambda(this, webViewParams, containerParams, new ContainerParams(dragEnabled, direction), placementType, 1).invoke();
        if (popupWindow != null) {
            // Back or a touch outside closes the window itself; that counts as a dismissal too.
            popupWindow.setOnDismissListener(this::dismiss);
            owner.onPopupShown();
        }
    }

    /** The page reported its content height (pixels): the WebView of a non-full-screen popup takes it. */
    public void updateHeight(int height) {
        if (placementType == PlacementType.FULL_SCREEN || webView.getLayoutParams() == null) return;
        webView.getLayoutParams().height = height;
        webView.requestLayout();
    }

    public void onEnterAnimationEnd() {
        Runnable callback = animationCallback;
        if (callback != null) callback.run();
    }

    /** Removes the popup (once) and tells the owner; must run on the main thread. */
    public void dismiss() {
        if (dismissed) return;
        dismissed = true;
        if (delayedTask != null) {
            handler.removeCallbacks(delayedTask);
            delayedTask = null;
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        owner.onPopupDismissed();
    }
}
