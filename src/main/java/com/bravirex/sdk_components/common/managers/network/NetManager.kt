/*
 * Runs one verification step by racing three coroutines that all send into one channel: a timer
 * that reports a timeout, a watcher for socket errors of the step's type, and a task that sends
 * the request and then waits for the matching input to leave the in-progress state. The caller
 * gets whichever result arrives first. The channel is then closed and the shared job cancelled, so
 * the others stop. The mapper turns socket errors and input updates into the step's result, while
 * request failures and timeouts become plain errors.
 */
package com.bravirex.sdk_components.common.managers.network

import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.mappers.toMediaVerificationError
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import com.bravirex.sdk_components.common.models.clean.input.InputStatus

class NetManager(private val socketManager: SocketManager) {

    suspend fun <T> processVerification(
        type: VerificationType,
        mapper: VerificationResultMapper<T>,
        inputId: Int? = null,
        byId: Boolean = false,
        timeoutMillis: Long = DEFAULT_TIMEOUT,
        request: suspend () -> ApiResponse<*>
    ): StepVerificationResult<T> {

        // No capacity is given, so this is a rendezvous channel: each send suspends until it is
        // received. Only one value is ever received, so later senders stay suspended until
        // parentJob is cancelled.
        val channel = Channel<StepVerificationResult<T>>()
        // This is the shared parent of the three coroutines, so a single cancel() stops them all
        // once a result is taken.
        val parentJob = Job()

        // Every launch below names parentJob as its parent, so none is a child of this scope. The
        // block therefore returns at once, and execution moves on to wait on the channel.
        coroutineScope {

            // Reports a timeout error if nothing else answered in time
            launch(parentJob) {
                // With the default value, this delay is 40000 ms, or 40 seconds.
                delay(timeoutMillis)
                if (!channel.isClosedForSend)
                    channel.send(
                        StepVerificationResult(
                            error = VerificationError(MediaVerificationError.TIMEOUT)
                        )
                    )
            }

            // Forwards socket errors that belong to this verification type
            launch(parentJob) {
                // With byId, the error's own id is compared to type.value. Otherwise the id inside
                // its data is compared, and errors without data never match.
                socketManager.errorFlow.filterNotNull().filter {
                    (if (byId) it.id else it.data?.id) == type.value
                }.collect {
                    if (!channel.isClosedForSend) channel.send(mapper.mapError(it))
                }
            }

            // Runs the request, then waits for the matching input state update
            launch(parentJob) {

                val requestSucceeded = CompletableDeferred<Boolean>()
                // drop(1) skips the state current when collection starts, before the request is
                // sent, so updates that arrive while the request runs still count as its result.
                launch(start = CoroutineStart.UNDISPATCHED) {
                    socketManager.inputsState.drop(1).filterNotNull().map {
                        // This picks the first input whose type matches this step and whose group
                        // equals inputId. When inputId is null, only inputs with a null group
                        // match.
                        it.find { input -> input.type == type.value && input.group == inputId }
                    }.filterNotNull()
                        .filter { it.status?.code != InputStatus.IN_PROGRESS.code }
                        .collect {
                            // Updates that arrive before the request returns wait here. After a
                            // failed request they are discarded, so the request error becomes the
                            // answer.
                            if (requestSucceeded.await() && !channel.isClosedForSend)
                                channel.send(mapper.mapInput(it))
                        }
                }

                when (val result = request.invoke()) {
                    is ApiResponse.Success -> {
                        requestSucceeded.complete(true)
                    }
                    is ApiResponse.Error -> {
                        requestSucceeded.complete(false)
                        if (!channel.isClosedForSend)
                            channel.send(
                                StepVerificationResult(
                                    error = VerificationError(result.requestError.toMediaVerificationError())
                                )
                            )
                    }
                }

            }

        }

        // The first result wins; everything still running is then stopped
        val result = try {
            // The finally block also runs if the caller is cancelled while waiting, so the
            // coroutines are cancelled on that path too.
            channel.receiveAsFlow().first()
        } finally {
            channel.close()
            parentJob.cancel()
        }
        return result

    }

    companion object {
        private const val DEFAULT_TIMEOUT = 40000L
    }

}
