/*
 * Declares the Hilt component levels for the app as abstract classes: a singleton root, an
 * activity-retained component, an activity component, a fragment component and a view model
 * component. Each class gets its abilities only from the interfaces it implements: an injector
 * interface lets it inject that class, and an entry point interface lets framework code reach a
 * builder or factory through it. Builders are chained through those entry points: the root exposes
 * the retained-component builder, the retained component exposes the activity builder, and the
 * activity component exposes the fragment builder. The view model component exposes the entry
 * point HiltViewModelFactory uses to get its view model factories.
 */
package co.lanrevan.mobile.android;

import co.lanrevan.mobile.android.bottomsheet.SelectCountryFragment_GeneratedInjector;
import co.lanrevan.mobile.android.ui.dashboard.DashboardActivity_GeneratedInjector;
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

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * Private, so the class is never instantiated and only holds the nested component declarations.
   */
  private App_HiltComponents() {
  }

  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Middle level between the root and each activity; it is where the activity component builder is
   * obtained, and it also exposes the retained lifecycle entry point.
   */
  public abstract static class ActivityRetainedC implements
      ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * Activity-scoped component that injects MainActivity and DashboardActivity and supplies view
   * model factories and fragment component builders.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      DashboardActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Fragment-scoped component, with one per injected fragment instance. Each fragment injector must
   * appear in this list, because the generated base classes cast the component to their injector
   * interface, as Hilt_MainActivity does. An omitted injector fails with ClassCastException. This
   * component also supplies the entry point for each fragment's default view model factory.
   */
  public abstract static class FragmentC implements TransactionSummaryFragment_GeneratedInjector,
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
      SelectCountryFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
  }

  /**
   * A separate component for view models; HiltViewModelFactory gets its view model factories
   * through the entry point implemented here.
   */
  public abstract static class ViewModelC implements
      ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }
}
