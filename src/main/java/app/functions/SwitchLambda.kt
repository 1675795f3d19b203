/*
 * Dispatches one-argument calls on an integer kind fixed at construction, so one class can act as
 * many small lambdas. `invoke` casts the argument and the captured value to the types the chosen
 * branch expects. It then either returns a computed result or performs a side effect and returns
 * Unit. If the kind does not match the runtime types of the argument or captured value, a
 * ClassCastException is thrown from the casts. Every kind without its own case, including
 * negatives, falls through to the type-refinement branch.
 */
package app.functions

import app.retry.ValueSource
import callback.Callback
import app.metrix.state.NotificationConfig
import logging.Logging
import resource.ResourceHolder
import resource.ErrorResult
import ir.dorravo.internal.init.Initializer
import app.collect.BarcodeMapper
import closer.ResourceCloser
import collection.CollectionBase
import barcode.Barcode
import sources.DualSource
import entries.ListEntry
import keys.ClassKey
import app.ui.EraseUpperBoundKey
import android.content.SharedPreferences
import com.squareup.moshi.J_2
import com.squareup.moshi.Moshi
import com.squareup.moshi.N_2
import com.squareup.moshi.JsonAdapter
import ir.dorravo.notification.NotificationInitializer
import ir.dorravo.notification.push.NotificationStorage_Provider
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.lazy.child
import kotlin.reflect.jvm.internal.impl.load.java.lazy.copyWithNewDefaultTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.ClassDeclaredMemberIndex
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter
import kotlin.reflect.jvm.internal.impl.load.java.structure.isObjectMethodInInterface
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b
import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents
import kotlin.reflect.jvm.internal.impl.load.kotlin.computeJvmSignature
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.findValueForMostSpecificFqname
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AbstractDeserializedPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragmentImpl
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.utils.SmartSet

/**
 * One-argument function whose behaviour is chosen by [kind]; [captured] is the value the chosen branch works with.
 */
