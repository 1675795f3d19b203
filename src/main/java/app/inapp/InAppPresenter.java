package app.inapp;

import android.app.Activity;

/** The in-app WebView presenter (DispatchAction kind 4): shows the content url with its style. */
public interface InAppPresenter {
    String TAG = "InAppPresenter";

    void show(Activity activity, String url, Object style);
}
