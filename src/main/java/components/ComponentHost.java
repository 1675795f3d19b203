package components;

import com.google.firebase.FirebaseApp;

/** The Firebase app the SDK's messaging runs on; get(type) hands on to its components. */
public final class ComponentHost {
    public final FirebaseApp app;

    public ComponentHost(FirebaseApp app) {
        this.app = app;
    }

    public <T> T get(Class<T> type) {
        return app.get(type);
    }
}
