// Stand-in for the Flutter embedding's EventChannel.EventSink under its minified name R3.g_2
// (a = success), as read by app.platform.CallbackDispatcher.a.
package R3;

public interface g_2 {
    void a(Object event);
}
