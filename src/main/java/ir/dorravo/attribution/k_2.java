package ir.dorravo.attribution;

import android.content.Context;

/**
 * The deferred-deeplink handler under its minified name: DispatchAction kind 6 opens a deeplink
 * with its context {@code d}. DeeplinkHandler is the class itself.
 */
public class k_2 {
    public final Context d;

    public k_2(Context d) {
        this.d = d;
    }
}
