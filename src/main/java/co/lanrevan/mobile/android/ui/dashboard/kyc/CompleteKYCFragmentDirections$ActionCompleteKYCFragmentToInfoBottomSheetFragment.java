package co.lanrevan.mobile.android.ui.dashboard.kyc;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;

import java.util.HashMap;

/**
 * Action from CompleteKYCFragment to the info bottom sheet. The title and description are fixed
 * string resource ids, so callers pass nothing.
 */
public class CompleteKYCFragmentDirections$ActionCompleteKYCFragmentToInfoBottomSheetFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public CompleteKYCFragmentDirections$ActionCompleteKYCFragmentToInfoBottomSheetFragment() {
        // Resource ids are autoboxed to Integer here. getTitle and getDescription unbox them with
        // (int) casts.
        this.arguments.put("title", R.string.upload_a_recent_bank_statement);
        this.arguments.put("description", R.string.please_provide_a_bank_statement_desc);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        // Both keys are always present after construction, so the Bundle always receives two ints.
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
        return R.id.action_completeKYCFragment_to_infoBottomSheetFragment;
    }

    @SuppressWarnings("unchecked")
    public int getTitle() {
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
        // Classes must match exactly, so another action carrying the same ids is never equal to
        // this one.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CompleteKYCFragmentDirections$ActionCompleteKYCFragmentToInfoBottomSheetFragment that = (CompleteKYCFragmentDirections$ActionCompleteKYCFragmentToInfoBottomSheetFragment) object;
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
        // The hash is ((31+title)*31+description)*31+actionId. With large resource ids the int
        // arithmetic wraps around, which only changes the hash value.
        result = 31 * result + getTitle();
        result = 31 * result + getDescription();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionCompleteKYCFragmentToInfoBottomSheetFragment(actionId=" + getActionId() + "){"
                + "title=" + getTitle()
                + ", description=" + getDescription()
                + "}";
    }
}
