/*
 * Holds references to the views of a transaction details screen under a FrameLayout root. These
 * are mostly text views, buttons and ImageButtons, ConstraintLayout Group helpers, and two
 * LoadingLayoutBinding wrappers. The class does no lookup of its own: the public constructor
 * stores its 61 arguments as given, and inflate hands the whole job to
 * TransactionDetailsBindingInflater, which decides how views are found and which object is
 * returned. Any rule about missing or mistyped views therefore lives in that inflater, not here.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import co.lanrevan.mobile.android.ui.dashboard.transactionHistory.TransactionDetailsBindingInflater;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentTransactionDetailsBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    /**
     * A Group is a ConstraintLayout helper: a visibility or elevation set on it is applied to each
     * view it references, and that list comes from the layout, not from this class. The 12 Group
     * fields here work that way, and since the root is a FrameLayout, each acts only through a
     * ConstraintLayout that holds it.
     */
    @NonNull
    public final Group headerGroup;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final View divider;

    @NonNull
    public final Group footerGroup;

    @NonNull
    public final TextView referenceText;

    @NonNull
    public final Button shareButton;

    /**
     * infoLayout is the only ConstraintLayout field and is distinct from the FrameLayout root, so
     * constraint rules apply inside it but not to the root's own children.
     */
    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final CircleImageView merchantIcon;

    @NonNull
    public final TextView merchantName;

    @NonNull
    public final ImageButton copyButton;

    @NonNull
    public final ImageButton refreshButton;

    /**
     * closeButton is an ImageButton and closeDetailsButton is a Button; they are two separate
     * views, so a listener set on one does nothing for the other.
     */
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final Group receiptGroup;

    @NonNull
    public final TextView receiptLabel;

    @NonNull
    public final TextView receiptText;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final Button disputeButton;

    @NonNull
    public final TextView noteText;

    /**
     * First of two LoadingLayoutBinding fields, loadingLayout being the second. Each is its own
     * object, so showing one does not change the other.
     */
    @NonNull
    public final LoadingLayoutBinding loading;

    @NonNull
    public final TextView cardText;

    @NonNull
    public final Group cardGroup;

    @NonNull
    public final TextView cardLabel;

    @NonNull
    public final TextView cardHolder;

    @NonNull
    public final Group refundGroup;

    @NonNull
    public final Group cancelGroup;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final Group errorGroup;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView errorDetail;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final Group timeGroup;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final Group locationGroup;

    @NonNull
    public final TextView exchangeText;

    @NonNull
    public final TextView rateText;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final Group totalGroup;

    @NonNull
    public final Group extraGroup;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView extraLabel;

    @NonNull
    public final TextView extraValue;

    @NonNull
    public final TextView extraNote;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final Button closeDetailsButton;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final TextView disclaimerBanner;

    @NonNull
    public final LoadingLayoutBinding loadingLayout;

    @NonNull
    public final Group recipientGroup;

    @NonNull
    public final TextView recipientLabel;

    @NonNull
    public final TextView recipientText;

    @NonNull
    public final TextView secondaryWalletId;

    /**
     * totalAmountText is a field apart from totalText, and transactionStatus apart from
     * statusText. Each pair holds two required references, so each view must be updated on its
     * own.
     */
    @NonNull
    public final TextView totalAmountText;

    @NonNull
    public final TextView transactionStatus;

    @NonNull
    public final ImageView verificationFlagIcon;

    @NonNull
    public final Button verifyTransaction;

    /**
     * With 61 parameters, most of them TextView or Group, an argument in the wrong position still
     * compiles and silently binds the wrong view. Callers must follow the declared order, and a
     * new field needs both a parameter and an assignment in matching places.
     */
    public FragmentTransactionDetailsBinding(
            @NonNull FrameLayout rootView,
            @NonNull Group headerGroup,
            @NonNull TextView amountText,
            @NonNull TextView dateText,
            @NonNull TextView statusText,
            @NonNull TextView typeText,
            @NonNull View divider,
            @NonNull Group footerGroup,
            @NonNull TextView referenceText,
            @NonNull Button shareButton,
            @NonNull ConstraintLayout infoLayout,
            @NonNull CircleImageView merchantIcon,
            @NonNull TextView merchantName,
            @NonNull ImageButton copyButton,
            @NonNull ImageButton refreshButton,
            @NonNull ImageButton closeButton,
            @NonNull Group receiptGroup,
            @NonNull TextView receiptLabel,
            @NonNull TextView receiptText,
            @NonNull TextView feeText,
            @NonNull Button disputeButton,
            @NonNull TextView noteText,
            @NonNull LoadingLayoutBinding loading,
            @NonNull TextView cardText,
            @NonNull Group cardGroup,
            @NonNull TextView cardLabel,
            @NonNull TextView cardHolder,
            @NonNull Group refundGroup,
            @NonNull Group cancelGroup,
            @NonNull TextView cancelText,
            @NonNull Group errorGroup,
            @NonNull TextView errorText,
            @NonNull TextView errorDetail,
            @NonNull Button retryButton,
            @NonNull TextView timeText,
            @NonNull Group timeGroup,
            @NonNull TextView locationText,
            @NonNull Group locationGroup,
            @NonNull TextView exchangeText,
            @NonNull TextView rateText,
            @NonNull View bottomDivider,
            @NonNull TextView totalText,
            @NonNull Group totalGroup,
            @NonNull Group extraGroup,
            @NonNull TextView extraText,
            @NonNull TextView extraLabel,
            @NonNull TextView extraValue,
            @NonNull TextView extraNote,
            @NonNull ImageView statusIcon,
            @NonNull Button closeDetailsButton,
            @NonNull TextView categoryText,
            @NonNull TextView disclaimerBanner,
            @NonNull LoadingLayoutBinding loadingLayout,
            @NonNull Group recipientGroup,
            @NonNull TextView recipientLabel,
            @NonNull TextView recipientText,
            @NonNull TextView secondaryWalletId,
            @NonNull TextView totalAmountText,
            @NonNull TextView transactionStatus,
            @NonNull ImageView verificationFlagIcon,
            @NonNull Button verifyTransaction
    ) {
        this.rootView = rootView;
        this.headerGroup = headerGroup;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.divider = divider;
        this.footerGroup = footerGroup;
        this.referenceText = referenceText;
        this.shareButton = shareButton;
        this.infoLayout = infoLayout;
        this.merchantIcon = merchantIcon;
        this.merchantName = merchantName;
        this.copyButton = copyButton;
        this.refreshButton = refreshButton;
        this.closeButton = closeButton;
        this.receiptGroup = receiptGroup;
        this.receiptLabel = receiptLabel;
        this.receiptText = receiptText;
        this.feeText = feeText;
        this.disputeButton = disputeButton;
        this.noteText = noteText;
        this.loading = loading;
        this.cardText = cardText;
        this.cardGroup = cardGroup;
        this.cardLabel = cardLabel;
        this.cardHolder = cardHolder;
        this.refundGroup = refundGroup;
        this.cancelGroup = cancelGroup;
        this.cancelText = cancelText;
        this.errorGroup = errorGroup;
        this.errorText = errorText;
        this.errorDetail = errorDetail;
        this.retryButton = retryButton;
        this.timeText = timeText;
        this.timeGroup = timeGroup;
        this.locationText = locationText;
        this.locationGroup = locationGroup;
        this.exchangeText = exchangeText;
        this.rateText = rateText;
        this.bottomDivider = bottomDivider;
        this.totalText = totalText;
        this.totalGroup = totalGroup;
        this.extraGroup = extraGroup;
        this.extraText = extraText;
        this.extraLabel = extraLabel;
        this.extraValue = extraValue;
        this.extraNote = extraNote;
        this.statusIcon = statusIcon;
        this.closeDetailsButton = closeDetailsButton;
        this.categoryText = categoryText;
        this.disclaimerBanner = disclaimerBanner;
        this.loadingLayout = loadingLayout;
        this.recipientGroup = recipientGroup;
        this.recipientLabel = recipientLabel;
        this.recipientText = recipientText;
        this.secondaryWalletId = secondaryWalletId;
        this.totalAmountText = totalAmountText;
        this.transactionStatus = transactionStatus;
        this.verificationFlagIcon = verificationFlagIcon;
        this.verifyTransaction = verifyTransaction;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the stored rootView as View; callers that need FrameLayout methods use the
        // public field.
        return rootView;
    }

    /** Inflates R.layout.fragment_transaction_details through TransactionDetailsBindingInflater. */
    @NonNull
    public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The three arguments are forwarded unchanged, and the binding returned is whatever the
        // inflater produces. Whether the root gets attached to parent, and what a null parent
        // means, are that inflater's rules, not this method's.
        return TransactionDetailsBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }

}
