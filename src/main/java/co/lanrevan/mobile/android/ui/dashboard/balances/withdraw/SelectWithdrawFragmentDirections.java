/*
 * Builds the three navigation actions that leave the withdraw selection screen, each carrying one
 * required WalletBalance to a different destination. A static factory returns the matching action,
 * and each action stores the balance in a public map. getArguments copies the balance into a
 * Bundle as a Parcelable or a Serializable, depending on what WalletBalance implements. The three
 * action classes share one shape and differ only in their action id and class, and equality
 * between them depends on both the class and the balance.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import app.navigation.ToastHelper;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;
import java.io.Serializable;
import java.util.HashMap;

public class SelectWithdrawFragmentDirections {
    /**
     * Private so the class serves only as a holder for its factories.
     */
    private SelectWithdrawFragmentDirections() {
    }

    /**
     * The parameter carries no annotation, but the constructor throws IllegalArgumentException on
     * null, so a returned action always holds a balance.
     */
    @NonNull
    public static ActionSelectWithdrawFragmentToWithdrawFragment actionSelectWithdrawFragmentToWithdrawFragment(WalletBalance walletBalance) {
        return new ActionSelectWithdrawFragmentToWithdrawFragment(walletBalance);
    }

    @NonNull
    public static ActionSelectWithdrawFragmentToWithdrawGreyTagFragment actionSelectWithdrawFragmentToWithdrawGreyTagFragment(WalletBalance walletBalance) {
        return new ActionSelectWithdrawFragmentToWithdrawGreyTagFragment(walletBalance);
    }

    @NonNull
    public static ActionSelectWithdrawFragmentToWithdrawSavedFragment actionSelectWithdrawFragmentToWithdrawSavedFragment(WalletBalance walletBalance) {
        return new ActionSelectWithdrawFragmentToWithdrawSavedFragment(walletBalance);
    }


