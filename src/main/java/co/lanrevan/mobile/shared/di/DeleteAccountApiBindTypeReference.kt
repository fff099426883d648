package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.deleteAccount.DeleteAccountApi
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * generic() keeps DeleteAccountApi as a full runtime type token despite erasure.
 */
val DeleteAccountApiBindTypeReference: TypeToken<DeleteAccountApi> = generic()
