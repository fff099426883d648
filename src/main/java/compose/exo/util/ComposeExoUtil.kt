/*
 * Implements several ExoPlayer and Firebase callback interfaces in one class and keeps static
 * helpers in its companion object. As an extractor factory, codec selector, DRM provider and
 * analytics-collector factory it either delegates to the library or returns a fixed fallback, and
 * as a registrar processor it passes components through. The companion object has no fields, so
 * its helpers share no state and can be called in any order. The helpers cover running-hash steps
 * of the form (hashCode + hash) * multiplier, string building, null-parameter checks and fixed
 * sequences of Composer calls.
 */
package compose.exo.util

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.drm.DummyExoMediaDrm
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.util.Log
import com.google.common.base.Function
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil
import com.google.firebase.perf.util.Timer
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import java.util.Objects
import java.util.UUID

/** Small library callback implementations together with shared helper functions. */
class ComposeExoUtil(eventTime: AnalyticsListener.EventTime, value: Int, otherValue: Int) : ExtractorsFactory,
    MediaCodecSelector, ListenerSet.Event<AnalyticsListener>,
    ExoMediaDrm.Provider, Deferred.DeferredHandler<Any?>, ComponentRegistrarProcessor,
    Function<Clock, DefaultAnalyticsCollector> {
    /**
     * Builds a new empty array on every call, so this factory supplies no extractors.
     */
    override fun createExtractors(): Array<Extractor> {
        return arrayOf()
    }

    /**
     * Passes all three arguments unchanged to MediaCodecUtil.getDecoderInfos; nothing here catches
     * an exception it throws, so any such exception reaches the caller.
     */
    override fun getDecoderInfos(
        mimeType: String,
        requiresSecureDecoder: Boolean,
        requiresTunnelingDecoder: Boolean
    ): MutableList<MediaCodecInfo>? {
        return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)
    }

    override fun handle(provider: Provider<Any?>) {

    }
    override fun invoke(listener: AnalyticsListener) {
        listener.javaClass
    }

    /**
     * FrameworkMediaDrm.newInstance throws UnsupportedDrmException when the scheme named by uuid
     * is not supported; the catch turns that case into a DummyExoMediaDrm, so the caller gets an
     * ExoMediaDrm instead of that exception.
     */
    override fun acquireExoMediaDrm(uuid: UUID): ExoMediaDrm {
        try {
            return FrameworkMediaDrm.newInstance(uuid)
        } catch (e: UnsupportedDrmException) {
            Objects.toString(uuid)
            Log.c()
            return DummyExoMediaDrm()
        }
    }

    /**
     * Returns the registrar's own component list with no filtering or reordering.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        return registrar.components
    }

    /**
     * A null clock makes the !! throw NullPointerException before any collector is built.
     */
    override fun apply(clock: Clock?): DefaultAnalyticsCollector {
        return DefaultAnalyticsCollector(clock!!)
    }

    companion object {
        /**
         * Calls Updater.a twice, first with composer, the measure policy and its block, then with
         * localsComposer, the locals map and its block, and returns composer.l(); the two
         * composers may be the same object or different ones.
         */
        @JvmStatic
        fun applyLayoutUpdates(
            composer: Composer,
            policy: MeasurePolicy,
            policyBlock: Function2<*, *, *>,
            localsComposer: Composer,
            locals: PersistentCompositionLocalMap,
            localsBlock: Function2<*, *, *>
        ): Boolean {
            Updater.a(composer, policy, policyBlock)
            Updater.a(localsComposer, locals, localsBlock)
            return composer.l()
        }

        /**
         * The value from field.e is checked before it is returned as a Boolean, so a null result
         * throws with expression in the message instead of failing on unboxing.
         */
        @JvmStatic
        fun readBooleanFlag(field: Flags.BooleanFlagField, flags: Int, expression: String): Boolean {
            val value = field.e(flags)
            Intrinsics.checkNotNullExpressionValue(value, expression)
            return value
        }

        /**
         * Calls E twice, F once, then E twice; finishNodeScope is this sequence without one of the
         * leading E calls, so the two helpers are not interchangeable.
         */
        @JvmStatic
        fun finishNestedNodeScope(composer: Composer) {
            composer.E()
            composer.E()
            composer.F()
            composer.E()
            composer.E()
        }

        /**
         * Double.hashCode() comes from the bit pattern of the value, so 0.0 and -0.0 give
         * different steps.
         */
        @JvmStatic
        fun hashDouble(value: Double, hash: Int, multiplier: Int): Int {
            return (value.hashCode() + hash) * multiplier
        }

        /**
         * Float.hashCode() likewise comes from the float's bit pattern.
         */
        @JvmStatic
        fun hashFloat(value: Float, hash: Int, multiplier: Int): Int {
            return (value.hashCode() + hash) * multiplier
        }

        /**
         * Int.hashCode() is the value itself, so (5, 7, 31) gives (5 + 7) * 31 = 372; the sum and
         * the product wrap silently on Int overflow.
         */
        @JvmStatic
        fun hashInt(value: Int, hash: Int, multiplier: Int): Int {
            return (value.hashCode() + hash) * multiplier
        }

        /**
         * Multiplies before dividing, and the division truncates toward zero: (7, 3, 2, 1) gives
         * 21 / 2 = 10, plus 1 = 11. A zero denominator throws ArithmeticException.
         */
        @JvmStatic
        fun scaleAndOffset(value: Int, numerator: Int, denominator: Int, offset: Int): Int {
            return value * numerator / denominator + offset
        }

        /**
         * Long.hashCode() folds the high and low 32 bits together with XOR before the
         * add-and-multiply step.
         */
        @JvmStatic
        fun hashLong(value: Long, hash: Int, multiplier: Int): Int {
            return (value.hashCode() + hash) * multiplier
        }

        @JvmStatic
        fun hashString(value: String, hash: Int, multiplier: Int): Int {
            return (value.hashCode() + hash) * multiplier
        }

        /**
         * List.hashCode() combines the element hashes in order, so the same elements in a
         * different order usually give a different step.
         */
        @JvmStatic
        fun hashList(value: List<*>, hash: Int, multiplier: Int): Int {
            return (value.hashCode() + hash) * multiplier
        }

        /**
         * Boolean.hashCode() is 1231 for true and 1237 for false, so (true, 0, 31) gives 1231 * 31
         * = 38161.
         */
        @JvmStatic
        fun hashBoolean(value: Boolean, hash: Int, multiplier: Int): Int {
            return (value.hashCode() + hash) * multiplier
        }

        /**
         * Appends the pieces left to right with nothing added between them: ("size=", 3, "x", 4)
         * yields "size=3x4".
         */
        @JvmStatic
        fun concatWithInts(prefix: String, first: Int, separator: String, second: Int): String {
            return StringBuilder(prefix).append(first).append(separator).append(second).toString()
        }

        @JvmStatic
        fun concatWithIntsAndSuffix(prefix: String, first: Int, separator: String, second: Int, suffix: String): String {
            return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString()
        }

        /**
         * Mutates the caller's builder and returns all of its contents, including earlier text: a
         * builder holding "n=" with (5, ';') returns "n=5;".
         */
        @JvmStatic
        fun appendIntAndChar(builder: StringBuilder, value: Int, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * A null value is appended as the four letters null, as StringBuilder.append does with a
         * null object.
         */
        @JvmStatic
        fun appendObjectAndChar(builder: StringBuilder, value: Any?, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendStringAndChar(builder: StringBuilder, value: String?, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendBooleanAndChar(builder: StringBuilder, value: Boolean, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * Calls A with key before calling u with slot and block.
         */
        @JvmStatic
        fun startGroupWithBlock(key: Int, composer: Composer, slot: Int, block: Function2<*, *, *>) {
            composer.A(key)
            composer.u(slot, block)
        }

        /**
         * Invokes content with updater, composer and changed, and only afterwards calls e with
         * key.
         */
        @JvmStatic
        fun invokeContentAndStartGroup(
            changed: Int,
            content: ComposableLambdaImpl,
            updater: SkippableUpdater<*>,
            composer: Composer,
            key: Int
        ) {
            content.invoke(updater, composer, changed)
            composer.e(key)
        }

        /**
         * Checks applier, writer and manager in that order; the first null one throws with its
         * paired name in the message, and the later ones are not checked.
         */
        @JvmStatic
        fun checkChangeParameters(
            applier: Applier<*>?,
            applierName: String,
            writer: SlotWriter?,
            writerName: String,
            manager: RememberManager?,
            managerName: String
        ) {
            Intrinsics.checkNotNullParameter(applier, applierName)
            Intrinsics.checkNotNullParameter(writer, writerName)
            Intrinsics.checkNotNullParameter(manager, managerName)
        }

        @JvmStatic
        fun finishNodeScope(composer: Composer) {
            composer.E()
            composer.F()
            composer.E()
            composer.E()
        }

        /**
         * Passes the result of timer.a() to builder.k and then calls
         * NetworkRequestMetricBuilderUtil.c on otherBuilder, in that order.
         */
        @JvmStatic
        fun recordResponseTiming(
            timer: Timer,
            builder: NetworkRequestMetricBuilder,
            otherBuilder: NetworkRequestMetricBuilder
        ) {
            builder.k(timer.a())
            NetworkRequestMetricBuilderUtil.c(otherBuilder)
        }

        /**
         * A null modifier throws with modifierName in the message before e is called, so e runs
         * only when modifier is non-null.
         */
        @JvmStatic
        fun checkModifierAndStartGroup(number: Number, modifier: Modifier?, modifierName: String, composer: Composer, key: Int) {
            number.toInt()
            Intrinsics.checkNotNullParameter(modifier, modifierName)
            composer.e(key)
        }
    }
}
