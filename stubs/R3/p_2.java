// Stand-in for the Flutter embedding's MethodChannel.Result under its minified name R3.p_2.
// channel.MethodResult, plugin.MethodResult and io.flutter.plugin.common.MethodChannel.Result
// are the same interface under other names; they extend this one.
package R3;

public interface p_2 {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}
