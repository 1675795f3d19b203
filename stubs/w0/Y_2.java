// Stand-in for androidx.core's ViewPropertyAnimatorListener under its minified name w0.Y_2
// (a = onAnimationEnd, b = onAnimationCancel, c = onAnimationStart).
package w0;

public interface Y_2 {
    void a();

    void b();

    void c();
}
