package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.convert.ConvertApi
import org.kodein.type.TypeReference

/**
 * Captures the same ConvertApi type as ConvertApiBindTypeReference does.
 */
class ConvertApiProviderTypeReference : TypeReference<ConvertApi>()
