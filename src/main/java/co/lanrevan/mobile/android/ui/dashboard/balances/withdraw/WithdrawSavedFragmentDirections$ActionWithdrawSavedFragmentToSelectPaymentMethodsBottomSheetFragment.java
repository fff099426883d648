package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CustomBSData;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Carries the arguments for opening the payment method picker sheet from the saved-withdrawal
 * screen.
 */
public class WithdrawSavedFragmentDirections$ActionWithdrawSavedFragmentToSelectPaymentMethodsBottomSheetFragment implements NavDirections {
    public final HashMap arguments;

    /**
     * The list is checked first, so if both are null the message names paymentMethodList. No
     * instance exists with a null list or title.
     */
    public WithdrawSavedFragmentDirections$ActionWithdrawSavedFragmentToSelectPaymentMethodsBottomSheetFragment(CustomBSData[] paymentMethodList, String title) {
        this.arguments = new HashMap<>();
        if (paymentMethodList == null) {
            throw new IllegalArgumentException("Argument \"paymentMethodList\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("paymentMethodList", paymentMethodList);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("title", title);
            }
        }
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outArguments = new Bundle();
        if (this.arguments.containsKey("paymentMethodList")) {
            CustomBSData[] paymentMethodList = (CustomBSData[]) this.arguments.get("paymentMethodList");
            __outArguments.putParcelableArray("paymentMethodList", paymentMethodList);
        }

        if (this.arguments.containsKey("title")) {
            String title = (String) this.arguments.get("title");
            __outArguments.putString("title", title);
        }

        // The constructor never sets showFilter. When it is absent from the map, the Bundle
        // carries false, so the destination always reads a value.
        if (this.arguments.containsKey("showFilter")) {
            boolean showFilter = (boolean) this.arguments.get("showFilter");
            __outArguments.putBoolean("showFilter", showFilter);
        } else {
            __outArguments.putBoolean("showFilter", false);
        }

        return __outArguments;
    }

    @Override
    public final int getActionId() {
        return R.id.action_withdrawSavedFragment_to_selectPaymentMethodsBottomSheetFragment;
    }

    public final CustomBSData[] getPaymentMethodList() {
        return (CustomBSData[]) this.arguments.get("paymentMethodList");
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    public final boolean getShowFilter() {
        return (boolean) this.arguments.get("showFilter");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            WithdrawSavedFragmentDirections$ActionWithdrawSavedFragmentToSelectPaymentMethodsBottomSheetFragment that = (WithdrawSavedFragmentDirections$ActionWithdrawSavedFragmentToSelectPaymentMethodsBottomSheetFragment) object;
            if (this.arguments.containsKey("paymentMethodList") != that.arguments.containsKey("paymentMethodList")) {
                return false;
            } else {
                if (this.getPaymentMethodList() != null) {
                    // The arrays compare by reference. Equal contents in different arrays make the
                    // directions unequal, although their hash codes match.
                    if (!this.getPaymentMethodList().equals(that.getPaymentMethodList())) {
                        return false;
                    }
                } else if (that.getPaymentMethodList() != null) {
                    return false;
                }

                if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                    return false;
                } else {
                    if (this.getTitle() != null) {
                        if (!this.getTitle().equals(that.getTitle())) {
                            return false;
                        }
                    } else if (that.getTitle() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("showFilter") != that.arguments.containsKey("showFilter")) {
                        return false;
                    } else {
                        return this.getShowFilter() == that.getShowFilter();
                    }
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // This hashes the array contents. Null hashes to 0.
        result = 31 * result + Arrays.hashCode(this.getPaymentMethodList());
        result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
        result = 31 * result + (this.getShowFilter() ? 1 : 0);
        return 31 * result + this.getActionId();
    }

    @Override
    public final String toString() {
        // The array prints by identity, not by element.
        return "ActionWithdrawSavedFragmentToSelectPaymentMethodsBottomSheetFragment(actionId=" + this.getActionId() + "){paymentMethodList=" + this.getPaymentMethodList() + ", title=" + this.getTitle() + ", showFilter=" + this.getShowFilter() + '}';
    }
}
