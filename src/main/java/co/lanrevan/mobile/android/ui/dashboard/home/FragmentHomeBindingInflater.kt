/*
 * Builds the home screen's view binding by hand. It inflates fragment_home, attaches it to the
 * parent if asked, then resolves each section (body, error, footer, header) and the views inside
 * it by id. Those views are packed into the section bindings and then into the top-level
 * FragmentHomeBinding. Each section's children are searched from that section's own view, so ids
 * that repeat across sections, such as guideline_e and guideline_s, resolve to that section's
 * copy. Any id that cannot be found stops inflation through missingId, so the layout files and
 * this code must list the same ids. The object keeps no state, so one instance serves every
 * inflation.
 */
package co.lanrevan.mobile.android.ui.dashboard.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.CustomErrorLayoutBinding
import co.lanrevan.mobile.android.databinding.FragmentHomeBinding
import co.lanrevan.mobile.android.databinding.SectionHomeBodyBinding
import co.lanrevan.mobile.android.databinding.SectionHomeFooterBinding
import co.lanrevan.mobile.android.databinding.SectionHomeHeaderBinding
import co.lanrevan.mobile.android.utils.AvatarView

import com.facebook.shimmer.ShimmerFrameLayout

import de.hdodenhof.circleimageview.CircleImageView

// Inflates fragment_home and binds its sections; every required view must be present.
internal object FragmentHomeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding {

