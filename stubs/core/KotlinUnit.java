// Stand-in for kotlin.Unit under the name core.KotlinUnit: the same object as T5.q_2.a.
package core;

public interface KotlinUnit {
    KotlinUnit INSTANCE = T5.q_2.a;
}
