/*
 * Collects two yes/no answers about politically exposed person status, checks that both are
 * answered, and sends one combined flag to the KYC view model. The next button validates each chip
 * pair through isOneChecked, which also shows or hides that question's error text. Only when both
 * questions are answered does it call updateKYC. The fragment observes the view model's update
 * stream: it shows a loading overlay while loading, a toast on error, and navigates on success.
 * The includeMetaMap navigation argument decides whether success goes to identity verification or
 * swaps the auth graph for the main graph.
 */
package co.lanrevan.mobile.android.ui.dashboard.kyc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.viewModels
import app.kyc.ui.PepKycClickListener
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentCompleteKycPepBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.setTooltip
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.safeNavigate
import co.lanrevan.mobile.android.utils.extension.setSafeClickListener
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.kyc.KYCViewModel
import com.google.android.material.chip.Chip
import timber.log.Timber

class CompletePepKYCFragment: BaseViewBindingFragment<FragmentCompleteKycPepBinding>() {

  private val kycViewModel: KYCViewModel by viewModels()
  val args: CompleteKYCFragmentArgs by navArgs()
  /**
   * Read lazily, so the navigation arguments are first touched when a success state arrives, well
   * after the fragment has been created with them.
   */
  private val includeMetaMap by lazy {
    args.includeMetaMap
  }

  companion object {
    /**
     * Base index for the chip listeners: identify yes, identify no, family yes and family no get
     * 0, 1, 2 and 3 in that order.
     */
    const val INITIAL_STATE = 0
  }

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCompleteKycPepBinding
    get() = FragmentCompleteKycPepBinding::inflate

  override fun setup() {
    binding?.let { binding ->

      binding.backBtn.setSafeClickListener {
        findNavController().popBackStack()
      }

      binding.nextBtn.setSafeClickListener {

        val identifyYesChip: Chip = binding.pepIdentifyYes
        val identifyNoChip: Chip = binding.pepIdentifyNo
        val identifyError: TextView = binding.pepIdentifyError

        val identifyAnswered = isOneChecked(
          identifyYesChip,
          identifyNoChip,
          identifyError
        )

        val familyYesChip: Chip = binding.pepFamilyYes
        val familyNoChip: Chip = binding.pepFamilyNo
        val familyError: TextView = binding.pepFamilyError

        val familyAnswered = isOneChecked(
          familyYesChip,
          familyNoChip,
          familyError
        )

        // both questions are validated so each shows its own error
        if (identifyAnswered and familyAnswered) {
          // Either yes makes the user a PEP. For example, identify No with family Yes sends true,
          // and only No on both sends false.
          kycViewModel.updateKYC(
            isPep = identifyYesChip.isChecked || familyYesChip.isChecked
          )
        }
      }

      kycViewModel.updateKYCLiveData.liveData.observe(viewLifecycleOwner) {
        // Each state goes through consume(), and a null result is skipped, so nothing in this
        // block runs for it.
        val state = it.consume()
        state?.let {
          when (state) {
            is AppState.Success -> {
              val data = state.response.data
              Timber.d(data.toString())
              // With includeMetaMap set, success continues to identity verification. Otherwise the
              // user leaves this flow for the main graph.
              if (includeMetaMap) {
                findNavController().navigate(
                  CompletePepKYCFragmentDirections.actionCompletePepKYCFragmentToVerifyIdentityFragment()
                )
              } else {
                val navController = findNavController()
                // Popping auth_navigation inclusively clears it and every destination above it
                // before mobile_navigation opens, so Back cannot return into this flow.
                navController.popBackStack(R.id.auth_navigation, true)
                navController.navigate(R.id.mobile_navigation, null)
              }
            }

            is AppState.Loading -> this@CompletePepKYCFragment.binding?.loadingLayout?.container?.visibility = View.VISIBLE
            is AppState.Error -> {
              val error = state.response
              Timber.d("Error is ${error.code}")
              // The overlay shown by Loading is hidden here, so the user can retry after the
              // toast.
              this@CompletePepKYCFragment.binding?.loadingLayout?.container?.visibility = View.GONE
              val message = error.message
              Timber.d("$message ${error.exception}")
              showFragmentErrorToast(message)
            }
            else -> {}
          }
        }
      }

      // Each chip gets its own listener over the shared binding, told apart only by the index
      // passed in.
      binding.pepIdentifyYes.setOnClickListener(PepKycClickListener(binding, INITIAL_STATE))
      binding.pepIdentifyNo.setOnClickListener(PepKycClickListener(binding, INITIAL_STATE + 1))
      binding.pepFamilyYes.setOnClickListener(PepKycClickListener(binding, INITIAL_STATE + 2))
      binding.pepFamilyNo.setOnClickListener(PepKycClickListener(binding, INITIAL_STATE + 3))
      // The label's tooltip opens the info bottom sheet, passing a title string and a description
      // string.
      binding.pepFamilyLabel.setTooltip(requireContext(), R.string.are_you_a_family_member_and_or_a_close_associate_of_a_politically_exposed_person) {
        findNavController().safeNavigate(
          CompletePepKYCFragmentDirections.actionCompletePepKYCFragmentToInfoBottomSheetFragment(
            R.string.family_member_pep,
            R.string.family_member_of_pep_desc
          )
        )
      }
      binding.pepIdentifyLabel.setTooltip(requireContext(), R.string.do_you_identify_as_a_politically_exposed_person) {
        findNavController().safeNavigate(
          CompletePepKYCFragmentDirections.actionCompletePepKYCFragmentToInfoBottomSheetFragment(
            R.string.politically_exposed_person_pep,
            R.string.pep_is_a_person_desc
          )
        )
      }
    }
  }

  /**
   * Returns true when at least one of the two chips is checked, including when both are. As a side
   * effect it hides the error text on true and shows it on false, so the error always matches the
   * last validation.
   */
  private fun isOneChecked(chip1: Chip, chip2: Chip, error: TextView): Boolean {
    return if (chip1.isChecked || chip2.isChecked) {
      error.hide()
      true
    } else {
      error.show()
      false
    }
  }
}
