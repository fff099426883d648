package co.lanrevan.mobile.android;

import co.lanrevan.mobile.android.ui.dashboard.balances.TransactionSummaryFragment_GeneratedInjector;
import co.lanrevan.mobile.android.ui.dashboard.balances.deposit.DepositFragment_GeneratedInjector;
import co.lanrevan.mobile.android.ui.dashboard.balances.withdraw.SelectWithdrawFragment_GeneratedInjector;
import co.lanrevan.mobile.android.ui.dashboard.balances.withdraw.WithdrawFragment_GeneratedInjector;
import co.lanrevan.mobile.android.ui.dashboard.home.HomeFragment_GeneratedInjector;
import co.lanrevan.mobile.android.ui.dashboard.more.MoreFragment_GeneratedInjector;
import co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary.AddBeneficiary_GeneratedInjector;
import co.lanrevan.mobile.android.ui.dashboard.payments.BuyAirtimeFragment_GeneratedInjector;
import co.lanrevan.mobile.android.ui.dashboard.payments.BuyDataFragment_GeneratedInjector;
import co.lanrevan.mobile.android.ui.dashboard.payments.GiftCardDetailsFragment_GeneratedInjector;
import co.lanrevan.mobile.android.ui.dashboard.payments.GiftCardFragment_GeneratedInjector;
import co.lanrevan.mobile.android.ui.dashboard.payments.PayBillFragment_GeneratedInjector;
import co.lanrevan.mobile.android.ui.dashboard.payments.PaymentsFragment_GeneratedInjector;
import co.lanrevan.mobile.android.ui.onboarding.OnboardingFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-scoped component, with one per injected fragment instance. Each fragment injector must
 * appear in this list, because the generated base classes cast the component to their injector
 * interface, as Hilt_MainActivity$1 does. An omitted injector fails with ClassCastException. This
 * component also supplies the entry point for each fragment's default view model factory.
 */
public abstract class App_HiltComponents$FragmentC implements TransactionSummaryFragment_GeneratedInjector,
    DepositFragment_GeneratedInjector,
    SelectWithdrawFragment_GeneratedInjector,
    WithdrawFragment_GeneratedInjector,
    HomeFragment_GeneratedInjector,
    MoreFragment_GeneratedInjector,
    AddBeneficiary_GeneratedInjector,
    BuyAirtimeFragment_GeneratedInjector,
    BuyDataFragment_GeneratedInjector,
    GiftCardDetailsFragment_GeneratedInjector,
    GiftCardFragment_GeneratedInjector,
    PayBillFragment_GeneratedInjector,
    PaymentsFragment_GeneratedInjector,
    OnboardingFragment_GeneratedInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
}
