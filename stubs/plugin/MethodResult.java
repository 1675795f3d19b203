// Stand-in: the Flutter embedding's MethodChannel.Result under a renamed name (see R3.p_2).
package plugin;

public interface MethodResult extends R3.p_2 {
}
