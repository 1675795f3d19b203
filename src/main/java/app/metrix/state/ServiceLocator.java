package app.metrix.state;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The SDK's component registry: each module registers its component under its key class. */
public final class ServiceLocator {
    private static final Map<Class<?>, Object> components = new ConcurrentHashMap<>();
    private static volatile String appId;
    /** When set, a missing component is not reported as an error (DispatchTask kind 19). */
    public static volatile boolean suppressErrors;

    private ServiceLocator() {
    }

    public static void register(Class<?> key, Object component) {
        components.put(key, component);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> key) {
        return (T) components.get(key);
    }

    public static <T> T find(Class<T> key) {
        return get(key);
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static String getAppId() {
        String id = appId;
        if (id == null) {
            throw new IllegalStateException("SDK app id is not set");
        }
        return id;
    }
}
