/*
 * Shows the signed-in user's referral earnings and the people they referred, and lets them share
 * their referral code along with a short link. setup asks the account view model to load referrals
 * and then observes its one-shot event stream. A loading state shows a spinner. A success state
 * fills the earnings text and either the list or an empty view. An error state either logs the
 * user out on 401 or shows a toast. Tapping the code or the share button builds a Firebase short
 * link asynchronously and then opens a plain-text share chooser. The nested adapter draws each
 * referral's name, local join date and amount earned.
 */
package co.lanrevan.mobile.android.ui.dashboard.home

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.ItemReferralBinding
import co.lanrevan.mobile.android.databinding.ReferralFragmentBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.setOnSafeClickListener
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.Referral
import co.lanrevan.mobile.shared.domain.model.ReferralResponse
import co.lanrevan.mobile.shared.utils.UIEvent
import co.lanrevan.mobile.shared.viewmodel.account.AccountViewModel
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import session.SessionExpiry
import timber.log.Timber

class ReferralFragment : BaseViewBindingFragment<ReferralFragmentBinding>() {
    private val accountViewModel: AccountViewModel by viewModels()
    lateinit var referralAdapter: ReferralAdapter
    /**
     * Read once, when the fragment object is constructed, from the session user's profile; it is
     * null when there is no profile or no code, and it feeds both the on-screen code and the share
     * message.
     */
    private val referralCode = sessionManager.getUser().profile?.referralCode

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ReferralFragmentBinding
        get() = ReferralFragmentBinding::inflate

    override fun setup() {
        binding?.let { fragmentReferralBinding ->
            val getReferralsObserver = Observer<UIEvent<AppState<*>>> {
                // Each event is read through consume(); when that yields null, the block is
                // skipped and nothing on screen changes.
                it.consume()?.run {
                    if (this is AppState.Loading)
                        show(fragmentReferralBinding.loadingLayout.root)
                    if (this is AppState.Success<*>) {
                        // The cast assumes success data is always a ReferralResponse; any other
                        // type throws a ClassCastException here.
                        val referralResponse = response.data as ReferralResponse
                        // The first dollar sign is literal text, so an amount of 12.5 shows as
                        // "$12.5".
                        fragmentReferralBinding.earningsText.text = "$${referralResponse.total_amount_earned}"
                        // A null list and an empty list both show the empty view instead of the
                        // recycler.
                        if (referralResponse.referrals.isNullOrEmpty()) {
                            hide(fragmentReferralBinding.referralRecycler)
                            show(fragmentReferralBinding.emptyView)
                        } else {
                            show(fragmentReferralBinding.referralRecycler)
                            hide(fragmentReferralBinding.emptyView)
                            referralAdapter.submitList(referralResponse.referrals)
                        }
                        hide(fragmentReferralBinding.loadingLayout.root)
                    }
                    // requireActivity runs for every consumed state, not only errors, and throws
                    // if the fragment is no longer attached.
                    val activity = requireActivity()
                    if (this is AppState.Error<*>) {
                        Timber.e("Error is ${this.response.code}")
                        when (this.response.code) {
                            // A 401 is treated as an expired token, so the host activity is cast
                            // to MainActivity and handed to the logout routine.
                            401 -> {
                                SessionExpiry.logOut(
                                    activity as MainActivity,
                                    activity.application,
                                    "Token Expired!",
                                    true
                                )
                            }
                            else -> {
                                // Every other error code clears the spinner and shows the server's
                                // message.
                                hide(fragmentReferralBinding.loadingLayout.root)
                                showFragmentErrorToast(response.message)
                            }
                        }
                    }
                }
            }
            // The request is started before the observer is attached, and the observer is bound to
            // the view lifecycle, so it is removed when the view is destroyed.
            accountViewModel.getReferrals()
            accountViewModel.referralsEvent.liveData.observe(viewLifecycleOwner, getReferralsObserver)
        }
        // The success branch calls submitList on this adapter, so it must be assigned before the
        // first Success state is delivered.
        referralAdapter = ReferralAdapter()
        binding?.referralRecycler?.adapter = referralAdapter
        binding?.referralCode?.text = referralCode
        binding?.backBtn?.apply {
            setOnSafeClickListener {
                findNavController().navigateUp()
            }
        }

        // The code area and the share button run the same sharing flow.
        binding?.codeViewGroup?.setOnClickListener {
            shareReferralLink()
        }

        binding?.shareLinkBtn?.setOnClickListener {
            shareReferralLink()
        }
    }

    private fun shareReferralLink() {
        // The short link is built off the main flow as a Task, and only success is handled, so a
        // failed request opens no share sheet.
        val shortLinkTask = Firebase.dynamicLinks.shortLinkAsync {
            link = Uri.parse("https://www.app.example/")
            domainUriPrefix = "https://links.example"
            // Open links with this app on Android
            androidParameters { }
            // The success callback checks isAdded because it may arrive after the fragment is
            // detached, and requireContext in shareReferral would then throw.
            iosParameters { appStoreId = "APP_STORE_ID" }
        }.addOnSuccessListener { shortDynamicLink ->
            if (isAdded) shareReferral(shortDynamicLink.shortLink.toString())
        }
    }

    private fun shareReferral(shortLink: String) {
        ShareCompat.IntentBuilder(requireContext())
            .setChooserTitle(getString(R.string.share_referral_code))
            .setText(getString(R.string.refer_friends_message, referralCode ?: "https://app.example") + " " + shortLink)
            .setType("text/plain")
            .startChooser()

    }


    /**
     * ListAdapter computes list changes with InvoiceDC and only redraws the rows that changed.
     */
    class ReferralAdapter : ListAdapter<Referral, RecyclerView.ViewHolder>(InvoiceDC()) {

        inner class ReferralVH(val binding: ItemReferralBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ReferralVH(ItemReferralBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_referral,
                parent, false)))

        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val referral = getItem(position)
            (holder as ReferralVH).binding.apply {
                // First and last name are joined with one space.
                referralName.text = "${referral.user.firstName} ${referral.user.lastName}"
                var createdAt = referral.user.createdAt
                // A null or blank timestamp is shown as empty text.
                if (createdAt.isNullOrBlank()) {
                    createdAt = ""
                } else {
                    // If parsing fails, createdAt still holds the raw string, because it is only
                    // reassigned after the format succeeds.
                    try {
                        // Parses a UTC timestamp with milliseconds and a literal Z, then writes it
                        // out as day, full month name and year in the device's zone, so 23:30 UTC
                        // shows the next day in a zone two hours ahead.
                        val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                        inputFormat.timeZone = TimeZone.getTimeZone("GMT")
                        val date = inputFormat.parse(createdAt)
                        val outputFormat: DateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                        outputFormat.timeZone = TimeZone.getDefault()
                        createdAt = outputFormat.format(date)
                    } catch (e: Exception) {
                        // keep the raw value if it cannot be parsed
                    }
                }
                referralDate.text = createdAt
                // An amount of 5 shows as "+ $5".
                referralAmount.text = "+ \$${referral.amount_earned}"
            }
        }

        /**
         * areItemsTheSame compares whole Referral objects for equality, while areContentsTheSame
         * compares only the referred users' ids.
         */
        class InvoiceDC : DiffUtil.ItemCallback<Referral>() {
            override fun areItemsTheSame(oldItem: Referral, newItem: Referral): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Referral, newItem: Referral): Boolean =
                oldItem.user.userId == newItem.user.userId
        }

    }
}
