package G1;

/**
 * The SDK's Flutter plug-in under its minified name: T is its user-id stream handler
 * (C4.g_2), read by app.platform.CallbackDispatcher.a when the SDK reports a user id.
 */
public class f_2 {
    public Object T;
}
