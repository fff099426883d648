package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.account.AccountApi
import org.kodein.type.TypeReference

/**
 * Subclassing keeps AccountApi as a full runtime type token despite erasure.
 */
class AccountApiBindTypeReference : TypeReference<AccountApi>()
