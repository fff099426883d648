package co.lanrevan.mobile.android.ui.dashboard.cards

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R

/**
 * Back to the cards tab of the dashboard, which the card result screens (created, deleted) were
 * opened from; the tab then reads the cards again.
 */
internal fun Fragment.returnToDashboard() {
    findNavController().popBackStack(R.id.cards_hone, false)
}
