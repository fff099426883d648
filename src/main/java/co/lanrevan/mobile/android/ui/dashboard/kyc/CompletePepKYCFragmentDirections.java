/*
 * Builds the two navigation actions that leave the PEP step of KYC: a plain move to identity
 * verification, and an info sheet whose title and description string ids the caller chooses. Each
 * factory method only wraps its arguments. The Navigation component then reads getActionId to find
 * the destination and getArguments to fill that destination's Bundle. The info-sheet action keeps
 * its values in a raw HashMap keyed by argument name, and its getters, equals, hashCode and
 * toString all read that map, so two actions with the same ids compare equal and hash alike.
 */
package co.lanrevan.mobile.android.ui.dashboard.kyc;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import java.util.HashMap;

public class CompletePepKYCFragmentDirections {
  private CompletePepKYCFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCompletePepKYCFragmentToVerifyIdentityFragment() {
    // The verification step takes no arguments, so ActionOnlyNavDirections gives an empty Bundle
    // and only the action id matters.
    return new ActionOnlyNavDirections(R.id.action_completePepKYCFragment_to_verifyIdentityFragment);
  }

  @NonNull
  public static ActionCompletePepKYCFragmentToInfoBottomSheetFragment actionCompletePepKYCFragmentToInfoBottomSheetFragment(@StringRes int title, @StringRes int description) {
    return new ActionCompletePepKYCFragmentToInfoBottomSheetFragment(title, description);
  }

  /**
   * Action from CompletePepKYCFragment to the info bottom sheet. Unlike the CompleteKYCFragment
   * version, the caller chooses the title and description.
   */
  public static class ActionCompletePepKYCFragmentToInfoBottomSheetFragment implements NavDirections {
      /**
       * The reference is final but the map is public and mutable, so entries changed after
       * construction also change what getArguments, the getters and equals see.
       */
      public final HashMap arguments = new HashMap();

      public ActionCompletePepKYCFragmentToInfoBottomSheetFragment(@StringRes int title,
              @StringRes int description) {
          this.arguments.put("title", title);
          this.arguments.put("description", description);
      }

      @Override
      @NonNull
      public Bundle getArguments() {
          // The constructor always sets both keys. The Bundle therefore always carries two ints
          // under "title" and "description", the same keys the other info-sheet action writes.
          Bundle __result = new Bundle();
          if (arguments.containsKey("title")) {
              int title = (int) arguments.get("title");
              __result.putInt("title", title);
          }
          if (arguments.containsKey("description")) {
              int description = (int) arguments.get("description");
              __result.putInt("description", description);
          }
          return __result;
      }

      @Override
      public int getActionId() {
          return R.id.action_completePepKYCFragment_to_infoBottomSheetFragment;
      }

      @SuppressWarnings("unchecked")
      public int getTitle() {
          // The unboxing cast throws NullPointerException if the key is absent; the constructor
          // always sets it, so every instance built through it has one.
          return (int) arguments.get("title");
      }

      @SuppressWarnings("unchecked")
      public int getDescription() {
          return (int) arguments.get("description");
      }

      @Override
      public boolean equals(Object object) {
          if (this == object) {
              return true;
          }
          if (object == null || getClass() != object.getClass()) {
              return false;
          }
          ActionCompletePepKYCFragmentToInfoBottomSheetFragment that = (ActionCompletePepKYCFragmentToInfoBottomSheetFragment) object;
          // Both instances always hold both keys, so these presence checks never decide the
          // result; the value comparisons that follow do.
          if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
              return false;
          }
          if (getTitle() != that.getTitle()) {
              return false;
          }
          if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
              return false;
          }
          if (getDescription() != that.getDescription()) {
              return false;
          }
          return true;
      }

      @Override
      public int hashCode() {
          int result = 1;
          // For title 1 and description 2, the hash is ((31+1)*31+2)*31+actionId = 30814+actionId.
          // Real resource ids are large and make the int wrap around, which only changes the hash
          // value.
          result = 31 * result + getTitle();
          result = 31 * result + getDescription();
          result = 31 * result + getActionId();
          return result;
      }

      @Override
      public String toString() {
          return "ActionCompletePepKYCFragmentToInfoBottomSheetFragment(actionId=" + getActionId() + "){"
                  + "title=" + getTitle()
                  + ", description=" + getDescription()
                  + "}";
      }
  }
}
