package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds home body section.
 */
public final class SectionHomeBodyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout allTransactionsLayout;

    @NonNull
    public final Group cashflowEmptyGroup;

    @NonNull
    public final Button cashflowEmptyRetryButton;

    @NonNull
    public final FrameLayout cashflowErrorLayout;

    /**
     * Unlike cashflowEmptyGroup, this is a ConstraintLayout container, not a constraint Group.
     * Hiding it hides its children by containment rather than through referenced ids.
     */
    @NonNull
    public final ConstraintLayout chartSkeletonGroup;

    @NonNull
    public final TextView cvVerificationSuccessTextview;

    @NonNull
    public final RecyclerView cvvTransactionsList;

    @NonNull
    public final FrameLayout curveLayout;

    @NonNull
    public final ConstraintLayout cvvDetails;

    @NonNull
    public final CircleImageView cvvImage;

    @NonNull
    public final TextView cvvNameTextview;

    @NonNull
    public final Button cvvVerifyButton;

    /**
     * A FrameLayout container, not a Button; it is distinct from cvvVerifyButton above.
     */
    @NonNull
    public final FrameLayout cvvVerifyMetamap;

    @NonNull
    public final ImageButton notificationImage;

    /**
     * rootFl and rvFl share the ViewFlipper type, so keep them apart when passing arguments or
     * switching the displayed child.
     */
    @NonNull
    public final ViewFlipper rootFl;

    @NonNull
    public final ViewFlipper rvFl;

    /**
     * Seventeen parameters with repeated types: four FrameLayouts, three ConstraintLayouts, and
     * two each of Button, TextView and ViewFlipper. Swapping equal types compiles and binds the
     * wrong view, so keep the field order.
     */
    public SectionHomeBodyBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull FrameLayout allTransactionsLayout, @NonNull Group cashflowEmptyGroup,
                                  @NonNull Button cashflowEmptyRetryButton, @NonNull FrameLayout cashflowErrorLayout,
                                  @NonNull ConstraintLayout chartSkeletonGroup, @NonNull TextView cvVerificationSuccessTextview,
                                  @NonNull RecyclerView cvvTransactionsList, @NonNull FrameLayout curveLayout,
                                  @NonNull ConstraintLayout cvvDetails, @NonNull CircleImageView cvvImage,
                                  @NonNull TextView cvvNameTextview, @NonNull Button cvvVerifyButton,
                                  @NonNull FrameLayout cvvVerifyMetamap, @NonNull ImageButton notificationImage,
                                  @NonNull ViewFlipper rootFl, @NonNull ViewFlipper rvFl) {
        this.rootView = rootView;
        this.allTransactionsLayout = allTransactionsLayout;
        this.cashflowEmptyGroup = cashflowEmptyGroup;
        this.cashflowEmptyRetryButton = cashflowEmptyRetryButton;
        this.cashflowErrorLayout = cashflowErrorLayout;
        this.chartSkeletonGroup = chartSkeletonGroup;
        this.cvVerificationSuccessTextview = cvVerificationSuccessTextview;
        this.cvvTransactionsList = cvvTransactionsList;
        this.curveLayout = curveLayout;
        this.cvvDetails = cvvDetails;
        this.cvvImage = cvvImage;
        this.cvvNameTextview = cvvNameTextview;
        this.cvvVerifyButton = cvvVerifyButton;
        this.cvvVerifyMetamap = cvvVerifyMetamap;
        this.notificationImage = notificationImage;
        this.rootFl = rootFl;
        this.rvFl = rvFl;
    }

    /**
     * Returns rootView, not either ViewFlipper.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
