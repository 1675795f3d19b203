// Stand-in for kotlin-stdlib's Continuation under its minified name g7.f_2; it is a
// kotlin.coroutines.Continuation (resumeWith).
package g7;

public interface f_2<T> extends kotlin.coroutines.Continuation<T> {
}
