/*
 * Wires the app's dependency graph as a chain of nested components: a singleton root, then
 * activity-retained, activity, view-model and fragment components. Each child is made by a builder
 * that captures its parent components, checks that its required input has been set, and then
 * constructs the component. The root keeps two cached providers, one for RemoteConfigHelper and
 * one for CountriesStore, and view-model providers read them through the shared root reference.
 * View models are reached through the activity component's factory, which pairs two class-name
 * keys with a ViewModelCBuilder whose component maps those same names to providers. Fragment
 * components defer to their activity for that factory, and the activity and fragment inject
 * methods do nothing here.
 */
package co.lanrevan.mobile.android

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import co.lanrevan.mobile.android.bottomsheet.SelectCountryFragment
import co.lanrevan.mobile.android.di.AppModule
import co.lanrevan.mobile.android.ui.dashboard.DashboardActivity
import co.lanrevan.mobile.android.ui.dashboard.balances.TransactionSummaryFragment
import co.lanrevan.mobile.android.ui.dashboard.balances.deposit.DepositFragment
import co.lanrevan.mobile.android.ui.dashboard.balances.withdraw.SelectWithdrawFragment
import co.lanrevan.mobile.android.ui.dashboard.balances.withdraw.WithdrawFragment
import co.lanrevan.mobile.android.ui.dashboard.home.HomeFragment
import co.lanrevan.mobile.android.ui.dashboard.more.MoreFragment
import co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary.AddBeneficiary
import co.lanrevan.mobile.android.ui.dashboard.payments.BuyAirtimeFragment
import co.lanrevan.mobile.android.ui.dashboard.payments.BuyDataFragment
import co.lanrevan.mobile.android.ui.dashboard.payments.GiftCardDetailsFragment
import co.lanrevan.mobile.android.ui.dashboard.payments.GiftCardFragment
import co.lanrevan.mobile.android.ui.dashboard.payments.PayBillFragment
import co.lanrevan.mobile.android.ui.dashboard.payments.PaymentsFragment
import co.lanrevan.mobile.android.ui.onboarding.OnboardingFragment
import co.lanrevan.mobile.android.utils.CountriesStore
import co.lanrevan.mobile.android.utils.helper.RemoteConfigHelper
import co.lanrevan.mobile.android.viewModel.RemoteConfigViewModel
import co.lanrevan.mobile.android.viewModel.SelectCountryCodeViewModel

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import dagger.internal.DoubleCheck

import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.Objects

import javax.inject.Provider

/**
 * The constructor runs initialize from init, so both singleton providers are non-null once
 * construction returns.
 */
