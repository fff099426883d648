package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Carries the arguments for the move from the saved-withdrawal screen to the balance picker sheet.
 * Each key in arguments is also the key written to the Bundle, so a key renamed here must be
 * renamed wherever the destination reads it.
 */
public class WithdrawSavedFragmentDirections$ActionWithdrawSavedFragmentToSelectBalanceBottomSheetFragment implements NavDirections {
    public final HashMap arguments;

    /**
     * balanceList is checked before title, so when both are null the exception names balanceList.
     * An instance is only created when both are non-null.
     */
    public WithdrawSavedFragmentDirections$ActionWithdrawSavedFragmentToSelectBalanceBottomSheetFragment(WalletBalance[] balanceList, String title) {
        this.arguments = new HashMap<>();
        if (balanceList == null) {
            throw new IllegalArgumentException("Argument \"balanceList\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("balanceList", balanceList);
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
        if (this.arguments.containsKey("balanceList")) {
            WalletBalance[] balanceList = (WalletBalance[]) this.arguments.get("balanceList");
            __outArguments.putParcelableArray("balanceList", balanceList);
        }

        if (this.arguments.containsKey("title")) {
            String title = (String) this.arguments.get("title");
            __outArguments.putString("title", title);
        }

        // The constructor does not put should_show_add or showStroke. When a key is absent, the
        // Bundle still gets a value (true and false respectively), so the destination always finds
        // both keys.
        if (this.arguments.containsKey("should_show_add")) {
            boolean shouldShowAdd = (boolean) this.arguments.get("should_show_add");
            __outArguments.putBoolean("should_show_add", shouldShowAdd);
        } else {
            __outArguments.putBoolean("should_show_add", true);
        }

        if (this.arguments.containsKey("showStroke")) {
            boolean showStroke = (boolean) this.arguments.get("showStroke");
            __outArguments.putBoolean("showStroke", showStroke);
        } else {
            __outArguments.putBoolean("showStroke", false);
        }

        return __outArguments;
    }

    @Override
    public final int getActionId() {
        return R.id.action_withdrawSavedFragment_to_selectBalanceBottomSheetFragment;
    }

    public final WalletBalance[] getBalanceList() {
        return (WalletBalance[]) this.arguments.get("balanceList");
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    public final boolean getShouldShowAdd() {
        return (boolean) this.arguments.get("should_show_add");
    }

    public final boolean getShowStroke() {
        return (boolean) this.arguments.get("showStroke");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            WithdrawSavedFragmentDirections$ActionWithdrawSavedFragmentToSelectBalanceBottomSheetFragment that = (WithdrawSavedFragmentDirections$ActionWithdrawSavedFragmentToSelectBalanceBottomSheetFragment) object;
            // A key must be present in both maps or in neither. A present key holding null and an
            // absent key are told apart here, not by the value check below.
            if (this.arguments.containsKey("balanceList") != that.arguments.containsKey("balanceList")) {
                return false;
            } else {
                if (this.getBalanceList() != null) {
                    // Arrays.equals is not used here, so arrays compare by reference. Two
                    // directions holding distinct arrays with the same balances are unequal.
                    if (!this.getBalanceList().equals(that.getBalanceList())) {
                        return false;
                    }
                } else if (that.getBalanceList() != null) {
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

                    if (this.arguments.containsKey("should_show_add") != that.arguments.containsKey("should_show_add")) {
                        return false;
                    } else if (this.getShouldShowAdd() != that.getShouldShowAdd()) {
                        return false;
                    } else if (this.arguments.containsKey("showStroke") != that.arguments.containsKey("showStroke")) {
                        return false;
                    } else {
                        return this.getShowStroke() == that.getShowStroke();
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
        // Arrays.hashCode hashes the contents and gives 0 for null. Reference-equal arrays
        // therefore always hash alike, as equals requires.
        result = 31 * result + Arrays.hashCode(this.getBalanceList());
        result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
        result = 31 * result + (this.getShouldShowAdd() ? 1 : 0);
        result = 31 * result + (this.getShowStroke() ? 1 : 0);
        // The action id is folded in last, so identical arguments sent through different actions
        // still hash differently.
        return 31 * result + this.getActionId();
    }

    @Override
    public final String toString() {
        // The array prints as its type and identity hash, not its elements.
        return "ActionWithdrawSavedFragmentToSelectBalanceBottomSheetFragment(actionId=" + this.getActionId() + "){balanceList=" + this.getBalanceList() + ", title=" + this.getTitle() + ", shouldShowAdd=" + this.getShouldShowAdd() + ", showStroke=" + this.getShowStroke() + '}';
    }
}
