package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.convert.ConvertApi
import org.kodein.type.TypeReference

/**
 * Subclassing keeps ConvertApi as a full runtime type token despite erasure.
 */
class ConvertApiBindTypeReference : TypeReference<ConvertApi>()
