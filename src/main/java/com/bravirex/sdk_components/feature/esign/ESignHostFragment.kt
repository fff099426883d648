/*
 * Hosts the e-signature step by showing one SignDocFragment per document index in a child
 * container and swapping it as the shared view model emits new indices. On first creation it shows
 * index 0 with no back-stack entry and tracks a Started event with the document count. Later
 * indices go on the child back stack, so Back returns to the previous document. A second collector
 * handles the sign state: it opens touch-sign, moves to the next step, or logs the failure and
 * shows the error screen. Toolbar and system Back both go through one callback, which pops child
 * documents before handing over to the base fragment's callback.
 */
package com.bravirex.sdk_components.feature.esign

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.coroutineScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.eSign.ESignFailedState
import com.bravirex.sdk_components.analytics.events.eSign.ESignVerificationEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.common.mappers.toErrorScreenInputData
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.withContext

internal class ESignHostFragment : BaseVerificationFragment(R.layout.metamap_fragment_e_sign_host) {

    override val screenName: String = "pleaseReadCarefullyHost"

    companion object {
        @JvmStatic
        fun destination(): MetamapDestination = MetamapDestination(R.id.toESignHost, bundleOf())
    }

    // The view model is scoped to this fragment, not to the activity.
    private val eSignVM: ESignVM by activityViewModel(ownerProducer = { this })

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.run {
            setBackImageVisible(true)
            setOnBackClickListener {
                // The toolbar's back arrow reuses the system Back callback, so both behave the
                // same.
                signDocsBackPressCallback.handleOnBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // first() throws if the flow holds no ESignVerificationStep, so this host must only be
        // reached when such a step exists. Only the first such step is used.
        val step = verificationFlow.verificationSteps.filterIsInstance<ESignVerificationStep>().first()
        // On recreation the child fragment manager restores the current document itself, and the
        // Started event is not tracked a second time.
        if (savedInstanceState == null) {
            // The tag is the index as text, the same scheme commitSignDocFragment uses.
            childFragmentManager.beginTransaction().replace(
                R.id.fragmentContainer,
                SignDocFragment().apply { arguments = bundleOf("ARG_INDEX" to 0) },
                0.toString()
            ).commit()

            trackEvent(ESignVerificationEvent(Started(), step.documents.size, null))
        }

        // launchWhenStarted pauses collection below STARTED, so no child transaction is committed
        // while the fragment is stopped. The index the view model replays on recreation is
        // skipped, since the child fragment manager has already restored that state.
        lifecycle.coroutineScope.launchWhenStarted {
            eSignVM.eventFlow.drop(eSignVM.eventFlow.replayCache.size).collect {
                withContext(Dispatchers.Main) {
                    val transaction = childFragmentManager.beginTransaction()
                    commitSignDocFragment(transaction, it)
                    // Index 0 is the root document and gets no back-stack entry. Emitting 2, for
                    // example, adds entry "2", and popping it reverts to the document shown
                    // before.
                    if (it != 0) {
                        transaction.addToBackStack(it.toString())
                    }
                    transaction.commit()
                }
            }
        }
        lifecycle.coroutineScope.launchWhenStarted {
            eSignVM.signState.collect {
                withContext(Dispatchers.Main) {
                    when (it) {
                        is ESignVM.State.SignSuccess -> {
                            // After a successful signature, isTouchSignRequired decides between
                            // the touch-sign screen and the next verification step.
                            if (eSignVM.isTouchSignRequired) {
                                navigation.navigateTo(
                                    MetamapDestination(
                                        R.id.toeTouchSign,
                                        Bundle()
                                    )
                                )
                            } else {
                                navigation.goToNextStep()
                            }
                        }

                        is ESignVM.State.Error -> {
                            // The error's message resource is turned into a string for analytics,
                            // with the view model's stepCount as the count. The same error type
                            // then builds the error screen's input.
                            val error = it.error.type
                            trackEvent(
                                ESignVerificationEvent(
                                    ESignFailedState(),
                                    eSignVM.stepCount,
                                    getString(error.messageRes)
                                )
                            )
                            val inputData = error.toErrorScreenInputData(requireContext())
                            navigation.navigateTo(BaseErrorFragment.createDestination(inputData))
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Uses replace rather than add, so the container holds one SignDocFragment at a time. The
     * caller decides on the back-stack entry and commits.
     */
    private fun commitSignDocFragment(transaction: FragmentTransaction, index: Int) {
        transaction.replace(
            R.id.fragmentContainer,
            SignDocFragment().apply { arguments = bundleOf("ARG_INDEX" to index) },
            index.toString()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base callback stays off while documents can still be popped, so system Back reaches
        // signDocsBackPressCallback.
        backPressedCallback.isEnabled = false
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            signDocsBackPressCallback
        )
    }

    // Steps back through the signed documents first, then leaves the step.
    private val signDocsBackPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStack()
            } else {
                // Re-enables the base callback before calling it, so its handling runs now and
                // also takes later Back presses.
                backPressedCallback.isEnabled = true
                backPressedCallback.handleOnBackPressed()
            }
        }
    }

}
