package co.lanrevan.mobile.android.ui.dashboard.cards;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;

import java.util.HashMap;

import common.util.text.support.StringUtils;

/**
 * Action to the identity-number entry screen. It carries only identityNumberType, which
 * EnterIdentityNumberFragmentArgs requires under the same key.
 */
public class CreateVirtualCardFragmentDirections$ActionCreateVirtualCardFragmentToEnterIdentityNumberFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A null identityNumberType throws IllegalArgumentException. The marker is never read, so null
     * may be passed.
     */
    @SuppressWarnings("unchecked")
    public CreateVirtualCardFragmentDirections$ActionCreateVirtualCardFragmentToEnterIdentityNumberFragment(String identityNumberType, CreateVirtualCardFragmentDirections$1 marker) {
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
        if (object == null || CreateVirtualCardFragmentDirections$ActionCreateVirtualCardFragmentToEnterIdentityNumberFragment.class != object.getClass()) {
            return false;
        }
        CreateVirtualCardFragmentDirections$ActionCreateVirtualCardFragmentToEnterIdentityNumberFragment that = (CreateVirtualCardFragmentDirections$ActionCreateVirtualCardFragmentToEnterIdentityNumberFragment) object;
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
        return StringUtils.combineHash(getIdentityNumberType() != null ? getIdentityNumberType().hashCode() : 0, 31, 31,
                R.id.action_createVirtualCardFragment_to_enterIdentityNumberFragment);
    }

    @Override
    public String toString() {
      return StringUtils.newBuilderWithNumber("ActionCreateVirtualCardFragmentToEnterIdentityNumberFragment(actionId=",
              R.id.action_createVirtualCardFragment_to_enterIdentityNumberFragment, "){identityNumberType=")
          .append(getIdentityNumberType()).append("}").toString();
    }
}
