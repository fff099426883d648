package co.lanrevan.mobile.android.ui.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;

import java.util.HashMap;

public class BasicInformationFragmentDirections$ActionBasicInformationFragmentToInfoBottomSheetFragment implements NavDirections {
    /**
     * Public and mutable. Removing a key makes getTitle or getDescription throw a
     * NullPointerException on unboxing, while getArguments simply omits that key.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    /**
     * No parameters: both arguments are fixed string resource ids, so every instance equals every
     * other unless the map is edited.
     */
    public BasicInformationFragmentDirections$ActionBasicInformationFragmentToInfoBottomSheetFragment() {
        arguments.put("title", R.string.referral_code);
        arguments.put("description", R.string.referral_code_desc);
    }

    public final int getDescription() {
        return (Integer) arguments.get("description");
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // The containsKey checks keep an edited map from unboxing null; the constructor always
        // sets both keys.
        if (arguments.containsKey("title")) {
            int title = (Integer) this.arguments.get("title");
            __result.putInt("title", title);
        }
        if (arguments.containsKey("description")) {
            int description = (Integer) this.arguments.get("description");
            __result.putInt("description", description);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_BasicInformationFragment_to_infoBottomSheetFragment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        @SuppressWarnings("unchecked")
        BasicInformationFragmentDirections$ActionBasicInformationFragmentToInfoBottomSheetFragment that = (BasicInformationFragmentDirections$ActionBasicInformationFragmentToInfoBottomSheetFragment) o;
        if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != that.getTitle()) {
            return false;
        }
        if (this.arguments.containsKey("description") != that.arguments.containsKey("description")) {
            return false;
        }
        if (getDescription() != that.getDescription()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example with title 2, description 3 and action 5: 31*1+2=33, then 31*33+3=1026,
        // then 31*1026+5=31811. Int overflow wraps silently.
        int result = 1;
        result = 31 * result + getTitle();
        result = 31 * result + getDescription();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionBasicInformationFragmentToInfoBottomSheetFragment(actionId=" + R.id.action_BasicInformationFragment_to_infoBottomSheetFragment + ")" + "{"
                + "title=" + getTitle()
                + ", description=" + getDescription()
                + "}";
    }

    public final int getTitle() {
        return (Integer) arguments.get("title");
    }

}
