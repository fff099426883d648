/*
 * Collects and checks the password for account registration, then submits the whole registration.
 * As the user types, five regex criteria are checked twice: once through the shared validators
 * that mark the input layout, and once to restyle one checklist TextView per pattern. Continue
 * runs both validators, copies the password into the activity-scoped register state, and calls
 * registerUser. registerUser builds the request from that state and observes the auth result to
 * show loading, move to email verification, or toast the error. The terms line is built from
 * annotated string spans, so each link's position comes from the resource text.
 */
package co.lanrevan.mobile.android.ui.auth

import android.graphics.Color
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentCreatePasswordBinding
import co.lanrevan.mobile.android.ui.auth.viewModel.RegisterSharedViewModel
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.CustomClickSpan
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.hideLoading
import co.lanrevan.mobile.android.utils.extension.onChange
import co.lanrevan.mobile.android.utils.extension.openWebPage
import co.lanrevan.mobile.android.utils.extension.setSafeClickListener
import co.lanrevan.mobile.android.utils.extension.showLoading
import co.lanrevan.mobile.android.utils.extension.validatePasswordCriteria
import co.lanrevan.mobile.android.utils.extension.validatePasswordsMatch
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.auth.AuthViewModel
import java.util.Locale
import java.util.regex.Pattern
import timber.log.Timber

class CreatePasswordFragment : BaseViewBindingFragment<FragmentCreatePasswordBinding>(){

    /**
     * Activity-scoped, so it holds the registration fields gathered by earlier screens, which
     * registerUser reads back.
     */
    private val registerSharedViewModel: RegisterSharedViewModel by activityViewModels()
    private val authViewModel: AuthViewModel by viewModels()

    /**
     * The list order is a contract: index 0 to 4 maps to the checklist views in setup, so
     * reordering or adding a pattern needs a matching change there. For example, "Abcdefg1" passes
     * the length, uppercase, lowercase and digit checks but fails the non-word-character check.
     */
    val passwordPatterns: List<Pattern> = listOf(
        Pattern.compile("^.{8,}${'$'}"),
        Pattern.compile("(.*[A-Z].*)"),
        Pattern.compile("(.*[a-z].*)"),
        Pattern.compile("(.*\\W.*)"),
        Pattern.compile("(.*\\d.*)")
    )


