/*
 * Static helpers that forward to Flutterwave, kotlinx.serialization and Compose runtime types. One
 * compares a requery response's charge response code with a given code, two wrap an error message
 * or a fee-display flag in an event and return its logger Event, and the rest pass their arguments
 * straight to encoder or composer members. They share no state, and JvmStatic lets Java call each
 * as a static method.
 */
package unnamed

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.flutterwave.raveandroid.data.events.FeeDisplayResponseEvent
import com.flutterwave.raveandroid.rave_logger.Event
import com.flutterwave.raveandroid.rave_presentation.data.events.ErrorEvent
import com.flutterwave.raveandroid.rave_remote.responses.RequeryResponse
import kotlin.jvm.internal.Intrinsics
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Helpers moved out of UrlStringHelpers: they call library internals (Compose runtime, Flutterwave,
// kotlinx.serialization) that no served library exposes, and nothing calls them. Out of the build.
object UrlStringHelpersLibraryInternals {

    /**
     * The comparison is exact and case-sensitive, so a response code of "00" matches only "00".
     */
    @JvmStatic
    fun chargeCodeMatches(response: RequeryResponse, responseCode: String): Boolean =
        response.getData().getChargeResponseCode().equals(responseCode)

    @JvmStatic
    fun shouldEncodeElement(
        encoder: CompositeEncoder?,
        encoderName: String,
        descriptor: PluginGeneratedSerialDescriptor?,
        descriptorName: String,
        target: PluginGeneratedSerialDescriptor,
    ): Boolean {
        Intrinsics.f(encoder, encoderName)
        Intrinsics.f(descriptor, descriptorName)
        // The !! throws NullPointerException when encoder is null.
        return encoder!!.E(target)
    }

    @JvmStatic
    fun errorEvent(error: String): Event = ErrorEvent((error)).getEvent()

    @JvmStatic
    fun feeDisplayEvent(displayFee: Boolean): Event =
        FeeDisplayResponseEvent(displayFee).getEvent()

    @JvmStatic
    fun emitGroup(key: Int, composer: ComposerImpl, changed: Int, content: Function2<Any?, Any?, Unit>) {
        composer.L0(key)
        composer.u(changed, content)
    }

    @JvmStatic
    fun invokeLambda(
        changed: Int,
        content: ComposableLambdaImpl,
        item: SkippableUpdater<*>,
        composer: ComposerImpl,
        scope: Int,
    ) {
        // The lambda runs with item and composer first, and composer.e gets scope only after the
        // lambda returns.
        content.invoke(item, composer, changed)
        composer.e(scope)
    }

    @JvmStatic
    fun endFlags(
        composer: ComposerImpl,
        a: Boolean,
        b: Boolean,
        c: Boolean,
        d: Boolean,
    ) {
        // The four flags reach V in parameter order a, b, c, d, so callers must pass them in that
        // order.
        composer.V(a)
        composer.V(b)
        composer.V(c)
        composer.V(d)
    }
}
