package X4;

import android.app.Activity;

/** The in-app WebView presenter (DispatchAction kind 4): shows the content url with its style; m is its log tag. */
public interface s_2 {
    String m = "InAppPresenter";

    void e(Activity activity, String url, Object style);
}
