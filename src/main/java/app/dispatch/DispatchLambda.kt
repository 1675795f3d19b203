/*
 * Builds one zero-argument function type whose invoke picks one of many unrelated bodies by the
 * integer kind and casts the single captured state to the type that body expects. Each branch
 * either runs a side effect and returns Unit, or computes and returns a value, such as a string
 * array, an annotation argument map, a JSON adapter, a list of scopes, descriptors or names, an
 * iterator or a preferences file path. If kind and state type don't match, the cast throws
 * ClassCastException. Any kind outside 0 to 28 falls to the last branch, which pushes window
 * safe-area insets into a web view.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import app.callback.PendingCallback
import app.collect.Hashes
import com.squareup.moshi.Types
import app.collect.PropertyDelegate
import app.device.DeviceInfo
import app.files.PathConverter
import app.io.FileConstants
import app.notification.NotificationCounter
import app.payload.MessageBatchPayload
import app.provider.ValueProvider
import app.referrer.DispatchTask
import app.referrer.ReferrerServiceConnection
import app.render.RendererOptionLambdas
import descriptors.ClassScopeHolder
import app.metrix.state.JsonMapper
import app.metrix.state.NotificationConfig
import app.types.SupertypeSnapshot
import app.inapp.WebViewHost
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.provider.Settings
import android.view.View
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaRetentionAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaTargetAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaEnumValueAnnotationArgument
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerLiteralTypeConstructor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.StaticScopeForKotlinEnum
import kotlin.reflect.jvm.internal.impl.resolve.scopes.SubstitutingScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragmentImpl
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.getName
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.ErrorUtils
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.replace
import kotlin.reflect.jvm.internal.impl.types.starProjectionType
import kotlin.reflect.jvm.internal.impl.util.collectionUtils.listOfNonEmptyScopes

// Zero-argument lambda whose body is chosen by `kind`; `state` is the single captured value.
class DispatchLambda(@JvmField val kind: Int, @JvmField val state: Any?) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Runs the callback only while the guarded value is still null. Otherwise it does nothing,
        // and both paths return Unit.
        0 -> { state as GuardedCallback; if (state.value == null) state.callback.invoke(); Unit }
        1 -> {
            val settings = state as Jsr305Settings
            // Puts the global level first, then "under-migration:" plus the migration level if one
            // is set, then one "@key:level" entry per user-defined annotation in map order.
            // Example: global description G, no migration and one entry K to L give [G, "@K:L"].
            buildList {
                add(settings.globalLevel.description)
                settings.migrationLevel?.let { add("under-migration:${it.description}") }
                for ((key, value) in settings.userDefinedLevelForSpecificAnnotation) {
                    add("@$key:${value.description}")
                }
            }.toTypedArray()
        }
        // Clears the connection's service reference and returns Unit.
        2 -> { state as ReferrerServiceConnection; state.service = null; Unit }
        // A null mapping of the retention argument gives an empty map. Otherwise the result is a
        // one-entry map keyed by RETENTION_ANNOTATION_VALUE.
        3 -> JavaAnnotationTargetMapper.mapJavaRetentionArgument((state as JavaRetentionAnnotationDescriptor).d)
            ?.let { mapOf(JavaAnnotationMapper.RETENTION_ANNOTATION_VALUE to it) }.orEmpty()
        4 -> {
            val argument = (state as JavaTargetAnnotationDescriptor).d
            // An array argument maps all its elements, and a single enum value is wrapped as a
            // one-item list. Any other argument gives null, which the next step turns into an
            // empty map.
            val value = when (argument) {
                is JavaArrayAnnotationArgument -> JavaAnnotationTargetMapper.mapJavaTargetArguments(argument.elements)
                is JavaEnumValueAnnotationArgument -> JavaAnnotationTargetMapper.mapJavaTargetArguments(listOf(argument))
                else -> null
            }
            value?.let { mapOf(JavaAnnotationMapper.TARGET_ANNOTATION_ALLOWED_TARGETS to it) }.orEmpty()
        }
        // Returns a Moshi adapter for Map<String, Long>. javaObjectType makes the value type
        // java.lang.Long rather than primitive long.
        5 -> (state as NotificationConfig).json.adapter<Any>(Types.newParameterizedType(Map::class.java, String::class.java, Long::class.javaObjectType))

        6 -> {
            val scope = state as JvmPackageScope
            // Asks for a package-part scope for each binary class of the package, and mapNotNull
            // drops classes that yield none. listOfNonEmptyScopes then drops empty scopes before
            // the array is returned.
            val scopes = scope.b.binaryClasses.values.mapNotNull { binaryClass ->
                val context = scope.a
                context.components.deserializedDescriptorResolver.createKotlinPackagePartScope(scope.b, binaryClass)
            }
            listOfNonEmptyScopes(scopes).toTypedArray()
        }
        // Returns an error type instead of throwing, and its message embeds the eraser's string
        // form.
        7 -> ErrorUtils.createErrorType("Can't compute erased upper bound of type parameter `${state as TypeParameterUpperBoundEraser}`")
        8 -> (state as ValueProvider).value
        9 -> {
            // The task's result must be a File. check throws IllegalStateException unless the text
            // after the last dot is exactly preferences_pb, so "settings.preferences_pb" passes
            // and "settings.pb" fails.
            val file = (state as DispatchTask).invoke() as File
            check(file.extension == "preferences_pb") {
                "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
            }
            // Reads FileConstants so it is initialised before the path conversion.
            FileConstants.TEXT
            // Converts the absolute form, so a relative file is first resolved against the working
            // directory.
            PathConverter.fromFile(file.absoluteFile)
        }
        // Returns a renderer copy configured by RENDERER_OPTIONS, cast back to the implementation
        // type.
        10 -> (state as DescriptorRendererImpl).withOptions(RendererOptionLambdas.RENDERER_OPTIONS) as DescriptorRendererImpl
        11 -> (state as TypeProjection).type
        12 -> (state as JsonMapper).json.adapter(MessageBatchPayload::class.java)
        13 -> (state as IntegerLiteralTypeConstructor).let { constructor ->
            val comparableType = constructor.builtIns.comparable.defaultType
            // The first supertype is Comparable with an in-projected argument built from the
            // constructor's d. Number is added as a second supertype unless the access helper
            // reports that the literal holds only unsigned types.
            mutableListOf(comparableType.replace(listOf(TypeProjectionImpl(Variance.IN_VARIANCE, constructor.d)))).apply {
                if (!IntegerLiteralTypeConstructor.`_access$isContainsOnlyUnsignedTypes`(constructor)) add(constructor.builtIns.numberType)
            }
        }
        // Forwards the pending value to the owner's listener only when it is non-null, and returns
        // Unit.
        14 -> { state as PendingCallback; state.value?.let { state.owner.listener(it) }; Unit }
        15 -> {
            val scope = state as GivenFunctionsMemberScope
            // The declared functions come first, followed by the fake overrides created from them.
            val functions = scope.a()
            functions + GivenFunctionsMemberScope.`_access$createFakeOverrides`(scope, functions)
        }
        16 -> {
            val cls = (state as StaticScopeForKotlinEnum).a
            // Returns exactly two synthesized members for the enum class, valueOf and then values.
            listOf(DescriptorFactory.createEnumValueOfMethod(cls), DescriptorFactory.createEnumValuesMethod(cls))
        }
        17 -> { state as SubstitutingScope; state.a(state.a.getContributedDescriptors()) }
        18 -> {
            // Keeps only top-level class IDs that are not in BLACK_LIST and returns their short
            // names, so nested classes never appear.
            val allClassIds = (state as DeserializedPackageFragmentImpl).classDataFinder.allClassIds
            allClassIds.filter { !it.isNestedClass && it !in ClassDeserializer.BLACK_LIST }.map { it.shortClassName }
        }
        // Reads the Settings.Secure string stored under "android_id" and returns it hashed by
        // Hashes.hash.
        19 -> Hashes.hash(Settings.Secure.getString((state as DeviceInfo).context.contentResolver, "android_id"))
        20 -> {
            val counter = state as NotificationCounter
            // Stores the current epoch milliseconds through the first entry of
            // NotificationCounter.properties into counter.store. The order of that array decides
            // which stored field is updated.
            val now = System.currentTimeMillis()
            val property = NotificationCounter.properties[0]
            PropertyDelegate.setValue(counter.store, property, now)
            Unit
        }
        // Kinds 21 and 22 return fresh iterators over the captured array or iterable, and kind 23
        // returns the list itself.
        21 -> (state as Array<*>).iterator()
        22 -> (state as Iterable<*>).iterator()
        23 -> state as ArrayList<*>
        24 -> (state as ClassScopeHolder).let { self ->
            val names = HashSet<Name>()
            val descriptor = self.classDescriptor
            // First gathers the name of every simple function and property that each direct
            // supertype's member scope contributes.
            for (supertype in descriptor.typeConstructor.supertypes) {
                for (member in supertype.memberScope.getContributedDescriptors()) {
                    if (member is SimpleFunctionDescriptor || member is PropertyDescriptor) names.add(member.name)
                }
            }
            // Each mapTo adds the names declared in the class proto into the same set and returns
            // that set. The + therefore joins the set with itself, and the result holds every name
            // once.
            descriptor.classProto.functionList.mapTo(names) { descriptor.c.nameResolver.getName(it.name) } +
                descriptor.classProto.propertyList.mapTo(names) { descriptor.c.nameResolver.getName(it.name) }
        }
        // Returns null when f() returns null. Otherwise it returns the class names joined with
        // b.b() and with f()'s result.
        25 -> (state as DeserializedMemberScope).let { scope -> scope.f()?.let { scope.classNames + scope.b.b() + it } }
        // Loads the type parameter's annotations from its proto through the annotation loader and
        // copies them into a list.
        26 -> (state as DeserializedTypeParameterDescriptor).let { self ->
                self.c0.components.annotationAndConstantLoader.loadTypeParameterAnnotations(self.proto, self.c0.nameResolver).toList()
            }
        // Wraps the result of b() in a SupertypeSnapshot.
        27 -> SupertypeSnapshot((state as AbstractTypeConstructor).b())
        28 -> (state as StarProjectionImpl).a.starProjectionType()
        else -> {
            state as WebViewHost
            val activity = state.activity
            val rect = Rect()
            // Example: with rect.top at 96 px, content.top at 0 and density 3.0, the top inset is
            // 32 dp.
            activity.window.decorView.getWindowVisibleDisplayFrame(rect)
            val content = activity.window.findViewById<View>(android.R.id.content)!!
            // Top inset in dp: top of the visible frame minus top of the content view.
            val top = (rect.top - content.top) / Resources.getSystem().displayMetrics.density
            // Bottom inset in dp: bottom of the content view minus bottom of the visible frame.
            val bottom = (content.bottom - rect.bottom) / Resources.getSystem().displayMetrics.density
            var right = 0f
            var left = 0f
            // Display cutout side insets are applied from API 29 on. Before it, left and right
            // stay 0 and only the top and bottom values come from the visible frame.
            if (Build.VERSION.SDK_INT >= 29) {
                // The cutout is nullable, so a display without one leaves left and right at 0.
                activity.windowManager.defaultDisplay.cutout?.let {
                    right = it.safeInsetRight / Resources.getSystem().displayMetrics.density
                    left = it.safeInsetLeft / Resources.getSystem().displayMetrics.density
                }
            }
            // Each value is rounded to the nearest int, in the order top, bottom, right, left,
            // which matches the placeholders in the script.
            val insets = intArrayOf(top.roundToInt(), bottom.roundToInt(), right.roundToInt(), left.roundToInt())
            val script = String.format("setSafeAreaInsets(%s)", String.format(Locale.ROOT, "{\n   top: %d,\n   bottom: %d,\n   right: %d,\n   left: %d,\n}", insets[0], insets[1], insets[2], insets[3]))
            // Evaluates a call such as setSafeAreaInsets({top: 32, bottom: 0, right: 0, left: 0})
            // in the page. The result callback is null, so any value the script returns is
            // ignored.
            state.webView!!.evaluateJavascript(script, null)
            Unit
        }
    }

}
