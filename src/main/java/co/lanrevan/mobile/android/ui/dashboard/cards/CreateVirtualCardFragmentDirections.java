/*
 * Builds the two navigation actions that leave the card-creation screen. One goes to the
 * confirmation screen and carries an identity number and its type; the other goes to the
 * identity-number entry screen and carries only the type. The outer class's static factories call
 * the action constructors, which reject null strings and store the values in a public HashMap.
 * getArguments later copies whatever keys that map still holds into a Bundle for the destination.
 * equals, hashCode and toString read the same map through the getters, so they always reflect its
 * current contents.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards;

import androidx.annotation.NonNull;
import android.os.Bundle;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import java.util.HashMap;
import app.navigation.ToastHelper;
import unnamed.UrlStringHelpers;

/**
 * Holds only static factories; the private constructor keeps it from being instantiated.
 */
public class CreateVirtualCardFragmentDirections {
    private CreateVirtualCardFragmentDirections() {
    }

    /**
     * Delegates straight to the constructor, so a null identityNumber or identityNumberType
     * surfaces here as IllegalArgumentException rather than at navigation time.
     */
    @NonNull
    public static ActionCreateVirtualCardFragmentToConfirmVirtualCardCreationFragment actionCreateVirtualCardFragmentToConfirmVirtualCardCreationFragment(String identityNumber, String identityNumberType) {
        return new ActionCreateVirtualCardFragmentToConfirmVirtualCardCreationFragment(identityNumber, identityNumberType);
    }

