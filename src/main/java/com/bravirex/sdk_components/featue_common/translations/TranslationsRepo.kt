/*
 * Fetches the translations of a flow from TranslationsApi and flattens the JSON object response
 * into a plain key-to-text HashMap.
 */
package com.bravirex.sdk_components.featue_common.translations

import com.bravirex.sdk_components.common.api.TranslationsApi
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class TranslationsRepo(private val api: TranslationsApi) {


    suspend fun fetchTranslationsForMerlin(
        flowId: String
    ): HashMap<String, String>? {
        // Any response other than ApiResponse.Success yields null, not an empty map.
        return when (val result = api.fetchTranslations(flowId)) {
            is ApiResponse.Success -> {
                val translations = HashMap<String, String>()

                // jsonObject throws unless data is a JSON object, and jsonPrimitive throws for
                // nested objects or arrays; content gives string values without quotes.
                result.data.jsonObject.toMap().forEach { (k, v) ->
                    translations[k] = v.jsonPrimitive.content
                }

                translations
            }

            else -> null
        }
    }
}
