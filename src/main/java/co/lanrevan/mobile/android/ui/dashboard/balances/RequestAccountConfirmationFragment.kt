/*
 * Shows a confirmation screen for requesting a virtual account in the currency passed through
 * navigation arguments, and either submits the request or sends the user to a requirements screen
 * first. setup wires the buttons, observes the view model's request result and fills the text
 * fields. Submitting goes through VirtualAccountViewModel.requestVirtualAccount, and its result
 * events drive the loading overlay, a content refresh and popping back on success, or an error
 * toast. Onboarding and user data are read from the session at click time, while the displayed
 * name is read once, lazily.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentRequestAccountConfirmationBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.Constants
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.notifyRefresh
import co.lanrevan.mobile.android.utils.extension.onClick
import co.lanrevan.mobile.android.utils.extension.safeNavigate
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.extension.showToast
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.viewmodel.virtualAccount.VirtualAccountViewModel
import timber.log.Timber

class RequestAccountConfirmationFragment : BaseViewBindingFragment<FragmentRequestAccountConfirmationBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRequestAccountConfirmationBinding
        get() = FragmentRequestAccountConfirmationBinding::inflate

    private val mVirtualAccountViewModel: VirtualAccountViewModel by viewModels()

    val args: RequestAccountConfirmationFragmentArgs by navArgs()

    private val currency by lazy {
        args.currency
    }

    /**
     * Cached on first access, so the name fields keep the user seen then, even if the session
     * changes while this fragment instance lives.
     */
    private val globalUser by lazy {
        SessionManager().sessionData.user
    }

    override fun setup() {
        binding?.apply {
            backBtn.onClick {
                findNavController().popBackStack()
            }

            requestVaBtn.onClick {
                // Read fresh on each click, unlike globalUser.
                val user = SessionManager().sessionData.user
                val onboarding = sessionManager.sessionData.onboarding

                // Without virtual account requirements on file, non-NGN requests collect them first
                if (onboarding?.vaReqs == null && currency != "NGN") {
                    // For example, "USD" with no vaReqs navigates away with the currency and
                    // sub-type, while "NGN" skips this check and submits even when vaReqs is null.
                    findNavController().safeNavigate(
                        RequestAccountConfirmationFragmentDirections.actionRequestAccountConfirmationFragmentToVANeedFragment(
                            args.currency,
                            args.subCurrencyType
                        )
                    )
                }else{
                    mVirtualAccountViewModel.requestVirtualAccount(currency, args.subCurrencyType)

                    // The analytics event is sent as soon as the request starts, before any result
                    // arrives, and its onboarding-derived fields may be null.
                    segment.trackForeignAccountRequestSubmitted(
                        currency,
                        userId = user?.fullName,
                        purposeForAccount = onboarding?.vaReqs?.useCase,
                        country = onboarding?.addressCountry,
                        email = user?.email,
                        industry = onboarding?.vaReqs?.industry,
                        occupation = onboarding?.vaReqs?.occupation,
                    )
                }
            }

            cancelRequestVaBtn.onClick {
               findNavController().popBackStack()

            }
        }

        mVirtualAccountViewModel.requestResult.liveData.observe(viewLifecycleOwner) { event ->
            event.consume()?.let {
                when (it) {
                    is AppState.Success -> {
                        // Success hides the overlay, asks listeners of the "refreshContent" key to
                        // reload, then leaves this screen.
                        val response = it.response.data
                        binding?.apply {
                          loadingLayout.container.hide()
                        }
                        notifyRefresh("refreshContent")
                        findNavController().popBackStack()
                    }

                    is AppState.Loading -> {
                        binding?.apply {
                            loadingLayout.container.show()
                        }
                    }

                    else -> {}
                }

                val activity = requireActivity()
                // Errors fall through the when's empty else branch and are handled here instead.
                if (it is AppState.Error) {
                    val error = it.response
                    Timber.e("Error is ${error.code}")
                    // A 401 only shows the token toast; the loading overlay is hidden only on the
                    // other error path.
                    if (error.code == 401) {
                        (activity as MainActivity).application.showToast("Token Expired!", true)
                    } else {
                        binding?.apply {
                            loadingLayout.container.hide()
                        }
                        showFragmentErrorToast(error.message.toString())
                        Timber.e(error.message.toString())
                    }
                }
            }
        }

        binding?.apply {
            // Any currency other than "NGN" gets the foreign-account subtitle, with the currency
            // passed through Constants.withArticle.
            if (currency != "NGN") {
                subTitle.text =
                    getString(R.string.get_foreign_account_placeholder, Constants.withArticle(currency))
            } else {
                subTitle.text =
                    getString(R.string.get_non_foreign_account_placeholder, Constants.withArticle(currency))
            }

            description.text = getString(R.string.get_foreign_account_description_placeholder, currency)

            firstName.text = globalUser?.firstName

            lastName.text = globalUser?.lastName
        }
    }
}
