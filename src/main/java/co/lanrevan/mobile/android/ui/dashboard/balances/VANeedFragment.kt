/*
 * Shows a list of reasons for wanting an account in the currency passed through navigation
 * arguments, and sends the user to a different screen for each reason. The fragment builds its
 * heading from that currency, gives a fixed list from Constants to an inner RecyclerView adapter,
 * and gets taps back through clickHandler. The adapter is an inner class so it can use the
 * fragment's getString when binding rows.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentVaNeedBinding
import co.lanrevan.mobile.android.databinding.ItemVaNeedRowBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.Constants
import co.lanrevan.mobile.android.utils.extension.enableRipple
import co.lanrevan.mobile.android.utils.extension.navigateSafely
import co.lanrevan.mobile.android.utils.extension.setOnSafeClick

class VANeedFragment : BaseViewBindingFragment<FragmentVaNeedBinding>() {

    /**
     * Lazy, so the adapter is built on first use in setup and the same instance is kept for the
     * fragment's lifetime.
     */
    private val adapter by lazy { NeedAdapter(Constants.needs, ::clickHandler) }
    private val args by navArgs<VANeedFragmentArgs>()

    override fun setup() {
        binding?.apply {
            backBtn.apply {
                enableRipple()
                setOnSafeClick { findNavController().navigateUp() }
            }
            needRecycler.adapter = adapter
            // The currency, with whatever wording Constants.withArticle adds, fills the
            // placeholder in the title format string.
            val article = Constants.withArticle(args.currency)
            title.text = getString(R.string.what_do_you_need_an_account_for, article)
        }
    }

    private fun clickHandler(need: Need) {
        // Chooses by title resource id, so each Need's title must be one of these four; any other
        // title makes a tap do nothing.
        when (need.title) {
            // Only this branch uses plain navigate instead of navigateSafely, and it passes no
            // currency.
            R.string.business_title -> findNavController().navigate(R.id.action_VANeedFragment_to_greyBusinessBottomSheetFragment)
            // The first argument is true here and false for freelancers, which tells the shared
            // form screen which variant to show.
            R.string.employee_title ->
                findNavController()
                    .navigateSafely(VANeedFragmentDirections
                        .actionVANeedFragmentToFreelancerFormOrEmployeeFragment(true, args.currency, args.subCurrencyType))

            R.string.freelancer_title ->
                findNavController()
                    .navigateSafely(VANeedFragmentDirections
                        .actionVANeedFragmentToFreelancerFormOrEmployeeFragment(false, args.currency, args.subCurrencyType))

            R.string.friends_title ->
                findNavController()
                    .navigateSafely(VANeedFragmentDirections
                        .actionVANeedFragmentToFamilyAndFriendsFragment(args.currency, args.subCurrencyType))

        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVaNeedBinding =
        FragmentVaNeedBinding::inflate

    /**
     * Holds resource ids only; the text is resolved when a row is bound.
     */
    data class Need(
        @DrawableRes val image: Int,
        @StringRes val title: Int,
        @StringRes val description: Int
    )

    inner class NeedAdapter(
        private val items: List<Need>,
        val onItemClick: (Need) -> Unit
    ) : RecyclerView.Adapter<NeedAdapter.NeedViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NeedViewHolder {
            val binding = ItemVaNeedRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return NeedViewHolder(binding)
        }

        override fun onBindViewHolder(holder: NeedViewHolder, position: Int) {
            val item = items[position]
            with(holder.binding) {
                needIcon.setImageResource(item.image)
                // The resolved title gets an arrow appended.
                title.text = "${getString(item.title)} →"
                desc.text = getString(item.description)
                // The listener is set again on every bind, so a recycled holder reports the item
                // it currently shows.
                root.setOnClickListener { onItemClick(item) }
            }
        }

        inner class NeedViewHolder(val binding: ItemVaNeedRowBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

}
