/*
 * Wraps the account details screen's already inflated view tree in a holder with one final field
 * per view that screen code is given, all found once in bind. bind walks the tree in a fixed order
 * that is alphabetical by id. It requires every listed id to be present, including label, spacer
 * and guideline views it does not keep. It builds a nested LoadingLayoutVaRequestBinding for the
 * included loading layout before finishing the outer lookups. A missing view stops binding with a
 * NullPointerException naming that id, so no partial binding is ever returned, and the class has
 * no inflate method of its own.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

import com.airbnb.lottie.LottieAnimationView;

public final class AccountDetailsBinding implements ViewBinding {
    /**
     * The same object bind receives as its argument, cast to ConstraintLayout; getRoot returns it
     * typed as View.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The layout's root again, under the name its screen shows it by.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Found under account_detail_header, the first id bind tries, so a root lacking the whole
     * layout reports this id in its exception.
     */
    @NonNull
    public final TextView accountDetailHeader;
    /**
     * A ConstraintLayout Group found under account_name_group; setting its visibility applies to
     * each view it references, so the referenced views can be shown or hidden together instead of
     * one at a time.
     */
    @NonNull
    public final Group accountNameGroup;
    /**
     * Value text found under account_name_value; bind also requires account_name_label to exist,
     * though no field keeps that label.
     */
    @NonNull
    public final TextView accountNameValue;
    /**
     * Group found under account_number_group, toggled the same way as accountNameGroup.
     */
    @NonNull
    public final Group accountNumberGroup;
    /**
     * Value text found under account_number_value, looked up right after the required but
     * discarded account_number_label.
     */
    @NonNull
    public final TextView accountNumberValue;
    /**
     * Group found under account_type_group.
     */
    @NonNull
    public final Group accountTypeGroup;
    /**
     * Value text found under account_type_value; bind checks it just before account_view, a plain
     * View it requires but does not store.
     */
    @NonNull
    public final TextView accountTypeValue;
    /**
     * Group found under ach_routing_group; bind checks it only after account_view, so a layout
     * missing both reports account_view.
     */
    @NonNull
    public final Group achRoutingGroup;
    /**
     * Value text found under ach_routing_value, with ach_routing_label required alongside it.
     */
    @NonNull
    public final TextView achRoutingValue;
    /**
     * Value text found under address_value; its label id is address_label, and its group is
     * bankAddressGroup, so this row does not share one name stem the way the other rows do.
     */
    @NonNull
    public final TextView addressValue;
    /**
     * Group found under bank_address_group, looked up after both address views, so a missing
     * address_value is reported before a missing group.
     */
    @NonNull
    public final Group bankAddressGroup;
    /**
     * Group found under bank_name_group.
     */
    @NonNull
    public final Group bankNameGroup;
    /**
     * Value text found under bank_name_value, the last value view bind checks before it moves on
     * to the ten copy buttons.
     */
    @NonNull
    public final TextView bankNameValue;
    /**
     * Found under copy_account_name. None of the copy button ids carry the Button suffix that the
     * field names have, so trace these views in the layout by id, not by field name.
     */
    @NonNull
    public final ImageButton copyAccountNameButton;
    @NonNull
    public final ImageButton copyAccountNumberButton;
    @NonNull
    public final ImageButton copyAccountTypeButton;
    /**
     * Found under copy_ach_routing, which sorts after copy_account_type and before copy_address.
     * bind checks the buttons in that id order, not in any on-screen order.
     */
    @NonNull
    public final ImageButton copyAchRoutingButton;
    @NonNull
    public final ImageButton copyAddressButton;
    @NonNull
    public final ImageButton copyBankNameButton;
    /**
     * Found under copy_iban.
     */
    @NonNull
    public final ImageButton copyIbanButton;
    @NonNull
    public final ImageButton copySortCodeButton;
    @NonNull
    public final ImageButton copySwiftCodeButton;
    /**
     * Found under copy_wire_routing, the last of the ten copy buttons bind checks. If both it and
     * copy_iban were missing, the exception would name copy_iban, because that lookup fails first.
     */
    @NonNull
    public final ImageButton copyWireRoutingButton;
    /**
     * Group found under iban_group, checked right after the copy buttons.
     */
    @NonNull
    public final Group ibanGroup;
    /**
     * Value text found under iban_value, with iban_label required before it.
     */
    @NonNull
    public final TextView ibanValue;
    /**
     * Nested binding built inside bind from the view under loading_layout. Its three inner
     * lookups, animation_view, description and guideline_mid, run within the outer chain. Only the
     * included root and description reach the nested binding's constructor.
     */
    @NonNull
    public final LoadingLayoutVaRequestBinding loadingLayout;
    /**
     * Found under new_container, the first outer view bind checks after the nested binding has
     * been built.
     */
    @NonNull
    public final LinearLayout newContainer;
    /**
     * Found under regenerate_account_details.
     */
    @NonNull
    public final Button regenerateAccountDetailsButton;
    /**
     * Found under share_details_btn; the id's btn suffix differs from the field name.
     */
    @NonNull
    public final Button shareDetailsButton;
    /**
     * Group found under sort_code_group.
     */
    @NonNull
    public final Group sortCodeGroup;
    /**
     * Value text found under sort_code_value; space_view is then required as a plain View before
     * the swift code views are checked.
     */
    @NonNull
    public final TextView sortCodeValue;
    /**
     * Group found under swift_code_group.
     */
    @NonNull
    public final Group swiftCodeGroup;
    /**
     * Value text found under swift_code_value, with swift_code_label required before it.
     */
    @NonNull
    public final TextView swiftCodeValue;
    /**
     * Group found under wire_routing_group.
     */
    @NonNull
    public final Group wireRoutingGroup;
    /**
     * Value text found under wire_routing_value, the last lookup in bind; only once it is found is
     * the binding constructed.
     */
    @NonNull
    public final TextView wireRoutingValue;

    /**
     * Takes the stored views in the same id order bind finds them. It leaves out the labels,
     * account_view, space_view and the loading layout's inner views, which bind only checks. With
     * 36 parameters of repeated types, swapping two TextView or two Group arguments still
     * compiles, so keep the argument order matched to bind's call and to the assignments below.
     */
    public AccountDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView accountDetailHeader, @NonNull Group accountNameGroup,
            @NonNull TextView accountNameValue, @NonNull Group accountNumberGroup,
            @NonNull TextView accountNumberValue, @NonNull Group accountTypeGroup,
            @NonNull TextView accountTypeValue, @NonNull Group achRoutingGroup,
            @NonNull TextView achRoutingValue, @NonNull TextView addressValue,
            @NonNull Group bankAddressGroup, @NonNull Group bankNameGroup,
            @NonNull TextView bankNameValue,
            @NonNull ImageButton copyAccountNameButton,
            @NonNull ImageButton copyAccountNumberButton,
            @NonNull ImageButton copyAccountTypeButton,
            @NonNull ImageButton copyAchRoutingButton,
            @NonNull ImageButton copyAddressButton,
            @NonNull ImageButton copyBankNameButton,
            @NonNull ImageButton copyIbanButton,
            @NonNull ImageButton copySortCodeButton,
            @NonNull ImageButton copySwiftCodeButton,
            @NonNull ImageButton copyWireRoutingButton,
            @NonNull Group ibanGroup,
            @NonNull TextView ibanValue,
            @NonNull LoadingLayoutVaRequestBinding loadingLayout,
            @NonNull LinearLayout newContainer,
            @NonNull Button regenerateAccountDetailsButton,
            @NonNull Button shareDetailsButton, @NonNull Group sortCodeGroup,
            @NonNull TextView sortCodeValue, @NonNull Group swiftCodeGroup,
            @NonNull TextView swiftCodeValue, @NonNull Group wireRoutingGroup,
            @NonNull TextView wireRoutingValue) {
        this.rootView = rootView;
        // rootLayout has no parameter of its own and takes rootView, so both fields always refer
        // to one object.
        this.rootLayout = rootView;
        this.accountDetailHeader = accountDetailHeader;
        this.accountNameGroup = accountNameGroup;
        this.accountNameValue = accountNameValue;
        this.accountNumberGroup = accountNumberGroup;
        this.accountNumberValue = accountNumberValue;
        this.accountTypeGroup = accountTypeGroup;
        this.accountTypeValue = accountTypeValue;
        this.achRoutingGroup = achRoutingGroup;
        this.achRoutingValue = achRoutingValue;
        this.addressValue = addressValue;
        this.bankAddressGroup = bankAddressGroup;
        this.bankNameGroup = bankNameGroup;
        this.bankNameValue = bankNameValue;
        this.copyAccountNameButton = copyAccountNameButton;
        this.copyAccountNumberButton = copyAccountNumberButton;
        this.copyAccountTypeButton = copyAccountTypeButton;
        this.copyAchRoutingButton = copyAchRoutingButton;
        this.copyAddressButton = copyAddressButton;
        this.copyBankNameButton = copyBankNameButton;
        this.copyIbanButton = copyIbanButton;
        this.copySortCodeButton = copySortCodeButton;
        this.copySwiftCodeButton = copySwiftCodeButton;
        this.copyWireRoutingButton = copyWireRoutingButton;
        this.ibanGroup = ibanGroup;
        this.ibanValue = ibanValue;
        this.loadingLayout = loadingLayout;
        this.newContainer = newContainer;
        this.regenerateAccountDetailsButton = regenerateAccountDetailsButton;
        this.shareDetailsButton = shareDetailsButton;
        this.sortCodeGroup = sortCodeGroup;
        this.sortCodeValue = sortCodeValue;
        this.swiftCodeGroup = swiftCodeGroup;
        this.swiftCodeValue = swiftCodeValue;
        this.wireRoutingGroup = wireRoutingGroup;
        this.wireRoutingValue = wireRoutingValue;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the stored root typed as View, as ViewBinding requires; callers that need
        // ConstraintLayout methods can read rootView or rootLayout without a cast.
        return rootView;
    }

    /**
     * Before each lookup bind stores the id it is about to try, so whichever lookup returns null
     * leaves id naming that view when control reaches the final throw. Each found view is cast to
     * its declared type at once, so a view with the right id but a different class fails with
     * ClassCastException instead of the missing-view message.
     */
    @NonNull
    public static AccountDetailsBinding bind(@NonNull View view) {
        // Holds the id of the lookup in progress; it is read only on failure, to build the
        // exception message at the end.
        int id;
        // The labeled block has a single explicit exit, the break after the nested loading
        // binding; every other failure leaves the block by falling out of the nested ifs.
        missingId: {
            id = R.id.account_detail_header;
            // ViewBindings.findChildViewById searches below view rather than view itself and
            // returns null when nothing carries the id, which is what each null check tests.
            TextView accountDetailHeader = (TextView) ViewBindings.findChildViewById(view, R.id.account_detail_header);
            if (accountDetailHeader != null) {
                id = R.id.account_name_group;
                Group accountNameGroup = (Group) ViewBindings.findChildViewById(view, R.id.account_name_group);
                if (accountNameGroup != null) {
                    id = R.id.account_name_label;
                    // Labels are fetched only to prove they exist and are never passed on, so
                    // removing a label from the layout makes bind throw even though no field holds
                    // it.
                    TextView accountNameLabel = (TextView) ViewBindings.findChildViewById(view, R.id.account_name_label);
                    if (accountNameLabel != null) {
                        id = R.id.account_name_value;
                        TextView accountNameValue = (TextView) ViewBindings.findChildViewById(view, R.id.account_name_value);
                        if (accountNameValue != null) {
                            id = R.id.account_number_group;
                            Group accountNumberGroup = (Group) ViewBindings.findChildViewById(view, R.id.account_number_group);
                            if (accountNumberGroup != null) {
                                id = R.id.account_number_label;
                                TextView accountNumberLabel = (TextView) ViewBindings.findChildViewById(view, R.id.account_number_label);
                                if (accountNumberLabel != null) {
                                    id = R.id.account_number_value;
                                    TextView accountNumberValue = (TextView) ViewBindings.findChildViewById(view, R.id.account_number_value);
                                    if (accountNumberValue != null) {
                                        id = R.id.account_type_group;
                                        Group accountTypeGroup = (Group) ViewBindings.findChildViewById(view, R.id.account_type_group);
                                        if (accountTypeGroup != null) {
                                            id = R.id.account_type_label;
                                            TextView accountTypeLabel = (TextView) ViewBindings.findChildViewById(view, R.id.account_type_label);
                                            if (accountTypeLabel != null) {
                                                id = R.id.account_type_value;
                                                TextView accountTypeValue = (TextView) ViewBindings.findChildViewById(view, R.id.account_type_value);
                                                if (accountTypeValue != null) {
                                                    id = R.id.account_view;
                                                    // Fetched as a plain View with no cast, so any view
                                                    // class with the id account_view satisfies the
                                                    // check; like the labels, it is required and then
                                                    // dropped.
                                                    View accountView = ViewBindings.findChildViewById(view, R.id.account_view);
                                                    if (accountView != null) {
                                                        id = R.id.ach_routing_group;
                                                        Group achRoutingGroup = (Group) ViewBindings.findChildViewById(view, R.id.ach_routing_group);
                                                        if (achRoutingGroup != null) {
                                                            id = R.id.ach_routing_label;
                                                            TextView achRoutingLabel = (TextView) ViewBindings.findChildViewById(view, R.id.ach_routing_label);
                                                            if (achRoutingLabel != null) {
                                                                id = R.id.ach_routing_value;
                                                                TextView achRoutingValue = (TextView) ViewBindings.findChildViewById(view, R.id.ach_routing_value);
                                                                if (achRoutingValue != null) {
                                                                    id = R.id.address_label;
                                                                    TextView addressLabel = (TextView) ViewBindings.findChildViewById(view, R.id.address_label);
                                                                    if (addressLabel != null) {
                                                                        id = R.id.address_value;
                                                                        TextView addressValue = (TextView) ViewBindings.findChildViewById(view, R.id.address_value);
                                                                        if (addressValue != null) {
                                                                            id = R.id.bank_address_group;
                                                                            Group bankAddressGroup = (Group) ViewBindings.findChildViewById(view, R.id.bank_address_group);
                                                                            if (bankAddressGroup != null) {
                                                                                id = R.id.bank_name_group;
                                                                                Group bankNameGroup = (Group) ViewBindings.findChildViewById(view, R.id.bank_name_group);
                                                                                if (bankNameGroup != null) {
                                                                                    id = R.id.bank_name_label;
                                                                                    TextView bankNameLabel = (TextView) ViewBindings.findChildViewById(view, R.id.bank_name_label);
                                                                                    if (bankNameLabel != null) {
                                                                                        id = R.id.bank_name_value;
                                                                                        TextView bankNameValue = (TextView) ViewBindings.findChildViewById(view, R.id.bank_name_value);
                                                                                        if (bankNameValue != null) {
                                                                                            // Start of the ten copy button lookups. Each is cast
                                                                                            // to ImageButton, so a plain Button under one of
                                                                                            // these ids would throw ClassCastException.
                                                                                            id = R.id.copy_account_name;
                                                                                            ImageButton copyAccountNameButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.copy_account_name);
                                                                                            if (copyAccountNameButton != null) {
                                                                                                id = R.id.copy_account_number;
                                                                                                ImageButton copyAccountNumberButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.copy_account_number);
                                                                                                if (copyAccountNumberButton != null) {
                                                                                                    id = R.id.copy_account_type;
                                                                                                    ImageButton copyAccountTypeButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.copy_account_type);
                                                                                                    if (copyAccountTypeButton != null) {
                                                                                                        id = R.id.copy_ach_routing;
                                                                                                        ImageButton copyAchRoutingButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.copy_ach_routing);
                                                                                                        if (copyAchRoutingButton != null) {
                                                                                                            id = R.id.copy_address;
                                                                                                            ImageButton copyAddressButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.copy_address);
                                                                                                            if (copyAddressButton != null) {
                                                                                                                id = R.id.copy_bank_name;
                                                                                                                ImageButton copyBankNameButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.copy_bank_name);
                                                                                                                if (copyBankNameButton != null) {
                                                                                                                    id = R.id.copy_iban;
                                                                                                                    ImageButton copyIbanButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.copy_iban);
                                                                                                                    if (copyIbanButton != null) {
                                                                                                                        id = R.id.copy_sort_code;
                                                                                                                        ImageButton copySortCodeButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.copy_sort_code);
                                                                                                                        if (copySortCodeButton != null) {
                                                                                                                            id = R.id.copy_swift_code;
                                                                                                                            ImageButton copySwiftCodeButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.copy_swift_code);
                                                                                                                            if (copySwiftCodeButton != null) {
                                                                                                                                id = R.id.copy_wire_routing;
                                                                                                                                ImageButton copyWireRoutingButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.copy_wire_routing);
                                                                                                                                if (copyWireRoutingButton != null) {
                                                                                                                                    id = R.id.iban_group;
                                                                                                                                    Group ibanGroup = (Group) ViewBindings.findChildViewById(view, R.id.iban_group);
                                                                                                                                    if (ibanGroup != null) {
                                                                                                                                        id = R.id.iban_label;
                                                                                                                                        TextView ibanLabel = (TextView) ViewBindings.findChildViewById(view, R.id.iban_label);
                                                                                                                                        if (ibanLabel != null) {
                                                                                                                                            id = R.id.iban_value;
                                                                                                                                            TextView ibanValue = (TextView) ViewBindings.findChildViewById(view, R.id.iban_value);
                                                                                                                                            if (ibanValue != null) {
                                                                                                                                                id = R.id.loading_layout;
                                                                                                                                                // Kept as a plain View at first, because it is cast
                                                                                                                                                // to ConstraintLayout only after its own children
                                                                                                                                                // have been found.
                                                                                                                                                View loadingLayout = ViewBindings.findChildViewById(view, R.id.loading_layout);
                                                                                                                                                if (loadingLayout != null) {
                                                                                                                                                    // The included loading layout is bound in place; its missing views are reported against its own resources.
                                                                                                                                                    int loadingId = R.id.animation_view;
                                                                                                                                                    // Searches within the included loading layout rather
                                                                                                                                                    // than the outer root, so these three ids are
                                                                                                                                                    // resolved inside the include only.
                                                                                                                                                    LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(loadingLayout, R.id.animation_view);
                                                                                                                                                    if (animationView != null) {
                                                                                                                                                        loadingId = R.id.description;
                                                                                                                                                        TextView description = (TextView) ViewBindings.findChildViewById(loadingLayout, R.id.description);
                                                                                                                                                        if (description != null) {
                                                                                                                                                            loadingId = R.id.guideline_mid;
                                                                                                                                                            // guideline_mid must exist, but like animationView
                                                                                                                                                            // it is not passed to the nested binding.
                                                                                                                                                            Guideline guidelineMid = (Guideline) ViewBindings.findChildViewById(loadingLayout, R.id.guideline_mid);
                                                                                                                                                            if (guidelineMid != null) {
                                                                                                                                                                // This cast runs only after all three inner views
                                                                                                                                                                // are found; if the include's root is not a
                                                                                                                                                                // ConstraintLayout, it throws ClassCastException
                                                                                                                                                                // rather than the missing-view exception.
                                                                                                                                                                ConstraintLayout loadingRoot = (ConstraintLayout) loadingLayout;
                                                                                                                                                                // The included root is passed twice, in the first
                                                                                                                                                                // and third positions, with description between
                                                                                                                                                                // them; animationView and guidelineMid are checked
                                                                                                                                                                // but not handed over.
                                                                                                                                                                LoadingLayoutVaRequestBinding loadingLayoutBinding = new LoadingLayoutVaRequestBinding(loadingRoot, description, loadingRoot);
                                                                                                                                                                // From here the outer id variable is used again, so
                                                                                                                                                                // any later miss is reported through the break below
                                                                                                                                                                // against the outer view's resources.
                                                                                                                                                                id = R.id.new_container;
                                                                                                                                                                LinearLayout newContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.new_container);
                                                                                                                                                                if (newContainer != null) {
                                                                                                                                                                    id = R.id.regenerate_account_details;
                                                                                                                                                                    Button regenerateAccountDetailsButton = (Button) ViewBindings.findChildViewById(view, R.id.regenerate_account_details);
                                                                                                                                                                    if (regenerateAccountDetailsButton != null) {
                                                                                                                                                                        id = R.id.share_details_btn;
                                                                                                                                                                        Button shareDetailsButton = (Button) ViewBindings.findChildViewById(view, R.id.share_details_btn);
                                                                                                                                                                        if (shareDetailsButton != null) {
                                                                                                                                                                            id = R.id.sort_code_group;
                                                                                                                                                                            Group sortCodeGroup = (Group) ViewBindings.findChildViewById(view, R.id.sort_code_group);
                                                                                                                                                                            if (sortCodeGroup != null) {
                                                                                                                                                                                id = R.id.sort_code_label;
                                                                                                                                                                                TextView sortCodeLabel = (TextView) ViewBindings.findChildViewById(view, R.id.sort_code_label);
                                                                                                                                                                                if (sortCodeLabel != null) {
                                                                                                                                                                                    id = R.id.sort_code_value;
                                                                                                                                                                                    TextView sortCodeValue = (TextView) ViewBindings.findChildViewById(view, R.id.sort_code_value);
                                                                                                                                                                                    if (sortCodeValue != null) {
                                                                                                                                                                                        id = R.id.space_view;
                                                                                                                                                                                        // Fetched as a plain View and discarded, yet still
                                                                                                                                                                                        // required; a layout without space_view fails here
                                                                                                                                                                                        // even though nothing else uses it.
                                                                                                                                                                                        View spaceView = ViewBindings.findChildViewById(view, R.id.space_view);
                                                                                                                                                                                        if (spaceView != null) {
                                                                                                                                                                                            id = R.id.swift_code_group;
                                                                                                                                                                                            Group swiftCodeGroup = (Group) ViewBindings.findChildViewById(view, R.id.swift_code_group);
                                                                                                                                                                                            if (swiftCodeGroup != null) {
                                                                                                                                                                                                id = R.id.swift_code_label;
                                                                                                                                                                                                TextView swiftCodeLabel = (TextView) ViewBindings.findChildViewById(view, R.id.swift_code_label);
                                                                                                                                                                                                if (swiftCodeLabel != null) {
                                                                                                                                                                                                    id = R.id.swift_code_value;
                                                                                                                                                                                                    TextView swiftCodeValue = (TextView) ViewBindings.findChildViewById(view, R.id.swift_code_value);
                                                                                                                                                                                                    if (swiftCodeValue != null) {
                                                                                                                                                                                                        id = R.id.wire_routing_group;
                                                                                                                                                                                                        Group wireRoutingGroup = (Group) ViewBindings.findChildViewById(view, R.id.wire_routing_group);
                                                                                                                                                                                                        if (wireRoutingGroup != null) {
                                                                                                                                                                                                            id = R.id.wire_routing_label;
                                                                                                                                                                                                            TextView wireRoutingLabel = (TextView) ViewBindings.findChildViewById(view, R.id.wire_routing_label);
                                                                                                                                                                                                            if (wireRoutingLabel != null) {
                                                                                                                                                                                                                id = R.id.wire_routing_value;
                                                                                                                                                                                                                TextView wireRoutingValue = (TextView) ViewBindings.findChildViewById(view, R.id.wire_routing_value);
                                                                                                                                                                                                                if (wireRoutingValue != null) {
                                                                                                                                                                                                                    // Reached only when every outer and inner lookup has
                                                                                                                                                                                                                    // found its view. The cast of the root to
                                                                                                                                                                                                                    // ConstraintLayout comes last, so a wrong root type
                                                                                                                                                                                                                    // shows up as ClassCastException only for a tree
                                                                                                                                                                                                                    // that otherwise matches.
                                                                                                                                                                                                                    return new AccountDetailsBinding((ConstraintLayout) view, accountDetailHeader,
                                                                                                                                                                                                                            accountNameGroup, accountNameValue, accountNumberGroup, accountNumberValue,
                                                                                                                                                                                                                            accountTypeGroup, accountTypeValue, achRoutingGroup, achRoutingValue,
                                                                                                                                                                                                                            addressValue, bankAddressGroup, bankNameGroup, bankNameValue, copyAccountNameButton,
                                                                                                                                                                                                                            copyAccountNumberButton, copyAccountTypeButton, copyAchRoutingButton, copyAddressButton,
                                                                                                                                                                                                                            copyBankNameButton, copyIbanButton, copySortCodeButton, copySwiftCodeButton,
                                                                                                                                                                                                                            copyWireRoutingButton, ibanGroup, ibanValue, loadingLayoutBinding, newContainer,
                                                                                                                                                                                                                            regenerateAccountDetailsButton, shareDetailsButton, sortCodeGroup, sortCodeValue,
                                                                                                                                                                                                                            swiftCodeGroup, swiftCodeValue, wireRoutingGroup, wireRoutingValue);
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                                // Falling out of the if chains at this point would
                                                                                                                                                                // otherwise reach the throw just below, which names
                                                                                                                                                                // a loading layout id; this break skips it. Example:
                                                                                                                                                                // with all three loading views present and
                                                                                                                                                                // sort_code_value missing, id holds sort_code_value
                                                                                                                                                                // and loadingId holds guideline_mid. The break sends
                                                                                                                                                                // control to the final throw, which reports
                                                                                                                                                                // sort_code_value.
                                                                                                                                                                break missingId;
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    // Reached only when loading_layout was found but one
                                                                                                                                                    // of its three children was not. loadingId then
                                                                                                                                                    // names that child, and the name is resolved through
                                                                                                                                                    // the include's own resources. Example: with
                                                                                                                                                    // animation_view and description present and
                                                                                                                                                    // guideline_mid absent, loadingId stays at
                                                                                                                                                    // guideline_mid and the message names it.
                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(loadingLayout.getResources().getResourceName(loadingId)));
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on any miss before loading_layout, when loading_layout itself is missing, or
        // through the break after the nested binding. id then holds the id whose lookup returned
        // null, and getResourceName expands it into the package:type/entry form used in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
