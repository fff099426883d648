/*
 * Inflates the locale picker layout and checks that its two guidelines, image, recycler and text
 * view exist before returning a binding that keeps only the root and the recycler. It matches the
 * three-argument inflater shape a view binding fragment expects, and attaches to the parent only
 * when asked. A missing child stops the chain at the first failed lookup and throws with that
 * view's resource name.
 */
package co.lanrevan.mobile.android.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentSelectLocaleBinding

internal object SelectLocaleBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSelectLocaleBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean,
    ): FragmentSelectLocaleBinding {
        // Always inflated unattached, so the attach flag alone decides whether the view is added
        // to parent, and nothing is added when parent is null.
        val root = inflater.inflate(R.layout.fragment_select_locale, parent, false)
        if (attach) {
            parent?.addView(root)
        }
        var id = R.id.guideline_end
        if (ViewBindings.findChildViewById<Guideline>(root, id) != null) {
            id = R.id.guideline_start
            if (ViewBindings.findChildViewById<Guideline>(root, id) != null) {
                id = R.id.imageView2
                if (ViewBindings.findChildViewById<ImageView>(root, id) != null) {
                    id = R.id.locale_recycler
                    val recycler = ViewBindings.findChildViewById<RecyclerView>(root, id)
                    if (recycler != null) {
                        // The root must be a ConstraintLayout, and another type makes this cast
                        // throw.
                        val layout = root as ConstraintLayout
                        if (ViewBindings.findChildViewById<TextView>(root, R.id.textView6) != null) {
                            return FragmentSelectLocaleBinding(layout, recycler)
                        }
                        // id changes here only when textView6 is missing, so the message names it,
                        // while earlier failures keep the id that failed.
                        id = R.id.textView6
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
    }
}