    /**
     * The parameters match the shape of LayoutInflater.inflate, which lets the object be passed as
     * a plain function value wherever a factory of this type is expected.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentHomeBinding {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, which the ViewFlipper cast further down depends on. The parent, when present, is
        // still used to build the root's layout params.
        val view: View = inflater.inflate(R.layout.fragment_home, parent, false)
        // When attaching is requested the parent must be non-null, or the !! throws
        // NullPointerException; with attachToParent false a null parent is accepted and nothing is
        // attached.
        if (attachToParent) {
            parent!!.addView(view)
        }
        // ViewBindings.findChildViewById searches the children of the given view and their
        // descendants and returns null when the id is absent. The elvis then hands the id to
        // missingId, which throws.
        val bodyLayoutId: View = ViewBindings.findChildViewById(view, R.id.body_section)
                ?: missingId(view, R.id.body_section)
        // From here every body lookup is scoped to bodyLayoutId. The lookups run in source order,
        // so the first absent id ends inflation and only that one id is named in the error, even
        // when several are missing.
        val accountDetailsBtnId: android.widget.FrameLayout = ViewBindings.findChildViewById(bodyLayoutId, R.id.account_details_btn)
                ?: missingId(bodyLayoutId, R.id.account_details_btn)
        // Every lookup uses the same elvis-to-missingId pattern, so each id listed in this method
        // must exist in the layout, whether or not its view is passed on to a binding.
        val accountDetailsGroup: androidx.constraintlayout.widget.Group = ViewBindings.findChildViewById(bodyLayoutId, R.id.account_details_group)
                ?: missingId(bodyLayoutId, R.id.account_details_group)
        val accountDetailsLabel: TextView = ViewBindings.findChildViewById(bodyLayoutId, R.id.account_details_label)
                ?: missingId(bodyLayoutId, R.id.account_details_label)
        val addBtn: Button = ViewBindings.findChildViewById(bodyLayoutId, R.id.add_balance_btn)
                ?: missingId(bodyLayoutId, R.id.add_balance_btn)
        val addBtn2: android.widget.FrameLayout = ViewBindings.findChildViewById(bodyLayoutId, R.id.add_btn)
                ?: missingId(bodyLayoutId, R.id.add_btn)
        val addBtnLabel: TextView = ViewBindings.findChildViewById(bodyLayoutId, R.id.add_btn_label)
                ?: missingId(bodyLayoutId, R.id.add_btn_label)
        val balanceLayoutId: ConstraintLayout = ViewBindings.findChildViewById(bodyLayoutId, R.id.balance_layout)
                ?: missingId(bodyLayoutId, R.id.balance_layout)
        val balanceVal: TextView = ViewBindings.findChildViewById(bodyLayoutId, R.id.balance_value)
                ?: missingId(bodyLayoutId, R.id.balance_value)
        val conversionHistoryRv: androidx.recyclerview.widget.RecyclerView = ViewBindings.findChildViewById(bodyLayoutId, R.id.conversion_history_rv)
                ?: missingId(bodyLayoutId, R.id.conversion_history_rv)
        val convertBtn: android.widget.FrameLayout = ViewBindings.findChildViewById(bodyLayoutId, R.id.convert_btn)
                ?: missingId(bodyLayoutId, R.id.convert_btn)
        val convertBtnLabel: TextView = ViewBindings.findChildViewById(bodyLayoutId, R.id.convert_btn_label)
                ?: missingId(bodyLayoutId, R.id.convert_btn_label)
        val currencyContainer: ConstraintLayout = ViewBindings.findChildViewById(bodyLayoutId, R.id.currency_container)
                ?: missingId(bodyLayoutId, R.id.currency_container)
        val currencyImage: CircleImageView = ViewBindings.findChildViewById(bodyLayoutId, R.id.currency_image)
                ?: missingId(bodyLayoutId, R.id.currency_image)
        val currencyName: TextView = ViewBindings.findChildViewById(bodyLayoutId, R.id.currency_name)
                ?: missingId(bodyLayoutId, R.id.currency_name)
        val guidelineE: Guideline = ViewBindings.findChildViewById(bodyLayoutId, R.id.guideline_e)
                ?: missingId(bodyLayoutId, R.id.guideline_e)
        val guidelineEee: Guideline = ViewBindings.findChildViewById(bodyLayoutId, R.id.guideline_eee)
                ?: missingId(bodyLayoutId, R.id.guideline_eee)
        val guidelineEnd: Guideline = ViewBindings.findChildViewById(bodyLayoutId, R.id.guideline_end)
                ?: missingId(bodyLayoutId, R.id.guideline_end)
        val guidelineS: Guideline = ViewBindings.findChildViewById(bodyLayoutId, R.id.guideline_s)
                ?: missingId(bodyLayoutId, R.id.guideline_s)
        val guidelineSss: Guideline = ViewBindings.findChildViewById(bodyLayoutId, R.id.guideline_sss)
                ?: missingId(bodyLayoutId, R.id.guideline_sss)
        val guidelineStart: Guideline = ViewBindings.findChildViewById(bodyLayoutId, R.id.guideline_start)
                ?: missingId(bodyLayoutId, R.id.guideline_start)
        val icon: ImageView = ViewBindings.findChildViewById(bodyLayoutId, R.id.icon)
                ?: missingId(bodyLayoutId, R.id.icon)
        val loadingShimmer: ShimmerFrameLayout = ViewBindings.findChildViewById(bodyLayoutId, R.id.loadingShimmer)
                ?: missingId(bodyLayoutId, R.id.loadingShimmer)
        val parentConstraint: ConstraintLayout = ViewBindings.findChildViewById(bodyLayoutId, R.id.parent_layout)
                ?: missingId(bodyLayoutId, R.id.parent_layout)
        val seeAllTransaction: Button = ViewBindings.findChildViewById(bodyLayoutId, R.id.see_all_transactions_btn)
                ?: missingId(bodyLayoutId, R.id.see_all_transactions_btn)
        val sendBtn: android.widget.FrameLayout = ViewBindings.findChildViewById(bodyLayoutId, R.id.send_btn)
                ?: missingId(bodyLayoutId, R.id.send_btn)
        val sendBtnLabel: TextView = ViewBindings.findChildViewById(bodyLayoutId, R.id.send_btn_label)
                ?: missingId(bodyLayoutId, R.id.send_btn_label)
        val title: TextView = ViewBindings.findChildViewById(bodyLayoutId, R.id.title)
                ?: missingId(bodyLayoutId, R.id.title)
        val toggleBalanceBtn: ImageButton = ViewBindings.findChildViewById(bodyLayoutId, R.id.toogle_balance_btn)
                ?: missingId(bodyLayoutId, R.id.toogle_balance_btn)
        val transactionLabel: TextView = ViewBindings.findChildViewById(bodyLayoutId, R.id.transaction_label)
                ?: missingId(bodyLayoutId, R.id.transaction_label)
        val transactionVF: ViewFlipper = ViewBindings.findChildViewById(bodyLayoutId, R.id.transactionViewFlipper)
                ?: missingId(bodyLayoutId, R.id.transactionViewFlipper)
        val viewFlipper2: ViewFlipper = ViewBindings.findChildViewById(bodyLayoutId, R.id.viewFlipper)
                ?: missingId(bodyLayoutId, R.id.viewFlipper)
        // The body section's root must be a ConstraintLayout, or the cast throws
        // ClassCastException. The constructor arguments are positional, so a view added to or
        // removed from SectionHomeBodyBinding must be placed at the matching position here.
        val body = SectionHomeBodyBinding(bodyLayoutId as ConstraintLayout,
            accountDetailsBtnId,
            accountDetailsGroup,
            addBtn,
            addBtn2,
            balanceLayoutId,
            balanceVal,
            conversionHistoryRv,
            convertBtn,
            currencyContainer,
            currencyImage,
            currencyName,
            seeAllTransaction,
            sendBtn,
            toggleBalanceBtn,
            transactionVF,
            viewFlipper2,
        )
        // The error section is only required to exist here; binding its inner views is left to
        // CustomErrorLayoutBinding.bind rather than resolved in this method.
        val errorLayout: View = ViewBindings.findChildViewById(view, R.id.error_layout)
                ?: missingId(view, R.id.error_layout)
        val errorLayoutBinding = CustomErrorLayoutBinding.bind(errorLayout)

        // The root of fragment_home must be a ViewFlipper, or this cast throws ClassCastException.
        // Because the cast comes after the body and error lookups, a missing id in those sections
        // is reported before a wrong root type.
        val rootView: ViewFlipper = view as ViewFlipper

        // The footer is resolved from the root, like the other sections, and its own children are
        // then searched from footerLayoutId.
        val footerLayoutId: View = ViewBindings.findChildViewById(view, R.id.footer_section)
                ?: missingId(view, R.id.footer_section)
        // guideline_e and guideline_s are also looked up in the body; searching from
        // footerLayoutId returns the footer's own instances instead of the body's.
        val footerGuidelineE: Guideline = ViewBindings.findChildViewById(footerLayoutId, R.id.guideline_e)
                ?: missingId(footerLayoutId, R.id.guideline_e)
        val footerGuidelineS: Guideline = ViewBindings.findChildViewById(footerLayoutId, R.id.guideline_s)
                ?: missingId(footerLayoutId, R.id.guideline_s)
        val quickActionContainerId: android.widget.FrameLayout = ViewBindings.findChildViewById(footerLayoutId, R.id.quick_action_container)
                ?: missingId(footerLayoutId, R.id.quick_action_container)
        val quickActionHeader: TextView = ViewBindings.findChildViewById(footerLayoutId, R.id.quick_action_header)
                ?: missingId(footerLayoutId, R.id.quick_action_header)
        val recyclerView3: androidx.recyclerview.widget.RecyclerView = ViewBindings.findChildViewById(footerLayoutId, R.id.quick_action_rv)
                ?: missingId(footerLayoutId, R.id.quick_action_rv)
        // The footer binding follows the same rules as the body binding: its root is cast to
        // ConstraintLayout and its arguments are positional.
        val footer = SectionHomeFooterBinding(footerLayoutId as ConstraintLayout,
            quickActionContainerId,
            quickActionHeader,
            recyclerView3,
        )
        // Header lookups are scoped to the header view in the same way, so ids such as
        // guideline_mid and the notice and kyc views resolve only within it.
        val header: View = ViewBindings.findChildViewById(view, R.id.header_section)
                ?: missingId(view, R.id.header_section)
        val depositVerificationBanner: ConstraintLayout = ViewBindings.findChildViewById(header, R.id.deposit_verification_banner)
                ?: missingId(header, R.id.deposit_verification_banner)
        val disclaimerBanner: View = ViewBindings.findChildViewById(header, R.id.disclaimer_banner)
                ?: missingId(header, R.id.disclaimer_banner)
        val disclaimerGroup: androidx.constraintlayout.widget.Group = ViewBindings.findChildViewById(header, R.id.disclaimer_group)
                ?: missingId(header, R.id.disclaimer_group)
        val disclaimerIcon: ImageView = ViewBindings.findChildViewById(header, R.id.disclaimer_icon)
                ?: missingId(header, R.id.disclaimer_icon)
        val disclaimerText: TextView = ViewBindings.findChildViewById(header, R.id.disclaimer_text)
                ?: missingId(header, R.id.disclaimer_text)
        val guidelineMid: androidx.constraintlayout.widget.Guideline = ViewBindings.findChildViewById(header, R.id.guideline_mid)
                ?: missingId(header, R.id.guideline_mid)
        val kycCard: View = ViewBindings.findChildViewById(header, R.id.kyc_card)
                ?: missingId(header, R.id.kyc_card)
        val kycDescription: TextView = ViewBindings.findChildViewById(header, R.id.kyc_description)
                ?: missingId(header, R.id.kyc_description)
        val kycGroup: androidx.constraintlayout.widget.Group = ViewBindings.findChildViewById(header, R.id.kyc_group)
                ?: missingId(header, R.id.kyc_group)
        val kycTitle: TextView = ViewBindings.findChildViewById(header, R.id.kyc_title)
                ?: missingId(header, R.id.kyc_title)
        val noticeBanner: View = ViewBindings.findChildViewById(header, R.id.notice_banner)
                ?: missingId(header, R.id.notice_banner)
        val noticeDescription: TextView = ViewBindings.findChildViewById(header, R.id.notice_description)
                ?: missingId(header, R.id.notice_description)
        val noticeGroup: androidx.constraintlayout.widget.Group = ViewBindings.findChildViewById(header, R.id.notice_group)
                ?: missingId(header, R.id.notice_group)
        val noticeIcon: ImageView = ViewBindings.findChildViewById(header, R.id.notice_icon)
                ?: missingId(header, R.id.notice_icon)
        val noticeLearnMore: TextView = ViewBindings.findChildViewById(header, R.id.notice_learn_more)
                ?: missingId(header, R.id.notice_learn_more)
        val noticeSpace: View = ViewBindings.findChildViewById(header, R.id.notice_space)
                ?: missingId(header, R.id.notice_space)
        val noticeTitle: TextView = ViewBindings.findChildViewById(header, R.id.notice_title)
                ?: missingId(header, R.id.notice_title)
        val noticeUnderlineView: View = ViewBindings.findChildViewById(header, R.id.notice_underline_view)
                ?: missingId(header, R.id.notice_underline_view)
        val notificationImage: ImageView = ViewBindings.findChildViewById(header, R.id.notification_image)
                ?: missingId(header, R.id.notification_image)
        val profileImage: AvatarView = ViewBindings.findChildViewById(header, R.id.profile_image)
                ?: missingId(header, R.id.profile_image)
        val sguidelineE: Guideline = ViewBindings.findChildViewById(header, R.id.sguideline_e)
                ?: missingId(header, R.id.sguideline_e)
        val sguidelineS: Guideline = ViewBindings.findChildViewById(header, R.id.sguideline_s)
                ?: missingId(header, R.id.sguideline_s)
        val textView4: TextView = ViewBindings.findChildViewById(header, R.id.textView4)
                ?: missingId(header, R.id.textView4)
        val verificationFlagIcon: ImageView = ViewBindings.findChildViewById(header, R.id.verification_flag_icon)
                ?: missingId(header, R.id.verification_flag_icon)
        // The header root must be a ConstraintLayout too, and the arguments follow the positional
        // order of SectionHomeHeaderBinding's constructor.
        val sectionHeader = SectionHomeHeaderBinding(header as ConstraintLayout,
            depositVerificationBanner,
            disclaimerGroup,
            disclaimerText,
            kycCard,
            kycDescription,
            kycGroup,
            kycTitle,
            noticeBanner,
            noticeGroup,
            profileImage,
        )
        // The scroll container is resolved from the root, so a layout without parentLayout fails
        // here even though the view is not handed to the returned binding.
        val parentLayout: NestedScrollView = ViewBindings.findChildViewById(view, R.id.parentLayout)
                ?: missingId(view, R.id.parentLayout)
        // rootView fills both the binding's root slot and its ViewFlipper slot, so the two fields
        // refer to the same view object.
        return FragmentHomeBinding(rootView,
            body,
            errorLayoutBinding,
            rootView,
            footer,
            sectionHeader,
        )
    }

    /**
     * missingId is declared to return Nothing, which lets each elvis expression keep a non-null
     * type at its call site.
     */
    private fun missingId(view: View, @IdRes id: Int): Nothing {
    // getResourceName turns the integer id into its full name, of the form package:id/body_section
    // for a missing body section. It throws Resources.NotFoundException when the view's resources
    // do not know the id.
    val name = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(name)) }

}
