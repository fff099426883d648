/*
 * Shows the account-deletion notice screen and decides what it says. On setup it attaches an
 * observer to the view model's deletion-initiation result and then starts that request. The result
 * chooses the description text, and a 401 error logs the session out. A checkbox gates the
 * continue button, which navigates to the confirmation screen. The checkbox label is built from a
 * styled string resource: its annotation ranges become underlined, clickable spans, and the
 * "terms" value opens a web page.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.delete

import android.graphics.Color
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.MainActivity
import session.SessionExpiry
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentDeleteBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.CustomClickSpan
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.onClick
import co.lanrevan.mobile.android.utils.extension.openWebPage
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.deleteAccount.DeleteAccountViewModel
import timber.log.Timber
import java.util.Locale

class DeleteFragment : BaseViewBindingFragment<FragmentDeleteBinding>() {

    companion object {
        /**
         * Start offset passed to getSpans, so annotations are collected across the whole text from
         * index 0 to its length.
         */
        const val DEFAULT_FLAG = 0
    }

    /**
     * Obtained through viewModels(), so it is scoped to this fragment and shared by the observer
     * and by the initiateDeletion call.
     */
    private val viewModel : DeleteAccountViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeleteBinding
        get() = FragmentDeleteBinding::inflate

    override fun setup() {
        // The observer is attached before initiateDeletion starts the request, so every state the
        // request posts already has a listener.
        initViewModel(
            viewModel = viewModel
        )
        viewModel.initiateDeletion()
        binding?.backView?.onClick {
            findNavController().navigateUp()
        }
        // The button is enabled only while the box is checked. Its background switches between red
        // and grey to match, and its starting state comes from the layout.
        binding?.confirmSubmission?.setOnCheckedChangeListener { _, isChecked ->
            binding?.continueDeleteBtn?.isEnabled = isChecked
            binding?.continueDeleteBtn?.setBackgroundColor(
                if (isChecked) resources.getColor(
                    R.color.red,
                    null
                )
                else resources.getColor(
                    R.color.light_grey2,
                    null
                )
            )
        }
        binding?.continueDeleteBtn?.setOnClickListener {
            findNavController().navigate(R.id.action_deleteFragment_to_deleteConfirmationFragment)
        }
        // The cast needs the resource to carry styling such as annotation tags. A string with no
        // markup comes back from getText as a plain String, and the cast would throw.
        val text: SpannedString = getText(R.string.confirm_submission) as SpannedString
        val annotations: Array<Annotation> =
            text.getSpans(DEFAULT_FLAG, text.length, Annotation::class.java)
        // SpannedString is immutable, so spans are added to a copy. The copy keeps the same
        // offsets, so start and end read from text also fit linkedText.
        val linkedText = SpannableString(text)
        for (annotation in annotations) {
            // Only annotations keyed "action" are linked, and any other key leaves its range as
            // plain text. The value is lowercased first, so "Terms" and "TERMS" both match
            // "terms".
            if (annotation.key == "action") { // on click action
                linkedText.setSpan(
                    when (annotation.value.lowercase(Locale.getDefault())) {
                        "terms" -> {
                            CustomClickSpan(
                                onClickListener = {
                                    openWebPage(
                                        webUrl = "https://company.example/legal/terms-of-service",
                                        webTitle = getString(R.string.app_name)
                                    )
                                },
                                color = Color.parseColor("#428AF5")
                            )
                        }
                        else -> {
                            // An unknown action value still gets a coloured span with an empty
                            // listener, so that range looks like a link but does nothing when
                            // tapped.
                            CustomClickSpan(
                                onClickListener = {
                                    // action not supported
                                },
                                color = Color.parseColor("#428AF5")
                            )
                        }
                    },
                    text.getSpanStart(annotation),
                    text.getSpanEnd(annotation),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The underline covers the same start and end as the click span, so the styled
                // range and the tappable range always line up.
                linkedText.setSpan(
                    UnderlineSpan(),
                    text.getSpanStart(annotation),
                    text.getSpanEnd(annotation),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding?.confirmSubmissionValue?.text = linkedText
        // LinkMovementMethod lets the TextView pass taps to the click spans. The transparent
        // highlight removes the tinted background a tap would otherwise show.
        binding?.confirmSubmissionValue?.movementMethod = LinkMovementMethod.getInstance()
        binding?.confirmSubmissionValue?.highlightColor = Color.TRANSPARENT
    }


    private fun initViewModel(viewModel: DeleteAccountViewModel) {
        viewModel.mInitiateDeletionResult.liveData.observe(viewLifecycleOwner) { data ->
            data.consume()?.let {
                val activity = requireActivity()
                when(it) {
                    // state is loading
                    is AppState.Loading -> {
                    binding?.loadingLayout?.root?.show()
                }

                // data was delivered successfully
                is AppState.Success -> {
                    it.response.data.let { response ->
                        binding?.loadingLayout?.root?.hide()
                        // If any one of the three flags is true, the funds warning is placed
                        // before the description with a line break between them. For example,
                        // hasBusiness false and hasCardBalance true still shows the warning.
                        if(response.hasBusiness || response.hasCardBalance || response.hasWalletBalance) {
                            binding?.description?.text = HtmlCompat.fromHtml(
                                (getString(R.string.please_note_that_you_have_funds) + " <br></br> " +
                                        getString(R.string.delete_description)),
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            binding?.description?.text = HtmlCompat.fromHtml(
                                getString(R.string.delete_description),
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                        }
                    }
                }

                // delivered unsuccessfully
                is AppState.Error -> {
                    it.response.also { error ->
                        Timber.d("Error is ${error.code}")
                        when (error.code) {
                            // A 401 ends the session through SessionExpiry. This needs the host
                            // activity to be MainActivity, or the cast fails, and the loading
                            // layout is not hidden on this path.
                            401 -> {
                                // session expired
                                SessionExpiry.logOut(
                                    activity as MainActivity,
                                    activity.application,
                                    "Token Expired!",
                                    true
                                )
                            }
                            else -> {
                                // Any other error code only hides the loader and logs the message,
                                // so the description text is left unset.
                                binding?.loadingLayout?.root?.hide()
                                Timber.d("${error.message}")
                            }
                        }
                    }
                }

                // something else happened
                else -> { /* nothing to do */ }
            }
            }
        }
    }
}
