// Stand-in for CameraX's RetryPolicy.ExecutionState under a renamed name.
package retrying;

public interface RetryContext {
}
