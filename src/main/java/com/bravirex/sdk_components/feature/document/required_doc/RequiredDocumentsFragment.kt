/*
 * Lists the document steps of the verification flow and, on a debounced confirm tap, logs a click
 * event and opens the first document step. The list comes from RequiredDocumentsVm's state flow,
 * collected while the view is started, with PrefetchDataHolder supplying appearance data to the
 * adapter. The tap handler reads the steps from the base class's navigation object instead.
 */
package com.bravirex.sdk_components.feature.document.required_doc

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentRequiredDocumentBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.feature.document.adapter.RequiredDocumentsAdapter
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class RequiredDocumentsFragment : BaseVerificationFragment(R.layout.metamap_fragment_required_document) {

    companion object {
        @JvmStatic
        fun destination(): MetamapDestination = MetamapDestination(R.id.toRequiredDocuments, bundleOf())
    }

    override val screenName: String = "requiredDocuments"
    /**
     * The binding is made from requireView(), so it can only be read once the view exists, which
     * is why setListeners runs from onViewCreated after super.
     */
    private val bindingProperty: FragmentViewBindingProperty<RequiredDocumentsFragment, MetamapFragmentRequiredDocumentBinding> =
        FragmentViewBindingProperty { fragment ->
            MetamapFragmentRequiredDocumentBinding.bind(fragment.requireView())
        }
    private val binding by bindingProperty

    private val requiredDocumentsVm by viewModel<RequiredDocumentsVm>()
    private val prefetchDataHolder by inject<PrefetchDataHolder>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    private fun setListeners() {
        binding.btnActionPrimary.setOnDebouncedClickListener {
            trackEvent(UserActionEvent(Clicked(), screenName, "confirmButton"))
            val navigation = navigation
            // Opens the first document step of the verification flow, if there is one.
            val step = navigation.verificationFlow.verificationSteps
                .filterIsInstance<DocumentVerificationStep>()
                .firstOrNull()
            // With no document step in the flow, the tap only logs the event.
            if (step != null) {
                // indexOf maps the step back to its place in the full step list rather than the
                // filtered one: for steps [a non-document step, a document step], the document
                // step is first in the filter and navigation goes to index 1.
                navigation.navigateToStep(navigation.verificationFlow.verificationSteps.indexOf(step))
            }
        }

        // Collection is tied to the view lifecycle, pausing below started and ending on view
        // destruction; the state flow replays its current value, so a recreated view builds its
        // adapter again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            requiredDocumentsVm.stateFlow.collect { state ->
                when (state) {
                    is RequiredDocumentsVm.State.SetupWithSteps -> binding.apply {
                        rvRecycler.adapter =
                            RequiredDocumentsAdapter(
                                documents = state.documentSteps,
                                appearanceData = prefetchDataHolder.appearanceData,
                            )
                    }
                    else -> {}
                }
            }
        }
    }
}