class SwitchLambda(@JvmField val kind: Int, @JvmField val captured: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The kind is read on each call, so one instance always takes the same branch. The return type
     * is Any? because branches return Booleans, descriptors, types, strings, null or Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val it = p1 as Method
                // Synthetic methods are rejected first. For an enum class, methods flagged by
                // isEnumValuesOrValueOf are also filtered out, so every other non-synthetic method
                // yields true.
                if (it.isSynthetic) return false
                val rjc = captured as ReflectJavaClass
                return !rjc.isEnum || !ReflectJavaClass.isEnumValuesOrValueOf(rjc, it)
            }
            1 -> {
                val it = p1 as CallableMemberDescriptor
                // The argument is unused, and the answer depends only on the captured function's
                // JVM signature being a key of the map. Every call on one instance therefore
                // returns the same Boolean.
                return SpecialGenericSignatures.SIGNATURE_TO_JVM_REPRESENTATION_NAME.containsKey(
                    computeJvmSignature(captured as SimpleFunctionDescriptor)
                )
            }
            2 -> {
                val it = p1 as FqName
                // Resolves the name against the captured nullability states, preferring the most
                // specific matching name.
                return it.findValueForMostSpecificFqname((captured as NullabilityAnnotationStatesImpl).states)
            }
            3 -> {
                val barcodes = p1 as List<Barcode>
                val mapped = barcodes.map { barcode: Barcode -> BarcodeMapper.convert(barcode) }
                val callback = captured as Callback<List<Any?>?>
                // An empty result is reported as null rather than as an empty list. For example,
                // zero barcodes give null, while two barcodes give a list of two converted items.
                if (mapped.isEmpty()) callback.invoke(null)
                else callback.invoke(mapped)
                return Unit
            }
            // Forwards the integer unchanged to the captured callback.
            4 -> {
                (captured as Callback<Int>).invoke(p1 as Int)
                return Unit
            }
            // Reads the current value once and widens it to Double before forwarding, so an Int 3
            // reaches the callback as 3.0.
            5 -> {
                (captured as Callback<Double>).invoke((p1 as ValueSource).currentValue().toDouble())
                return Unit
            }
            6 -> {
                val it = p1 as Boolean
                // The Boolean argument is ignored; initialization is ensured before the
                // preferences are touched.
                Initializer.ensureInitialized()
                val config = captured as NotificationConfig
                val editor: SharedPreferences.Editor = config.preferences.edit()
                // Staged edits are written first and pending values afterwards, so a pending value
                // for the same key is put later into the same editor.
                for (edit in config.edits.values) edit.writeTo(editor)
                val pendingValues = config.pendingValues
                for ((key, value) in pendingValues) {
                    // Only String, Int, Long, Boolean and Float values are written. Values of any
                    // other type are skipped without error, yet are still cleared below with the
                    // rest.
                    when (value) {
                        is String -> editor.putString(key, value)
                        is Int -> editor.putInt(key, value)
                        is Long -> editor.putLong(key, value)
                        is Boolean -> editor.putBoolean(key, value)
                        is Float -> editor.putFloat(key, value)
                    }
                }
                val removedKeys = config.removedKeys
                for (key in removedKeys) editor.remove(key)
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, and reports no failure to the caller.
                editor.apply()
                // The pending values and removed keys are cleared only after apply, so a later
                // call does not write or remove them again. The staged edits are not cleared and
                // are written again on every call.
                pendingValues.clear()
                removedKeys.clear()
                return Unit
            }
            7 -> {
                val it = p1 as Moshi.Builder
                N_2.e
                // Registers the captured adapter, wrapped, on the builder passed in.
                it.add(J_2(captured as JsonAdapter<*>))
                return Unit
            }
            8 -> {
                (p1 as Moshi.Builder).add(captured!!)
                return Unit
            }
            9 -> {
                // Maps or resolves the annotation using two values taken from the captured
                // annotations holder.
                return JavaAnnotationMapper.mapOrResolveJavaAnnotation(
                    p1 as JavaAnnotation,
                    (captured as LazyJavaAnnotations).S,
                    captured.U
                )
            }
            10 -> {
                val it = p1 as JavaTypeParameter
                val resolver = captured as LazyJavaTypeParameterResolver
                // Returns null, not a descriptor, when the lookup finds no index for this type
                // parameter.
                val index = resolver.d[it] ?: return null
                // The position passed is the sum of an int from the resolver and the looked-up
                // index, for example 2 + 1 = 3.
                return LazyJavaTypeParameterDescriptor(
                    resolver.a.child(resolver)
                        .copyWithNewDefaultTypeQualifiers(resolver.b.annotations),
                    it, resolver.c + index, resolver.b
                )
            }
            11 -> {
                val event = p1 as Throwable?
                val holder = captured as ResourceHolder
                // A null throwable means completion without error, so no error result is emitted.
                // In both cases the resource is closed next.
                if (event != null) holder.results.emit(ErrorResult(event))
                // The isInitialized check keeps close from forcing creation of a lazy resource
                // that was never used.
                if (holder.resource.isInitialized()) (holder.resource.value as ResourceCloser).close()
                return Unit
            }
            12 -> {
                // A method is kept only if the captured index accepts it and it is not an Object
                // method declared in an interface.
                return (p1 as JavaMethod).let {
                    (captured as ClassDeclaredMemberIndex).b(it) && !isObjectMethodInInterface(it)
                }
            }
            13 -> {
                val it = p1 as KotlinTypeRefiner
                val desc = captured as LazyJavaClassDescriptor
                // The refiner argument is ignored. Each call builds a new member scope from the
                // captured descriptor, so results are not shared between calls.
                return LazyJavaClassMemberScope(
                    (desc).c0, desc, desc.jClass,
                    desc.b0 != null, desc.j0
                )
            }
            14 -> {
                val key = p1 as EraseUpperBoundKey
                // Unpacks the key into its three parts and computes the erased upper bound from
                // them.
                return (captured as TypeParameterUpperBoundEraser)
                    .getErasedUpperBoundInternal(key.typeParameter, key.isRaw, key.typeAttr)
            }
            15 -> {
                (p1 as Moshi.Builder).run {
                    val dual = captured as DualSource
                    // The first source is added before the second, and Moshi consults adapters in
                    // the order they were added, so the first takes precedence.
                    add(dual.first)
                    add(dual.second)
                }
                return Unit
            }
            // Appends each argument to the captured list; the cast fails for any argument that is
            // not a ListEntry.
            16 -> {
                (captured as ArrayList<Any>).add(p1 as ListEntry)
                return Unit
            }
            17 -> {
                val it = p1 as ClassEnhancementBuilder.FunctionEnhancementBuilder
                val spliterator = captured as SignatureBuildingComponents
                // Declares that the enhanced function returns java.util.Spliterator, with the type
                // built from the captured components.
                it.returns(
                    spliterator.javaUtil("Spliterator"),
                    b,
                    b
                )
                return Unit
            }
            18 -> {
                val index = (p1 as Number).toInt()
                val qualifierss = captured as Array<JavaTypeQualifiers>
                // Out-of-range positions fall back to NONE instead of throwing. With three
                // qualifiers, index -1 or 3 gives NONE and index 2 gives the last one.
                if (index < 0 || index > qualifierss.lastIndex) return JavaTypeQualifiers.NONE
                return qualifierss[index]
            }
            19 -> {
                // Picks the parameter at the captured parameter's index from the argument's
                // parameter list and returns its type. An index past the end of that list throws.
                return ((p1 as CallableMemberDescriptor)
                    .valueParameters[(captured as ValueParameterDescriptor).index] as ValueParameterDescriptor)
                    .type
            }
            20 -> {
                val binaryClass = p1 as KotlinJvmBinaryClass
                val loader = captured as AbstractBinaryClassAnnotationAndConstantLoader<Any, Any>
                return loader.loadAnnotationsAndInitializers(binaryClass)
            }
            // Adds to the captured set and returns Unit, discarding whether the element was new.
            21 -> {
                (captured as SmartSet<Any?>).add(p1)
                return Unit
            }
            22 -> {
                val it = p1 as ModuleDescriptor
                // Returns the Kotlin array type for the captured primitive type, using the
                // argument module's built-ins.
                return it.builtIns.getPrimitiveArrayKotlinType(captured as PrimitiveType)
            }
            23 -> {
                val event = p1 as Throwable
                // Builds one error event, tags it with every captured tag, attaches the throwable
                // and sends it.
                val pending = Logging.logger.newEvent()
                val tags = captured as Array<String>
                pending.addTags(*tags)
                pending.error = event
                pending.send()
                return Unit
            }
            24 -> {
                val fqName = p1 as FqName
                val provider = captured as AbstractDeserializedPackageFragmentProvider
                // A null lookup result is returned as null and nothing is initialized. A found
                // fragment is initialized with the provider's components before being returned.
                return provider.a(fqName)?.also {
                    it.initialize(provider.components)
                }
            }
            25 -> {
                val classId = p1 as ClassKey
                return (captured as ClassDeserializer).createClass(classId)
            }
            26 -> {
                val it = p1 as ClassId
                val loader = captured as DeserializedPackageFragmentImpl
                // The class id is ignored; the captured fragment's stored source is returned, or
                // NO_SOURCE when that is null.
                return loader.a0 ?: SourceElement.NO_SOURCE
            }
            27 -> {
                val it = p1 as Boolean
                // Reading the lateinit property fails if the component was never set.
                (captured as NotificationInitializer).notificationComponent
                // Runs only after the read above succeeds, so the storage update is skipped when
                // that read fails.
                NotificationStorage_Provider.get().update(0)
                return Unit
            }
            28 -> {
                val collection = captured as CollectionBase
                // The identity check stops a collection that contains itself from recursing
                // without end while being rendered. A null element renders as "null" through the
                // nullable toString.
                return if (p1 === collection)
                    "(this Collection)"
                else
                    p1.toString()
            }
            else -> {
                // Reached for kind 29 and for every other kind without its own case, not only the
                // last one.
                val typeRefiner = p1 as KotlinTypeRefiner
                return (captured as IntersectionTypeConstructor)
                    .refine(typeRefiner)
                    .createType()
            }
        }
    }
}
