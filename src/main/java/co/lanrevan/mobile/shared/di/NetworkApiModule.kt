/*
 * Registers each network API interface in a Kodein container by pairing its type with the factory
 * object of a matching provider class. The module is a function over DI.Builder, so a caller
 * applies it inside a DI builder block, and these bindings exist only after that call. Each
 * binding uses builder.provider, so Kodein runs the factory again on every retrieval instead of
 * caching one instance.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.account.AccountApi
import co.lanrevan.mobile.shared.data.source.network.auth.AuthApi
import co.lanrevan.mobile.shared.data.source.network.billPayment.BillPaymentApi
import co.lanrevan.mobile.shared.data.source.network.convert.ConvertApi
import co.lanrevan.mobile.shared.data.source.network.deleteAccount.DeleteAccountApi
import co.lanrevan.mobile.shared.data.source.network.invoice.InvoiceApi
import co.lanrevan.mobile.shared.data.source.network.kyc.KYCApi
import co.lanrevan.mobile.shared.data.source.network.supportedCurrency.SupportedCurrenciesApi
import co.lanrevan.mobile.shared.data.source.network.transaction.TransactionApi
import co.lanrevan.mobile.shared.data.source.network.virtualAccount.VirtualAccountApi
import co.lanrevan.mobile.shared.data.source.network.virtualCards.VirtualCardApi
import co.lanrevan.mobile.shared.data.source.network.wallet.WalletApi

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider

// Binds every network API type to a provider that creates it.
internal class NetworkApiModule : (DI.Builder) -> Unit {
    override fun invoke(builder: DI.Builder) {
        // Kodein rejects a second binding of the same type in one builder unless overriding is
        // allowed, so each API type appears only once here.
        builder.bind<AuthApi>() with builder.provider(AuthApiProvider.instance)
        builder.bind<TransactionApi>() with builder.provider(TransactionApiProvider.instance)
        builder.bind<AccountApi>() with builder.provider(AccountApiProvider.instance)
        builder.bind<WalletApi>() with builder.provider(WalletApiProvider.instance)
        builder.bind<ConvertApi>() with builder.provider(ConvertApiProvider.instance)
        builder.bind<VirtualAccountApi>() with builder.provider(VirtualAccountApiProvider.instance)
        builder.bind<SupportedCurrenciesApi>() with builder.provider(SupportedCurrenciesApiProvider.instance)
        builder.bind<DeleteAccountApi>() with builder.provider(DeleteAccountApiProvider.instance)
        builder.bind<VirtualCardApi>() with builder.provider(VirtualCardApiProvider.instance)
        // The binding key is the type argument KYCApi; the provider's differing capitalisation has
        // no effect on lookup.
        builder.bind<KYCApi>() with builder.provider(KycApiProvider.instance)
        // InvoiceDataSourceProvider resolves InvoiceApi, so it depends on this binding being
        // present in the same container.
        builder.bind<InvoiceApi>() with builder.provider(InvoiceApiProvider.instance)
        builder.bind<BillPaymentApi>() with builder.provider(BillPaymentApiProvider.instance)
    }

    companion object {
        val instance = NetworkApiModule()
    }
}
