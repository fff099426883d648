/*
 * Shows a loading screen while the prefetch view model works, then either an error panel or
 * navigation onward. onCreate applies the configured language, and onViewCreated applies the
 * configured fonts and then collects the view model's state flow. Loading starts the placeholder
 * shimmers and a repeating timer that swaps two labels. ErrorState stops them and fills the error
 * panel, and Success leaves this screen for the connection destination or starts the flow. The
 * toolbar reference only arrives through initToolbar, so every use of it is null-safe.
 */
package com.bravirex.sdk_components.feature.prefetch

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDataPrefetchBinding
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.verification.ActivityViewReceiver
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature_data.prefetch.domain.model.DataPrefetchState
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class DataPrefetchFragment :
    Fragment(R.layout.metamap_fragment_data_prefetch), SdkKoinComponent, ActivityViewReceiver {

    /**
     * The saved state is seeded from the host activity's intent extras, or from an empty Bundle
     * when the intent has none.
     */
    val dataPrefetchVm by stateViewModel<DataPrefetchVm>(
        state = { requireActivity().intent.extras ?: Bundle(0) }
    )
    val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentDataPrefetchBinding.bind(fragment.requireView())
    }
    /**
     * Kept in a field so a new Loading state or stopShimmering can cancel the running label timer.
     */
    private var countDownTimer: CountDownTimer? = null

    private val verificationActivity by lazy { activity as? VerificationActivity }

    var toolbar: MetamapToolbar? = null

    override fun initPoweredByView(poweredBy: View, visible: Boolean) {}

    override fun initToolbar(metamapToolbar: MetamapToolbar) {
        toolbar = metamapToolbar
        metamapToolbar.apply {
            setCloseImageVisible(true)
            // The logo shimmers only while the error panel is hidden, matching whichever state is
            // showing when the toolbar is attached.
            setLogoShimmeringVisible(!binding.errorComponent.root.isVisible)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is set in onCreate, before the view is created, so resources loaded for this
        // screen use the configured language.
        dataPrefetchVm.config?.language?.let { language ->
            LocaleManager.updateLocale(requireContext(), language.id)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The typeface is applied only when a regular font file is configured and createTypeface
        // returns a non-null result; otherwise the labels keep their default typeface.
        dataPrefetchVm.config?.regularFontFile?.let { fontFileName ->
            AppearanceManager.createTypeface(
                requireContext().applicationContext.assets,
                fontFileName
            )
        }?.let { typeface ->
            with(binding) {
                loadingInfoTV.typeface = typeface
                connectionSlowInfoTV.typeface = typeface

                errorComponent.errorTitle.typeface = typeface
                errorComponent.errorMessage.typeface = typeface
            }
        }

        dataPrefetchVm.config?.boldFontFile?.let { fontFileName ->
            AppearanceManager.createTypeface(
                requireContext().applicationContext.assets,
                fontFileName
            )
        }?.let { typeface ->
            binding.errorComponent.button.typeface = typeface
        }

        // launchWhenStarted pauses collection while the view is below STARTED, and the view
        // lifecycle scope is cancelled with the view, so states are not applied to a destroyed
        // binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            dataPrefetchVm.state.collect { state ->
                when (state) {
                    is DataPrefetchState.Loading -> {
                        startShimmering()
                        // isInvisible keeps the error panel's layout space, unlike isGone.
                        binding.errorComponent.root.isInvisible = true
                    }
                    is DataPrefetchState.ErrorState -> {
                        stopShimmering()
                        showError(state)
                    }
                    is DataPrefetchState.Success -> {
                        // Without a VerificationActivity host, this success emission is skipped.
                        val navigation = verificationActivity?.navigation ?: return@collect
                        toolbar?.setLogoShimmeringVisible(false)
                        // The order is goBack first, then navigateTo the connection-data
                        // destination, or startFlow(false) when getConnectionDataDestination
                        // returns null.
                        navigation.goBack()
                        val destination = navigation.getConnectionDataDestination()
                        if (destination != null) {
                            navigation.navigateTo(destination)
                        } else {
                            navigation.startFlow(false)
                        }
                        stopShimmering()
                    }
                    // Verification creation is only a step towards the room join.
                    is DataPrefetchState.VerificationCreateSuccess -> Unit
                }
            }
        }
    }

    private fun showError(errorState: DataPrefetchState.ErrorState) {
        val mediaVerificationError = errorState.mediaVerificationError
        // The button passes this fragment to the error's own onClick, so the error object handles
        // the press.
        val errorListener: () -> Unit = {
            mediaVerificationError.onClick(this)
        }
        with(binding.errorComponent) {
            button.text = getString(mediaVerificationError.buttonRes)
            errorTitle.text = getString(mediaVerificationError.titleRes)
            // Error code 42 gives "message (42)", while a code that is not a number appends nothing.
            errorMessage.text = getString(mediaVerificationError.messageRes) + mediaVerificationError.code.toIntOrNull()?.let { " ($it)" }.orEmpty()
            errorImage.setImageResource(mediaVerificationError.iconRes)
            root.visibility = View.VISIBLE
            button.setOnClickListener { errorListener() }
        }
    }

    private fun startAnimatingLabels(showView: TextView, hideView: TextView) {
        // Both labels move by this dimension over 700 ms. The old label rises by it while fading
        // out, and the new one starts that far below and slides up to 0 while fading in.
        val translationY =
            requireContext().resources.getDimension(R.dimen._45sdp)
        hideView
            .animate()
            .translationY(-translationY)
            .alpha(0.0f)
            .setDuration(700)
            .setInterpolator(FastOutSlowInInterpolator())
            .withEndAction { hideView.isVisible = false }
            .start()

        showView.translationY = translationY
        showView.alpha = 0.0f
        showView.isInvisible = false
        showView
            .animate()
            .translationY(0.0f)
            .setInterpolator(FastOutSlowInInterpolator())
            .alpha(1.0f)
            .setDuration(700)
            .start()
    }

    private fun startShimmering() {
        // Cancelling first stops repeated Loading states from stacking several timers.
        countDownTimer?.cancel()
        // onTick is empty, so only onFinish matters: it swaps the labels and restarts this same
        // timer. This gives a swap every 2.5 s until cancelled, for example the slow-connection
        // label at 2.5 s and the loading label again at 5 s.
        countDownTimer = object : CountDownTimer(2500, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // When the fragment is no longer added, the loop ends without touching the
                // binding.
                if (!isAdded) {
                    countDownTimer?.cancel()
                    return
                }
                // Alternates between the loading and the slow connection label
                if (binding.loadingInfoTV.isVisible) {
                    startAnimatingLabels(binding.connectionSlowInfoTV, binding.loadingInfoTV)
                } else {
                    startAnimatingLabels(binding.loadingInfoTV, binding.connectionSlowInfoTV)
                }
                countDownTimer?.start()
            }
        }.start()
        toolbar?.setLogoShimmeringVisible(true)
        with(binding) {
            titleShimmer.startShimmering()
            subTitleShimmer.startShimmering()
            termsFirstLineShimmer.startShimmering()
            termsSecondLineShimmer.startShimmering()
            primaryButtonShimmer.startShimmering()
        }
    }

    private fun stopShimmering() {
        with(binding) {
            connectionSlowInfoTV.isGone = true
            loadingInfoTV.isGone = true
        }

        // Cancelling also prevents onFinish from restarting the timer.
        countDownTimer?.cancel()

        toolbar?.setLogoShimmeringVisible(false)

        with(binding) {
            titleShimmer.stopShimmering()
            subTitleShimmer.stopShimmering()
            termsFirstLineShimmer.stopShimmering()
            termsSecondLineShimmer.stopShimmering()
            primaryButtonShimmer.stopShimmering()
        }
    }
}
