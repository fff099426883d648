package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.AccountRepository
import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.data.repository.BillPaymentRepository
import co.lanrevan.mobile.shared.data.repository.ConvertRepository
import co.lanrevan.mobile.shared.data.repository.DeleteAccountRepository
import co.lanrevan.mobile.shared.data.repository.InvoiceRepository
import co.lanrevan.mobile.shared.data.repository.KYCRepository
import co.lanrevan.mobile.shared.data.repository.SupportedCurrenciesRepository
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.data.repository.VirtualAccountRepository
import co.lanrevan.mobile.shared.data.repository.VirtualCardsRepository
import co.lanrevan.mobile.shared.data.repository.WalletRepository

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

// Each repository is bound with a provider, so every lookup creates a new instance.
val repositories: DI.Builder.() -> Unit = {
    bind<AuthRepository>() with provider { AuthRepository(instance()) }
    bind<TransactionRepository>() with provider { TransactionRepository(instance()) }
    bind<AccountRepository>() with provider { AccountRepository(instance()) }
    bind<InvoiceRepository>() with provider { InvoiceRepository(instance()) }
    bind<ConvertRepository>() with provider { ConvertRepository(instance()) }
    bind<WalletRepository>() with provider { WalletRepository(instance()) }
    bind<VirtualAccountRepository>() with provider { VirtualAccountRepository(instance()) }
    bind<SupportedCurrenciesRepository>() with provider { SupportedCurrenciesRepository(instance()) }
    bind<DeleteAccountRepository>() with provider { DeleteAccountRepository(instance()) }
    bind<VirtualCardsRepository>() with provider { VirtualCardsRepository(instance()) }
    bind<KYCRepository>() with provider { KYCRepository(instance()) }
    bind<BillPaymentRepository>() with provider { BillPaymentRepository(instance()) }
}
