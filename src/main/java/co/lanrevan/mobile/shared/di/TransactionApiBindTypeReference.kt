package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.transaction.TransactionApi
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * generic() keeps TransactionApi as a full runtime type token despite erasure.
 */
val TransactionApiBindTypeReference: TypeToken<TransactionApi> = generic()
