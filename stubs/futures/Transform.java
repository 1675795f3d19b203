// Stand-in: CameraX's AsyncFunction under a renamed name (see L.a_2).
package futures;

public interface Transform extends L.a_2 {
}
