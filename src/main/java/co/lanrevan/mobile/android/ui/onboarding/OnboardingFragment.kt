/*
 * Runs an onboarding screen where a segmented timed progress bar and a ViewPager2 drive each
 * other: a step change in the bar sets the pager's page, and a swipe resets the bar and restarts
 * it from the new page. Listeners are attached in setup and again in onResume, then detached with
 * a bar reset in onStop, so the bar stays stopped between onStop and the next onResume. The
 * language button opens a bottom sheet that sets the app-wide locale through AppCompatDelegate,
 * logs analytics and then refreshes the button label. A remote config flag shows or hides that
 * button.
 */
package co.lanrevan.mobile.android.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.adapter.ViewPagerAdapter
import co.lanrevan.mobile.android.databinding.FragmentOnboardingBinding
import co.lanrevan.mobile.android.utils.loadBackgroundDrawable
import co.lanrevan.mobile.android.utils.extension.hideView
import co.lanrevan.mobile.android.utils.extension.setSafeOnClickListener
import co.lanrevan.mobile.android.utils.extension.showView
import co.lanrevan.mobile.android.viewModel.RemoteConfigViewModel
import co.lanrevan.mobile.shared.cache.SessionManager
import com.genius.multiprogressbar.MultiProgressBar
import dagger.hilt.android.AndroidEntryPoint
import unnamed.UrlStringHelpers

/**
 * Implements both progress bar listener interfaces so that it can register itself on the bar in
 * setup and onResume.
 */