public static class ActionSelectWithdrawFragmentToWithdrawFragment implements NavDirections {
  /**
   * Raw map keyed by argument name; readers cast the value back to WalletBalance.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionSelectWithdrawFragmentToWithdrawFragment(WalletBalance walletBalance) {
    // Null is refused here rather than in getArguments, so a bad call fails when the action is
    // built, before navigation is attempted.
    if (walletBalance == null) {
      throw new IllegalArgumentException("Argument \"walletBalance\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("walletBalance", walletBalance);
  }

  @SuppressWarnings("unchecked")
  public final WalletBalance getWalletBalance() {
    return (WalletBalance) arguments.get("walletBalance");
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("walletBalance")) {
      WalletBalance walletBalance = (WalletBalance) arguments.get("walletBalance");
      // Decided by WalletBalance's declared type, not the instance. A Parcelable class goes in
      // with putParcelable, and so does a null value, since casting null succeeds; only a
      // non-Parcelable Serializable class uses putSerializable.
      if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
        __result.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
      } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
        __result.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
      } else {
        // Thrown at getArguments time if WalletBalance is neither Parcelable nor Serializable.
        throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_selectWithdrawFragment_to_withdrawFragment;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Uses getClass rather than instanceof, so the three withdraw actions never equal one another
    // even when they carry the same balance.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionSelectWithdrawFragmentToWithdrawFragment that = (ActionSelectWithdrawFragmentToWithdrawFragment) object;
    if (arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
      return false;
    }
    // Delegates to WalletBalance.equals; null on both sides counts as equal.
    if (getWalletBalance() != null ? !getWalletBalance().equals(that.getWalletBalance()) : that.getWalletBalance() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Hands the balance hash, or 0 when null, together with 31, 31 and this action id to
    // ToastHelper.combineHash. Every instance of this class passes the same action id and equals
    // compares only the balance, so equal actions pass identical arguments.
    return ToastHelper.combineHash(getWalletBalance() != null ? getWalletBalance().hashCode() : 0, 31, 31, R.id.action_selectWithdrawFragment_to_withdrawFragment);
  }

  @Override
  public final String toString() {
    return "ActionSelectWithdrawFragmentToWithdrawFragment(actionId=2131362079){"
        + "walletBalance=" + getWalletBalance()
        + "}";
  }
}

/**
 * Same shape as the withdraw action above; only the destination id in getActionId and hashCode
 * differs.
 */
public static class ActionSelectWithdrawFragmentToWithdrawGreyTagFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionSelectWithdrawFragmentToWithdrawGreyTagFragment(WalletBalance walletBalance) {
    if (walletBalance == null) {
      throw new IllegalArgumentException("Argument \"walletBalance\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("walletBalance", walletBalance);
  }

  @SuppressWarnings("unchecked")
  public final WalletBalance getWalletBalance() {
    return (WalletBalance) arguments.get("walletBalance");
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("walletBalance")) {
      WalletBalance walletBalance = (WalletBalance) arguments.get("walletBalance");
      // Same type-based choice as the first action: a Parcelable class or a null value goes
      // through putParcelable, otherwise a Serializable class uses putSerializable.
      if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
        __result.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
      } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
        __result.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
      } else {
        throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_selectWithdrawFragment_to_withdrawGreyTagFragment;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // The exact class check keeps this action from equalling the other two withdraw actions that
    // carry the same balance.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionSelectWithdrawFragmentToWithdrawGreyTagFragment that = (ActionSelectWithdrawFragmentToWithdrawGreyTagFragment) object;
    if (arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
      return false;
    }
    if (getWalletBalance() != null ? !getWalletBalance().equals(that.getWalletBalance()) : that.getWalletBalance() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Equal actions pass the same balance hash and the same action id, so the hash agrees with
    // equals.
    return ToastHelper.combineHash(getWalletBalance() != null ? getWalletBalance().hashCode() : 0, 31, 31,
        R.id.action_selectWithdrawFragment_to_withdrawGreyTagFragment);
  }

  @Override
  public final String toString() {
    return "ActionSelectWithdrawFragmentToWithdrawGreyTagFragment(actionId=2131362080){"
        + "walletBalance=" + getWalletBalance()
        + "}";
  }
}

/**
 * Third variant with the same required balance and checks; it differs from the other two only in
 * its action id.
 */
public static class ActionSelectWithdrawFragmentToWithdrawSavedFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionSelectWithdrawFragmentToWithdrawSavedFragment(WalletBalance walletBalance) {
    // Fails at construction on null, like the other two actions.
    if (walletBalance == null) {
      throw new IllegalArgumentException("Argument \"walletBalance\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("walletBalance", walletBalance);
  }

  @SuppressWarnings("unchecked")
  public final WalletBalance getWalletBalance() {
    return (WalletBalance) arguments.get("walletBalance");
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("walletBalance")) {
      WalletBalance walletBalance = (WalletBalance) arguments.get("walletBalance");
      // The serialization path is chosen by WalletBalance's declared type, as in the other two
      // actions.
      if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
        __result.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
      } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
        __result.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
      } else {
        throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_selectWithdrawFragment_to_withdrawSavedFragment;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionSelectWithdrawFragmentToWithdrawSavedFragment that = (ActionSelectWithdrawFragmentToWithdrawSavedFragment) object;
    if (arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
      return false;
    }
    // Balances compare with WalletBalance.equals, so two saved-withdraw actions built from equal
    // balances are equal.
    if (getWalletBalance() != null ? !getWalletBalance().equals(that.getWalletBalance()) : that.getWalletBalance() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Same combineHash call as the others, with this action's id as the last argument.
    return ToastHelper.combineHash(getWalletBalance() != null ? getWalletBalance().hashCode() : 0, 31, 31,
        R.id.action_selectWithdrawFragment_to_withdrawSavedFragment);
  }

  @Override
  public final String toString() {
    return "ActionSelectWithdrawFragmentToWithdrawSavedFragment(actionId=2131362081){"
        + "walletBalance=" + getWalletBalance()
        + "}";
  }
}

}
