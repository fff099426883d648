/*
 * Starts enabling a second-factor method chosen by the navigation argument "type". For "totp",
 * setup() asks the view model for setup data, decodes the returned QR image, shows it and prints
 * the secret. Any other type is shown as SMS with the user's phone number. Results arrive through
 * an observer on the view model's state, and Continue passes the same type on to the token-entry
 * screen.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.twofa

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentEnableTwoFaBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.copyToClipboard
import co.lanrevan.mobile.android.utils.extension.disableView
import co.lanrevan.mobile.android.utils.extension.navigateTo
import co.lanrevan.mobile.android.utils.extension.setOnSafeClickListener
import co.lanrevan.mobile.android.utils.isContextAlive
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.ProfileResponse
import co.lanrevan.mobile.shared.viewmodel.auth.AuthViewModel
import app.navigation.ToastHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Base64
import timber.log.Timber

class EnableTwoFaFragment : BaseViewBindingFragment<FragmentEnableTwoFaBinding>() {

    private val authViewModel: AuthViewModel by viewModels()
    val args: EnableTwoFaFragmentArgs by navArgs()
    /**
     * Read on first use, in setup, and then reused for the request, the layout branch and the next
     * screen, so all three always agree.
     */
    val type: String by lazy {
        args.type
    }
    /**
     * Taken once when the fragment is built, so the phone number shown later comes from this
     * snapshot of the user.
     */
    val userProfile: ProfileResponse = sessionManager.getUser()

    override fun onDestroy() {
        super.onDestroy()
        authViewModel.onCleared()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEnableTwoFaBinding
        get() = FragmentEnableTwoFaBinding::inflate

    override fun setup() {


        // The request goes out on each setup call, and the observer is tied to viewLifecycleOwner,
        // so it stops when the view is destroyed.
        authViewModel.initMFA(type)
        authViewModel.initMFAState.liveData.observe(viewLifecycleOwner) {
            if (it is AppState.Success) {
                val response = it.response.data
                // Only a TOTP success changes the screen; an SMS success leaves it as the layout
                // branch below set it.
                if (type == "totp") {
                    // The QR image arrives as a data URI; only the part after the comma is Base64
                    val bitmap = response.base64Image?.let { image ->
                        image.substring(image.indexOf(",") + 1)
                    }
                        ?.let { it ->
                            val decodedBytes =
                                Base64.getDecoder().decode(
                                    it
                                )
                            // If the image string has no comma, indexOf gives -1, so substring(0)
                            // keeps the whole string; decodeByteArray returns null when the bytes
                            // are not a decodable image.
                            BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                        }
                    binding?.qr?.let { qr ->
                        val qrBitmap = bitmap!!
                        try{
                            // Glide loads only while the view's context is alive, and any
                            // exception from the load is sent to Crashlytics instead of being
                            // thrown.
                            if (isContextAlive(qr.context)) {
                                Glide.with(qr)
                                    .load(qrBitmap)
                                    .placeholder(R.color.avatarViewBg)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .into(qr)
                            }
                        }catch (ex:Exception){
                            FirebaseCrashlytics.getInstance().recordException(ex)
                        }
                    }


                    // The secret is also the text that the copy button reads.
                    binding?.code?.text = response.secret

                }
            }

            val activity = requireActivity()
            if (it is AppState.Error) {
                val error = it.response
                Timber.d("Error is ${error.code}")
                when (error.code) {
                    // 401 shows a fixed token-expired message; any other code shows the server's
                    // message.
                    401 -> {
                        ToastHelper.showToast(
                            activity as MainActivity,
                            "getApplication(...)",
                            "Token Expired!",
                            true
                        )
                    }
                    else -> {
                        showFragmentErrorToast(error.message)
                    }
                }
            }

        }

        binding?.backView?.disableView()
        binding?.backView?.setOnSafeClickListener {
            findNavController().popBackStack()
        }
        binding?.continueBtn?.setOnSafeClickListener {
            // The type is passed on so the next screen verifies the same method.
            findNavController().navigateTo(
                EnableTwoFaFragmentDirections.actionEnableTwoFaFragmentToEnterTokenTwoFaFragment(
                    type
                )
            )
        }
        binding?.codeCopyView?.setOnSafeClickListener {
            // Copies whatever the code view holds, and the toast appears only from the copy
            // callback.
            copyToClipboard(binding?.code?.text.toString()) {
                showSuccessToast(getString(R.string.copied))
            }
        }
        // Any value other than "totp" takes the SMS branch.
        if (type == "totp"){
            binding?.headerTitle?.text = getString(R.string.enable_totp)
            binding?.totpGroup?.visibility = View.VISIBLE
            binding?.smsGroup?.visibility = View.GONE
        } else{
            binding?.headerTitle?.text = getString(R.string.enable_sms)
            binding?.totpGroup?.visibility = View.GONE
            binding?.smsGroup?.visibility = View.VISIBLE
            // Country code and number are joined with no separator, and a null part appears as the
            // text "null".
            binding?.phoneValue?.text = "${userProfile.user?.countryCode}${userProfile.user?.phoneNumber}"
        }


    }
}
