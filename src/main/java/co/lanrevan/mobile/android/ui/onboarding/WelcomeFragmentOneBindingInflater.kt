/*
 * Inflates the first welcome page and confirms, one lookup at a time, that its four guidelines,
 * image and two text views exist. Only the root and the image are kept in the returned binding,
 * and the other lookups serve purely as presence checks. The function takes the inflater, optional
 * parent and attach flag that a binding fragment passes in. If any lookup fails, id still holds
 * the view checked last, and the thrown exception names it.
 */
package co.lanrevan.mobile.android.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentWelcomeOneBinding

internal object WelcomeFragmentOneBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentWelcomeOneBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean,
    ): FragmentWelcomeOneBinding {
        // Inflated unattached. It is added to the parent only when attach is true, and root is
        // returned either way.
        val root = inflater.inflate(R.layout.fragment_welcome_one, parent, false)
        if (attach) {
            parent?.addView(root)
        }
        // Each step assigns id before its lookup. For example, if guideline_mid is absent, the
        // chain stops with id equal to guideline_mid and the message shows that resource name.
        var id = R.id.guideline_end
        if (ViewBindings.findChildViewById<Guideline>(root, id) != null) {
            id = R.id.guideline_mid
            if (ViewBindings.findChildViewById<Guideline>(root, id) != null) {
                id = R.id.guideline_start
                if (ViewBindings.findChildViewById<Guideline>(root, id) != null) {
                    id = R.id.guideline_top
                    if (ViewBindings.findChildViewById<Guideline>(root, id) != null) {
                        id = R.id.image
                        val image = ViewBindings.findChildViewById<ImageView>(root, id)
                        if (image != null) {
                            id = R.id.textTitle
                            if (ViewBindings.findChildViewById<TextView>(root, id) != null) {
                                id = R.id.textView11
                                if (ViewBindings.findChildViewById<TextView>(root, id) != null) {
                                    // The root must be a ConstraintLayout, and any other root type
                                    // makes this cast throw.
                                    return FragmentWelcomeOneBinding(root as ConstraintLayout, image)
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
    }
}
