package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.kyc.KYCApi
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * generic() keeps KYCApi as a full runtime type token despite erasure.
 */
val KYCApiBindTypeReference: TypeToken<KYCApi> = generic()
