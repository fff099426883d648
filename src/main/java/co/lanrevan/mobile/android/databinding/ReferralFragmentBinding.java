package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds referral state.
 */
public final class ReferralFragmentBinding implements ViewBinding {
    /**
     * The root here is a FrameLayout, not a ConstraintLayout as in most sibling bindings.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final TextView codeTextview;

    @NonNull
    public final LinearLayout emptyGroup;

    /**
     * Nested binding for the loading state; its views are reached through it, not as fields here.
     */
    @NonNull
    public final LoadingLayoutBinding loadingGroup;

    @NonNull
    public final TextView referralInstructionsTextview;

    @NonNull
    public final RecyclerView referralList;

    @NonNull
    public final Button shareButton;

    /**
     * buttonsLayout and emptyGroup are both LinearLayouts, and codeTextview and
     * referralInstructionsTextview are both TextViews. Passing one of them in the other's slot
     * compiles and binds the wrong view. No null checks run.
     */
    public ReferralFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageButton backButton,
                                   @NonNull LinearLayout buttonsLayout, @NonNull TextView codeTextview,
                                   @NonNull LinearLayout emptyGroup, @NonNull LoadingLayoutBinding loadingGroup,
                                   @NonNull TextView referralInstructionsTextview,
                                   @NonNull RecyclerView referralList, @NonNull Button shareButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.buttonsLayout = buttonsLayout;
        this.codeTextview = codeTextview;
        this.emptyGroup = emptyGroup;
        this.loadingGroup = loadingGroup;
        this.referralInstructionsTextview = referralInstructionsTextview;
        this.referralList = referralList;
        this.shareButton = shareButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
