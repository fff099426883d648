/*
 * Binds the custom error layout by checking that its description, three guidelines, icon, reload
 * button and title all exist, while keeping only the root and the reload button. Checks run in a
 * fixed order, and the first missing id is named in a NullPointerException.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

/**
 * View binding for layout custom_error_layout.xml.
 */
public final class CustomErrorLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button reloadButton;

    /**
     * Public and unchecked, so a binding built here directly skips every existence check that bind
     * performs.
     */
    public CustomErrorLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button reloadButton) {
        this.rootView = rootView;
        this.reloadButton = reloadButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomErrorLayoutBinding bind(@NonNull View view) {
        // id is updated before each lookup, so after any null it names the view that was not found
        // when control falls through to the throw.
        int id = R.id.desc;
        TextView desc = (TextView) ViewBindings.findChildViewById(view, R.id.desc);
        if (desc != null) {
            id = R.id.guideline_end;
            Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_end);
            if (guidelineEnd != null) {
                id = R.id.guideline_start;
                Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_start);
                if (guidelineStart != null) {
                    id = R.id.guideline_top;
                    Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_top);
                    if (guidelineTop != null) {
                        id = R.id.icon;
                        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
                        if (icon != null) {
                            // The root is cast here, before reload_btn and title are checked, so a
                            // root of the wrong type throws ClassCastException even if later views
                            // are missing.
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            id = R.id.reload_btn;
                            Button reloadButton = (Button) ViewBindings.findChildViewById(view, R.id.reload_btn);
                            if (reloadButton != null) {
                                id = R.id.title;
                                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                if (title != null) {
                                    // desc, the guidelines, icon and title were required only to
                                    // exist; none of them is kept.
                                    return new CustomErrorLayoutBinding(rootLayout, reloadButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of the nested ifs, with id naming the failed lookup; there is no
        // labeled block to break from.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
