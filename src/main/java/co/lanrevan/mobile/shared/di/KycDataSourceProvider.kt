/*
 * Kodein factory that wraps the KYCApi instance resolved from the container in an
 * IKYCDataSourceImpl; NetworkApiModule binds KYCApi through KycApiProvider.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.kyc.IKYCDataSourceImpl
import co.lanrevan.mobile.shared.data.source.network.kyc.KYCApi

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

// Creates the KYC data source from the bound KYCApi.
internal class KycDataSourceProvider : (NoArgBindingDI<Any>) -> IKYCDataSourceImpl {
    override fun invoke(provider: NoArgBindingDI<Any>): IKYCDataSourceImpl {
        // Kodein throws here if KYCApi has no binding.
        val api = provider.instance<KYCApi>()
        return IKYCDataSourceImpl(api)
    }

    companion object {
        val instance = KycDataSourceProvider()
    }
}
