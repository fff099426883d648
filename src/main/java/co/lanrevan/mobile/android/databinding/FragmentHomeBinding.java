/*
 * Holds the views of a home screen built elsewhere: a root ViewFlipper, a flipper field, and
 * nested bindings for the header, body and footer sections and an error layout. The public
 * constructor is the only way to create one, and it stores whatever it is given without any lookup
 * or check. getRoot returns rootView typed as View.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds fragment_home. FragmentHomeBindingInflater builds it; the root ViewFlipper is also the
 * flipper field.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final ViewFlipper rootView;

    @NonNull
    public final SectionHomeBodyBinding bodySection;

    @NonNull
    public final CustomErrorLayoutBinding errorLayout;

    /**
     * Assigned from its own constructor argument, apart from rootView, so the two fields are the
     * same object only when the caller passes the same view for both.
     */
    @NonNull
    public final ViewFlipper flipper;

    @NonNull
    public final SectionHomeFooterBinding footerSection;

    @NonNull
    public final SectionHomeHeaderBinding headerSection;

    public FragmentHomeBinding(@NonNull ViewFlipper rootView, @NonNull SectionHomeBodyBinding bodySection,
                               @NonNull CustomErrorLayoutBinding errorLayout, @NonNull ViewFlipper flipper,
                               @NonNull SectionHomeFooterBinding footerSection,
                               @NonNull SectionHomeHeaderBinding headerSection) {
        this.rootView = rootView;
        this.bodySection = bodySection;
        this.errorLayout = errorLayout;
        this.flipper = flipper;
        this.footerSection = footerSection;
        this.headerSection = headerSection;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
