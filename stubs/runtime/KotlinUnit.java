// Stand-in for kotlin.Unit under the name runtime.KotlinUnit: the same object as T5.q_2.a.
package runtime;

public final class KotlinUnit {
    public static final Object INSTANCE = T5.q_2.a;

    private KotlinUnit() {
    }
}
