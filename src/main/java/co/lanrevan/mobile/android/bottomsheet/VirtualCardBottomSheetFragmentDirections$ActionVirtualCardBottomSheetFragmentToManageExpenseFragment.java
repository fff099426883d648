package co.lanrevan.mobile.android.bottomsheet;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;

import java.util.HashMap;

/**
 * Navigation action with one int argument, position. The constructor always stores it, so
 * getPosition never unboxes a missing entry.
 */
public class VirtualCardBottomSheetFragmentDirections$ActionVirtualCardBottomSheetFragmentToManageExpenseFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Any int is accepted, including negatives, and no range is checked here.
     */
    public VirtualCardBottomSheetFragmentDirections$ActionVirtualCardBottomSheetFragmentToManageExpenseFragment(int i) {
        this.arguments.put("position", Integer.valueOf(i));
    }

    public final int getPosition() {
        return ((Integer) this.arguments.get("position")).intValue();
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("position")) {
            bundle.putInt("position", ((Integer) this.arguments.get("position")).intValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_virtualCardBottomSheetFragment_to_manageExpenseFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VirtualCardBottomSheetFragmentDirections$ActionVirtualCardBottomSheetFragmentToManageExpenseFragment actionVirtualCardBottomSheetFragmentToManageExpenseFragment = (VirtualCardBottomSheetFragmentDirections$ActionVirtualCardBottomSheetFragmentToManageExpenseFragment) obj;
        if (this.arguments.containsKey("position") != actionVirtualCardBottomSheetFragmentToManageExpenseFragment.arguments.containsKey("position") || getPosition() != actionVirtualCardBottomSheetFragmentToManageExpenseFragment.getPosition()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, position 2 gives (2+31)*31 = 1023, then the action id is added. equals and
        // hashCode both rest on position alone, so equal actions always share a hash.
        return ((getPosition() + 31) * 31) + R.id.action_virtualCardBottomSheetFragment_to_manageExpenseFragment;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionVirtualCardBottomSheetFragmentToManageExpenseFragment(actionId=");
        sb.append((int) R.id.action_virtualCardBottomSheetFragment_to_manageExpenseFragment);
        sb.append("){position=");
        sb.append(getPosition());
        sb.append("}");
        return sb.toString();
    }
}
