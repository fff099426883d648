/*
 * Builds the navigation action from the virtual card confirmation step to the created step,
 * carrying identityNumber and identityNumberType. The static factory only forwards to the nested
 * action's constructor, which rejects null values and stores both in a map. getArguments copies
 * them into a new Bundle under the same keys that
 * ConfirmVirtualCardCreationFragmentArgs.fromBundle reads. getActionId supplies the resource id
 * that NavController.navigate uses to pick the transition.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards;

import androidx.annotation.NonNull;
import android.os.Bundle;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import java.util.HashMap;
import app.navigation.ToastHelper;
import unnamed.UrlStringHelpers;

public class ConfirmVirtualCardCreationFragmentDirections {
    /**
     * The private constructor means the class is used only through its static factory and its
     * nested action type.
     */
    private ConfirmVirtualCardCreationFragmentDirections() {
    }

    @NonNull
    public static ActionConfirmVirtualCardCreationFragmentToVirtualCardCreatedFragment actionConfirmVirtualCardCreationFragmentToVirtualCardCreatedFragment(String identityNumber, String identityNumberType) {
        return new ActionConfirmVirtualCardCreationFragmentToVirtualCardCreatedFragment(identityNumber, identityNumberType);
    }

/**
 * NavDirections holding both values. equals compares only the two argument values, while hashCode
 * and toString also bring in the action id.
 */
public static class ActionConfirmVirtualCardCreationFragmentToVirtualCardCreatedFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Both values must be non-null or IllegalArgumentException is thrown, with identityNumber
     * checked first.
     */
    @SuppressWarnings("unchecked")
    public ActionConfirmVirtualCardCreationFragmentToVirtualCardCreatedFragment(String identityNumber, String identityNumberType) {
        if (identityNumber == null) {
            throw new IllegalArgumentException("Argument \"identityNumber\" is marked as non-null but was passed a null value.");
        }
        // identityNumber is stored before identityNumberType is checked. If the second check
        // throws, construction aborts, so the half-filled map never reaches a caller.
        this.arguments.put("identityNumber", identityNumber);
        if (identityNumberType == null) {
            throw new IllegalArgumentException("Argument \"identityNumberType\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("identityNumberType", identityNumberType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Keys are copied only when present. The constructor stores both, so a freshly built
        // action yields a Bundle holding both strings.
        if (arguments.containsKey("identityNumber")) {
            String identityNumber = (String) arguments.get("identityNumber");
            __result.putString("identityNumber", identityNumber);
        }
        if (arguments.containsKey("identityNumberType")) {
            String identityNumberType = (String) arguments.get("identityNumberType");
            __result.putString("identityNumberType", identityNumberType);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        // This same id is also passed into hashCode and printed by toString.
        return R.id.action_confirmVirtualCardCreationFragment_to_virtualCardCreatedFragment;
    }

    @SuppressWarnings("unchecked")
    public String getIdentityNumber() {
        return (String) arguments.get("identityNumber");
    }

    @SuppressWarnings("unchecked")
    public String getIdentityNumberType() {
        return (String) arguments.get("identityNumberType");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionConfirmVirtualCardCreationFragmentToVirtualCardCreatedFragment.class != object.getClass()) {
            return false;
        }
        ActionConfirmVirtualCardCreationFragmentToVirtualCardCreatedFragment that = (ActionConfirmVirtualCardCreationFragmentToVirtualCardCreatedFragment) object;
        if (arguments.containsKey("identityNumber") != that.arguments.containsKey("identityNumber")) {
            return false;
        }
        if (getIdentityNumber() != null ? !getIdentityNumber().equals(that.getIdentityNumber()) : that.getIdentityNumber() != null) {
            return false;
        }
        if (arguments.containsKey("identityNumberType") != that.arguments.containsKey("identityNumberType")) {
            return false;
        }
        if (getIdentityNumberType() != null ? !getIdentityNumberType().equals(that.getIdentityNumberType()) : that.getIdentityNumberType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getIdentityNumber() != null ? getIdentityNumber().hashCode() : 0);
        // The running hash times 31, the type's hash (0 when null), the multiplier 31 and the
        // action id are all passed to ToastHelper.combineHash, which returns the final value.
        return ToastHelper.combineHash(result * 31, getIdentityNumberType() != null ? getIdentityNumberType().hashCode() : 0, 31,
                R.id.action_confirmVirtualCardCreationFragment_to_virtualCardCreatedFragment);
    }

    @Override
    public String toString() {
      return UrlStringHelpers.newBuilderWithIntSuffix("ActionConfirmVirtualCardCreationFragmentToVirtualCardCreatedFragment(actionId=",
              R.id.action_confirmVirtualCardCreationFragment_to_virtualCardCreatedFragment, "){identityNumber=")
          .append(getIdentityNumber()).append(", identityNumberType=").append(getIdentityNumberType()).append("}").toString();
    }
}
}
