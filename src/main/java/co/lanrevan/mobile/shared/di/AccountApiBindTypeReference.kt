package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.account.AccountApi
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * generic() keeps AccountApi as a full runtime type token despite erasure.
 */
val AccountApiBindTypeReference: TypeToken<AccountApi> = generic()
