// Stand-in for kotlin-stdlib's Function0 under the minified name J4.a_2 (a task's give-up action).
package J4;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
