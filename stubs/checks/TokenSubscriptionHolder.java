// Stand-in for RxJava 2's ObjectHelper.requireNonNull under the name checks.TokenSubscriptionHolder
// (the same helper as g4.b_2.b); hands on to io.reactivex.internal.functions.ObjectHelper.
package checks;

import io.reactivex.internal.functions.ObjectHelper;

public final class TokenSubscriptionHolder {
    private TokenSubscriptionHolder() {
    }

    public static Object requireNonNull(Object value, String message) {
        return ObjectHelper.requireNonNull(value, message);
    }
}