    override fun setup() {
        binding?.apply {
            backBtn.hide()
            backBtn.setSafeClickListener {
                findNavController().popBackStack()
            }
            passwordEt.onChange {
                if (validatePasswordCriteria(passwordEt, passwordLayout,
                        passwordPatterns
                    )){
                    Timber.d("Valid password")
                }
            }
            confirmPasswordEt.onChange {
                if (validatePasswordsMatch(passwordEt, confirmPasswordEt,
                        confirmPasswordLayout
                    )){
                    Timber.d("Passwords match")
                }
            }
            // The cast needs the resource to be styled text; the annotation tags in it mark where
            // each link starts and ends.
            val str = getText(R.string.accept_terms) as SpannedString
            val annotations = str.getSpans(0, str.length, Annotation::class.java)
            val ssb = SpannableString(str)
            annotations?.forEach {
                // Only annotations with the key "action" are linked. An unknown value still gets a
                // link-coloured span whose click does nothing.
                if (it.key == "action") {
                    val span = when (it.value.lowercase(Locale.getDefault())) {
                        "terms" -> CustomClickSpan({
                            openWebPage(
                                this@CreatePasswordFragment,
                                "https://company.example/legal/terms-of-service",
                                getString(R.string.app_name)
                            )
                        }, Color.parseColor("#428AF5"))
                        "privacy" -> CustomClickSpan({
                            openWebPage(
                                this@CreatePasswordFragment,
                                "https://company.example/legal/privacy",
                                getString(R.string.app_name)
                            )
                        }, Color.parseColor("#428AF5"))
                        else -> CustomClickSpan({}, Color.parseColor("#428AF5"))
                    }
                    // The SpannableString copies the spans of str, so offsets read from str point
                    // at the same characters in ssb.
                    ssb.setSpan(
                        span,
                        str.getSpanStart(it),
                        str.getSpanEnd(it),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    ssb.setSpan(
                        UnderlineSpan(),
                        str.getSpanStart(it),
                        str.getSpanEnd(it),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }
            }

            terms.text = ssb
            // ClickableSpan taps in a TextView only take effect when a LinkMovementMethod is set.
            terms.movementMethod = LinkMovementMethod.getInstance();
            // Hides the coloured background a TextView normally draws over a tapped link.
            terms.highlightColor = Color.TRANSPARENT;

            passwordEt.onChange { s ->
                passwordPatterns.forEachIndexed { index, pattern ->
                    binding?.let {
                        // matches() tests the whole input. Each pattern is wrapped in .* (or
                        // anchored), so a single qualifying character anywhere is enough.
                        val isMatch = pattern.matcher(s).matches()
                        val textView = when (index) {
                            0 -> {
                                it.eightCharacters
                            }
                            1 -> {
                                it.uppercaseLetter
                            }
                            2 -> {
                                it.lowercaseLetter
                            }
                            3 -> {
                                it.specialCharacter
                            }
                            4 -> {
                                it.number
                            }
                            else -> null
                        }
                        // With only five patterns the else branch cannot occur; a sixth pattern
                        // would be evaluated but shown nowhere.
                        textView?.let { txt ->
                            if (isMatch) {
                                txt.setPassed()
                            } else {
                                txt.setFailed()
                            }
                        }
                    }
                }
            }

            continueBtn.setSafeClickListener {
                // The match check only runs once the criteria pass, so at most one layout shows an
                // error per tap.
                if (validatePasswordCriteria(passwordEt, passwordLayout, passwordPatterns)) {
                    if (validatePasswordsMatch(passwordEt, confirmPasswordEt, confirmPasswordLayout)) {
                        with(registerSharedViewModel) {
                            val password = passwordEt.text.toString()
                            registerState.value = registerState.value?.copy(
                                password = if (password.isEmpty()) null else password
                            )
                            // Logs the state with the password cleared, so the secret never
                            // reaches the log.
                            Timber.d(registerState.value?.copy(password = null).toString())
                        }
                        // Runs after the state update above, because registerUser reads the
                        // password from registerState.
                        registerUser()
                    }
                }
            }
        }

        // Pan the window so the focused field stays visible above the keyboard
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    /**
     * Marks a criterion as unmet: uses the unchecked background, removes the leading check icon
     * and its padding.
     */
    private fun TextView.setFailed() {
        this.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.unchecked_password_criteria
        )
        this.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        this.compoundDrawablePadding = 0
    }

    /**
     * Marks a criterion as met: uses the checked background and puts the check icon at the start,
     * spaced by the padding dimension.
     */
    private fun TextView.setPassed() {
        this.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.checked_password_criteria
        )
        this.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.password_criteria_check,
            0,
            0,
            0
        )
        this.compoundDrawablePadding =
            this.resources.getDimensionPixelOffset(R.dimen.padding_password_check)
    }

    /**
     * Each missing field is sent as an empty string. Gender is sent as the first character of its
     * enum constant's name, or "M" when unset. If the state is null, no request is made, but the
     * observer is still attached.
     */
    private fun registerUser() {
        registerSharedViewModel.registerState.value?.apply {
            authViewModel.registerUser(
                firstName = firstName ?: "",
                lastName = lastName ?: "",
                phone = phoneNumber ?: "",
                dialCode = country?.phoneCode ?: "",
                currencyCode = country?.shortName ?: "",
                email = email ?: "",
                password = password ?: "",
                gender = (gender?.name?.first() ?: 'M').toString(),
                referralCode = referralCode ?: ""
            )
        }

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and binding
        // calls see no stale view. Attached once per view; later taps reuse the same observer.
        if (authViewModel.registerState.liveData.hasObservers()) return
        authViewModel.registerState.liveData.observe(viewLifecycleOwner) {
            // On success the spinner is hidden before navigating, so the loading overlay does not
            // stay on screen.
            if (it is AppState.Success) {
                val data = it.response.data
                Timber.d(data.toString())
                binding?.loadingLayout?.container?.hideLoading()
                findNavController().navigate(R.id.action_createPasswordFragment_to_verifyEmailFragment)
            }

            if (it is AppState.Loading) {
                binding?.loadingLayout?.container?.showLoading()
            }

            // On error the response code and exception are only logged. The user sees the message
            // in a toast and stays on this screen to try again.
            if (it is AppState.Error) {
                val code = it.response.code
                Timber.d("Error is $code")
                binding?.loadingLayout?.container?.hideLoading()
                val error = it.response.message
                Timber.d("$error ${it.response.exception}")
                showFragmentErrorToast(error)
            }
        }
    }

    /**
     * Gives the base fragment the generated binding's inflate function for building this screen's
     * views.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreatePasswordBinding
        get() = FragmentCreatePasswordBinding::inflate

}
