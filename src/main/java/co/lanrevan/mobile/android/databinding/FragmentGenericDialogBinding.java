/*
 * Wraps the fragment_generic_dialog layout: a LinearLayout root with two TextViews, title and
 * details, and a Button, cancel_btn. inflate passes the freshly inflated root to bind, which finds
 * the three children in order and only then builds the binding. The constructor is public and
 * rootView is a public field, so callers can also assemble a binding from views they already hold.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

/** The currency disclaimer dialog: its title, the disclaimer and the close button. */
public final class FragmentGenericDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView details;

    @NonNull
    public final Button cancelBtn;

    public FragmentGenericDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView title,
            @NonNull TextView details,
            @NonNull Button cancelBtn
    ) {
        this.rootView = rootView;
        this.title = title;
        this.details = details;
        this.cancelBtn = cancelBtn;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The declared return type is View, so a caller that needs the LinearLayout reads the
        // rootView field instead of casting.
        return rootView;
    }

    @NonNull
    public static FragmentGenericDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, which may be null, only supplies LayoutParams here. Attaching is a separate
        // addView, so the returned view is the layout root rather than parent.
        View root = inflater.inflate(R.layout.fragment_generic_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGenericDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so the break leaves it holding the id of the child
        // that is absent. If both details and cancel_btn are missing, the message names details,
        // because the search stops there.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.details;
            TextView details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }
            id = R.id.cancel_btn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }
            return new FragmentGenericDialogBinding((LinearLayout) rootView, title, details, cancelBtn);
        }
        // getResourceName gives a package:type/entry string, so an absent title yields a message
        // ending in :id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
