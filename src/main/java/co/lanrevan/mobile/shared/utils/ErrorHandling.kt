/*
 * Turns an exception from an HTTP call into a Response.Error with a status code, when there is
 * one, and a message for the user. For a 4xx response, the body is decoded as a CustomError. That
 * error object then becomes both the payload and the source of the message. Other exception types
 * map to fixed messages.
 */
package co.lanrevan.mobile.shared.utils

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.CustomError
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * The branches are checked in order. Ktor throws ClientRequestException for 4xx responses and
 * ServerResponseException for 5xx.
 */
suspend fun handleError(exception: Exception): Response<Nothing> =
    when (exception) {
        is ClientRequestException -> {
            // Reading the response body suspends, which is why handleError must be a suspend
            // function.
            val strData = exception.response.bodyAsText()
            // A body that fails to decode leaves customError null and yields a generic message.
            val customError = try {
                // With ignoreUnknownKeys, extra server fields don't break decoding. With
                // coerceInputValues, a null or unknown value falls back to the property's default.
                Json{
                    isLenient = true
                    ignoreUnknownKeys = true
                    coerceInputValues = true
                }.decodeFromString(CustomError.serializer(), strData)
            } catch (ex: Exception) {
                println(ex.message)
                null
            }
            println("customError is $customError")

            val errorMessage = try {
                // For example, error "field validation error" with fields [{error: "Email
                // required"}] gives "Email required". A null error uses message instead, and any
                // other error string is shown as it is.
                when (customError?.error) {
                    "field validation error" -> {
                        // Only the first field error is shown; an empty list yields a generic
                        // message.
                        customError?.fields?.firstOrNull()?.error ?: "An error occurred"
                    }
                    null -> {
                        customError?.message ?: "An error occurred"
                    }
                    else -> {
                        customError?.error ?: "An error occurred"
                    }
                }
            } catch (ex: Exception) {
                println(ex.message)
                ""
            }

            // The decoded CustomError is the payload when it exists; otherwise the original
            // exception is.
            if (customError != null) Response.Error(customError, exception.response.status.value, errorMessage)
            else Response.Error(exception, exception.response.status.value, errorMessage)
        }
        is ServerResponseException -> {
            Response.Error(exception, exception.response.status.value, "An error occurred")
        }
        is IOException -> {
            // No response exists here, so the status code is null.
            Response.Error(exception, null, "No Internet Connection")
        }
        is SerializationException -> {
            Response.Error(exception, null, "An error occurred")
        }
        else -> {
            println("Error is $exception")
            // No status code or message is passed for any other exception type.
            Response.Error(exception)
        }
    }
