/*
 * Shows the KYC welcome screen, where each of the two buttons gets a
 * CompleteKycWelcomeClickListener built from this fragment, the session user and an action code.
 * The status bar colour is set on resume and reset on pause, so it applies only while this screen
 * is in front.
 */
package co.lanrevan.mobile.android.ui.dashboard.kyc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.kyc.ui.CompleteKycWelcomeClickListener
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.databinding.FragmentCompleteKycWelcomeBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.shared.cache.SessionManager

class CompleteKYCWelcomeFragment : BaseViewBindingFragment<FragmentCompleteKycWelcomeBinding>() {

    val args: CompleteKYCWelcomeFragmentArgs by navArgs()

    /**
     * These are lazy, so the navigation arguments are read on first use and not when the fragment
     * is built, before its arguments exist.
     */
    val includeMetaMap by lazy { args.includeMetaMap }
    val showJustMetaMap by lazy { args.showJustMetaMap }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCompleteKycWelcomeBinding =
        FragmentCompleteKycWelcomeBinding::inflate
    
    override fun onPause() {
        super.onPause()
        (activity as? MainActivity)?.setStatusBarColor("#F7F7F7")
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setStatusBarColor("#000000")
    }

    override fun setup() {
        binding?.apply {
            // Both listeners share this single read of the cached user.
            val user = SessionManager().getUser().user
            // The last argument selects which click action the listener runs
            laterBtn.setOnClickListener(CompleteKycWelcomeClickListener(this@CompleteKYCWelcomeFragment, user, NONE))
            beginKycBtn.setOnClickListener(CompleteKycWelcomeClickListener(this@CompleteKYCWelcomeFragment, user, 1))
        }
    }

    companion object {
        const val NONE = 0
    }
}