class `DaggerApp_HiltComponents_SingletonC`(
    val `appModule`: AppModule,
    val `applicationContextModule`: ApplicationContextModule
) : App_HiltComponents.SingletonC() {
  /**
   * Self-reference handed to every child builder and SwitchingProvider so they can all reach the
   * root providers and modules.
   */
  val `singletonC`: DaggerApp_HiltComponents_SingletonC = this

  /**
   * Set by initialize; the DoubleCheck wrapper makes the first get build the helper and every
   * later get return that same instance.
   */
  var `remoteConfigHelperProvider`: Provider<RemoteConfigHelper>? = null

  var `countriesStoreProvider`: Provider<CountriesStore>? = null

  init {
    initialize()
  }

  public override fun injectApp(app: App?) {
  }

  /**
   * An empty set means this graph contributes no value for this option.
   */
  public override fun getDisableFragmentGetContextFix(): Set<Boolean> = Collections.emptySet()

  /**
   * Each call returns a new builder, and each build on it makes a separate retained component that
   * shares this root.
   */
  public override fun retainedComponentBuilder():
      ActivityRetainedComponentBuilder = ActivityRetainedCBuilder(
      singletonC)

  /**
   * Hilt_App reads and fills appModule before building the component.
   */
  class Builder {
    // A plain JVM field so it can be read and assigned directly without accessors.
    @JvmField
    var appModule: AppModule? = null
  }

  /**
   * Switch ids 0 and 1 here must match the branches in SwitchingProvider.get, or get returns the
   * wrong type or throws AssertionError.
   */
  @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
  private fun initialize() {
    this.remoteConfigHelperProvider =
        DoubleCheck.provider(SwitchingProvider<RemoteConfigHelper>(singletonC,
     0))
    this.countriesStoreProvider = DoubleCheck.provider(SwitchingProvider<CountriesStore>(singletonC, 1))
  }

  @Suppress("UNCHECKED_CAST")
  class SwitchingProvider<T>(val singletonC: DaggerApp_HiltComponents_SingletonC,
      val switchId: Int) : Provider<T> {
    /**
     * Called through DoubleCheck, so each branch normally runs once per root; any switch id other
     * than 0 or 1 throws AssertionError carrying the id.
     */
    public override fun `get`(): T {
      when (switchId) {
        0 -> {
          // Checks that the module is present, although the helper itself is constructed with no
          // arguments.
          Objects.requireNonNull(singletonC.appModule)
          return RemoteConfigHelper() as T
        }
        1 -> {
          val appModule = singletonC.appModule
          // The context from applicationContextModule is turned into the Application by
          // Contexts.getApplication; a null result fails the check on the next line with its
          // message.
          val application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          Objects.requireNonNull(application,
              "Cannot return null from a non-@Nullable @Provides method")
          Objects.requireNonNull(appModule)
          return CountriesStore(application) as T
        }
        else -> throw AssertionError(switchId)
      }
    }
  }

  class ActivityRetainedCBuilder(val singletonC: DaggerApp_HiltComponents_SingletonC)
      : ActivityRetainedComponentBuilder {
    /**
     * Every build returns a new retained component bound to the same root.
     */
    public override fun build(): ActivityRetainedComponent = ActivityRetainedCImpl(singletonC)
  }

  class ActivityRetainedCImpl(val singletonC: DaggerApp_HiltComponents_SingletonC) :
      App_HiltComponents.ActivityRetainedC() {
    val `activityRetainedCImpl`: ActivityRetainedCImpl = this

    /**
     * Assigned in initialize and wrapped in DoubleCheck, so getActivityRetainedLifecycle returns
     * one RetainedLifecycleImpl per retained component.
     */
    var `lifecycleProvider`: Provider<ActivityRetainedLifecycle>? = null
            
    init {
      initialize()
    }

    /**
     * The !! relies on init having already assigned the provider.
     */
    public override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
        lifecycleProvider!!.get()

    public override fun activityComponentBuilder(): ActivityComponentBuilder =
        ActivityCBuilder(singletonC, activityRetainedCImpl)

    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    private fun initialize() {
      this.lifecycleProvider =
          DoubleCheck.provider(SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0))
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    class SwitchingProvider<T>(singletonC:
        DaggerApp_HiltComponents_SingletonC, activityRetainedCImpl:
        ActivityRetainedCImpl, switchId: Int) : Provider<T> {
      /**
       * The switch id is not consulted; this always creates a new RetainedLifecycleImpl, and the
       * DoubleCheck wrapper limits that to one per component.
       */
      public override fun `get`(): T {
        return RetainedLifecycleImpl() as T
      }
    }
  }

  class ActivityCBuilder(val singletonC: DaggerApp_HiltComponents_SingletonC,
      val activityRetainedCImpl: ActivityRetainedCImpl) :
      ActivityComponentBuilder {
    /**
     * Stays null until activity() is called; build requires it to be set.
     */
    var activity: Activity? = null

    public override fun activity(activity: Activity): ActivityCBuilder {
      this.activity = Preconditions.checkNotNull(activity)
      return this
    }

    public override fun build(): ActivityComponent {
      // Throws if activity() was never called, before any component is built.
      Preconditions.checkBuilderRequirement(activity, Activity::class.java)
      return ActivityCImpl(singletonC, activityRetainedCImpl, activity!!)
    }
  }

  /**
   * The activity is required by the builder but is not stored in this component.
   */
  @Suppress("UNUSED_PARAMETER")
  class ActivityCImpl(val singletonC: DaggerApp_HiltComponents_SingletonC,
      val activityRetainedCImpl: ActivityRetainedCImpl,
      activity: Activity) : App_HiltComponents.ActivityC() 
      {
    val `activityCImpl`: ActivityCImpl = this

    /**
     * Activities receive no field injections from this graph.
     */
    public override fun injectMainActivity(mainActivity: MainActivity?) {
    }

    public override fun injectDashboardActivity(dashboardActivity: DashboardActivity?) {
    }

    /**
     * Each call returns a new fragment builder that shares this activity component and its
     * retained parent.
     */
    public override fun fragmentComponentBuilder(): FragmentComponentBuilder =
        FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl)

    public override
        /**
         * Each call builds a new factory: the two view-model class names become the set of allowed
         * keys, and a ViewModelCBuilder tied to this activity's retained component is paired with
         * them.
         */
        fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
      val application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method")
      val keys = ArrayList<String>(2)
      keys.add("co.lanrevan.mobile.android.viewModel.RemoteConfigViewModel")
      keys.add("co.lanrevan.mobile.android.viewModel.SelectCountryCodeViewModel")
      // The set shape follows the key count: no keys give an empty set, one gives a singleton, and
      // here the two keys take the third branch into an unmodifiable HashSet.
      val viewModelKeys: Set<String> = if (keys.isEmpty()) Collections.emptySet()
          else if (keys.size == 1) Collections.singleton(keys[0])
          else Collections.unmodifiableSet(HashSet(keys))
      // The keys must equal the map keys in ViewModelCImpl.getHiltViewModelMap so that a requested
      // view model can be found.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          viewModelKeys, ViewModelCBuilder(singletonC, activityRetainedCImpl))
    }
  }

  class ViewModelCBuilder(val singletonC: DaggerApp_HiltComponents_SingletonC,
      val activityRetainedCImpl: ActivityRetainedCImpl) :
      ViewModelComponentBuilder {
    /**
     * Must be set through savedStateHandle() before build.
     */
    var savedStateHandle: SavedStateHandle? = null

    /**
     * Must be set through viewModelLifecycle() before build; it is checked there but not passed to
     * the new component.
     */
    var viewModelLifecycle: ViewModelLifecycle? = null

    public override fun savedStateHandle(handle: SavedStateHandle): ViewModelCBuilder {
      this.savedStateHandle = Preconditions.checkNotNull(handle)
      return this
    }

    public override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelCBuilder {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle)
      return this
    }

    public override fun build(): ViewModelComponent {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle::class.java)
      // Both checks throw if their value is unset, and only the handle is forwarded to the new
      // component.
      return ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle!!)
    }
  }

  class ViewModelCImpl(val singletonC: DaggerApp_HiltComponents_SingletonC,
      val activityRetainedCImpl: ActivityRetainedCImpl,
      savedStateHandle: SavedStateHandle) : App_HiltComponents.ViewModelC() {
    val `viewModelCImpl`: ViewModelCImpl = this

    var `remoteConfigViewModelProvider`: Provider<RemoteConfigViewModel>? = null

    var `selectCountryCodeViewModelProvider`: Provider<SelectCountryCodeViewModel>? = null

    init {
      initialize(savedStateHandle)
    }

    /**
     * Maps each view-model class name to its provider; the casts are unchecked and rely on each
     * provider creating the named type.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> =
        Collections.unmodifiableMap(
        mapOf<String, Provider<ViewModel>>("co.lanrevan.mobile.android.viewModel.RemoteConfigViewModel"
        to (remoteConfigViewModelProvider as Provider<ViewModel>),
        "co.lanrevan.mobile.android.viewModel.SelectCountryCodeViewModel" to
        (selectCountryCodeViewModelProvider as Provider<ViewModel>)))

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    private fun initialize(savedStateHandle: SavedStateHandle) {
      // Unlike the root providers, these are not wrapped in DoubleCheck, so each get creates a new
      // view model.
      this.remoteConfigViewModelProvider =
          SwitchingProvider<RemoteConfigViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl
          , 0)
      this.selectCountryCodeViewModelProvider =
          SwitchingProvider<SelectCountryCodeViewModel>(singletonC, activityRetainedCImpl,
          viewModelCImpl, 1)
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    class SwitchingProvider<T>(val singletonC:
        DaggerApp_HiltComponents_SingletonC, activityRetainedCImpl:
        ActivityRetainedCImpl, viewModelCImpl:
        ViewModelCImpl, val switchId: Int) : Provider<T> {
      /**
       * Case 0 builds a RemoteConfigViewModel from the root's cached helper, and case 1 builds a
       * SelectCountryCodeViewModel from the cached store, so separate view models share one
       * dependency instance; other ids throw AssertionError.
       */
      public override fun `get`(): T {
        when (switchId) {
          0 -> return RemoteConfigViewModel(singletonC.remoteConfigHelperProvider!!.get()) as T
          1 -> return SelectCountryCodeViewModel(singletonC.countriesStoreProvider!!.get()) as T
          else -> throw AssertionError(switchId)
        }
      }
    }
  }

  class FragmentCBuilder(val singletonC: DaggerApp_HiltComponents_SingletonC,
      val activityRetainedCImpl: ActivityRetainedCImpl,
      val activityCImpl: ActivityCImpl) : FragmentComponentBuilder {
    /**
     * Stays null until fragment() is called; build requires it.
     */
    var fragment: Fragment? = null

    public override fun fragment(fragment: Fragment): FragmentCBuilder {
      this.fragment = Preconditions.checkNotNull(fragment)
      return this
    }

    /**
     * Throws if no fragment was supplied, and otherwise builds a component tied to this activity
     * component.
     */
    public override fun build(): FragmentComponent {
      Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
      return FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment!!)
    }
  }

  /**
   * Only the activity component is kept; the other constructor arguments are not stored.
   */
  @Suppress("UNUSED_PARAMETER")
  class FragmentCImpl(singletonC: DaggerApp_HiltComponents_SingletonC,
      activityRetainedCImpl: ActivityRetainedCImpl,
      val activityCImpl: ActivityCImpl,
      fragment: Fragment) : App_HiltComponents.FragmentC() 
      {
    /**
     * Like the other fragment inject methods, this has an empty body, so the fragment receives no
     * fields from this graph.
     */
    public override fun injectHomeFragment(fragment: HomeFragment?) {
    }

    public override fun injectWithdrawFragment(fragment: WithdrawFragment?) {
    }

    public override fun injectSelectWithdrawFragment(fragment: SelectWithdrawFragment?) {
    }

    public override fun injectSelectCountryFragment(fragment: SelectCountryFragment?) {
    }

    public override fun injectAddBeneficiary(beneficiary: AddBeneficiary?) {
    }

    public override fun injectTransactionSummaryFragment(fragment: TransactionSummaryFragment?) {
    }

    public override fun injectDepositFragment(fragment: DepositFragment?) {
    }

    public override fun injectMoreFragment(fragment: MoreFragment?) {
    }

    public override fun injectBuyAirtimeFragment(fragment: BuyAirtimeFragment?) {
    }

    public override fun injectBuyDataFragment(fragment: BuyDataFragment?) {
    }

    public override fun injectGiftCardDetailsFragment(fragment: GiftCardDetailsFragment?) {
    }

    public override fun injectGiftCardFragment(fragment: GiftCardFragment?) {
    }

    public override fun injectPayBillFragment(fragment: PayBillFragment?) {
    }

    public override fun injectPaymentsFragment(fragment: PaymentsFragment?) {
    }

    public override fun injectOnboardingFragment(fragment: OnboardingFragment?) {
    }

    public override
        /**
         * Delegates to the activity, so a fragment's factory has the same keys and builds view
         * models against the same retained component.
         */
        fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityCImpl.getHiltInternalFactoryFactory()
  }
}
