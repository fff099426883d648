/*
 * Holds the views of a transaction summary layout, among them a FrameLayout container, a
 * LoadingLayoutBinding, a done button, a CircleImageView icon and 12 ConstraintLayout Group
 * helpers. Instances come either from the public constructor, which stores its 37 arguments as
 * given, or from inflate, which passes the work to TransactionSummaryBindingInflater and returns
 * its result unchanged. This class does no id lookup, type check or check that the views belong to
 * one tree.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import co.lanrevan.mobile.android.ui.dashboard.balances.TransactionSummaryBindingInflater;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The root is a ConstraintLayout, and rootLayout is a second one. A Group only affects views in
 * the ConstraintLayout that holds it.
 */
public final class FragmentTransactionSummaryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView date;

    /**
     * Each Group field is a helper whose visibility is pushed to the views it references, and the
     * layout fixes that list. Groups and the text fields with matching prefixes, such as fromGroup
     * and fromText, are separate objects: setting text on one does nothing to the other's
     * visibility.
     */
    @NonNull
    public final Group headerGroup;

    @NonNull
    public final Group detailsGroup;

    @NonNull
    public final TextView status;

    @NonNull
    public final View divider;

    @NonNull
    public final Button doneButton;

    @NonNull
    public final CircleImageView icon;

    @NonNull
    public final Group iconGroup;

    @NonNull
    public final TextView merchantName;

    @NonNull
    public final TextView merchantCategory;

    @NonNull
    public final Group fromGroup;

    @NonNull
    public final TextView fromText;

    @NonNull
    public final Group toGroup;

    @NonNull
    public final TextView toText;

    @NonNull
    public final Group feeGroup;

    /**
     * A FrameLayout distinct from the root; anything placed in it is laid out by FrameLayout
     * rules, not by constraints.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView feeText;

    /**
     * The only LoadingLayoutBinding here. Its own root is a different view from rootView, so
     * getRoot never returns it.
     */
    @NonNull
    public final LoadingLayoutBinding loading;

    @NonNull
    public final Group totalGroup;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView totalLabel;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView fromAmountText;

    @NonNull
    public final Group footerGroup;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final Group noteGroup;

    @NonNull
    public final TextView refText;

    @NonNull
    public final TextView refLabel;

    @NonNull
    public final Group refGroup;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final Group extraGroup;

    @NonNull
    public final TextView extraLabel;

    @NonNull
    public final Group lastGroup;

    @NonNull
    public final TextView lastText;

    /**
     * 37 parameters, most of them TextView or Group, so a misplaced argument compiles and binds
     * the wrong view; keep the declared order.
     */
    public FragmentTransactionSummaryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView title,
            @NonNull TextView amount,
            @NonNull TextView date,
            @NonNull Group headerGroup,
            @NonNull Group detailsGroup,
            @NonNull TextView status,
            @NonNull View divider,
            @NonNull Button doneButton,
            @NonNull CircleImageView icon,
            @NonNull Group iconGroup,
            @NonNull TextView merchantName,
            @NonNull TextView merchantCategory,
            @NonNull Group fromGroup,
            @NonNull TextView fromText,
            @NonNull Group toGroup,
            @NonNull TextView toText,
            @NonNull Group feeGroup,
            @NonNull FrameLayout container,
            @NonNull TextView feeText,
            @NonNull LoadingLayoutBinding loading,
            @NonNull Group totalGroup,
            @NonNull TextView totalText,
            @NonNull TextView totalLabel,
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView fromAmountText,
            @NonNull Group footerGroup,
            @NonNull TextView noteText,
            @NonNull Group noteGroup,
            @NonNull TextView refText,
            @NonNull TextView refLabel,
            @NonNull Group refGroup,
            @NonNull TextView extraText,
            @NonNull Group extraGroup,
            @NonNull TextView extraLabel,
            @NonNull Group lastGroup,
            @NonNull TextView lastText
    ) {
        this.rootView = rootView;
        this.title = title;
        this.amount = amount;
        this.date = date;
        this.headerGroup = headerGroup;
        this.detailsGroup = detailsGroup;
        this.status = status;
        this.divider = divider;
        this.doneButton = doneButton;
        this.icon = icon;
        this.iconGroup = iconGroup;
        this.merchantName = merchantName;
        this.merchantCategory = merchantCategory;
        this.fromGroup = fromGroup;
        this.fromText = fromText;
        this.toGroup = toGroup;
        this.toText = toText;
        this.feeGroup = feeGroup;
        this.container = container;
        this.feeText = feeText;
        this.loading = loading;
        this.totalGroup = totalGroup;
        this.totalText = totalText;
        this.totalLabel = totalLabel;
        this.rootLayout = rootLayout;
        this.fromAmountText = fromAmountText;
        this.footerGroup = footerGroup;
        this.noteText = noteText;
        this.noteGroup = noteGroup;
        this.refText = refText;
        this.refLabel = refLabel;
        this.refGroup = refGroup;
        this.extraText = extraText;
        this.extraGroup = extraGroup;
        this.extraLabel = extraLabel;
        this.lastGroup = lastGroup;
        this.lastText = lastText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns View; the public rootView field keeps the ConstraintLayout type.
        return rootView;
    }

    /** Inflates R.layout.fragment_transaction_summary through TransactionSummaryBindingInflater. */
    @NonNull
    public static FragmentTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Arguments pass through unchanged. This calls inflate on the summary inflater, while the
        // details binding calls invoke on its own, so the two inflater objects are not used alike.
        return TransactionSummaryBindingInflater.INSTANCE.inflate(inflater, parent, attachToParent);
    }
}
