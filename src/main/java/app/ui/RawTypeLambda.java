/*
 * A function that takes a KotlinTypeRefiner and uses it to look up the stored class descriptor's
 * ClassId across module dependencies. When the lookup finds a descriptor different from the stored
 * one, it returns a type built by the stored RawSubstitution. Otherwise it returns null. The
 * constructor takes its arguments in the order substitution, type, descriptor, attributes, which
 * is not the order the fields are declared in.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawSubstitution;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class RawTypeLambda extends Lambda implements Function1 {
    public final JavaTypeAttributes start;
    public final RawSubstitution end;
    public final ClassDescriptor step;
    public final SimpleType root;

    public RawTypeLambda(final RawSubstitution end, final SimpleType root, final ClassDescriptor step, final JavaTypeAttributes start) {
        super(1);
        this.step = step;
        this.end = end;
        this.root = root;
        this.start = start;
    }

    @Override
    public final Object invoke(final Object o) {
        final KotlinTypeRefiner kotlinTypeRefiner = (KotlinTypeRefiner)o;
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        Object classId = this.step;
        // step is declared as a ClassDescriptor, so this test fails only for null, and a null step
        // leads to a null result.
        if (!(classId instanceof ClassDescriptor)) {
            classId = null;
        }
        if (classId == null) {
            classId = null;
        }
        else {
            classId = DescriptorUtilsKt.getClassId((ClassifierDescriptor)classId);
        }
        Object simpleType;
        // A result is built only when a class id exists, the refiner finds a descriptor for it,
        // and that descriptor differs from step. When the descriptor equals step, null is
        // returned.
        if (classId != null && (classId = kotlinTypeRefiner.findClassAcrossModuleDependencies((ClassId)classId)) != null && !((ClassDescriptor)classId).equals(this.step)) {
            // The found descriptor, the stored root type and the stored attributes are handed to
            // end, and the S field of its result is returned.
            simpleType = this.end.a(this.root, (ClassDescriptor)classId, this.start).S;
        }
        else {
            simpleType = null;
        }
        return simpleType;
    }
}
