package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.account.AccountApi
import org.kodein.type.TypeReference

/**
 * Captures the same AccountApi type as AccountApiBindTypeReference does.
 */
class AccountApiProviderTypeReference : TypeReference<AccountApi>()
