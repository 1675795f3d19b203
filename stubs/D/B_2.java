// Stand-in for a CameraX interface under its minified name D.B_2 (no members are called).
package D;

public interface B_2 {
}
