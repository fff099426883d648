/*
 * Wires the domain use cases into a Kodein container. The object is a function over DI.Builder, so
 * whoever builds the container calls it with that builder, and invoke passes the builder on to
 * registerUseCases, which adds one binding per use case class. Each binding's factory builds its
 * use case from a single constructor argument fetched with instance(), whose type Kodein infers
 * from that constructor parameter. So the repositories or services those constructors expect must
 * be bound in the same container. Nothing is constructed while this module runs; each factory runs
 * only when its type is first requested, and that object is reused for every later request.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.domain.usecase.account.DeleteDeviceSessionUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.DeleteUserBankUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.DeleteUserCardUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.DisclaimerBannerUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.EditProfileUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.FetchNotificationSettingsUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.GetReferralsUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.GetLoggedInDevicesUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.GetUserBankListUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.GetUserCardListUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.GetUserProfileUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.InitializeKYCUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.ResolveBankAccountUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.SubmitKYCUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.UpdateNotificationSettingsUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.AccountVerificationUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.ActivateMFAUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.ChangePasswordUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.CreateUsernameUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.DeactivateMFAUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.ForgotPasswordUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.InitMFAUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.LoginMFAUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.LoginUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.LogoutUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.RefreshTokenUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.RegisterUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.ResendEmailVerificationUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.ResendMFAUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.ResetPasswordUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.SettingsUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.UpdateCurrentDeviceUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.UpdateKYCUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.ValidateEmailUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.ValidatePhoneNumberUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.ValidateReferralCodeUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.ValidateUsernameUseCase
import co.lanrevan.mobile.shared.domain.usecase.billPayment.GetBillOperatorsByCategoryUseCase
import co.lanrevan.mobile.shared.domain.usecase.billPayment.GetBillOperatorsUseCase
import co.lanrevan.mobile.shared.domain.usecase.billPayment.ValidateBillCustomerUseCase
import co.lanrevan.mobile.shared.domain.usecase.convert.CreateBeneficiaryUseCase
import co.lanrevan.mobile.shared.domain.usecase.convert.GetAbokiAccountsUseCase
import co.lanrevan.mobile.shared.domain.usecase.convert.GetBeneficiaryListUseCase
import co.lanrevan.mobile.shared.domain.usecase.convert.GetConversionRatesUseCase
import co.lanrevan.mobile.shared.domain.usecase.convert.GetCurrencyListUseCase
import co.lanrevan.mobile.shared.domain.usecase.convert.GetRatesByCurrencyUseCase
import co.lanrevan.mobile.shared.domain.usecase.convert.GetServiceListUseCase
import co.lanrevan.mobile.shared.domain.usecase.deleteAccount.DeleteAccountUseCase
import co.lanrevan.mobile.shared.domain.usecase.deleteAccount.InitiateDeleteAccountUseCase
import co.lanrevan.mobile.shared.domain.usecase.invoice.CreateCustomerUseCase
import co.lanrevan.mobile.shared.domain.usecase.invoice.CreateInvoiceUseCase
import co.lanrevan.mobile.shared.domain.usecase.invoice.DeleteCustomerUseCase
import co.lanrevan.mobile.shared.domain.usecase.invoice.DeleteInvoiceItemUseCase
import co.lanrevan.mobile.shared.domain.usecase.invoice.DeleteInvoiceUseCase
import co.lanrevan.mobile.shared.domain.usecase.invoice.GetCustomersUseCase
import co.lanrevan.mobile.shared.domain.usecase.invoice.GetInvoiceUseCase
import co.lanrevan.mobile.shared.domain.usecase.invoice.GetInvoicesUseCase
import co.lanrevan.mobile.shared.domain.usecase.invoice.MarkInvoiceAsPaidUseCase
import co.lanrevan.mobile.shared.domain.usecase.invoice.SendInvoiceUseCase
import co.lanrevan.mobile.shared.domain.usecase.invoice.UpdateCustomerUseCase
import co.lanrevan.mobile.shared.domain.usecase.invoice.UpdateInvoiceUseCase
import co.lanrevan.mobile.shared.domain.usecase.kyc.GetFreelancePlatformsUseCase
import co.lanrevan.mobile.shared.domain.usecase.kyc.GetGreyUseCaseUseCase
import co.lanrevan.mobile.shared.domain.usecase.kyc.GetIncomeBandsUseCase
import co.lanrevan.mobile.shared.domain.usecase.kyc.GetOccupationsUseCase
import co.lanrevan.mobile.shared.domain.usecase.kyc.GetOneTimeIndicatorUseCase
import co.lanrevan.mobile.shared.domain.usecase.kyc.GetPhotoLinkUseCase
import co.lanrevan.mobile.shared.domain.usecase.kyc.UpdateVARequirementsUseCase
import co.lanrevan.mobile.shared.domain.usecase.supportedCurrencies.GetStatesUseCase
import co.lanrevan.mobile.shared.domain.usecase.supportedCurrencies.GetSupportedCountryUseCase
import co.lanrevan.mobile.shared.domain.usecase.supportedCurrencies.GetSupportedCurrenciesUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.CancelTransactionUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.ConvertFundsUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.CreateDepositTransactionUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GenerateTransactionReceiptUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GenerateWithdrawMFAUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetBalanceExpenseInsightByCategoryUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetBalanceExpenseInsightUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetBanksUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetDepositMethodUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetExchangeFeeUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetExpenseCategoriesUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetFeesUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetGreyTagDetailsUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionLimitsUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionListByCurrencyUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionListByTypeAndCurrencyUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionListByTypeUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionListUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetVirtualCardExpenseInsightByCategoryUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetVirtualCardExpenseInsightUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetWithdrawMethodUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GreyTagWithdrawWalletUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.InitiateFlutterwavePaymentUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.NotifyAdminUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.SwapWalletUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.UpdateExpenseCategoryUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.VerifyTransactionUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.WithdrawBillUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.WithdrawWalletUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualAccount.GetAccountProofUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualAccount.GetVirtualAccountBannerStatusUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualAccount.MiscVirtualAccountUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualAccount.ReplaceVirtualAccountUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualAccount.RequestVirtualAccountUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualAccount.StatementOfAccountUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.CardStatementUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.DeleteVirtualCardUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.FetchCardTransactionsUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.FetchListOfVirtualCardsUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.FreezeVirtualCardUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.IssueVirtualCardUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.UnFreezeVirtualCardUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.VirtualCardDepositUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.VirtualCardWithdrawUseCase
import co.lanrevan.mobile.shared.domain.usecase.wallet.ActivateWalletUseCase
import co.lanrevan.mobile.shared.domain.usecase.wallet.CreateWalletUseCase
import co.lanrevan.mobile.shared.domain.usecase.wallet.DeactivateWalletUseCase
import co.lanrevan.mobile.shared.domain.usecase.wallet.FetchAllWalletUseCase
import co.lanrevan.mobile.shared.domain.usecase.wallet.FetchWalletByIdUseCase
import co.lanrevan.mobile.shared.domain.usecase.wallet.GetBaseWalletUseCase

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

// Registers every use case as an untagged singleton binding.
internal object UseCaseModule: (DI.Builder) -> Unit {
    /**
     * Because the object is a (DI.Builder) -> Unit, it can be passed or called wherever a builder
     * function is expected. This override is its only entry point, and it adds bindings to the
     * builder it receives rather than creating a container of its own.
     */
    override fun invoke(builder: DI.Builder) {
        // Calling invoke twice on one builder would bind every type twice, which Kodein rejects by
        // default with an overriding error unless silent overriding is allowed.
        registerUseCases(builder)
    }

    /**
     * Takes the builder as a plain parameter, then scopes it with with, so that bind and instance
     * resolve as members of the builder inside the block.
     */
    private fun registerUseCases( di: DI.Builder){
        // The order of the bind lines carries no meaning. A dependency is looked up by type when a
        // factory runs, not when it is declared, so a use case may be listed before or after
        // whatever supplies its dependency.
        with(di){
            // Every line below follows this shape. bind<T>() registers the key type T, and
            // singleton keeps the first object the lambda returns for the life of the container.
            // The instance() call inside the lambda resolves the constructor argument by its
            // declared type at that first creation. A dependency type with no binding therefore
            // surfaces only when T is first retrieved, as a Kodein not-found error, not while this
            // module runs.
            bind <LoginUseCase>() with singleton { LoginUseCase(instance()) }
            bind <LoginMFAUseCase>() with singleton { LoginMFAUseCase(instance()) }
            bind <ResendMFAUseCase>() with singleton { ResendMFAUseCase(instance()) }
            bind <ResetPasswordUseCase>() with singleton { ResetPasswordUseCase(instance()) }
            bind <ForgotPasswordUseCase>() with singleton { ForgotPasswordUseCase(instance())}
            // Submit and update share no object: each has its own singleton. Any state one of them
            // keeps is invisible to the other, though each is shared by all of its own callers.
            bind <SubmitKYCUseCase>() with singleton { SubmitKYCUseCase(instance()) }
            bind <UpdateKYCUseCase>() with singleton { UpdateKYCUseCase(instance()) }
            bind <ResendEmailVerificationUseCase>() with singleton { ResendEmailVerificationUseCase(instance()) }
            // Because these are singletons, every caller that retrieves LogoutUseCase or
            // RefreshTokenUseCase gets the same object. Kodein's singleton synchronizes its first
            // creation by default, so concurrent first requests still yield one instance.
            bind <LogoutUseCase>() with singleton { LogoutUseCase(instance()) }
            bind <RefreshTokenUseCase>() with singleton { RefreshTokenUseCase(instance()) }
            bind <UpdateCurrentDeviceUseCase>() with singleton { UpdateCurrentDeviceUseCase(instance()) }
            bind <RegisterUseCase>() with singleton { RegisterUseCase(instance()) }
            // The transaction list variants are distinct types, so each needs its own binding.
            // Retrieving one does not create the others, because singletons are built lazily per
            // type.
            bind <GetTransactionListUseCase>() with singleton { GetTransactionListUseCase(instance()) }
            bind <GetTransactionLimitsUseCase>() with singleton { GetTransactionLimitsUseCase(instance()) }
            bind <InitiateFlutterwavePaymentUseCase>() with singleton { InitiateFlutterwavePaymentUseCase(instance()) }
            bind <GetTransactionListByTypeUseCase>() with singleton { GetTransactionListByTypeUseCase(instance()) }
            bind <GetTransactionListByCurrencyUseCase>() with singleton { GetTransactionListByCurrencyUseCase(instance()) }
            // If a constructor here gains a second required parameter, its lambda needs a matching
            // extra instance() call, or compilation of this module fails.
            bind <GetUserBankListUseCase>() with singleton { GetUserBankListUseCase(instance()) }
            bind <GetUserProfileUseCase>() with singleton { GetUserProfileUseCase(instance()) }
            // If two of these constructors take the same dependency type, both receive the very
            // same object when that dependency is itself bound as a singleton. Under a provider
            // binding, each would get its own.
            bind <GetCurrencyListUseCase>() with singleton { GetCurrencyListUseCase(instance()) }
            bind <GetRatesByCurrencyUseCase>() with singleton { GetRatesByCurrencyUseCase(instance()) }
            bind <GetConversionRatesUseCase>() with singleton { GetConversionRatesUseCase(instance()) }
            bind <GetServiceListUseCase>() with singleton { GetServiceListUseCase(instance()) }
            bind <GetBeneficiaryListUseCase>() with singleton { GetBeneficiaryListUseCase(instance()) }
            bind <CreateBeneficiaryUseCase>() with singleton { CreateBeneficiaryUseCase(instance()) }
            // Binding one of these keys to a subclass, for example in tests, means changing only
            // the lambda body. The bind<T> key stays the type that callers ask for.
            bind <InitializeKYCUseCase>() with singleton { InitializeKYCUseCase(instance()) }
            bind <UpdateNotificationSettingsUseCase>() with singleton { UpdateNotificationSettingsUseCase(instance()) }
            bind <FetchNotificationSettingsUseCase>() with singleton { FetchNotificationSettingsUseCase(instance()) }
            bind <GetAbokiAccountsUseCase>() with singleton { GetAbokiAccountsUseCase(instance()) }
            // These factories are closures with no arguments of their own, so they cannot be told
            // which user or amount is involved. Such values reach the use cases through their
            // methods at call time, not through the container.
            bind <CreateDepositTransactionUseCase>() with singleton { CreateDepositTransactionUseCase(instance()) }
            bind <GetExchangeFeeUseCase>() with singleton { GetExchangeFeeUseCase(instance()) }
            bind <NotifyAdminUseCase>() with singleton { NotifyAdminUseCase(instance()) }
            bind <GetDepositMethodUseCase>() with singleton { GetDepositMethodUseCase(instance()) }
            bind <GetWithdrawMethodUseCase>() with singleton { GetWithdrawMethodUseCase(instance()) }
            // Wallet use cases are resolved by exact type. Asking the container for a supertype or
            // interface of one of these classes finds nothing, because each key is the concrete
            // class named in bind.
            bind <CreateWalletUseCase>() with singleton { CreateWalletUseCase(instance()) }
            bind <FetchAllWalletUseCase>() with singleton { FetchAllWalletUseCase(instance()) }
            bind <FetchWalletByIdUseCase>() with singleton { FetchWalletByIdUseCase(instance()) }
            bind <ActivateWalletUseCase>() with singleton { ActivateWalletUseCase(instance()) }
            bind <DeactivateWalletUseCase>() with singleton { DeactivateWalletUseCase(instance()) }
            bind <GetBaseWalletUseCase>() with singleton { GetBaseWalletUseCase(instance()) }
            bind <SwapWalletUseCase>() with singleton { SwapWalletUseCase(instance()) }
            // The withdraw-related singletons, including the grey tag pair below, are independent
            // keys. None is built as part of another, so each reaches its dependency only through
            // its own instance() call.
            bind <WithdrawWalletUseCase>() with singleton { WithdrawWalletUseCase(instance()) }
            bind <WithdrawBillUseCase>() with singleton { WithdrawBillUseCase(instance()) }
            bind <GenerateWithdrawMFAUseCase>() with singleton { GenerateWithdrawMFAUseCase(instance()) }
            bind <GreyTagWithdrawWalletUseCase>() with singleton { GreyTagWithdrawWalletUseCase(instance()) }
            bind <GetGreyTagDetailsUseCase>() with singleton { GetGreyTagDetailsUseCase(instance()) }
            // These lines complete the transaction group imported from the transaction package.
            // The imports at the top must stay in step with them, because a class removed from the
            // domain layer breaks compilation here first.
            bind <ConvertFundsUseCase>() with singleton { ConvertFundsUseCase(instance()) }
            bind <GetBanksUseCase>() with singleton { GetBanksUseCase(instance()) }
            bind <GetFeesUseCase>() with singleton { GetFeesUseCase(instance()) }
            bind <GenerateTransactionReceiptUseCase>() with singleton { GenerateTransactionReceiptUseCase(instance()) }
            // InitMFAUseCase, ActivateMFAUseCase and DeactivateMFAUseCase each get their own
            // object. The container therefore does nothing to enforce any order between their
            // calls.
            bind <ChangePasswordUseCase>() with singleton { ChangePasswordUseCase(instance()) }
            bind <InitMFAUseCase>() with singleton { InitMFAUseCase(instance()) }
            bind <ActivateMFAUseCase>() with singleton { ActivateMFAUseCase(instance()) }
            bind <DeactivateMFAUseCase>() with singleton { DeactivateMFAUseCase(instance()) }
            // Lifetime here is the container's, not a screen's. A retrieved GetUserCardListUseCase
            // outlives any screen that used it, so discarding a screen does not release it.
            bind <GetUserCardListUseCase>() with singleton { GetUserCardListUseCase(instance()) }
            bind <DeleteUserCardUseCase>() with singleton { DeleteUserCardUseCase(instance()) }
            bind <DeleteUserBankUseCase>() with singleton { DeleteUserBankUseCase(instance()) }
            bind <GetTransactionListByTypeAndCurrencyUseCase>() with singleton { GetTransactionListByTypeAndCurrencyUseCase(instance()) }
            // To test with a fake dependency, bind the fake under the type the constructor
            // expects. These lambdas pick it up at creation without change, because instance()
            // looks up only by type.
            bind <RequestVirtualAccountUseCase>() with singleton { RequestVirtualAccountUseCase(instance()) }
            bind <ReplaceVirtualAccountUseCase>() with singleton { ReplaceVirtualAccountUseCase(instance()) }
            bind <MiscVirtualAccountUseCase>() with singleton { MiscVirtualAccountUseCase(instance()) }
            // Only one source can back these lookups. A second binding of their dependency type in
            // the same container would be rejected by Kodein when the container is built, unless
            // overriding is enabled.
            bind <GetSupportedCurrenciesUseCase>() with singleton { GetSupportedCurrenciesUseCase(instance()) }
            bind <GetSupportedCountryUseCase>() with singleton { GetSupportedCountryUseCase(instance()) }
            bind <GetStatesUseCase>() with singleton { GetStatesUseCase(instance()) }
            // Bank account resolution and transaction cancellation sit among the account bindings
            // but come from different packages. Their position here has no effect on which
            // dependency each receives.
            bind <ResolveBankAccountUseCase>() with singleton { ResolveBankAccountUseCase(instance()) }
            bind <CancelTransactionUseCase>() with singleton { CancelTransactionUseCase(instance()) }
            bind <DisclaimerBannerUseCase>() with singleton { DisclaimerBannerUseCase(instance()) }
            bind <EditProfileUseCase>() with singleton { EditProfileUseCase(instance()) }
            bind <GetAccountProofUseCase>() with singleton { GetAccountProofUseCase(instance()) }
            bind <GetVirtualAccountBannerStatusUseCase>() with singleton { GetVirtualAccountBannerStatusUseCase(instance()) }
            bind <StatementOfAccountUseCase>() with singleton { StatementOfAccountUseCase(instance()) }
            // Initiating and completing account deletion are bound separately, and the container
            // hands out either one independently. Any need to initiate before deleting rests with
            // the callers, not with these bindings.
            bind <InitiateDeleteAccountUseCase>() with singleton { InitiateDeleteAccountUseCase(instance()) }
            bind <DeleteAccountUseCase>() with singleton { DeleteAccountUseCase(instance()) }
            // Only the first constructor parameter is passed, positionally. If a later parameter
            // with a default value is added, it stays at its default for the objects built here.
            bind <AccountVerificationUseCase>() with singleton { AccountVerificationUseCase(instance()) }
            bind <SettingsUseCase>() with singleton { SettingsUseCase(instance()) }
            bind <CreateUsernameUseCase>() with singleton { CreateUsernameUseCase(instance()) }
            // Each validator is a separate singleton. Validating email, phone number, username and
            // referral code in one flow touches four objects, each built on its first use.
            bind <ValidateEmailUseCase>() with singleton { ValidateEmailUseCase(instance()) }
            bind <ValidatePhoneNumberUseCase>() with singleton { ValidatePhoneNumberUseCase(instance()) }
            bind <ValidateUsernameUseCase>() with singleton { ValidateUsernameUseCase(instance()) }
            bind <ValidateReferralCodeUseCase>() with singleton { ValidateReferralCodeUseCase(instance()) }
            // The device list and session removal are bound as two keys. Retrieving one leaves the
            // other unconstructed until it is first requested.
            bind <GetLoggedInDevicesUseCase>() with singleton { GetLoggedInDevicesUseCase(instance()) }
            bind <DeleteDeviceSessionUseCase>() with singleton { DeleteDeviceSessionUseCase(instance()) }
            // Retrieving FreezeVirtualCardUseCase does not instantiate UnFreezeVirtualCardUseCase
            // or any other card binding in this group. Each waits for its own first request.
            bind <IssueVirtualCardUseCase>() with singleton { IssueVirtualCardUseCase(instance()) }
            bind <DeleteVirtualCardUseCase>() with singleton { DeleteVirtualCardUseCase(instance()) }
            bind <FetchCardTransactionsUseCase>() with singleton { FetchCardTransactionsUseCase(instance()) }
            bind <FreezeVirtualCardUseCase>() with singleton { FreezeVirtualCardUseCase(instance()) }
            bind <UnFreezeVirtualCardUseCase>() with singleton { UnFreezeVirtualCardUseCase(instance()) }
            bind <VirtualCardDepositUseCase>() with singleton { VirtualCardDepositUseCase(instance()) }
            bind <VirtualCardWithdrawUseCase>() with singleton { VirtualCardWithdrawUseCase(instance()) }
            bind <FetchListOfVirtualCardsUseCase>() with singleton { FetchListOfVirtualCardsUseCase(instance()) }
            // GetReferralsUseCase is resolved from the account package import at the top. Moving
            // that class to another package requires updating only the import, not this line.
            bind <GetReferralsUseCase>() with singleton { GetReferralsUseCase(instance()) }
            // The invoicing customer bindings start here. CreateCustomerUseCase,
            // UpdateCustomerUseCase and DeleteCustomerUseCase below complete that set, and all are
            // built lazily like the rest.
            bind <GetCustomersUseCase>() with singleton { GetCustomersUseCase(instance()) }
            bind <GetInvoicesUseCase>() with singleton { GetInvoicesUseCase(instance()) }
            bind <GetInvoiceUseCase>() with singleton { GetInvoiceUseCase(instance()) }
            bind <DeleteInvoiceUseCase>() with singleton { DeleteInvoiceUseCase(instance()) }
            bind <DeleteInvoiceItemUseCase>() with singleton { DeleteInvoiceItemUseCase(instance()) }
            bind <CreateCustomerUseCase>() with singleton { CreateCustomerUseCase(instance()) }
            bind <UpdateCustomerUseCase>() with singleton { UpdateCustomerUseCase(instance()) }
            bind <DeleteCustomerUseCase>() with singleton { DeleteCustomerUseCase(instance()) }
            // Invoice create, update, mark-as-paid and send are independent singletons. State
            // changes to an invoice flow through their dependency, not between these objects.
            bind <CreateInvoiceUseCase>() with singleton { CreateInvoiceUseCase(instance()) }
            bind <UpdateInvoiceUseCase>() with singleton { UpdateInvoiceUseCase(instance()) }
            bind <MarkInvoiceAsPaidUseCase>() with singleton { MarkInvoiceAsPaidUseCase(instance()) }
            bind <SendInvoiceUseCase>() with singleton { SendInvoiceUseCase(instance()) }
            // Transaction verification and card statements reuse the same one-argument
            // construction. Each still resolves its own dependency by that constructor's parameter
            // type, which may differ between the two.
            bind <VerifyTransactionUseCase>() with singleton { VerifyTransactionUseCase(instance()) }
            bind <CardStatementUseCase>() with singleton { CardStatementUseCase(instance()) }
            // The four expense insight bindings come in balance and virtual card pairs, each with
            // a by-category variant. Renaming one of these classes means updating its import, its
            // bind type and its constructor call together.
            bind <GetExpenseCategoriesUseCase>() with singleton { GetExpenseCategoriesUseCase(instance()) }
            bind <GetBalanceExpenseInsightUseCase>() with singleton { GetBalanceExpenseInsightUseCase(instance()) }
            bind <GetVirtualCardExpenseInsightUseCase>() with singleton { GetVirtualCardExpenseInsightUseCase(instance()) }
            bind <UpdateExpenseCategoryUseCase>() with singleton { UpdateExpenseCategoryUseCase(instance()) }
            bind <GetBalanceExpenseInsightByCategoryUseCase>() with singleton { GetBalanceExpenseInsightByCategoryUseCase(instance()) }
            bind <GetVirtualCardExpenseInsightByCategoryUseCase>() with singleton { GetVirtualCardExpenseInsightByCategoryUseCase(instance()) }
            // GetGreyUseCaseUseCase is bound under that exact class name. Code retrieving it
            // elsewhere must request the same type.
            bind <GetPhotoLinkUseCase>() with singleton { GetPhotoLinkUseCase(instance()) }
            bind <GetOneTimeIndicatorUseCase>() with singleton { GetOneTimeIndicatorUseCase(instance()) }
            bind <UpdateVARequirementsUseCase>() with singleton { UpdateVARequirementsUseCase(instance()) }
            bind <GetOccupationsUseCase>() with singleton { GetOccupationsUseCase(instance()) }
            bind <GetIncomeBandsUseCase>() with singleton { GetIncomeBandsUseCase(instance()) }
            bind <GetGreyUseCaseUseCase>() with singleton { GetGreyUseCaseUseCase(instance()) }
            bind <GetFreelancePlatformsUseCase>() with singleton { GetFreelancePlatformsUseCase(instance()) }
            // A new use case can be added anywhere in this block, together with a matching import.
            // Binding a type already bound above makes Kodein throw when the container is built,
            // unless the caller allows silent override.
            bind <GetBillOperatorsUseCase>() with singleton { GetBillOperatorsUseCase(instance()) }
            bind <GetBillOperatorsByCategoryUseCase>() with singleton { GetBillOperatorsByCategoryUseCase(instance()) }
            bind <ValidateBillCustomerUseCase>() with singleton { ValidateBillCustomerUseCase(instance()) }
        }
    }
}
