/*
 * Dispatches socket events to one of several handlers chosen by an integer kind, with owner used
 * as a SocketManager for kinds 0 to 4 and invoked as a no-argument function for any other kind. A
 * room-join response is decoded and its PRS steps replace the flow steps they cover, then merged
 * through merlinManager and reordered through reUsageManager before being published on
 * socketEventState and inputsState. A processed-input event updates errorFlow or inputsState, then
 * publishes a VerificationResultEvent through reUsageManager.onDelayElapsed, posted to the main
 * looper when reuse may apply. Country lists and reuse profiles are decoded into clean models; the
 * reuse handler flags completed steps and then fires whichever onDelayElapsed callback kind 1 last
 * stored.
 */
package com.bravirex.sdk_components.common.managers.socket

import android.os.Handler
import android.os.Looper
import com.bravirex.sdk_components.analytics.events.process.ProcessEvent
import com.bravirex.sdk_components.analytics.events.process.Stopped
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.common.logger.LoggerFactory
import com.bravirex.sdk_components.common.managers.prs.PrsManager
import com.bravirex.sdk_components.common.mappers.toAppearanceData
import com.bravirex.sdk_components.common.mappers.toErrorDetails
import com.bravirex.sdk_components.common.mappers.toInputs
import com.bravirex.sdk_components.common.mappers.toPrsProducts
import com.bravirex.sdk_components.common.mappers.toVerificationFlow
import com.bravirex.sdk_components.common.mappers.toWebContainerConfigs
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.DocumentSubtype
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.SocketEvent
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.reusage.ReusageData
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationDataResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationErrorDetail
import com.bravirex.sdk_components.common.models.clean.verification.VerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationResultError
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.common.models.socket.response.countries.CountryResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.JoinRoomResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationResultResponse
import com.bravirex.sdk_components.common.models.socket.response.reusage.ReusageDataResponse
import com.bravirex.sdk_components.socket.Emitter
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.decodeFromJsonElement
import org.json.JSONObject

/**
 * Both fields must agree: owner has to be a SocketManager for kinds 0 to 4 and a () -> Unit for
 * any other kind, otherwise the casts inside call throw ClassCastException.
 */
