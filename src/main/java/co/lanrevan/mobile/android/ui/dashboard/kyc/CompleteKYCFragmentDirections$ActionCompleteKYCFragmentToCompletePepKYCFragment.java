package co.lanrevan.mobile.android.ui.dashboard.kyc;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;

import java.util.HashMap;

/**
 * Action from CompleteKYCFragment to CompletePepKYCFragment. includeMetaMap is required and is
 * always set by the constructor.
 */
public class CompleteKYCFragmentDirections$ActionCompleteKYCFragmentToCompletePepKYCFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A primitive boolean can never be null, so no null check is made here, unlike the
     * object-typed arguments in other actions.
     */
    public CompleteKYCFragmentDirections$ActionCompleteKYCFragmentToCompletePepKYCFragment(
            @NonNull boolean includeMetaMap) {
        this.arguments.put("includeMetaMap", includeMetaMap);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The constructor always stores this key, so the Bundle always carries includeMetaMap.
        if (arguments.containsKey("includeMetaMap")) {
            boolean includeMetaMap = (boolean) arguments.get("includeMetaMap");
            __result.putBoolean("includeMetaMap", includeMetaMap);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_completeKYCFragment_to_completePepKYCFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIncludeMetaMap() {
        return (boolean) arguments.get("includeMetaMap");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CompleteKYCFragmentDirections$ActionCompleteKYCFragmentToCompletePepKYCFragment that = (CompleteKYCFragmentDirections$ActionCompleteKYCFragmentToCompletePepKYCFragment) object;
        if (arguments.containsKey("includeMetaMap") != that.arguments.containsKey("includeMetaMap")) {
            return false;
        }
        if (getIncludeMetaMap() != that.getIncludeMetaMap()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getIncludeMetaMap() ? 1 : 0);
        // The action id is folded into the hash. For includeMetaMap true this gives
        // 31*(31*1+1)+actionId = 992+actionId.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionCompleteKYCFragmentToCompletePepKYCFragment(actionId=" + getActionId() + "){"
                + "includeMetaMap=" + getIncludeMetaMap()
                + "}";
    }
}
