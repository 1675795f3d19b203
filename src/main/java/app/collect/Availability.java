package app.collect;

import app.metrix.state.SdkConfig;

/** Whether the server's settings allow sending: off only when the config says "sdkEnabled": false. */
public final class Availability {
    private Availability() {
    }

    public static boolean isEnabled(SdkConfig settings) {
        return !Boolean.FALSE.equals(settings.values.get("sdkEnabled"));
    }
}
