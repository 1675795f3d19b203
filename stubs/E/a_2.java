// Stand-in for CameraX's GroupableFeature under its minified name E.a_2.
package E;

public abstract class a_2 {
}
