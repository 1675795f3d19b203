package app.metrix.bridge;

/**
 * The SDK's Flutter plug-in as app.platform.CallbackDispatcher sees it when the SDK reports a user
 * id: userIdStreamHandler holds the sink of the listening Dart side.
 */
public class SdkPlugin {
    public UserIdStreamHandler userIdStreamHandler;
}
