/*
 * Holds direct references to the views of the cancel_transaction_dialog layout. inflate builds the
 * view tree and hands its root to bind. bind looks up each required child by id and, if all are
 * found, wraps the ConstraintLayout root and five children in a new instance. Otherwise it throws
 * a NullPointerException naming the first id it could not find. The fields are final and set once
 * in the constructor, so a binding stays tied to the tree it was bound against.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

/** The confirm sheet of CancelTransactionDialog: title, description, the action and go-back buttons and a close button. */
public final class CancelTransactionDialogBinding implements ViewBinding {
    /**
     * Also exposed directly as a public field; getRoot returns this same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView description;

    @NonNull
    public final Button cencelTransactionBtn;

    @NonNull
    public final Button goBack;

    @NonNull
    public final ImageView closeButton;

    public CancelTransactionDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView title,
            @NonNull TextView description,
            @NonNull Button cencelTransactionBtn,
            @NonNull Button goBack,
            @NonNull ImageView closeButton
    ) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
        this.cencelTransactionBtn = cencelTransactionBtn;
        this.goBack = goBack;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CancelTransactionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, but parent still supplies
        // layout params for the root. Attaching is done below with addView, and only when asked;
        // with attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.cancel_transaction_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CancelTransactionDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id holding the first
        // missing view. For example, with description absent, checking stops at R.id.description
        // and the later lookups never run.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.cencel_transaction_btn;
            Button cencelTransactionBtn = ViewBindings.findChildViewById(rootView, id);
            if (cencelTransactionBtn == null) {
                break missingId;
            }
            id = R.id.go_back;
            Button goBack = ViewBindings.findChildViewById(rootView, id);
            if (goBack == null) {
                break missingId;
            }
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new CancelTransactionDialogBinding((ConstraintLayout) rootView, title, description, cencelTransactionBtn, goBack, closeButton);
        }
        // getResourceName turns the numeric id into a readable package:type/entry string for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
