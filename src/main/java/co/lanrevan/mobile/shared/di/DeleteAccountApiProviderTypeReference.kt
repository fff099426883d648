package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.deleteAccount.DeleteAccountApi
import org.kodein.type.TypeReference

/**
 * Captures the same DeleteAccountApi type as DeleteAccountApiBindTypeReference does.
 */
class DeleteAccountApiProviderTypeReference : TypeReference<DeleteAccountApi>()
