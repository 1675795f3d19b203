// Stand-in for a CameraX capture result value.
package results;

public final class ResultValue {
}
