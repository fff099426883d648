/*
 * Binds fragment_withdraw_success, a ConstraintLayout root, to two sets of fields. bind first
 * finds the children the constructor needs, including an included loading layout bound by
 * LoadingLayoutBinding.bind, and builds the binding. It then looks up a second set of views and
 * assigns them to public non-final fields on that instance. Lookups run in a fixed order and stop
 * at the first missing id, which is reported by resource name in a NullPointerException; a partly
 * filled binding is discarded, never returned. inflate only creates the tree, optionally attaches
 * it, and delegates to bind.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentWithdrawSuccessBinding implements ViewBinding {

  @NonNull
  public ImageView backBtn;

  /**
   * Distinct from titleText: this field comes from id title, and titleText comes from title_text.
   */
  @NonNull
  public TextView title;

  @NonNull
  public TextView withdrawAmount;

  @NonNull
  public TextView dateTimeValue;

  @NonNull
  public TextView amountValue;

  @NonNull
  public Group recipientNameGroup;

  @NonNull
  public TextView recipientNameValue;

  @NonNull
  public Group accountNumberGroup;

  @NonNull
  public TextView accountNumberLabel;

  @NonNull
  public TextView accountNumberValue;

  @NonNull
  public LinearLayout referenceView;

  @NonNull
  public TextView paymentReferenceTv;

  @NonNull
  public Group paymentChannelGroup;

  @NonNull
  public TextView paymentChannelTv;

  @NonNull
  public Group billerGroup;

  @NonNull
  public TextView billerValue;

  @NonNull
  public Group planGroup;

  @NonNull
  public TextView planValue;

  @NonNull
  public Group tokenGroup;

  @NonNull
  public TextView tokenTv;

  @NonNull
  public ImageView copyToken;

  @NonNull
  public LinearLayout categoryContainer;

  @NonNull
  public ImageView categoryIcon;

  @NonNull
  public TextView categoryName;

  @NonNull
  public LinearLayout ratingCard;

  /**
   * doneBtn comes from id done_btn and doneButton from id done_button. They are separate views,
   * and both must exist for bind to succeed.
   */
  @NonNull
  public Button downloadTransactionReceiptBtn;

  @NonNull
  public Button doneBtn;


  /**
   * From here on the fields are final and are filled by the constructor from the first lookup
   * phase.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group detailGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Group actionGroup;

  @NonNull
  public final TextView subtitleText;

  /**
   * A ConstraintLayout child under id container, separate from rootView although both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ImageView icon;

  /**
   * A nested binding for the subtree under id loading_layout, built before the constructor runs.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final Group footerGroup;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Group noteGroup;

  @NonNull
  public final TextView amountText;

  /**
   * Cast to ConstraintLayout in bind, so the layout must use that class for id footer.
   */
  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView actionLabel;

  @NonNull
  public final View noteDivider;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView noteText;

  /**
   * Takes only the thirty final references; the non-final fields are left null here. Many
   * parameters share a type, so the argument order in bind must match this list.
   */
  public FragmentWithdrawSuccessBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Group detailGroup,
      @NonNull TextView titleText,
      @NonNull TextView bottomText,
      @NonNull TextView footerText,
      @NonNull ImageButton closeButton,
      @NonNull Group actionGroup,
      @NonNull TextView subtitleText,
      @NonNull ConstraintLayout container,
      @NonNull CircleImageView avatar,
      @NonNull TextView actionText,
      @NonNull ImageButton shareButton,
      @NonNull TextView statusText,
      @NonNull Button doneButton,
      @NonNull Button secondaryButton,
      @NonNull ImageView icon,
      @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull Group footerGroup,
      @NonNull TextView detailText,
      @NonNull TextView nameText,
      @NonNull Group noteGroup,
      @NonNull TextView amountText,
      @NonNull ConstraintLayout footer,
      @NonNull Group group,
      @NonNull TextView actionLabel,
      @NonNull View noteDivider,
      @NonNull TextView referenceText,
      @NonNull Group bottomGroup,
      @NonNull TextView dateText,
      @NonNull TextView noteText) {
    this.rootView = rootView;
    this.detailGroup = detailGroup;
    this.titleText = titleText;
    this.bottomText = bottomText;
    this.footerText = footerText;
    this.closeButton = closeButton;
    this.actionGroup = actionGroup;
    this.subtitleText = subtitleText;
    this.container = container;
    this.avatar = avatar;
    this.actionText = actionText;
    this.shareButton = shareButton;
    this.statusText = statusText;
    this.doneButton = doneButton;
    this.secondaryButton = secondaryButton;
    this.icon = icon;
    this.loadingLayout = loadingLayout;
    this.footerGroup = footerGroup;
    this.detailText = detailText;
    this.nameText = nameText;
    this.noteGroup = noteGroup;
    this.amountText = amountText;
    this.footer = footer;
    this.group = group;
    this.actionLabel = actionLabel;
    this.noteDivider = noteDivider;
    this.referenceText = referenceText;
    this.bottomGroup = bottomGroup;
    this.dateText = dateText;
    this.noteText = noteText;
  }

  /**
   * Returns the ConstraintLayout root widened to View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  /**
   * parent is only a layout-params source while attachToRoot is false. With attachToParent true it
   * must be non-null, and the root is added before bind can throw.
   */
  @NonNull
  public static FragmentWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_withdraw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs in two phases: constructor inputs first, then the assigned fields. Both phases break to
   * the same failure code, so the message format does not tell them apart.
   */
  @NonNull
  public static FragmentWithdrawSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_group;
      // In phase one, each found view waits in a local until all constructor arguments exist.
      Group detailGroup_ = ViewBindings.findChildViewById(rootView, id);
      if (detailGroup_ == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText_ = ViewBindings.findChildViewById(rootView, id);
      if (titleText_ == null) {
        break missingId;
      }
      id = R.id.bottom_text;
      TextView bottomText_ = ViewBindings.findChildViewById(rootView, id);
      if (bottomText_ == null) {
        break missingId;
      }
      id = R.id.footer_text;
      TextView footerText_ = ViewBindings.findChildViewById(rootView, id);
      if (footerText_ == null) {
        break missingId;
      }
      id = R.id.close_button;
      ImageButton closeButton_ = ViewBindings.findChildViewById(rootView, id);
      if (closeButton_ == null) {
        break missingId;
      }
      id = R.id.action_group;
      Group actionGroup_ = ViewBindings.findChildViewById(rootView, id);
      if (actionGroup_ == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      TextView subtitleText_ = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText_ == null) {
        break missingId;
      }
      id = R.id.container;
      ConstraintLayout container_ = ViewBindings.findChildViewById(rootView, id);
      if (container_ == null) {
        break missingId;
      }
      id = R.id.avatar;
      CircleImageView avatar_ = ViewBindings.findChildViewById(rootView, id);
      if (avatar_ == null) {
        break missingId;
      }
      id = R.id.action_text;
      TextView actionText_ = ViewBindings.findChildViewById(rootView, id);
      if (actionText_ == null) {
        break missingId;
      }
      id = R.id.share_button;
      ImageButton shareButton_ = ViewBindings.findChildViewById(rootView, id);
      if (shareButton_ == null) {
        break missingId;
      }
      id = R.id.status_text;
      TextView statusText_ = ViewBindings.findChildViewById(rootView, id);
      if (statusText_ == null) {
        break missingId;
      }
      id = R.id.done_button;
      Button doneButton_ = ViewBindings.findChildViewById(rootView, id);
      if (doneButton_ == null) {
        break missingId;
      }
      id = R.id.secondary_button;
      Button secondaryButton_ = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton_ == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon_ = ViewBindings.findChildViewById(rootView, id);
      if (icon_ == null) {
        break missingId;
      }
      id = R.id.loading_layout;
      // Only the included root is needed here; its own children are checked by the nested bind on
      // the next line.
      View loadingLayout_v = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout_v == null) {
        break missingId;
      }
      // A missing child inside the include throws from the nested bind with that child's id,
      // bypassing this method's labeled block, and no later lookup runs.
      LoadingLayoutBinding loadingLayout_ = LoadingLayoutBinding.bind(loadingLayout_v);
      id = R.id.footer_group;
      Group footerGroup_ = ViewBindings.findChildViewById(rootView, id);
      if (footerGroup_ == null) {
        break missingId;
      }
      id = R.id.detail_text;
      TextView detailText_ = ViewBindings.findChildViewById(rootView, id);
      if (detailText_ == null) {
        break missingId;
      }
      id = R.id.name_text;
      TextView nameText_ = ViewBindings.findChildViewById(rootView, id);
      if (nameText_ == null) {
        break missingId;
      }
      id = R.id.note_group;
      Group noteGroup_ = ViewBindings.findChildViewById(rootView, id);
      if (noteGroup_ == null) {
        break missingId;
      }
      id = R.id.amount_text;
      TextView amountText_ = ViewBindings.findChildViewById(rootView, id);
      if (amountText_ == null) {
        break missingId;
      }
      id = R.id.footer;
      ConstraintLayout footer_ = ViewBindings.findChildViewById(rootView, id);
      if (footer_ == null) {
        break missingId;
      }
      id = R.id.group;
      Group group_ = ViewBindings.findChildViewById(rootView, id);
      if (group_ == null) {
        break missingId;
      }
      id = R.id.action_label;
      TextView actionLabel_ = ViewBindings.findChildViewById(rootView, id);
      if (actionLabel_ == null) {
        break missingId;
      }
      id = R.id.note_divider;
      View noteDivider_ = ViewBindings.findChildViewById(rootView, id);
      if (noteDivider_ == null) {
        break missingId;
      }
      id = R.id.reference_text;
      TextView referenceText_ = ViewBindings.findChildViewById(rootView, id);
      if (referenceText_ == null) {
        break missingId;
      }
      id = R.id.bottom_group;
      Group bottomGroup_ = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup_ == null) {
        break missingId;
      }
      id = R.id.date_text;
      TextView dateText_ = ViewBindings.findChildViewById(rootView, id);
      if (dateText_ == null) {
        break missingId;
      }
      id = R.id.note_text;
      TextView noteText_ = ViewBindings.findChildViewById(rootView, id);
      if (noteText_ == null) {
        break missingId;
      }
      // Reached only when every phase-one view was found. The binding exists from here on but is
      // returned only after phase two.
      FragmentWithdrawSuccessBinding binding = new FragmentWithdrawSuccessBinding((ConstraintLayout) rootView, detailGroup_, titleText_, bottomText_, footerText_, closeButton_, actionGroup_, subtitleText_, container_, avatar_, actionText_, shareButton_, statusText_, doneButton_, secondaryButton_, icon_, loadingLayout_, footerGroup_, detailText_, nameText_, noteGroup_, amountText_, footer_, group_, actionLabel_, noteDivider_, referenceText_, bottomGroup_, dateText_, noteText_);
      // Phase two writes directly into the new binding's public fields. A null breaks out, the
      // half-filled binding is dropped, and the exception names this id.
      id = R.id.back_btn;
      // The target field's type drives the generic cast, so the view under back_btn must be an
      // ImageView or a subclass.
      binding.backBtn = ViewBindings.findChildViewById(rootView, id);
      if (binding.backBtn == null) {
        break missingId;
      }
      id = R.id.title;
      binding.title = ViewBindings.findChildViewById(rootView, id);
      if (binding.title == null) {
        break missingId;
      }
      id = R.id.withdraw_amount;
      binding.withdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (binding.withdrawAmount == null) {
        break missingId;
      }
      id = R.id.date_time_value;
      binding.dateTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (binding.dateTimeValue == null) {
        break missingId;
      }
      id = R.id.amount_value;
      binding.amountValue = ViewBindings.findChildViewById(rootView, id);
      if (binding.amountValue == null) {
        break missingId;
      }
      id = R.id.recipient_name_group;
      binding.recipientNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (binding.recipientNameGroup == null) {
        break missingId;
      }
      id = R.id.recipient_name_value;
      binding.recipientNameValue = ViewBindings.findChildViewById(rootView, id);
      if (binding.recipientNameValue == null) {
        break missingId;
      }
      id = R.id.account_number_group;
      binding.accountNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (binding.accountNumberGroup == null) {
        break missingId;
      }
      id = R.id.account_number_label;
      binding.accountNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (binding.accountNumberLabel == null) {
        break missingId;
      }
      id = R.id.account_number_value;
      binding.accountNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (binding.accountNumberValue == null) {
        break missingId;
      }
      id = R.id.reference_view;
      // Cast to LinearLayout through the field type; a different container class under
      // reference_view throws ClassCastException.
      binding.referenceView = ViewBindings.findChildViewById(rootView, id);
      if (binding.referenceView == null) {
        break missingId;
      }
      id = R.id.payment_reference_tv;
      binding.paymentReferenceTv = ViewBindings.findChildViewById(rootView, id);
      if (binding.paymentReferenceTv == null) {
        break missingId;
      }
      id = R.id.payment_channel_group;
      binding.paymentChannelGroup = ViewBindings.findChildViewById(rootView, id);
      if (binding.paymentChannelGroup == null) {
        break missingId;
      }
      id = R.id.payment_channel_tv;
      binding.paymentChannelTv = ViewBindings.findChildViewById(rootView, id);
      if (binding.paymentChannelTv == null) {
        break missingId;
      }
      id = R.id.biller_group;
      binding.billerGroup = ViewBindings.findChildViewById(rootView, id);
      if (binding.billerGroup == null) {
        break missingId;
      }
      id = R.id.biller_value;
      binding.billerValue = ViewBindings.findChildViewById(rootView, id);
      if (binding.billerValue == null) {
        break missingId;
      }
      id = R.id.plan_group;
      binding.planGroup = ViewBindings.findChildViewById(rootView, id);
      if (binding.planGroup == null) {
        break missingId;
      }
      id = R.id.plan_value;
      binding.planValue = ViewBindings.findChildViewById(rootView, id);
      if (binding.planValue == null) {
        break missingId;
      }
      id = R.id.token_group;
      binding.tokenGroup = ViewBindings.findChildViewById(rootView, id);
      if (binding.tokenGroup == null) {
        break missingId;
      }
      id = R.id.token_tv;
      binding.tokenTv = ViewBindings.findChildViewById(rootView, id);
      if (binding.tokenTv == null) {
        break missingId;
      }
      id = R.id.copy_token;
      binding.copyToken = ViewBindings.findChildViewById(rootView, id);
      if (binding.copyToken == null) {
        break missingId;
      }
      id = R.id.category_container;
      binding.categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (binding.categoryContainer == null) {
        break missingId;
      }
      id = R.id.category_icon;
      binding.categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (binding.categoryIcon == null) {
        break missingId;
      }
      id = R.id.category_name;
      binding.categoryName = ViewBindings.findChildViewById(rootView, id);
      if (binding.categoryName == null) {
        break missingId;
      }
      id = R.id.rating_card;
      binding.ratingCard = ViewBindings.findChildViewById(rootView, id);
      if (binding.ratingCard == null) {
        break missingId;
      }
      id = R.id.download_transaction_receipt_btn;
      binding.downloadTransactionReceiptBtn = ViewBindings.findChildViewById(rootView, id);
      if (binding.downloadTransactionReceiptBtn == null) {
        break missingId;
      }
      // Last lookup. If done_btn is missing, every earlier field has already been assigned on a
      // binding that is then discarded.
      id = R.id.done_btn;
      binding.doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (binding.doneBtn == null) {
        break missingId;
      }
      // Returned only after every field of both phases is non-null.
      return binding;
    }
    // After a failure in either phase, id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