class SocketEventHandler(
    val kind: Int,
    val owner: Any,
) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        // Kinds 0 to 4 handle specific socket events; any other kind simply runs owner as a
        // callback.
        when (kind) {
            0 -> { // joinRoom.completed
                val manager = owner as SocketManager
                val json = manager.jsonBuilder
                val prsManager = manager.prsManager
                // A missing or null first argument ends handling silently; nothing is published.
                val payload = args.firstOrNull() as JSONObject? ?: return
                LoggerFactory.log("SocketManager joinRoom.completed ${payload.toString(2)}")
                try {
                    // Only the "data" object of the payload is decoded, unlike kinds 1 and 4,
                    // which decode the whole payload.
                    val response = json.decodeFromJsonElement<JoinRoomResponse>(
                        json.parseToJsonElement(payload.optJSONObject("data")!!.toString()),
                    )
                    val inputsResponse = response.inputs
                    val inputs = inputsResponse?.toInputs(json)
                    // SdkConfig is built only when the response has one, and it carries just the
                    // privacy policy URI.
                    val sdkConfig = response.sdkConfigResponse?.let { SdkConfig(it.privacyPolicyUri) }
                    val productsResponse = response.products
                    val products = productsResponse?.toPrsProducts()
                    val configsResponse = response.webContainerConfigs
                    val configs = configsResponse.toWebContainerConfigs()
                    val verificationFlowResponse = response.verificationFlowResponse

                    val verificationFlow = verificationFlowResponse.toVerificationFlow(
                        json,
                        verificationFlowResponse.toAppearanceData(manager.application),
                    )
                    // Build PRS steps and merge them with the non-PRS steps
                    val prsPseudoInputs = inputs?.toMutableList() ?: mutableListOf()

                    // ArrayList copies are passed so the callee cannot change prsPseudoInputs
                    // before the PRS items are removed from it.
                    val prsSteps = prsManager.buildPrsWebSteps(products, ArrayList(prsPseudoInputs))
                    val prsItems = PrsManager.flattenProductItems(products)
                    val allSteps = verificationFlow.verificationSteps.toMutableList()

                    // Remove steps that are covered by PRS
                    allSteps.removeAll { step ->
                        prsItems.any { it == step.inputId }
                    }
                    // PRS steps go to the end of the list, so a flow [a, b, c] where b is a PRS
                    // item and P is a PRS step becomes [a, c, P] before reordering.
                    allSteps.addAll(prsSteps)
                    // Inputs for PRS items are dropped, so both RoomJoined and inputsState carry
                    // only the non-PRS inputs.
                    prsPseudoInputs.removeAll { prsItems.any { item -> item == it.inputId } }
                    // Null entries returned by the merge are discarded before reordering.
                    val stepsWithMerlinData =
                        manager.merlinManager.mergeWebVerificationSteps(ArrayList(allSteps), ArrayList(prsPseudoInputs), ArrayList(configs)).filterNotNull()
                    val reorderedSteps = manager.reUsageManager.reorderSteps(ArrayList(stepsWithMerlinData))
                    val verificationFlowWithPrs = verificationFlow.withVerificationSteps(reorderedSteps)
                    // The RoomJoined event is published before inputsState is updated, and both
                    // use the same trimmed input list.
                    manager.socketEventState.value =
                        SocketEvent.RoomJoined(
                            prsPseudoInputs,
                            verificationFlowWithPrs,
                            configs,
                            sdkConfig,
                        )
                    manager.inputsState.value = prsPseudoInputs
                } catch (t: SerializationException) {
                    trackEvent(ProcessEvent(Stopped()))
                    manager.crashReporter.value.report(thread = Thread.currentThread(), throwable = t)
                    manager.connectCallback?.invoke()
                }
            }

            1 -> { // verification.input.processed
                val manager = owner as SocketManager
                val json = manager.jsonBuilder

                val payload = args.firstOrNull() as JSONObject? ?: return
                LoggerFactory.log("SocketManager verification.input.processed}  ${payload.toString(2)}")
                val jsonString = payload.toString()

                // The whole payload is decoded twice from one element: once as a
                // VerificationResultResponse, and once more as a VerificationErrorResponse when it
                // carries an error.
                val element = json.parseToJsonElement(jsonString)
                val inputResponse = json.decodeFromJsonElement<VerificationResultResponse>(element)
                val verificationDataResult: VerificationDataResult? =
                    inputResponse.verificationDataResponse?.let { VerificationDataResult(it.inputId) }
                val id = inputResponse.id
                // The result gets group 0 when groupIdx is absent, while the Input added below
                // keeps the raw, possibly null, groupIdx.
                val groupIdx = inputResponse.groupIdx ?: 0
                val errorResult = inputResponse.errorResponse?.toErrorDetails(json)
                // A missing error code becomes an empty string and a missing optional flag becomes
                // false.
                val error: VerificationResultError? =
                    inputResponse.errorResponse?.let {
                        VerificationResultError(
                            it.code ?: "",
                            it.optional ?: false,
                            errorResult?.let { m -> VerificationErrorDetail(m.text) },
                        )
                    }

                val description = errorResult?.text
                // The step that sent this input waits for its result (NetManager.processVerification):
                // an error through errorFlow, a processed input through inputsState (newest first).
                if (inputResponse.errorResponse != null) {
                    // tryEmit never suspends, and its return value is ignored.
                    manager.errorFlow.tryEmit(json.decodeFromJsonElement<VerificationErrorResponse>(element))
                } else {
                    // The new input is prepended, so inputsState stays ordered newest first.
                    manager.inputsState.value = listOf(Input(InputStatus.SUCCESS, type = id, group = inputResponse.groupIdx)) +
                        manager.inputsState.value.orEmpty()
                }
                val verificationResult =
                    VerificationResult(id, groupIdx, description, inputResponse.optional, verificationDataResult, error)
                // The callback is replaced on every processed input, and kind 4 calls whichever
                // one was stored last.
                manager.reUsageManager.onDelayElapsed = {
                    manager.socketEventState.value =
                        SocketEvent.VerificationResultEvent(verificationResult)
                }

                // Decide whether to withhold the INPUT PROCESSED event due to reuse opportunity
                val prefetchData = manager.reUsageManager.prefetchDataHolder
                // A liveness-nist web container config is what makes a WebVerificationStep count
                // as a step that can be withheld.
                val hasLivenessNist = prefetchData.webContainerConfigs.any { config -> config.type == "liveness-nist" }
                val hasWithheldSteps =
                    prefetchData.verificationFlow.verificationSteps.any {
                        when {
                            // Postpone ONLY if it's selfie-video or prefill step
                            it is BiometryUpload && it.biometryType == BiometryType.SELFIE_VIDEO -> true
                            it is EmailVerification -> true
                            it is SmsUpload -> true
                            it is WebVerificationStep && hasLivenessNist -> true
                            else -> false
                        }
                    }
                // A null verification data result gives a null inputId, which is not in the list,
                // so the input is not withheld.
                val isWithheldInput = verificationDataResult?.inputId in listOf("selfie-video", "email-address-with-confirmation-code","phone-number-with-confirmation-code","liveness-nist")
                // Withholding needs all three conditions; for example, a selfie-video input is
                // delivered directly when canUseReusage() is false.
                val shouldWithhold =
                    manager.reUsageManager.canUseReusage() && hasWithheldSteps && isWithheldInput
                if (shouldWithhold) {
                    // Deliver the input processed event from the main thread
                    Handler(Looper.getMainLooper()).post {
                        manager.reUsageManager.onDelayElapsed()
                    }
                } else {
                    // No delay needed: forward the input processed event immediately.
                    manager.reUsageManager.onDelayElapsed()
                }
            }

            // Emits joinRoom with the current verificationId value as the room; the answer arrives
            // as the joinRoom.completed event that kind 0 handles.
            2 -> { // joins the verification room
                val manager = owner as SocketManager
                val data = JSONObject()
                data.put("room", manager.verificationId.value)
                manager.flowSocket.emit("joinRoom", data)
            }

            3 -> { // countries.list
                val manager = owner as SocketManager
                val json = manager.jsonBuilder

                // The country list is read from the "data" array; getJSONArray throws
                // JSONException when that key is absent.
                val payload = args.firstOrNull() as JSONObject? ?: return
                LoggerFactory.log("SocketManager countries.list ${payload.toString(2)}")
                val countries =
                    json
                        .decodeFromJsonElement<List<CountryResponse>>(
                        json.parseToJsonElement(payload.getJSONArray("data").toString()),
                        ).map {
                            with(it) {
                                // Countries keep their server position and enabled flag, and a
                                // null subtype list stays null rather than becoming empty.
                                Country(
                                    position,
                                    code,
                                    name,
                                    documentSubtypes?.map { subtype ->
                                        DocumentSubtype(
                                            subtype.subtypeId,
                                            subtype.title,
                                        )
                                    },
                                    enabled,
                                )
                            }
                        }
                manager.socketEventState.value = SocketEvent.CountriesReceived(countries)
            }

            4 -> { // verification.reusage.profile
                val manager = owner as SocketManager
                val json = manager.jsonBuilder

                // The payload is checked only for null here and is cast to JSONObject later, at
                // the log line.
                val payload = args.firstOrNull() ?: return
                // Once reusable data has been found, ignore further reuse data responses
                if (manager.prefetchDataHolder.reusageData != null &&
                    manager.prefetchDataHolder.reusageData!!.found
                ) {
                    return
                }
                LoggerFactory.log("SocketManager verification.reusage.profile}  ${(payload as JSONObject).toString(2)}")
                val jsonString = payload.toString()
                val element = json.parseToJsonElement(jsonString)
                val response = json.decodeFromJsonElement<ReusageDataResponse>(element)
                // A missing found flag is treated as false, but that data is still stored and
                // still releases the pending callback.
                val found = response.found ?: false
                val reuseData = ReusageData(
                    profileId = response.profileId,
                    inputs = response.inputs?.toInputs(json).orEmpty(),
                    phoneNumber = response.phoneNumber,
                    found = found,
                )
                with(manager.reUsageManager) {
                    // Any pending recreate delay timer is cancelled, because the reuse answer has
                    // now arrived.
                    recreateDelayTimer?.cancel()
                    recreateDelayTimer = null
                    prefetchDataHolder.reusageData = reuseData
                    // If reuse data was found, flag each step by whether the profile holds its input
                    if (reuseData.found) {
                        // The step objects are changed in place. A step counts as completed when
                        // the profile has an input with the same id, and for document steps the
                        // group must also match: an input x in group 1 completes a plain step x
                        // but not a document step x in group 2.
                        val updatedSteps = prefetchDataHolder.verificationFlow.verificationSteps
                        updatedSteps.forEach { step ->
                            val completed =
                                reuseData.inputs.any { input ->
                                    input.id == step.inputId &&
                                            (step !is DocumentVerificationStep || input.group == step.group)
                                }
                            step.completed = completed
                        }
                        prefetchDataHolder.verificationFlow =
                            prefetchDataHolder.verificationFlow.withVerificationSteps(updatedSteps)
                    }
                    // The callback runs here on the calling thread whether or not reuse data was
                    // found, so any withheld VerificationResultEvent is released.
                    onDelayElapsed()
                }
            }

            else -> {
                (owner as () -> Unit)()
            }
        }
    }
}
