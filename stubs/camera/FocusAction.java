// Stand-in for CameraX's FocusMeteringAction.
package camera;

public final class FocusAction {
}
