/*
 * Builds a holder for the fragment_more layout so the More screen can reach its rows, labels and a
 * Group directly. inflate creates the tree and passes its root to bind. bind resolves every
 * required id in the same order as the constructor's parameters and only then builds the instance.
 * If any lookup returns null, bind stops at that id and throws with its resource name. The fields
 * are final and public, and the ScrollView root is reachable both as rootScroll and through
 * getRoot.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

/**
 * Binding for the More screen. Most rows are plain View fields, so the type system cannot tell
 * them apart. languageGroup is a ConstraintLayout Group, which applies its visibility to every view
 * it references.
 */
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * The scrolling root is obtained in bind by casting the given view, not by an id lookup.
   */
  @NonNull
  public final ScrollView rootScroll;

  /**
   * Rows typed View impose no type on the layout, so each id may hold any View subclass. A wrong
   * type there cannot fail bind.
   */
  @NonNull
  public final View profileBtn;

  @NonNull
  public final View savedCardBtn;

  @NonNull
  public final View limitBtn;

  /**
   * Group extends View, so bind finds it by id like the rows. A layout without language_group
   * fails binding even if languageBtn is present.
   */
  @NonNull
  public final Group languageGroup;

  @NonNull
  public final View changePasswordBtn;

  @NonNull
  public final View contactSupportBtn;

  @NonNull
  public final View logoutBtn;

  @NonNull
  public final View verificationBtn;

  @NonNull
  public final View twofaBtn;

  @NonNull
  public final View sessionBtn;

  @NonNull
  public final View notificationBtn;

  @NonNull
  public final View setupPinBtn;

  @NonNull
  public final View referralBtn;

  /**
   * This TextView is separate from the View rows. The view at version_name must be a TextView or
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView versionName;

  /**
   * statusValue (id status_value, a TextView) and statusView (id status_view, a plain View) are
   * different views despite their similar names.
   */
  @NonNull
  public final TextView statusValue;

  @NonNull
  public final View languageBtn;

  @NonNull
  public final View ourRatesBtn;

  @NonNull
  public final View statusView;

  /**
   * setupPinTv (setup_pin_tv) is a TextView distinct from setupPinBtn (setup_pin_btn). Text is set
   * through this field, not the row.
   */
  @NonNull
  public final TextView setupPinTv;

  /**
   * This public constructor takes twenty positional parameters. The call at the end of bind passes
   * them in exactly this order, which is the reference to follow when adding a view.
   */
  public FragmentMoreBinding(@NonNull ScrollView rootScroll, @NonNull View profileBtn,
      @NonNull View savedCardBtn, @NonNull View limitBtn, @NonNull Group languageGroup,
      @NonNull View changePasswordBtn, @NonNull View contactSupportBtn, @NonNull View logoutBtn,
      @NonNull View verificationBtn, @NonNull View twofaBtn, @NonNull View sessionBtn,
      @NonNull View notificationBtn, @NonNull View setupPinBtn, @NonNull View referralBtn,
      @NonNull TextView versionName, @NonNull TextView statusValue, @NonNull View languageBtn,
      @NonNull View ourRatesBtn, @NonNull View statusView, @NonNull TextView setupPinTv) {
    this.rootScroll = rootScroll;
    this.profileBtn = profileBtn;
    this.savedCardBtn = savedCardBtn;
    this.limitBtn = limitBtn;
    this.languageGroup = languageGroup;
    this.changePasswordBtn = changePasswordBtn;
    this.contactSupportBtn = contactSupportBtn;
    this.logoutBtn = logoutBtn;
    this.verificationBtn = verificationBtn;
    this.twofaBtn = twofaBtn;
    this.sessionBtn = sessionBtn;
    this.notificationBtn = notificationBtn;
    this.setupPinBtn = setupPinBtn;
    this.referralBtn = referralBtn;
    this.versionName = versionName;
    this.statusValue = statusValue;
    this.languageBtn = languageBtn;
    this.ourRatesBtn = ourRatesBtn;
    this.statusView = statusView;
    this.setupPinTv = setupPinTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScroll;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout root for bind. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because lookups run top to bottom, only the first missing view is reported. If limit_btn and
   * twofa_btn are both absent, the exception names limit_btn, and twofa_btn shows up only after
   * limit_btn is restored.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_btn;
      View profileBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileBtn == null) {
        break missingId;
      }
      id = R.id.saved_card_btn;
      View savedCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (savedCardBtn == null) {
        break missingId;
      }
      id = R.id.limit_btn;
      View limitBtn = ViewBindings.findChildViewById(rootView, id);
      if (limitBtn == null) {
        break missingId;
      }
      // The Group is checked fourth. A missing language_group is reported before any row that
      // follows it.
      id = R.id.language_group;
      Group languageGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageGroup == null) {
        break missingId;
      }
      id = R.id.change_password_btn;
      View changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }
      id = R.id.contact_support_btn;
      View contactSupportBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportBtn == null) {
        break missingId;
      }
      id = R.id.logout_btn;
      View logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }
      id = R.id.verification_btn;
      View verificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (verificationBtn == null) {
        break missingId;
      }
      id = R.id.twofa_btn;
      View twofaBtn = ViewBindings.findChildViewById(rootView, id);
      if (twofaBtn == null) {
        break missingId;
      }
      id = R.id.session_btn;
      View sessionBtn = ViewBindings.findChildViewById(rootView, id);
      if (sessionBtn == null) {
        break missingId;
      }
      id = R.id.notification_btn;
      View notificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationBtn == null) {
        break missingId;
      }
      id = R.id.setup_pin_btn;
      View setupPinBtn = ViewBindings.findChildViewById(rootView, id);
      if (setupPinBtn == null) {
        break missingId;
      }
      id = R.id.referral_btn;
      View referralBtn = ViewBindings.findChildViewById(rootView, id);
      if (referralBtn == null) {
        break missingId;
      }
      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }
      id = R.id.status_value;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }
      id = R.id.language_btn;
      View languageBtn = ViewBindings.findChildViewById(rootView, id);
      if (languageBtn == null) {
        break missingId;
      }
      id = R.id.our_rates_btn;
      View ourRatesBtn = ViewBindings.findChildViewById(rootView, id);
      if (ourRatesBtn == null) {
        break missingId;
      }
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }
      id = R.id.setup_pin_tv;
      TextView setupPinTv = ViewBindings.findChildViewById(rootView, id);
      if (setupPinTv == null) {
        break missingId;
      }
      // All nineteen lookups have passed at this point. The ScrollView cast throws
      // ClassCastException if the root is of another type.
      return new FragmentMoreBinding((ScrollView) rootView, profileBtn, savedCardBtn, limitBtn, languageGroup, changePasswordBtn, contactSupportBtn, logoutBtn, verificationBtn, twofaBtn, sessionBtn, notificationBtn, setupPinBtn, referralBtn, versionName, statusValue, languageBtn, ourRatesBtn, statusView, setupPinTv);
    }
    // getResourceName maps the failed integer id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
