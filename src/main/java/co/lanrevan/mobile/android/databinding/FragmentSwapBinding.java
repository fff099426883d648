/*
 * Holds references to the views of a ViewFlipper-rooted screen, grouped by their from and to
 * prefixes into two sides, plus shared controls such as amountInput, rateText and swapButton. With
 * no inflate or bind, the public constructor is the only way in. It stores its 22 arguments as
 * given, without finding, checking or relating them, so the caller that builds it decides whether
 * every reference is right. getRoot returns the rootView argument.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSwapBinding implements ViewBinding {

    @NonNull
    public final ViewFlipper rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final Button swapButton;

    @NonNull
    public final TextView balanceLabel;

    /**
     * amountInput and toInput are separate EditText objects; text typed in one reaches the other
     * only if a caller copies it.
     */
    @NonNull
    public final EditText amountInput;

    @NonNull
    public final LinearLayout fromLayout;

    @NonNull
    public final CircleImageView fromIcon;

    @NonNull
    public final TextView fromName;

    @NonNull
    public final TextView fromBalance;

    @NonNull
    public final View fromDivider;

    @NonNull
    public final TextView toName;

    @NonNull
    public final EditText toInput;

    @NonNull
    public final LinearLayout toLayout;

    @NonNull
    public final CircleImageView toIcon;

    @NonNull
    public final TextView toLabel;

    @NonNull
    public final TextView toBalance;

    @NonNull
    public final View toDivider;

    @NonNull
    public final CircleImageView toAvatar;

    @NonNull
    public final TextView toHint;

    @NonNull
    public final TextView rateText;

    /**
     * pages and rootView are both ViewFlipper, and nothing here ties them, so they may be one
     * object or two; which flipper changes page depends on which one the caller flips.
     */
    @NonNull
    public final ViewFlipper pages;

    /**
     * Many slots share a type, such as fromName, fromBalance, toName and toLabel as TextView, or
     * fromIcon, toIcon and toAvatar as CircleImageView. Arguments passed in the wrong order
     * therefore still compile and bind the wrong views silently, so follow the declared order
     * exactly.
     */
    public FragmentSwapBinding(
            @NonNull ViewFlipper rootView,
            @NonNull TextView title,
            @NonNull ImageButton backButton,
            @NonNull Button swapButton,
            @NonNull TextView balanceLabel,
            @NonNull EditText amountInput,
            @NonNull LinearLayout fromLayout,
            @NonNull CircleImageView fromIcon,
            @NonNull TextView fromName,
            @NonNull TextView fromBalance,
            @NonNull View fromDivider,
            @NonNull TextView toName,
            @NonNull EditText toInput,
            @NonNull LinearLayout toLayout,
            @NonNull CircleImageView toIcon,
            @NonNull TextView toLabel,
            @NonNull TextView toBalance,
            @NonNull View toDivider,
            @NonNull CircleImageView toAvatar,
            @NonNull TextView toHint,
            @NonNull TextView rateText,
            @NonNull ViewFlipper pages
    ) {
        this.rootView = rootView;
        this.title = title;
        this.backButton = backButton;
        this.swapButton = swapButton;
        this.balanceLabel = balanceLabel;
        this.amountInput = amountInput;
        this.fromLayout = fromLayout;
        this.fromIcon = fromIcon;
        this.fromName = fromName;
        this.fromBalance = fromBalance;
        this.fromDivider = fromDivider;
        this.toName = toName;
        this.toInput = toInput;
        this.toLayout = toLayout;
        this.toIcon = toIcon;
        this.toLabel = toLabel;
        this.toBalance = toBalance;
        this.toDivider = toDivider;
        this.toAvatar = toAvatar;
        this.toHint = toHint;
        this.rateText = rateText;
        this.pages = pages;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
