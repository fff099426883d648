/*
 * Inflates the reusable account details layout and builds its ReusableAccountDetailsBinding by
 * hand, looking up each required child view by ID. The single invoke method inflates the root and
 * attaches it if asked. It then checks the views in a fixed order and throws as soon as one is
 * missing. Children of the multiple_account and note_details includes are searched beneath those
 * include roots and packed into MultipleAccountDetailsBinding and NoteDetailsBinding. Both account
 * details sections are bound through AccountDetailsBinding.bind. Everything kept is finally passed
 * by position to the ReusableAccountDetailsBinding constructor.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.AccountDetailsBinding
import co.lanrevan.mobile.android.databinding.MultipleAccountDetailsBinding
import co.lanrevan.mobile.android.databinding.NoteDetailsBinding
import co.lanrevan.mobile.android.databinding.ReusableAccountDetailsBinding

import com.google.android.material.tabs.TabLayout
import com.bravirex.metamap_sdk.MetamapButton

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Stateless singleton with the (inflater, parent, attachToParent) shape of a binding inflate
 * function, so it can be handed to any code that expects such a function.
 */
internal object ReusableAccountDetailsFragmentBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ReusableAccountDetailsBinding {
    /**
     * Builds a new binding and view tree on every call; nothing is cached. It throws
     * NullPointerException when a required ID is absent and ClassCastException when a view exists
     * but has a different class than the cast expects.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ReusableAccountDetailsBinding {
        // Inflating with attachToParent false keeps the returned view as the layout root rather
        // than the parent, and the casts below rely on that. Passing parent still lets the
        // inflater give the root layout params from it, and the root is added by hand afterwards.
        val view = inflater.inflate(R.layout.reusable_account_details, parent, false)
        if (attachToParent) {
            // With attachToParent true and a null parent, the !! throws NullPointerException
            // before any view lookup runs.
            parent!!.addView(view)
        }

        // Every lookup follows one pattern: search beneath the given root for the ID, cast to the
        // expected widget class, and if nothing is found throw with the ID's full resource name.
        // For example, a layout lacking create_account_btn fails with "Missing required view with
        // ID: " followed by that name.
        val id = R.id.create_account_btn
        val textView = (ViewBindings.findChildViewById<View>(view, id) as TextView?) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(id)
            )
        )

        val id1 = R.id.description
        val textView1 = (ViewBindings.findChildViewById<View>(view, id1) as TextView?) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(id1)
            )
        )

        val id2 = R.id.description2
        val textView2 = (ViewBindings.findChildViewById<View>(view, id2) as TextView?) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(id2)
            )
        )

        // The guidelines, barrier, spacers and some other views are only checked for presence and
        // the result is dropped. The layout must contain them, but the binding does not expose
        // them.
        val id3 = R.id.guideline_end
        (ViewBindings.findChildViewById<View>(view, id3) as Guideline?)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(id3)
                )
            )

        val id4 = R.id.guideline_i
        (ViewBindings.findChildViewById<View>(view, id4) as Guideline?)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(id4)
                )
            )

        val id5 = R.id.guideline_i2
        (ViewBindings.findChildViewById<View>(view, id5) as Guideline?)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(id5)
                )
            )

        val id6 = R.id.guideline_start
        (ViewBindings.findChildViewById<View>(view, id6) as Guideline?)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(id6)
                )
            )

        val id7 = R.id.icon
        val circleImageView =
            (ViewBindings.findChildViewById<View>(view, id7) as CircleImageView?)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(id7)
                    )
                )

        val id8 = R.id.kYCButton
        val metamapButton =
            (ViewBindings.findChildViewById<View>(view, id8) as MetamapButton?)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(id8)
                    )
                )

        val id9 = R.id.main_barrier
        (ViewBindings.findChildViewById<View>(view, id9) as Barrier?)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(id9)
                )
            )

        // multiple_account is the root of a nested section. The lookups from here through
        // tabLayout search beneath view5 instead of the fragment root, so each ID is resolved
        // inside that section only.
        val id10 = R.id.multiple_account
        val view5 = (ViewBindings.findChildViewById<View>(view, id10) as View?) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(id10)
            )
        )

        val containerId = R.id.account_details
        val accountDetailsView =
            (ViewBindings.findChildViewById<View>(view5, containerId) as View?) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view5.resources.getResourceName(
                        containerId
                    )
                )
            )

        // The account_details container found under view5 is bound as its own
        // AccountDetailsBinding and later stored inside MultipleAccountDetailsBinding.
        val accountDetailsBinding = AccountDetailsBinding.bind(accountDetailsView)

        // Presence check only; bank_image must exist under view5 but is not passed to any binding.
        val id11 = R.id.bank_image
        (ViewBindings.findChildViewById<View>(view5, id11) as ImageView?)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view5.resources.getResourceName(
                        id11
                    )
                )
            )

        val id12 = R.id.create_account_state
        val group =
            (ViewBindings.findChildViewById<View>(view5, id12) as Group?)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view5.resources.getResourceName(
                            id12
                        )
                    )
                )

        val id13 = R.id.get_account_btn
        val button =
            (ViewBindings.findChildViewById<View>(view5, id13) as Button?)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view5.resources.getResourceName(
                            id13
                        )
                    )
                )

        val id14 = R.id.get_account_text
        val nextUp =
            (ViewBindings.findChildViewById<View>(view5, id14) as TextView?) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view5.resources.getResourceName(id14)
                )
            )

        // Assumes the multiple_account root is a ConstraintLayout; any other class throws
        // ClassCastException here, after the earlier lookups have already succeeded.
        val constraintLayout5 = view5 as ConstraintLayout
        val id15 = R.id.processing_account_state
        val group1 =
            (ViewBindings.findChildViewById<View>(view5, id15) as Group?)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view5.resources.getResourceName(
                            id15
                        )
                    )
                )

        // Presence check only; processing_container must exist under view5 but is not kept.
        val id16 = R.id.processing_container
        (ViewBindings.findChildViewById<View>(view5, id16) as LinearLayout?)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view5.resources.getResourceName(
                        id16
                    )
                )
            )

        val id17 = R.id.processing_text
        val nextUp1 =
            (ViewBindings.findChildViewById<View>(view5, id17) as TextView?) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view5.resources.getResourceName(id17)
                )
            )


        val id18 = R.id.tabLayout
        val tabLayout =
            (ViewBindings.findChildViewById<View>(view5, id18) as TabLayout?)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view5.resources.getResourceName(
                            id18
                        )
                    )
                )

        // The arguments are positional, so their order must match the constructor. view5 appears
        // twice: once as a plain View and once as the constraintLayout5 cast of the same object.
        val multipleAccountDetails =
            MultipleAccountDetailsBinding(
                view5,
                accountDetailsBinding,
                group,
                button,
                nextUp,
                constraintLayout5,
                group1,
                nextUp1,
                tabLayout
            )

        val id19 = R.id.name
        val textView5 = (ViewBindings.findChildViewById<View>(view, id19) as TextView?) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(id19)
            )
        )

        // note_details is another nested section. The next lookups search beneath view6, and the
        // views kept from it are wrapped in NoteDetailsBinding.
        val id20 = R.id.note_details
        val view6 = (ViewBindings.findChildViewById<View>(view, id20) as View?) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(id20)
            )
        )

        val id21 = R.id.notice_group
        val group2 = (ViewBindings.findChildViewById<View>(view6, id21) as Group?)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view6.resources.getResourceName(id21)
                )
            )

        val id22 = R.id.notice_view
        (ViewBindings.findChildViewById<View>(view6, id22) as View?) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view6.resources.getResourceName(id22)
            )
        )

        val id23 = R.id.payment_instruction_desc
        val nextUp2 = (ViewBindings.findChildViewById<View>(view6, id23) as TextView?) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view6.resources.getResourceName(id23)
            )
        )

        val id24 = R.id.payment_instruction_title
        (ViewBindings.findChildViewById<View>(view6, id24) as TextView?) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view6.resources.getResourceName(
                    id24
                )
            )
        )

        val id25 = R.id.space_view2
        (ViewBindings.findChildViewById<View>(view6, id25) as View?) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view6.resources.getResourceName(id25)
            )
        )

        // Only the root, notice_group and payment_instruction_desc are kept. notice_view,
        // payment_instruction_title and space_view2 are only verified. The cast requires view6 to
        // be a ConstraintLayout.
        val noteDetailsBinding = NoteDetailsBinding(
            view6 as ConstraintLayout,
            group2,
            nextUp2
        )

        // request_va_btn must be a ConstraintLayout, not a Button. A plain view with that ID would
        // throw ClassCastException.
        val id26 = R.id.request_va_btn
        val constraintLayout6 =
            (ViewBindings.findChildViewById<View>(view, id26) as ConstraintLayout?)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            id26
                        )
                    )
                )

        // single_account_details is bound with the same AccountDetailsBinding.bind used for the
        // container under multiple_account. This produces a second, independent binding of the
        // same type.
        val id27 = R.id.single_account_details
        val view7 = (ViewBindings.findChildViewById<View>(view, id27) as View?) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(id27)
            )
        )

        val accountDetailsBinding2 = AccountDetailsBinding.bind(view7)

        val id28 = R.id.space_i
        (ViewBindings.findChildViewById<View>(view, id28) as View?) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(id28)
            )
        )

        val id29 = R.id.space_i2
        (ViewBindings.findChildViewById<View>(view, id29) as View?) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(id29)
            )
        )

        // Presence check only; v and v2 must exist beneath the root but are not exposed.
        val id30 = R.id.v
        (ViewBindings.findChildViewById<View>(view, id30) as View?) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(id30)
            )
        )

        val id31 = R.id.v2
        (ViewBindings.findChildViewById<View>(view, id31) as View?) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(id31)
            )
        )

        val id32 = R.id.va_image
        val imageView1 = (ViewBindings.findChildViewById<View>(view, id32) as ImageView?)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(id32)
                )
            )

        val id33 = R.id.vaImage2
        val imageView4 = (ViewBindings.findChildViewById<View>(view, id33) as ImageView?)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(id33)
                )
            )

        // virtualAccountFlipper is the last required view. Once it is found, every lookup has
        // passed and only the root cast below can still fail.
        val id34 = R.id.virtualAccountFlipper
        val viewFlipper =
            (ViewBindings.findChildViewById<View>(view, id34) as ViewFlipper?)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            id34
                        )
                    )
                )

        // The arguments are positional again. The two AccountDetailsBinding values share a type,
        // so swapping multipleAccountDetails-side and single-account bindings, or the two image
        // views, would still compile but wire the wrong views. The root cast requires the inflated
        // layout to be a ConstraintLayout.
        val reusableAccountDetailsBinding = ReusableAccountDetailsBinding(
            view as ConstraintLayout,
            textView,
            textView1,
            textView2,
            circleImageView,
            metamapButton,
            multipleAccountDetails,
            textView5,
            noteDetailsBinding,
            constraintLayout6,
            accountDetailsBinding2,
            imageView1,
            imageView4,
            viewFlipper
        )

        return reusableAccountDetailsBinding
    }
}
