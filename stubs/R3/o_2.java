// Stand-in for the Flutter embedding's MethodChannel.MethodCallHandler under its minified name
// R3.o_2. A channel calls the real-named method, which hands on to the minified one.
package R3;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public interface o_2 extends MethodChannel.MethodCallHandler {
    void onMethodCall(n_2 call, p_2 result);

    @Override
    default void onMethodCall(MethodCall call, MethodChannel.Result result) {
        onMethodCall((n_2) call, (p_2) result);
    }
}
