package app.language

import android.view.View
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Selected
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.Language
import com.bravirex.sdk_components.feature.start_verification.LanguageAdapter

internal class LanguageClickListener(
    val language: Language,
    val adapter: LanguageAdapter,
    val position: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val code = language.code
        trackEvent(UserActionEvent(Selected(code), "languageSelect", "languageSelector"))
        val previousLanguageCode = adapter.languageCode
        // adapter.languageCode is read before it is overwritten, so the row whose code matched the old value can
        // be rebound. indexOfFirst gives -1 when no row matches.
        val previousIndex = adapter.languages.indexOfFirst { it.code == previousLanguageCode }
        adapter.languageCode = code
        if (previousIndex >= 0) {
            adapter.notifyItemChanged(previousIndex)
        }
        // The clicked row is always refreshed. If it was also the previous match, it is notified
        // twice.
        adapter.notifyItemChanged(position)
    }
}
