// Stand-in for kotlin-stdlib's Unit under its minified name T5.q_2 (field a = Unit.INSTANCE).
// kotlin.Unit is final, and the code declares variables of this type, so this is the one unit
// object the Java lambdas return; core.KotlinUnit is the same object under another name.
package T5;

public final class q_2 implements core.KotlinUnit {
    public static final q_2 a = new q_2();

    private q_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
