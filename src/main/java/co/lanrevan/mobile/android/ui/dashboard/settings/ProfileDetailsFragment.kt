package co.lanrevan.mobile.android.ui.dashboard.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.navigation.ToastHelper
import app.ui.settings.ProfileDetailsClickListener
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentProfileDetailsBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.navigateSafe
import co.lanrevan.mobile.android.utils.extension.setOnSafeClickListener
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.ProfileResponse
import co.lanrevan.mobile.shared.viewmodel.account.AccountViewModel
import java.net.HttpURLConnection
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber
import unnamed.UrlStringHelpers

class ProfileDetailsFragment : BaseViewBindingFragment<FragmentProfileDetailsBinding>() {

    private val viewModel: AccountViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileDetailsBinding
        get() = FragmentProfileDetailsBinding::inflate

    override fun setup() {
        // The cached session profile is bound first, so the screen has content before the fetch
        // below returns.
        bindProfile(sessionManager.getUser())
        viewModel.getUserProfile()
        // Only Success and Error states change the screen. Any other state leaves the views as
        // they are.
        viewModel.profile.liveData.observe(viewLifecycleOwner) {
            if (it is AppState.Success) {
                bindProfile(it.response.data)
            }
            val activity = requireActivity()
            if (it is AppState.Error) {
                Timber.d("Error is ${it.response.code}")
                when (it.response.code) {
                    // The cast assumes the host activity is MainActivity. Any other host throws
                    // ClassCastException.
                    HttpURLConnection.HTTP_UNAUTHORIZED -> ToastHelper.showToast(
                        activity as MainActivity,
                        "getApplication(...)",
                        "Token Expired!",
                        true,
                    )
                    else -> {
                        Timber.d(it.response.message ?: "")
                        showFragmentErrorToast(it.response.message)
                    }
                }
            }
        }

        //hide edit icons if user verified KYC
        val user = sessionManager.getUser()
        binding?.apply {
            // Only the exact string "verified" hides the edit icons. Null or any other status
            // shows them. This reads the session profile, so a later fetch does not change it.
            val visible = if(user.kycStatus == "verified") View.GONE else View.VISIBLE
            fEdit.visibility = visible
            lEdit.visibility = visible
        }

        binding?.backBtn?.setOnSafeClickListener {
            findNavController().navigateUp()
        }
        binding?.fEdit?.setOnClickListener(ProfileDetailsClickListener(this, 0))
        binding?.lEdit?.setOnClickListener(ProfileDetailsClickListener(this, 1))
        binding?.deleteBtn?.setOnSafeClickListener {
            UrlStringHelpers.navigateAction(
                R.id.action_profileDetailsFragment_to_deleteFragment,
                findNavController()
            )
        }
        binding?.createBtn?.setOnSafeClickListener {
            // Both buttons open the same destination and differ only in this boolean argument.
            findNavController().navigateSafe(ProfileDetailsFragmentDirections.actionProfileDetailsFragmentToCreateGreyTagFragment(true))
        }
        binding?.updateUsername?.setOnSafeClickListener {
            findNavController().navigateSafe(ProfileDetailsFragmentDirections.actionProfileDetailsFragmentToCreateGreyTagFragment(false))
        }
    }

    fun bindProfile(profile: ProfileResponse?) {
        val firstName = profile?.user?.firstName
        val lastName = profile?.user?.lastName
        val userProfile =  profile?.profile
        binding?.profileImage?.loadAvatar(firstName, lastName, userProfile?.avatar, R.color.profileViewText,R.color.profileViewBg)
        binding?.firstNameValue?.text = firstName
        binding?.lastNameValue?.text = lastName
        binding?.phoneNumberValue?.text = profile?.user?.phoneNumber ?: getString(R.string.na)
        val dob = profile?.kyc?.dateOfBirth
        // A null or unparseable date shows R.string.na. Otherwise a date of 7 March 1990 shows as
        // "07/03/1990".
        val dateOfBirth = if(dob != null) {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            var parsedDate: Date? = null
            try {
                parsedDate = inputFormat.parse(dob)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            parsedDate?.let { outputFormat.format(it) } ?: getString(R.string.na)
        } else getString(R.string.na)
        binding?.dobValue?.text = dateOfBirth
        binding?.userNameValue?.text = userProfile?.userName ?: getString(R.string.na)
        // Last name comes first. A null part is rendered by the template as the text "null".
        binding?.fullName?.text ="$lastName $firstName"
        binding?.email?.text = profile?.user?.email

        Timber.d("Username ${userProfile?.userName}  ${userProfile?.userName.isNullOrEmpty()} ${sessionManager.getUser().profile?.userName}")

        // A null or empty username shows child 0 (PROFILE_INIT_UI). Any other value shows child 1.
        binding?.greyTagViewFlipper?.displayedChild = if (userProfile?.userName.isNullOrEmpty()) PROFILE_INIT_UI else PROFILE_POST_CREATE_UI

    }

    /**
     * This runs when the fragment is destroyed, not when its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.onCleared()
    }

    companion object {
        const val PROFILE_INIT_UI = 0
        const val PROFILE_POST_CREATE_UI = 1
    }
}
