/*
 * Registers one Kodein binding for each of twelve network data-source interfaces when invoked on a
 * DI.Builder. Each binding uses provider, so the given function is called again on every retrieval
 * instead of one result being cached. Repository providers such as AuthRepositoryProvider and
 * VirtualCardsRepositoryProvider resolve their sources through these bindings, so this module must
 * be applied to the same container before those repositories are retrieved.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.account.IAccountDataSource
import co.lanrevan.mobile.shared.data.source.network.auth.IAuthDataSource
import co.lanrevan.mobile.shared.data.source.network.billPayment.IBillPaymentDataSource
import co.lanrevan.mobile.shared.data.source.network.convert.IConvertDataSource
import co.lanrevan.mobile.shared.data.source.network.deleteAccount.IDeleteAccountSource
import co.lanrevan.mobile.shared.data.source.network.invoice.IInvoiceDataSource
import co.lanrevan.mobile.shared.data.source.network.kyc.IKYCDataSource
import co.lanrevan.mobile.shared.data.source.network.supportedCurrency.ISupportedCurrencyDataSource
import co.lanrevan.mobile.shared.data.source.network.transaction.ITransactionDataSource
import co.lanrevan.mobile.shared.data.source.network.virtualAccount.IVirtualAccountDataSource
import co.lanrevan.mobile.shared.data.source.network.virtualCards.IVirtualCardDataSource
import co.lanrevan.mobile.shared.data.source.network.wallet.IWalletDataSource

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider

class NetworkDataSourceModule : (DI.Builder) -> Unit {
    override fun invoke(builder: DI.Builder) = with(builder) {
        // Three bindings take a shared .instance provider object, while the others pass the named
        // provider as given; in both cases Kodein only needs a no-argument function of the binding
        // context.
        bind<ITransactionDataSource>() with provider(TransactionDataSourceProvider.instance)
        bind<IAuthDataSource>() with provider(AuthSourceProvider)
        bind<IAccountDataSource>() with provider(AccountSourceProvider)
        bind<IConvertDataSource>() with provider(ConvertSourceProvider)
        bind<IWalletDataSource>() with provider(WalletSourceProvider)
        bind<IVirtualAccountDataSource>() with provider(VirtualAccountSourceProvider)
        bind<ISupportedCurrencyDataSource>() with provider(SupportedCurrenciesSourceProvider)
        bind<IDeleteAccountSource>() with provider(DeleteAccountSourceProvider)
        bind<IVirtualCardDataSource>() with provider(VirtualCardSourceProvider)
        // Kodein rejects a second binding of the same type in one container unless overriding is
        // allowed, so each interface is bound only once here.
        bind<IKYCDataSource>() with provider(KycDataSourceProvider.instance)
        bind<IInvoiceDataSource>() with provider(InvoiceDataSourceProvider.instance)
        bind<IBillPaymentDataSource>() with provider(BillPaymentSourceProvider)
    }

    companion object {
        val instance = NetworkDataSourceModule()
    }
}
