package co.lanrevan.mobile.android.ui.dashboard.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentConfirmVirtualCardCreationBinding
import co.lanrevan.mobile.android.model.DepositMethod
import co.lanrevan.mobile.android.model.toDepositMethods
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import co.lanrevan.mobile.shared.viewmodel.virtualCard.VirtualCardViewModel
import timber.log.Timber
import unnamed.UrlStringHelpers

/**
 * Shows the fee breakdown for creating a virtual card and issues the card only after the user
 * ticks the confirmation box.
 */
class ConfirmVirtualCardCreationFragment : BaseViewBindingFragment<FragmentConfirmVirtualCardCreationBinding>() {

    /**
     * The card-creation deposit method picked from the withdrawal-methods response. It stays null
     * until a Success arrives, and a null match sends the user back.
     */
    private var depositMethod: DepositMethod? = null

    /**
     * Created with viewModels(), so it is scoped to this fragment and its state lasts only as long
     * as the fragment does.
     */
    val virtualCardViewModel: VirtualCardViewModel by viewModels()
    private val transactionViewModel: TransactionViewModel by viewModels()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentConfirmVirtualCardCreationBinding
        get() = FragmentConfirmVirtualCardCreationBinding::inflate

    override fun setup() {
        // The request is started before the observer is registered. The result arrives through
        // withdrawalMethods.liveData rather than as a return value.
        transactionViewModel.getWithdrawalMethods()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding calls below run only while the view exists.
        transactionViewModel.withdrawalMethods.liveData.observe(viewLifecycleOwner) {
            if (it is AppState.Success) {
                // The first method whose id contains "card_creation" wins. Methods with a null id
                // never match.
                val response = it.response.data.toDepositMethods()
                     .find { method ->
                         method.id?.contains("card_creation") == true
                     }
                depositMethod = response

                val fee: Float
                val vat: Float
                val total: Float
                if (depositMethod != null) {
                    // A missing value or vat counts as zero. For example, value 5.0 and vat null
                    // give a total of 5.0.
                    fee = depositMethod?.value ?: 0f
                    vat = depositMethod?.vat ?: 0f
                    total = fee + vat
                } else {
                    // No card creation method was found, so no amounts are shown
                    val activity = requireActivity()
                    ToastHelper.showToast(activity as MainActivity, activity.application, "Card creation fee unavailable", true)
                    findNavController().navigateUp()
                    return@observe
                }

                // The creation field shows the fee and the top-up field shows the vat. The total,
                // for example 10 + 0.75 = 10.75, fills both the confirm label and the description,
                // all in the method's currency.
                binding?.cardCreationAmount?.text = formatMoney(fee, depositMethod?.currency)
                binding?.cardTopupAmount?.text = formatMoney(vat, depositMethod?.currency)
                binding?.confirmSubmissionValue?.text = getString(R.string.confirm_to_pay, formatMoney(total, depositMethod?.currency))
                binding?.desc?.text = getString(R.string.card_creation_description, formatMoney(total, depositMethod?.currency))

                // The flipper switches to child 1 only after the amounts are filled in.
                binding?.viewFlipper?.displayedChild = 1

            }
            val activity = requireActivity()
            if (it is AppState.Error) {
                Timber.d("Error is ${it.response.code}")
                // On a 401 the code shows a token-expired toast and leaves the flipper on its
                // current child. Any other code switches to child 1 and logs the exception
                // message.
                if (it.response.code != 401) {
                    binding?.viewFlipper?.displayedChild = 1
                    Timber.tag("WithdrawFragment").d(it.response.exception?.message.toString())
                } else {
                    ToastHelper.showToast(activity as MainActivity, activity.application, "Token Expired!", true)
                }
            }
        }

        virtualCardViewModel.issueState.liveData.observe(viewLifecycleOwner) { event ->
            event.consume()?.apply {
                if (this is AppState.Success) {
                    val data = response.data

                    // The loading overlay is hidden before navigating to the card-created screen.
                    binding?.loadingLayout?.container?.visibility = View.GONE
                    Timber.d(data.toString())
                    UrlStringHelpers.navigateAction(
                        R.id.action_confirmVirtualCardCreationFragment_to_virtualCardCreatedFragment,
                        findNavController()
                    )
                }

                if (this is AppState.Loading) {
                    binding?.loadingLayout?.container?.visibility = View.VISIBLE
                }

                val activity = requireActivity()
                if (this is AppState.Error) {
                    Timber.d("Error is ${response.code}")
                    // A non-401 error hides the overlay and shows the server message. A 401 only
                    // shows the token toast and leaves the overlay as it was.
                    if (response.code != 401) {

                        binding?.loadingLayout?.container?.visibility = View.GONE
                        val message = response.message
                        showFragmentErrorToast(this@ConfirmVirtualCardCreationFragment, message)

                        Timber.d(message.toString())
                    } else {
                        ToastHelper.showToast(activity as MainActivity, activity.application, "Token Expired!", true)
                    }
                }
            }
        }

        binding?.backBtn?.setOnClickListener { findNavController().navigateUp() }
        // Each tap sends a new issue request, and the outcome is handled by the issueState
        // observer above.
        binding?.createVirtualCardBtn?.setOnClickListener {
            issueVirtualCard()
        }

        // The create button is enabled only while the box is checked. Its state before the first
        // toggle comes from the layout.
        binding?.confirmSubmission?.setOnCheckedChangeListener { _, isChecked ->
            binding?.createVirtualCardBtn?.isEnabled = isChecked
        }

    }

    /**
     * A thin wrapper with no return value. Success, loading and error all come back through
     * issueState.
     */
    private fun issueVirtualCard() {
        // The view model issues a USD virtual card; the server charges the creation fee.
        virtualCardViewModel.issueVirtualCard()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
