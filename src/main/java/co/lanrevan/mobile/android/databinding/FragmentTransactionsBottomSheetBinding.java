package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/**
 * typeChips and statusChips are ChipGroups. A ChipGroup enforces one checked chip only when single
 * selection is enabled, and nothing here sets that.
 */
public final class FragmentTransactionsBottomSheetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton applyButton;

    /**
     * closeIcon is a plain ImageView, not a button. It reacts to taps only once a click listener
     * is attached.
     */
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ChipGroup typeChips;

    @NonNull
    public final TextView typeLabel;

    @NonNull
    public final LinearLayout dateLayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final LinearLayout amountLayout;

    @NonNull
    public final ChipGroup statusChips;

    /**
     * Nine arguments in a fixed order. The two ChipGroups and the two LinearLayouts share types,
     * so swapping either pair still compiles.
     */
    public FragmentTransactionsBottomSheetBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton applyButton,
            @NonNull ImageView closeIcon,
            @NonNull ChipGroup typeChips,
            @NonNull TextView typeLabel,
            @NonNull LinearLayout dateLayout,
            @NonNull TextView dateText,
            @NonNull LinearLayout amountLayout,
            @NonNull ChipGroup statusChips
    ) {
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.closeIcon = closeIcon;
        this.typeChips = typeChips;
        this.typeLabel = typeLabel;
        this.dateLayout = dateLayout;
        this.dateText = dateText;
        this.amountLayout = amountLayout;
        this.statusChips = statusChips;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
