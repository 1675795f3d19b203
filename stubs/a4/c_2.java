// Stand-in for CameraX's LiveDataObservable under its minified name a4.c_2.
package a4;

public final class c_2 {
}
