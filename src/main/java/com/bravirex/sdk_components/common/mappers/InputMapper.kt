/*
 * Maps each input response, in list order, to a domain Input by converting its input data, status
 * and error. The error path decodes the nested detail through toErrorDetails with the supplied
 * Json and decides per error code whether a retry is allowed.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputData
import com.bravirex.sdk_components.common.models.clean.input.InputDataPages
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.input.InputErrorDetail
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputResponse
import kotlinx.serialization.json.Json

internal fun List<InputResponse>.toInputs(json: Json): List<Input> {
    return map {
        val incomeInputData = it.inputData
        // If page data is missing, the front page is treated as absent (false).
        val domainInputData = if (incomeInputData != null) {
            InputData(
                pages = InputDataPages(front = incomeInputData.inputDataPages?.front ?: false),
                country = incomeInputData.countryCode,
            )
        } else {
            null
        }

        // Only the two matching codes keep their meaning; any other status value becomes ERROR.
        val domainStatus = when (it.status) {
            InputStatus.SUCCESS.code -> InputStatus.SUCCESS
            InputStatus.IN_PROGRESS.code -> InputStatus.IN_PROGRESS
            else -> InputStatus.ERROR
        }

        var domainInputError: InputError? = null
        val incomeInputError = it.errorResponse
        if (incomeInputError != null) {
            val errorDetails = incomeInputError.toErrorDetails(json)
            // This stays null when the detail is not a JSON object.
            val nestedErrorData = errorDetails?.let {
                InputErrorDetail(
                    text = it.text,
                    attemptsLeft = it.attemptsLeft,
                )
            }

            // The retry rule depends on the code. For restricted, a retry is allowed unless
            // severity is "critical". For vpnDetected, it follows the input's optional flag and
            // defaults to true when that flag is absent. Every other code allows a retry, and a
            // null code becomes an empty string.
            domainInputError = when (incomeInputError.code) {
                "connectionData.restricted" -> InputError(
                    code = incomeInputError.code,
                    isAllowedToRetry = incomeInputError.severity != "critical",
                    errorDetails = nestedErrorData,
                )

                "connectionData.vpnDetected" -> InputError(
                    code = incomeInputError.code,
                    isAllowedToRetry = it.optional ?: true,
                    errorDetails = nestedErrorData,
                )

                else -> InputError(
                    code = incomeInputError.code ?: "",
                    isAllowedToRetry = true,
                    errorDetails = nestedErrorData,
                )
            }
        }

        Input(
            type = it.id,
            status = domainStatus,
            group = it.group,
            inputData = domainInputData,
            error = domainInputError,
        )
    }
}
