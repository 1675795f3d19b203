// Stand-in for the Flutter embedding's io.flutter.plugin.common.MethodCall. It also serves the
// code's minified name R3.n_2 (a = method, a(key) = argument(key)).
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall extends R3.n_2 {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        super(method);
        this.method = method;
        this.arguments = arguments;
    }

    /** The value under key when the arguments are a Map, otherwise null. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments instanceof Map) {
            return (T) ((Map<?, ?>) arguments).get(key);
        }
        return null;
    }

    @Override
    public Object a(String key) {
        return argument(key);
    }
}
