/*
 * Handles editor actions for one of two targets, chosen by action number: 0 expects an
 * EmailSubmissionFragment, and any other number expects an Intercom search binding.
 */
package app.editor.actions

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.widget.b
import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity

class SubmitEditorActionListener(
    private val action: Int, private val target: Any
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        v: TextView?, actionId: Int, event: KeyEvent?
    ): Boolean = when (action) {
        0 -> {
            val fragment = target as EmailSubmissionFragment
            // Only IME_ACTION_DONE is consumed. Other ids return false so default handling runs,
            // and v must be non-null here.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                b(v!!)
                fragment.f().v.performClick()
                true
            } else false
        }
        else -> {
            // The cast throws if target is not this binding type for any action other than 0.
            val intercomBinding = target as IntercomActivityArticleSearchBinding
            IntercomArticleSearchActivity.i(intercomBinding, v, actionId, event)
        }
    }
}
