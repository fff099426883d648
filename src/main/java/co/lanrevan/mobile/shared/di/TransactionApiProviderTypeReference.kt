package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.transaction.TransactionApi
import org.kodein.type.TypeReference

/**
 * Captures the same TransactionApi type as TransactionApiBindTypeReference does.
 */
class TransactionApiProviderTypeReference : TypeReference<TransactionApi>()
