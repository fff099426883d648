/*
 * Shows one rationale page by reading a RationaleMessage from its arguments, filling the image and
 * subtitle, and wiring up to two buttons. Each bound button reports a click by setting a state on
 * a view model scoped to the host activity, so whatever observes that view model acts on the
 * choice. The message is read lazily, so arguments must be set before the view is created, as
 * RationaleAdapter does.
 */
package com.bravirex.sdk_components.feature.tordarex.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentRationaleBinding
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.tordarex.data.RationaleFragmentButtonData
import com.bravirex.sdk_components.feature.tordarex.data.RationaleMessage
import com.bravirex.sdk_components.feature.tordarex.viewmodel.TordaRexRationaleFragmentViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class RationaleFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_rationale) {

    companion object {
        const val ARG_RATIONALE_FRAGMENT_KEY = "rationaleMessageFragmentArgument"
    }

    override val screenName: String = "rationaleMessageScreen"
    val binding by viewBinding(MetamapFragmentRationaleBinding::bind)
    /**
     * This is lazy, so the lookup runs on first use in onViewCreated. requireArguments throws if
     * no arguments were set, while a missing key gives null and nothing is bound.
     */
    private val dataMappedToUI by lazy {
        requireArguments().getParcelable<RationaleMessage>(ARG_RATIONALE_FRAGMENT_KEY)
    }
    /**
     * Scoped to the activity, so every page in the pager shares this one instance.
     */
    private val viewModel: TordaRexRationaleFragmentViewModel by activityViewModel()

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    fun bindButton(
        button: MetamapIconButton,
        data: RationaleFragmentButtonData,
        state: TordaRexRationaleFragmentViewModel.State
    ) {
        button.setText(data.label)
        // A null icon leaves the button's current icon unchanged.
        data.leftIcon?.let { button.setIconResource(it) }
        // Buttons are made visible only here, so a button with no data keeps the visibility the
        // layout gives it.
        button.isVisible = true
        // Forwards the button's click as the given state to the shared view model
        button.setOnClickListener { viewModel.setState(state) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataMappedToUI?.let {
            binding.ivMessageImage.setImageResource(it.imageRes)
            binding.ivMessageSubtitle.setText(it.message)

            it.rationaleFragmentPrimaryButtonData?.let { data ->
                bindButton(
                    button = binding.btnActionPrimary,
                    data = data,
                    state = TordaRexRationaleFragmentViewModel.State.PrimaryButtonClick
                )
            }

            it.rationaleFragmentSecondaryButtonData?.let { data ->
                bindButton(
                    button = binding.btnActionSecondary,
                    data = data,
                    state = TordaRexRationaleFragmentViewModel.State.SecondaryButtonClick
                )
            }
        }

    }

}
