package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.transaction.TransactionApi
import org.kodein.type.TypeReference

/**
 * Subclassing keeps TransactionApi as a full runtime type token despite erasure.
 */
class TransactionApiBindTypeReference : TypeReference<TransactionApi>()
