// Stand-in for kotlin-reflect's top-level computeJvmDescriptor and computeJvmSignature in kotlin.reflect.jvm.internal.impl.load.kotlin. Plain: only what the lifted
// kotlin-reflect code in src calls; nothing in the app runs it.
package kotlin.reflect.jvm.internal.impl.load.kotlin

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

fun FunctionDescriptor.computeJvmDescriptor(withReturnType: Boolean = true, withName: Boolean = true): String =
    throw UnsupportedOperationException("kotlin-reflect stand-in")

fun computeJvmSignature(descriptor: CallableMemberDescriptor): String? =
    throw UnsupportedOperationException("kotlin-reflect stand-in")
