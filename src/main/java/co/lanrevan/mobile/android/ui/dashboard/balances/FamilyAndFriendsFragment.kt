/*
 * Screen that lets the user request an account in the currency passed through navigation
 * arguments, once they confirm authenticity. setup first picks the logo and wording from
 * args.currency, then enables the submit button only while the confirmation box is checked. It
 * watches two results in a fixed order. A successful KYC requirements update triggers the virtual
 * account request and a tracking event. A successful account request then navigates to the
 * account-ready screen. Each observer shows the loading layout for Loading and a toast for Error.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import app.ui.listeners.ClickDispatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentFamilyAndFriendsBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.logScreenEvent
import co.lanrevan.mobile.android.utils.extension.navigateSafely
import co.lanrevan.mobile.android.utils.extension.setOnClickAction
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.extension.showBackButton
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.viewmodel.kyc.KYCViewModel
import co.lanrevan.mobile.shared.viewmodel.virtualAccount.VirtualAccountViewModel

import timber.log.Timber

class FamilyAndFriendsFragment : BaseViewBindingFragment<FragmentFamilyAndFriendsBinding>() {

    /**
     * Fragment-scoped view model; its request is issued only from the KYC success branch, and its
     * requestResult is observed at the end of setup.
     */
    private val mVirtualAccountViewModel by viewModels<VirtualAccountViewModel>()
    val kycViewModel by viewModels<KYCViewModel>()
    /**
     * currency drives the logo, the wording, the account request and the navigation target;
     * subCurrencyType is only forwarded to the request.
     */
    val args: FamilyAndFriendsFragmentArgs by navArgs()

    override fun setup() {
        // If binding is null, none of this block runs, including the KYC observer, but the account
        // result observer below is still registered.
        binding?.run {

            /*
            Set view elements
             */
            val currencyLogo = when(args.currency) {
                "NGN" -> R.drawable.naira_grey_va
                "GBP" -> R.drawable.pounds_grey_va
                "EUR" -> R.drawable.euro_grey_va
                else -> R.drawable.dollar_grey_va
            }
            // The local currencyLogo holds a drawable id and shadows the binding view of the same
            // name, so this.currencyLogo is needed to reach the ImageView.
            currencyLogo.let {
                this.currencyLogo.setImageDrawable(ContextCompat.getDrawable(requireContext(), it))
            }

            // Only an exact "NGN" gets the naira wording; every other value, including an unknown
            // code that fell back to the dollar logo above, gets the foreign wording.
            title.text = if(args.currency != "NGN")
                getString(R.string.get_a_foreign_account_to_receive_from_friends_and_family)
            else getString(R.string.get_a_naira_account)

            desc.text = if(args.currency != "NGN")
                getString(R.string.please_note_that_to_prevent_fraudulent_transactions_desc, getString(R.string.foreign))
            else getString(R.string.please_note_that_to_prevent_fraudulent_transactions_desc, getString(R.string.virtual))

            submitBtn.text = if(args.currency != "NGN")
                getString(R.string.get_your_foreign_account)
            else getString(R.string.get_your_virtual_account)

            backBtn.showBackButton()
            backBtn.setOnClickAction {
                findNavController().navigateUp()
            }

            /*
            Listeners
             */
            confirmAuthenticity.setOnCheckedChangeListener { _, isChecked ->
                submitBtn.isEnabled = isChecked
            }

            submitBtn.setOnClickListener(ClickDispatcher(6, this@FamilyAndFriendsFragment))

            kycViewModel.updateVARequirementsLiveData.liveData.observe(viewLifecycleOwner) { state ->

                if (state is AppState.Success) {

                    // A successful submit carries a CustomResponse.
                    val data: CustomResponse = state.response.data
                    Timber.d("$data")

                    // After this hide, the account request started next reports its own Loading
                    // through the second observer, which shows the loading container again.
                    binding?.loadingLayout?.root?.hide()

                    /*
                    Trigger request for account details here and then navigate
                    to AccountReadyFragment if response is successful.
                     */
                    mVirtualAccountViewModel.requestVirtualAccount(
                        args.currency,
                        args.subCurrencyType
                    )

                    /**
                     * Track remittance kyc account request submission
                     */
                    val userSSP = SessionManager().getUser()
                    // The user comes from a newly created SessionManager while kyc is read through
                    // the sessionManager property; both may be null and are passed on with safe
                    // calls.
                    val user = userSSP.user
                    val kyc = sessionManager.getUser().kyc
                    val callName = ""

                    // The request is always tracked as the "remittance" type, with the currency
                    // and the user's email, address country and id.
                    segment.trackForeignAccountRequestSubmitted(
                        args.currency,
                        user?.email,
                        "remittance",
                        kyc?.addressCountry,
                        user?.id,
                        callName,
                        callName
                    )

                }
                // The state checks are independent ifs, so each emission matches at most one of
                // the three AppState branches.
                if (state is AppState.Loading) {

                    binding?.loadingLayout?.root?.show()
                }
                if (state is AppState.Error) {

                    val errorBody = state.response
                    Timber.d("Error is ${errorBody.code}")

                    binding?.loadingLayout?.container?.hide()

                    val error = errorBody.message

                    Timber.d("${error} ${errorBody.exception}")

                    //Display Toast for User
                    showFragmentErrorToast(error)
                }

            }

        }

        /*
        Observers
         */
        mVirtualAccountViewModel.requestResult.liveData.observe(viewLifecycleOwner) { event ->
            val response = event.consume()
            // Only a non-null value from consume is handled, so a state the event no longer yields
            // is ignored instead of repeating the navigation or the toast.
            if (response != null) {
                if (response is AppState.Success) {

                    binding?.loadingLayout?.container?.hide()
                    logScreenEvent("refreshContent")

                    //switch to Virtual Account screen
                    findNavController().navigateSafely(
                        FamilyAndFriendsFragmentDirections.actionFamilyAndFriendsFragmentToAccountReadyFragment(
                            args.currency
                        )
                    )

                }

                if (response is AppState.Loading) {

                    // Loading makes the container visible, and the success branch hides it again
                    // before navigating.
                    binding?.loadingLayout?.container?.visibility = View.VISIBLE
                }

                // requireActivity throws if the fragment is detached, and it is called for every
                // non-null state even though only the 401 branch uses it.
                val activity = requireActivity()

                //Show error, or end the session when the token has expired
                if (response is AppState.Error) {

                    val errorBody = response.response
                    Timber.d("Error is ${errorBody.code}")
                    // For example, code 401 shows a "Token Expired!" toast and requires the host
                    // activity to be MainActivity for the cast, while any other code hides the
                    // container and shows the server message.
                    when (errorBody.code) {
                        401 -> {
                            //Inform user that the token has expired
                            ToastHelper.showToast(activity as MainActivity, activity.application, "Token Expired!", true)
                        }
                        else -> {
                            binding?.loadingLayout?.container?.visibility = View.GONE
                            val error = errorBody.message

                            //Display Toast for User
                            showFragmentErrorToast(error.toString())

                            Timber.d("${error}")
                        }
                    }
                }
            }

        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Hands the generated inflate function to the base class, which uses it to build the binding
     * used in setup.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFamilyAndFriendsBinding
        get() = FragmentFamilyAndFriendsBinding::inflate
}
