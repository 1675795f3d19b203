/*
 * A value key that bundles a type parameter, a rawness flag and Java type attributes for use in
 * hashed lookups. equals does not compare the attributes object itself. It compares only its
 * flexibility, how-used value, annotation-parameter flag and default type. hashCode mixes exactly
 * those parts, so two separately built attribute objects with equal parts give equal keys with
 * equal hashes.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class EraseUpperBoundKey {
    public final TypeParameterDescriptor typeParameter;
    public final boolean isRaw;
    public final JavaTypeAttributes typeAttr;

    public EraseUpperBoundKey(final TypeParameterDescriptor typeParameter, final boolean isRaw, final JavaTypeAttributes typeAttr) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(typeAttr, "typeAttr");
        this.typeParameter = typeParameter;
        this.isRaw = isRaw;
        this.typeAttr = typeAttr;
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean sameClass = o instanceof EraseUpperBoundKey;
        boolean result = false;
        if (!sameClass) {
            return false;
        }
        final EraseUpperBoundKey eraseUpperBoundKey = (EraseUpperBoundKey)o;
        // Both sides use the same attribute parts as hashCode, which keeps the equals and hashCode
        // contract. The two enum-like values are compared by reference.
        if (Intrinsics.areEqual(eraseUpperBoundKey.typeParameter, this.typeParameter) && eraseUpperBoundKey.isRaw == this.isRaw && eraseUpperBoundKey.typeAttr.getFlexibility() == this.typeAttr.getFlexibility() && eraseUpperBoundKey.typeAttr.getHowThisTypeIsUsed() == this.typeAttr.getHowThisTypeIsUsed() && eraseUpperBoundKey.typeAttr.isForAnnotationParameter() == this.typeAttr.isForAnnotationParameter() && Intrinsics.areEqual(eraseUpperBoundKey.typeAttr.getDefaultType(), this.typeAttr.getDefaultType())) {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.typeParameter.hashCode();
        // Each step computes h * 31 + part + h, which is h * 32 + part. For example, a type
        // parameter hash of 1 with isRaw true gives 1 * 31 + 1 + 1 = 33.
        final int h1 = hashCode * 31 + (this.isRaw ? 1 : 0) + hashCode;
        int defaultHash = 0;
        final int h2 = h1 * 31 + this.typeAttr.getFlexibility().hashCode() + h1;
        final int h3 = h2 * 31 + this.typeAttr.getHowThisTypeIsUsed().hashCode() + h2;
        final int h4 = (this.typeAttr.isForAnnotationParameter() ? 1 : 0) + h3 * 31 + h3;
        final KotlinType defaultType = this.typeAttr.getDefaultType();
        // A null default type adds 0. This matches areEqual, which treats two null default types
        // as equal.
        if (defaultType != null) {
            defaultHash = defaultType.hashCode();
        }
        return h4 * 31 + defaultHash + h4;
    }

    @Override
    public String toString() {
        return "DataToEraseUpperBound(typeParameter=" + this.typeParameter + ", isRaw=" + this.isRaw + ", typeAttr=" + this.typeAttr + ')';
    }
}
