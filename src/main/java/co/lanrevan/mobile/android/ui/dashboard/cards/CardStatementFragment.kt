/*
 * Runs a card statement form with a start date field, an end date field, a back button and a
 * continue button, and reacts to the view model's card statement state. setup gives each of the
 * four views a CardStatementClickListener built from this fragment and a distinct integer code. It
 * then observes the statement state and re-validates each date field whenever its text changes.
 * Loading shows an overlay. Success hides the overlay, shows the server message and leaves the
 * screen, while an error hides the overlay and shows a toast.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.databinding.FragmentCardStatementBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.onChange
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.virtualCard.VirtualCardViewModel
import app.navigation.ToastHelper
import app.ui.clicks.CardStatementClickListener
import java.util.Calendar
import timber.log.Timber

class CardStatementFragment : BaseViewBindingFragment<FragmentCardStatementBinding>() {

    val viewModel: VirtualCardViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCardStatementBinding
        get() = FragmentCardStatementBinding::inflate

    /**
     * Despite its name, this checks endDateEt. It returns true only when that field holds at least
     * one character. A null binding or empty text counts as missing, so it shows endDateError and
     * returns false.
     */
    fun checkDateInput(): Boolean {
        val fromInput = binding?.endDateEt?.text
        if (fromInput?.isNotEmpty() == true) {
            binding?.endDateError?.hide()
            return true
        } else {
            binding?.endDateError?.show()
            return false
        }
    }

    /**
     * Applies the same non-empty rule as checkDateInput, but to startDateEt and startDateError.
     */
    fun checkFormatInput(): Boolean {
        val formatInput = binding?.startDateEt?.text
        if (formatInput?.isNotEmpty() == true) {
            binding?.startDateError?.hide()
            return true
        } else {
            binding?.startDateError?.show()
            return false
        }
    }

    /**
     * Both calendars hold the current date and time from when the fragment is created. Nothing in
     * this class reads them.
     */
    val startCalendar = Calendar.getInstance()
    val endCalendar = Calendar.getInstance()


    companion object {
        // Used as the back button's listener code. The start date field, end date field and
        // continue button use 1, 2 and 3, so every code is distinct.
        const val defaultIntValue: Int = 0
    }

    override fun setup() {

        binding?.backBtn?.setOnClickListener(
            CardStatementClickListener(
                this,
                defaultIntValue
            )
        )

        binding?.startDateEt?.setOnClickListener(
            CardStatementClickListener(
                this,
                1
            )
        )

        binding?.endDateEt?.setOnClickListener(
            CardStatementClickListener(
                this,
                2
            )
        )


        binding?.continueTransactionBtn?.setOnClickListener(
            CardStatementClickListener(
                this,
                3
            )
        )

        // Nothing below runs when consume() returns null.
        viewModel.cardStatementState.liveData.observe(viewLifecycleOwner) {
            val data = it.consume()
            if (data != null) {
                if (data is AppState.Loading) {
                    binding?.loadingLayout?.root?.show()
                }

                if (data is AppState.Success) {
                    val response = data.response.data
                    binding?.loadingLayout?.root?.hide()


                    response.message?.let { message ->
                        showSuccessToast(message)
                    }
                    // On success the screen closes by popping back to the previous destination,
                    // after any message toast.
                    findNavController().navigateUp()
                }

                // requireActivity() is called for every non-null state, though only the 401 branch
                // uses it.
                val activity = requireActivity()
                if (data is AppState.Error) {
                    val error = data.response
                    Timber.e("Error is ${error.code}")

                    // A 401 gets a fixed "Token Expired!" toast through ToastHelper, which needs
                    // the activity cast to MainActivity. Any other code shows the error's own
                    // message. Both branches hide the loading overlay.
                    if (error.code != 401) {
                        binding?.loadingLayout?.root?.hide()
                        showFragmentErrorToast(error.message)
                    } else {
                        binding?.loadingLayout?.root?.hide()
                        ToastHelper.showToast(
                            activity as MainActivity,
                            "getApplication(...)",
                            "Token Expired!",
                            true
                        )
                    }


                }
            }
        }

        // Validation reruns on each text change, so an error shown earlier clears as soon as the
        // field gets text.
        binding?.endDateEt?.onChange {
            checkDateInput()
        }

        binding?.startDateEt?.onChange {
            checkFormatInput()
        }

    }

}
