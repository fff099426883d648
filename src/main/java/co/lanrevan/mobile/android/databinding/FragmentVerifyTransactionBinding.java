/*
 * Binds R.layout.fragment_verify_transaction, whose root is a FrameLayout, to its views. These
 * include a title and back button, a submit button, two labelled text fields, a loading view
 * wrapped in LoadingLayoutBinding, an add_extra view, and the uploadContainer and uploadEt fields
 * numbered 1 to 5. inflate builds the tree and passes its root to bind, which resolves 19 ids in a
 * fixed order. The loading view is turned into a LoadingLayoutBinding only in the final
 * constructor call, after every other id was found. A missing id surfaces as a
 * NullPointerException naming it.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The root is a FrameLayout. loadingLayout is typed LoadingLayoutBinding, not View, and is never what
 * getRoot returns.
 */
public final class FragmentVerifyTransactionBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageButton backBtn;

    @NonNull
    public final LoadingLayoutBinding loadingLayout;

    /**
     * relationshipEt and purposeEt are two more TextInputEditText fields besides the five digit inputs,
     * so all seven share one type.
     */
    @NonNull
    public final TextInputEditText relationshipEt;

    @NonNull
    public final TextView purposeLabel;

    @NonNull
    public final TextInputEditText purposeEt;

    @NonNull
    public final TextView relationshipLabel;

    @NonNull
    public final Button submit;

    /**
     * The digit mirrors the ids upload_container_1 to upload_container_5. Each container and each
     * uploadEt is found separately from the root, so the shared digit is the only link between
     * uploadContainer1 and uploadEt1.
     */
    @NonNull
    public final LinearLayout uploadContainer1;

    @NonNull
    public final LinearLayout uploadContainer2;

    @NonNull
    public final LinearLayout uploadContainer3;

    @NonNull
    public final LinearLayout uploadContainer4;

    @NonNull
    public final LinearLayout uploadContainer5;

    @NonNull
    public final TextInputEditText uploadEt1;

    @NonNull
    public final TextInputEditText uploadEt2;

    @NonNull
    public final TextInputEditText uploadEt3;

    @NonNull
    public final TextInputEditText uploadEt4;

    @NonNull
    public final TextInputEditText uploadEt5;

    /**
     * Typed plain View, so any view class may carry add_extra without an assignment in bind
     * failing.
     */
    @NonNull
    public final View addExtra;

    /**
     * Public, with 20 parameters. The ten upload slots share two types, so swapped numbers still
     * compile and bind the wrong container or field.
     */
    public FragmentVerifyTransactionBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView title,
            @NonNull ImageButton backBtn,
            @NonNull LoadingLayoutBinding loadingLayout,
            @NonNull TextInputEditText relationshipEt,
            @NonNull TextView purposeLabel,
            @NonNull TextInputEditText purposeEt,
            @NonNull TextView relationshipLabel,
            @NonNull Button submit,
            @NonNull LinearLayout uploadContainer1,
            @NonNull LinearLayout uploadContainer2,
            @NonNull LinearLayout uploadContainer3,
            @NonNull LinearLayout uploadContainer4,
            @NonNull LinearLayout uploadContainer5,
            @NonNull TextInputEditText uploadEt1,
            @NonNull TextInputEditText uploadEt2,
            @NonNull TextInputEditText uploadEt3,
            @NonNull TextInputEditText uploadEt4,
            @NonNull TextInputEditText uploadEt5,
            @NonNull View addExtra
    ) {
        this.rootView = rootView;
        this.title = title;
        this.backBtn = backBtn;
        this.loadingLayout = loadingLayout;
        this.relationshipEt = relationshipEt;
        this.purposeLabel = purposeLabel;
        this.purposeEt = purposeEt;
        this.relationshipLabel = relationshipLabel;
        this.submit = submit;
        this.uploadContainer1 = uploadContainer1;
        this.uploadContainer2 = uploadContainer2;
        this.uploadContainer3 = uploadContainer3;
        this.uploadContainer4 = uploadContainer4;
        this.uploadContainer5 = uploadContainer5;
        this.uploadEt1 = uploadEt1;
        this.uploadEt2 = uploadEt2;
        this.uploadEt3 = uploadEt3;
        this.uploadEt4 = uploadEt4;
        this.uploadEt5 = uploadEt5;
        this.addExtra = addExtra;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVerifyTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the FrameLayout root for bind; a true
        // attachToParent with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_verify_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVerifyTransactionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.back_btn;
            ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }
            id = R.id.loading_layout;
            // Only the View is kept here. LoadingLayoutBinding.bind runs later, in the return
            // statement, so if any later id is missing the loading view is never bound.
            View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayoutView == null) {
                break missingId;
            }
            id = R.id.relationship_et;
            TextInputEditText relationshipEt = ViewBindings.findChildViewById(rootView, id);
            if (relationshipEt == null) {
                break missingId;
            }
            id = R.id.purpose_label;
            TextView purposeLabel = ViewBindings.findChildViewById(rootView, id);
            if (purposeLabel == null) {
                break missingId;
            }
            id = R.id.purpose_et;
            TextInputEditText purposeEt = ViewBindings.findChildViewById(rootView, id);
            if (purposeEt == null) {
                break missingId;
            }
            id = R.id.relationship_label;
            TextView relationshipLabel = ViewBindings.findChildViewById(rootView, id);
            if (relationshipLabel == null) {
                break missingId;
            }
            id = R.id.submit;
            Button submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }
            // All five containers are looked up before any of the five text fields, so when
            // upload_container_4 and upload_et_2 are both missing, upload_container_4 is reported.
            id = R.id.upload_container_1;
            LinearLayout uploadContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (uploadContainer1 == null) {
                break missingId;
            }
            id = R.id.upload_container_2;
            LinearLayout uploadContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (uploadContainer2 == null) {
                break missingId;
            }
            id = R.id.upload_container_3;
            LinearLayout uploadContainer3 = ViewBindings.findChildViewById(rootView, id);
            if (uploadContainer3 == null) {
                break missingId;
            }
            id = R.id.upload_container_4;
            LinearLayout uploadContainer4 = ViewBindings.findChildViewById(rootView, id);
            if (uploadContainer4 == null) {
                break missingId;
            }
            id = R.id.upload_container_5;
            LinearLayout uploadContainer5 = ViewBindings.findChildViewById(rootView, id);
            if (uploadContainer5 == null) {
                break missingId;
            }
            id = R.id.upload_et_1;
            TextInputEditText uploadEt1 = ViewBindings.findChildViewById(rootView, id);
            if (uploadEt1 == null) {
                break missingId;
            }
            id = R.id.upload_et_2;
            TextInputEditText uploadEt2 = ViewBindings.findChildViewById(rootView, id);
            if (uploadEt2 == null) {
                break missingId;
            }
            id = R.id.upload_et_3;
            TextInputEditText uploadEt3 = ViewBindings.findChildViewById(rootView, id);
            if (uploadEt3 == null) {
                break missingId;
            }
            id = R.id.upload_et_4;
            TextInputEditText uploadEt4 = ViewBindings.findChildViewById(rootView, id);
            if (uploadEt4 == null) {
                break missingId;
            }
            id = R.id.upload_et_5;
            TextInputEditText uploadEt5 = ViewBindings.findChildViewById(rootView, id);
            if (uploadEt5 == null) {
                break missingId;
            }
            id = R.id.add_extra;
            View addExtra = ViewBindings.findChildViewById(rootView, id);
            if (addExtra == null) {
                break missingId;
            }
            // Java evaluates arguments left to right, so the FrameLayout cast runs before
            // LoadingLayoutBinding.bind. A wrong root class throws ClassCastException before the
            // loading view is bound, and any error from that nested bind comes only after the root
            // cast succeeded.
            return new FragmentVerifyTransactionBinding((FrameLayout) rootView, title, backBtn, LoadingLayoutBinding.bind(loadingLayoutView), relationshipEt, purposeLabel, purposeEt, relationshipLabel, submit, uploadContainer1, uploadContainer2, uploadContainer3, uploadContainer4, uploadContainer5, uploadEt1, uploadEt2, uploadEt3, uploadEt4, uploadEt5, addExtra);
        }
        // id holds the last id set before the break. With upload_et_3 absent, the message names
        // upload_et_3, and upload_et_4, upload_et_5 and add_extra are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
