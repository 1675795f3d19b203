package sources;

import android.os.Bundle;

import time.Duration;

/**
 * Where the install referrer comes from (the app store's referrer service once connected).
 */
public interface ReferrerSource {
    /** The store's referrer Bundle for this app, or null when there is none or no connection. */
    Bundle fetchReferrer();

    void reportInstallBegin(Duration installBeginTime);
}