    @NonNull
    public static ActionCreateVirtualCardFragmentToEnterIdentityNumberFragment actionCreateVirtualCardFragmentToEnterIdentityNumberFragment(String identityNumberType) {
        return new ActionCreateVirtualCardFragmentToEnterIdentityNumberFragment(identityNumberType);
    }

/**
 * Action to the confirmation screen. It carries identityNumber and identityNumberType, the same
 * keys ConfirmVirtualCardCreationFragmentArgs requires when reading.
 */
public static class ActionCreateVirtualCardFragmentToConfirmVirtualCardCreationFragment implements NavDirections {
    /**
     * Raw, public and mutable, so other code can remove or replace entries after construction;
     * that is why getArguments and equals test containsKey instead of relying on the constructor's
     * checks.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Both values must be non-null or IllegalArgumentException is thrown, with identityNumber
     * checked first.
     */
    @SuppressWarnings("unchecked")
    public ActionCreateVirtualCardFragmentToConfirmVirtualCardCreationFragment(String identityNumber, String identityNumberType) {
        if (identityNumber == null) {
            throw new IllegalArgumentException("Argument \"identityNumber\" is marked as non-null but was passed a null value.");
        }
        // identityNumber is stored before identityNumberType is checked, but a null type still
        // throws, so no half-filled instance ever reaches a caller.
        this.arguments.put("identityNumber", identityNumber);
        if (identityNumberType == null) {
            throw new IllegalArgumentException("Argument \"identityNumberType\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("identityNumberType", identityNumberType);
    }

    /**
     * Copies only keys present in the map. The confirmation screen's fromBundle throws if either
     * string is missing or null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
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

    /**
     * The same generated resource id is passed into hashCode and printed by toString.
     */
    @Override
    public int getActionId() {
        return R.id.action_createVirtualCardFragment_to_confirmVirtualCardCreationFragment;
    }

    /**
     * Returns null when the key was removed from the public map; the cast throws
     * ClassCastException if a non-String was put there.
     */
    @SuppressWarnings("unchecked")
    public String getIdentityNumber() {
        return (String) arguments.get("identityNumber");
    }

    @SuppressWarnings("unchecked")
    public String getIdentityNumberType() {
        return (String) arguments.get("identityNumberType");
    }

    /**
     * The action id is fixed per class, so comparing the class and both values is enough. Presence
     * is compared before value.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Exact class comparison, so an instance of any subclass never equals this one.
        if (object == null || ActionCreateVirtualCardFragmentToConfirmVirtualCardCreationFragment.class != object.getClass()) {
            return false;
        }
        ActionCreateVirtualCardFragmentToConfirmVirtualCardCreationFragment that = (ActionCreateVirtualCardFragmentToConfirmVirtualCardCreationFragment) object;
        // A missing key and a key mapped to null both make the getter return null, so presence is
        // compared first to tell them apart.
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

    /**
     * The folded identityNumber value, the type's hash (0 when null), the multiplier 31 and the
     * action id are handed to ToastHelper.combineHash, which produces the final value.
     */
    @Override
    public int hashCode() {
        // Standard 31-multiplier fold: for identityNumber "a" (hash 97) result becomes 31 * 1 + 97
        // = 128.
        int result = 1;
        result = 31 * result + (getIdentityNumber() != null ? getIdentityNumber().hashCode() : 0);
        // The identityNumber part is 31 * result. For a null identityNumber that is 31 * 31 = 961.
        return ToastHelper.combineHash(result * 31, getIdentityNumberType() != null ? getIdentityNumberType().hashCode() : 0, 31,
                R.id.action_createVirtualCardFragment_to_confirmVirtualCardCreationFragment);
    }

    /**
     * The helper receives the class-name prefix, the action id and the opening of the field list;
     * the values are appended afterwards, so identityNumber "A1" and type "T" end the text with
     * "A1, identityNumberType=T}".
     */
    @Override
    public String toString() {
      return UrlStringHelpers.newBuilderWithIntSuffix("ActionCreateVirtualCardFragmentToConfirmVirtualCardCreationFragment(actionId=",
              R.id.action_createVirtualCardFragment_to_confirmVirtualCardCreationFragment, "){identityNumber=")
          .append(getIdentityNumber()).append(", identityNumberType=").append(getIdentityNumberType()).append("}").toString();
    }
}

/**
 * Action to the identity-number entry screen. It carries only identityNumberType, which
 * EnterIdentityNumberFragmentArgs requires under the same key.
 */
public static class ActionCreateVirtualCardFragmentToEnterIdentityNumberFragment implements NavDirections {
    /**
     * Public and mutable like the other action's map; after construction it holds just the one
     * key.
     */
    public final HashMap arguments = new HashMap();

    /**
     * A null identityNumberType throws IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    public ActionCreateVirtualCardFragmentToEnterIdentityNumberFragment(String identityNumberType) {
        // Null is refused before anything is stored, so every instance starts with
        // identityNumberType in the map.
        if (identityNumberType == null) {
            throw new IllegalArgumentException("Argument \"identityNumberType\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("identityNumberType", identityNumberType);
    }

    /**
     * The bundle gets identityNumberType only while the map holds it. The constructor always
     * stores it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("identityNumberType")) {
            String identityNumberType = (String) arguments.get("identityNumberType");
            __result.putString("identityNumberType", identityNumberType);
        }
        return __result;
    }

    /**
     * This id is also passed into hashCode and printed by toString.
     */
    @Override
    public int getActionId() {
        return R.id.action_createVirtualCardFragment_to_enterIdentityNumberFragment;
    }

    @SuppressWarnings("unchecked")
    public String getIdentityNumberType() {
        return (String) arguments.get("identityNumberType");
    }

    /**
     * The action id is fixed per class, so comparing the class and the single value is enough.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Exact class match, so the confirmation action is never equal to this one, even with the
        // same type value.
        if (object == null || ActionCreateVirtualCardFragmentToEnterIdentityNumberFragment.class != object.getClass()) {
            return false;
        }
        ActionCreateVirtualCardFragmentToEnterIdentityNumberFragment that = (ActionCreateVirtualCardFragmentToEnterIdentityNumberFragment) object;
        // Presence is checked first because the getter gives null both for an absent key and for a
        // key mapped to null.
        if (arguments.containsKey("identityNumberType") != that.arguments.containsKey("identityNumberType")) {
            return false;
        }
        if (getIdentityNumberType() != null ? !getIdentityNumberType().equals(that.getIdentityNumberType()) : that.getIdentityNumberType() != null) {
            return false;
        }
        return true;
    }

    /**
     * A null type contributes 0 as the first part; the two 31s and the action id are the other
     * inputs to ToastHelper.combineHash.
     */
    @Override
    public int hashCode() {
        return ToastHelper.combineHash(getIdentityNumberType() != null ? getIdentityNumberType().hashCode() : 0, 31, 31,
                R.id.action_createVirtualCardFragment_to_enterIdentityNumberFragment);
    }

    /**
     * Only the type value is appended after the helper's prefix, so type "T" ends the string with
     * "T}".
     */
    @Override
    public String toString() {
      return UrlStringHelpers.newBuilderWithIntSuffix("ActionCreateVirtualCardFragmentToEnterIdentityNumberFragment(actionId=",
              R.id.action_createVirtualCardFragment_to_enterIdentityNumberFragment, "){identityNumberType=")
          .append(getIdentityNumberType()).append("}").toString();
    }
}
}
