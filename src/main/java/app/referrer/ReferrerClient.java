package app.referrer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import app.collect.TimeProvider;
import app.metrix.state.NotificationConfig;

import listeners.ReferrerCallback;

import logging.Logging;

import org.json.JSONObject;

/**
 * Reads the install referrer from the app store's referrer service. start() binds the service;
 * once connected (ReferrerServiceConnection, on the SDK's thread) the client reports the time
 * the install began, fetches the referrer Bundle and keeps it in the SDK storage as JSON under
 * "store_install_referrer" (every Bundle key with its value as text), then unbinds.
 */
public final class ReferrerClient implements ReferrerCallback {
    public static final String STORE_PACKAGE = "com.farsitel.bazaar";
    public static final String SERVICE_ACTION = "com.farsitel.bazaar.referrerprovider.ReferrerProviderService.BIND";
    public static final String STORAGE_KEY = "store_install_referrer";

    public final Context context;
    public final NotificationConfig storage;
    public final ReferrerServiceConnection connection;
    public boolean bound;

    public ReferrerClient(Context context, NotificationConfig storage) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.storage = storage;
        this.connection = new ReferrerServiceConnection(this.context, this);
    }

    /** Binds the store's referrer service; false when the store is not there. */
    public boolean start() {
        Intent intent = new Intent(SERVICE_ACTION);
        intent.setPackage(STORE_PACKAGE);
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        if (!bound) {
            Logging.logger.debug("Referrer", "App store referrer service not available");
        }
        return bound;
    }

    @Override
    public void invoke() {
        try {
            if (connection.service == null) {
                Logging.logger.debug("Referrer", "App store referrer service gave no binder");
                return;
            }
            connection.reportInstallBegin(TimeProvider.toDuration(firstInstallTime()));
            Bundle referrer = connection.fetchReferrer();
            if (referrer == null) {
                Logging.logger.debug("Referrer", "No install referrer from the app store");
                return;
            }
            JSONObject json = new JSONObject();
            for (String key : referrer.keySet()) {
                json.put(key, String.valueOf(referrer.get(key)));
            }
            storage.write(STORAGE_KEY, json.toString());
            Logging.logger.debug("Referrer", "Install referrer received from the app store: " + json);
        } catch (Exception e) {
            Logging.logger.warn("Referrer", "Reading the install referrer failed: " + e);
        } finally {
            stop();
        }
    }

    public void stop() {
        if (bound) {
            bound = false;
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException ignored) {
                // Already unbound.
            }
        }
    }

    private long firstInstallTime() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.firstInstallTime;
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }
}
