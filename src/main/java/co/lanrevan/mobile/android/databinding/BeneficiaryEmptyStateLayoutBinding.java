package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout beneficiary_empty_state_layout.xml.
 */
public final class BeneficiaryEmptyStateLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView beneficiaryEmptyText;

    public BeneficiaryEmptyStateLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView beneficiaryEmptyText) {
        this.rootView = rootView;
        this.beneficiaryEmptyText = beneficiaryEmptyText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
