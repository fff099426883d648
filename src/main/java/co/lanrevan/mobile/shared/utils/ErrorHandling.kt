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
 * Only HTTP response exceptions yield a status code; the other kinds pass null or none.
 */
suspend fun handleError(exception: Exception): Response<Nothing> =
    when (exception) {
        is ClientRequestException -> {
            val strData = exception.response.bodyAsText()
            // Decoding runs outside the try, so a body that fails to decode throws out of this
            // function.
            val customError = Json{
                isLenient = true
                ignoreUnknownKeys = true
                coerceInputValues = true
            }.decodeFromString(CustomError.serializer(), strData)
            println("customError is $customError")

            val errorMessage = try {
                when (customError.error) {
                    "field validation error" -> {
                        // Only the first field error is shown; an empty list throws and yields an
                        // empty message.
                        customError.fields?.get(0)?.error ?: "An error occurred"
                    }
                    null -> {
                        customError.message ?: "An error occurred"
                    }
                    else -> {
                        customError.error
                    }
                }
            } catch (ex: Exception) {
                println(ex.message)
                ""
            }

            Response.Error(customError, exception.response.status.value, errorMessage)
        }
        is ServerResponseException -> {
            // The server's body is not read, so the message is always generic.
            Response.Error(exception, exception.response.status.value, "An error occurred")
        }
        is IOException -> {
            Response.Error(exception, null, "No Internet Connection")
        }
        is SerializationException -> {
            Response.Error(exception, null, "An error occurred")
        }
        else -> {
            println("Error is $exception")
            Response.Error(exception)
        }
    }
