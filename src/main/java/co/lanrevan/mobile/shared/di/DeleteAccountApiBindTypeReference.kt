package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.deleteAccount.DeleteAccountApi
import org.kodein.type.TypeReference

/**
 * Subclassing keeps DeleteAccountApi as a full runtime type token despite erasure.
 */
class DeleteAccountApiBindTypeReference : TypeReference<DeleteAccountApi>()