@AndroidEntryPoint
class OnboardingFragment: Hilt_OnboardingFragment<FragmentOnboardingBinding>(), MultiProgressBar.ProgressStepChangeListener,
    MultiProgressBar.ProgressFinishListener {
    /**
     * Scoped to this fragment; setup observes its language feature flag.
     */
    private val remoteConfigViewModel by viewModels<RemoteConfigViewModel>()
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentOnboardingBinding =FragmentOnboardingBinding::inflate

    companion object{
        const val INITIAL_PAGE_INDEX = 0
        /**
         * Lives in the companion, so it gets the fragment as an argument and reads the user from a
         * fresh SessionManager; every user field is passed as nullable because getUser().user may
         * be null.
         */
        fun showLocaleSelector(fragment: OnboardingFragment) {
            val currentUser = SessionManager().getUser().user
            fragment.segment.trackAppLanguageChangeScreenOpened(
                currentUser?.id,
                currentUser?.phoneNumber,
                currentUser?.email,
                currentUser?.firstName,
                currentUser?.lastName
            )
            val bottomSheet = SelectLocaleBottomSheetFragment()
            // The chosen item's locale string resource is taken as a language tag list and applied
            // app-wide. The language is then read back from the first application locale: "en"
            // maps to R.string.english, "sw" to R.string.swahili_locale, and anything else or null
            // to R.string.english, so a read-back "fr" is logged as the lowercased English label.
            bottomSheet.onClickListener = {
                val newLocale = LocaleListCompat.forLanguageTags(fragment.getString(it.locale))
                AppCompatDelegate.setApplicationLocales(newLocale)

                val user = SessionManager().getUser().user
                val kyc = SessionManager().getUser().kyc
                val language = AppCompatDelegate.getApplicationLocales().get(0)?.language
                fragment.segment.trackAppLanguageChangeCompleted(
                    user?.id,
                    kyc?.zipCode,
                    user?.email,
                    user?.firstName,
                    user?.lastName,
                    fragment.getString(
                        if (language == "en")
                            R.string.english
                        else {
                            if (language == "sw")
                                R.string.swahili_locale
                            else
                                R.string.english
                        }).lowercase()
                )

                fragment.updateLocaleText()
            }
            // Shown through childFragmentManager, which ties the sheet to this fragment rather
            // than to the activity.
            bottomSheet.show(fragment.childFragmentManager, "SelectLocaleBottomSheetFragment")
        }
    }

    /**
     * Uses the same language mapping as the analytics label, but with R.string.english_locale as
     * the fallback. An empty locale list makes get(0) return null, which also lands on English.
     */
    fun updateLocaleText() {
        val currentLocale = AppCompatDelegate.getApplicationLocales().get(0)

        val resId =
            when (currentLocale?.language) {
                "en" -> R.string.english_locale
                "sw" -> R.string.swahili_locale
                else -> R.string.english_locale
            }

        // Binding is nullable, so once the view is gone this does nothing.
        binding?.localeSelector?.setText(resId)
    }

    /**
     * Sets a different status bar color from onResume. The safe cast makes both calls do nothing
     * when another activity hosts the fragment.
     */
    override fun onPause() {
        super.onPause()
        val activity = activity as? MainActivity
        activity?.setStatusBarColor("#F7F7F7")
    }

    override fun onProgressFinished() {
        binding?.multiProgress?.postDelayed(
            {

            }, 500
        )

    }
    /**
     * Listeners are removed before the reset and before super.onStop, so the stopped fragment gets
     * no step callbacks. The reset also matters because a start call is ignored while the timer
     * runs; without it, the start in onResume could be dropped.
     */
    override fun onStop() {
        binding?.let {
            it.multiProgress.setListener(null)
            it.multiProgress.setFinishListener(null)
            it.multiProgress.resetProgress()
        }
        super.onStop()
    }

    /**
     * The step number is used directly as the page index, with no bounds check against the
     * adapter.
     */
    override fun onProgressStepChange(newStep: Int) {
        //viewPager is updated when progressbar change current step
        binding?.viewPager?.setCurrentItem(newStep)
    }

    override fun onResume() {
        super.onResume()
        val activity = activity as? MainActivity
        activity?.setStatusBarColor("#FFFFFF")
        binding?.let {
            it.multiProgress.setListener(this)
            it.multiProgress.setFinishListener(this)
            // Restarts from the page the pager already shows, so the user goes on from where they
            // left instead of from INITIAL_PAGE_INDEX.
            it.multiProgress.startProgress(it.viewPager.currentItem)
        }
    }
    /**
     * When binding is null, all view wiring is skipped, but the flag observer below is still
     * registered.
     */
    override fun setup() {
        // Set up the ViewPager and its adapter
        binding?.let { binding ->
            val viewPagerAdapter = ViewPagerAdapter(requireActivity())
            val postAuthViewPager = binding.viewPager
            postAuthViewPager.adapter = viewPagerAdapter

            binding.loginBtn.setSafeOnClickListener {
                UrlStringHelpers.navigateAction(R.id.action_onboardingFragment_to_loginFragment,
                    findNavController()
                )
            }

            binding.createAccountBtn.setSafeOnClickListener {
                UrlStringHelpers.navigateAction(R.id.action_onboardingFragment_to_selectCountryFragment,
                    findNavController()
                )
            }
            // The label is set before the click handler so it matches the current locale on first
            // display.
            updateLocaleText()
            binding.localeSelector.setOnClickListener {
                showLocaleSelector(this)
            }

            // ViewPager2 keeps its RecyclerView at child index 0, so overscroll is turned off
            // there on each selection. Only positions 0 to 2 change the background; any other
            // position keeps the previous one.
            postAuthViewPager.registerOnPageChangeCallback(
                object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        val recyclerView = binding.viewPager.getChildAt(0) as? RecyclerView
                        recyclerView?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER

                        when (position) {
                            0 -> {
                                loadBackgroundDrawable(this@OnboardingFragment.binding?.bg, R.drawable.onb1)
                            }

                            1 -> {
                                loadBackgroundDrawable(this@OnboardingFragment.binding?.bg, R.drawable.onb2)
                            }

                            2 -> {
                                loadBackgroundDrawable(this@OnboardingFragment.binding?.bg, R.drawable.onb3)
                            }
                        }
                    }
                }
            )

            // Keeps the bar in step with swipes. With the bar on step 0 and a swipe to page 2, the
            // position differs from currentStep, so the bar is reset and started at 2. When the
            // bar's step already matches the page, as it does after onProgressStepChange moves the
            // pager, the restart is skipped.
            postAuthViewPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        val currentStep = binding.multiProgress.currentStep
                        if (position != currentStep) {
                            // The reset is required because startProgress does nothing while the
                            // timer runs.
                            this@OnboardingFragment.binding?.multiProgress?.resetProgress()
                            this@OnboardingFragment.binding?.multiProgress?.startProgress(position)
                        }
                    }
                }
            )

            // Initialize MultiProgressBar using the ViewBinding instance
            binding.multiProgress.apply {
                setListener(this@OnboardingFragment)
                setFinishListener(this@OnboardingFragment)
                startProgress(null)
            }
        }

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed: true
        // shows the selector and false hides it.
        remoteConfigViewModel.getEnableLanguageFeature().observe(viewLifecycleOwner) {
            if (it) {
                binding?.localeSelector?.showView()
            } else {
                binding?.localeSelector?.hideView()
            }
        }
    }
}

// Stops a running timer and clears the drawn progress
private fun MultiProgressBar.resetProgress() {
    clear()
}

// Starts the timer from the given step unless it is already running
private fun MultiProgressBar.startProgress(step: Int?) {
    // This call is ignored while the timer runs, so callers reset first when they need a restart.
    start(step)
}
