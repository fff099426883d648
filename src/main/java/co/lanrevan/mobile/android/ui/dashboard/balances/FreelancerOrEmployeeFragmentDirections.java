/*
 * Builds the navigation actions that leave the freelancer-or-employee screen: one to the account
 * ready screen with a currency, one to an option picker with a CustomBSData array, a title and an
 * optional showFilter flag. Each static factory only calls the matching constructor, which checks
 * the required arguments and stores them in the action's HashMap. getArguments copies that map
 * into a Bundle under the same keys, and getActionId gives the navigation graph id. setShowFilter
 * must be called before the action is handed to navigation, because the bundle is built from the
 * map as it stands at that time.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CustomBSData;

import java.util.Arrays;
import java.util.HashMap;

public class FreelancerOrEmployeeFragmentDirections {
    /**
     * The private constructor leaves this class as a holder of static factories only.
     */
    private FreelancerOrEmployeeFragmentDirections() {
    }

    @NonNull
    public static ActionFreelancerOrEmployeeFragmentToAccountReadyFragment actionFreelancerOrEmployeeFragmentToAccountReadyFragment(@NonNull String currency) {
        return new ActionFreelancerOrEmployeeFragmentToAccountReadyFragment(currency);
    }

    @NonNull
    public static ActionFreelancerOrEmployeeFragmentToSelectOptionFragment actionFreelancerOrEmployeeFragmentToSelectOptionFragment(@NonNull CustomBSData[] paymentMethodList, @NonNull String title) {
        return new ActionFreelancerOrEmployeeFragmentToSelectOptionFragment(paymentMethodList, title);
    }

    /**
     * Navigation action to the account ready screen. Its only argument is a currency.
     */
    public static class ActionFreelancerOrEmployeeFragmentToAccountReadyFragment implements NavDirections {
        /**
         * The keys in this raw map must match the strings used by the getters and getArguments.
         * The reference is final, but the map can still be changed.
         */
        public final HashMap arguments = new HashMap();

        /**
         * A null currency is rejected here, so the receiving screen always gets a non-null string from
         * this action.
         */
        public ActionFreelancerOrEmployeeFragmentToAccountReadyFragment(String currency) {
            if (currency == null) {
                throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
            }
            arguments.put("currency", currency);
        }

        /**
         * The cast cannot fail for instances built by the constructor, because only a String is
         * ever stored under this key.
         */
        public final String getCurrency() {
            return (String) arguments.get("currency");
        }

        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always sets this key, so the branch runs for every instance and the
            // bundle always holds currency.
            if (arguments.containsKey("currency")) {
                String currency = (String) arguments.get("currency");
                __result.putString("currency", currency);
            }
            return __result;
        }

        @Override
        public final int getActionId() {
            // A generated resource id naming the graph action. The same value is folded into
            // hashCode and printed by toString.
            return R.id.action_freelancerOrEmployeeFragment_to_accountReadyFragment;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFreelancerOrEmployeeFragmentToAccountReadyFragment that = (ActionFreelancerOrEmployeeFragmentToAccountReadyFragment) object;
            if (arguments.containsKey("currency") != that.arguments.containsKey("currency")) {
                return false;
            }
            // The null branch is reached only if the map is altered from outside, since the
            // constructor rejects a null currency.
            if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 1;
            result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
            // The action id is included, so two actions with the same currency but different
            // destinations hash differently.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public final String toString() {
            // Prints the numeric action id, not the action's name.
            return "ActionFreelancerOrEmployeeFragmentToAccountReadyFragment(actionId=" + getActionId() + "){"
                    + "currency=" + getCurrency()
                    + "}";
        }
    }

    /**
     * Navigation action to the option picker. It carries a CustomBSData array, a title and a
     * showFilter flag.
     */
    public static class ActionFreelancerOrEmployeeFragmentToSelectOptionFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Both arguments must be non-null. The list is checked first, so when both are null the
         * message names paymentMethodList. showFilter is not set by this constructor.
         */
        public ActionFreelancerOrEmployeeFragmentToSelectOptionFragment(CustomBSData[] paymentMethodList, String title) {
            if (paymentMethodList == null) {
                throw new IllegalArgumentException("Argument \"paymentMethodList\" is marked as non-null but was passed a null value.");
            }
            // The list is stored before the title is checked. If the title is null the constructor
            // throws and the half-filled object is never returned.
            arguments.put("paymentMethodList", paymentMethodList);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            arguments.put("title", title);
        }

        @NonNull
        public ActionFreelancerOrEmployeeFragmentToSelectOptionFragment setShowFilter(boolean showFilter) {
            this.arguments.put("showFilter", showFilter);
            return this;
        }

        public final CustomBSData[] getPaymentMethodList() {
            return (CustomBSData[]) arguments.get("paymentMethodList");
        }

        public final String getTitle() {
            return (String) arguments.get("title");
        }

        public final boolean isShowFilter() {
            // The containsKey check comes first, so an action whose flag was never set returns
            // false instead of unboxing a missing value.
            return arguments.containsKey("showFilter") && (boolean) arguments.get("showFilter");
        }

        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("paymentMethodList")) {
                CustomBSData[] paymentMethodList = (CustomBSData[]) arguments.get("paymentMethodList");
                // putParcelableArray takes a Parcelable array, so this compiles only while
                // CustomBSData implements Parcelable.
                __result.putParcelableArray("paymentMethodList", paymentMethodList);
            }
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __result.putString("title", title);
            }
            // When showFilter was never set, false is written anyway, so the receiver always finds the
            // key in the bundle.
            if (arguments.containsKey("showFilter")) {
                boolean showFilter = (boolean) arguments.get("showFilter");
                __result.putBoolean("showFilter", showFilter);
            } else {
                __result.putBoolean("showFilter", false);
            }
            return __result;
        }

        @Override
        public final int getActionId() {
            return R.id.action_freelancerOrEmployeeFragment_to_selectOptionFragment;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFreelancerOrEmployeeFragmentToSelectOptionFragment that = (ActionFreelancerOrEmployeeFragmentToSelectOptionFragment) object;
            if (arguments.containsKey("paymentMethodList") != that.arguments.containsKey("paymentMethodList")) {
                return false;
            }
            // Arrays only have Object.equals, so this compares references: two actions holding
            // different arrays with equal elements are not equal.
            if (getPaymentMethodList() != null ? !getPaymentMethodList().equals(that.getPaymentMethodList()) : that.getPaymentMethodList() != null) {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            // Key presence is compared as well as value, so an action with setShowFilter(false)
            // does not equal one where the flag was never set, although both bundles hold false.
            if (arguments.containsKey("showFilter") != that.arguments.containsKey("showFilter")) {
                return false;
            }
            if (isShowFilter() != that.isShowFilter()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 1;
            // Arrays.hashCode returns 0 for a null array. Otherwise it combines the hashes of the
            // elements in order.
            result = 31 * result + Arrays.hashCode(getPaymentMethodList());
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            // The flag adds 1 or 0. For an empty array (hash 1), title hash t and showFilter true,
            // the steps give 32, then 992 + t, then (992 + t) * 31 + 1, and finally (992 + t) *
            // 961 + 31 + actionId.
            result = 31 * result + (isShowFilter() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public final String toString() {
            // The array is printed with Object.toString, so the output shows its type and identity
            // hash, not the elements.
            return "ActionFreelancerOrEmployeeFragmentToSelectOptionFragment(actionId=" + getActionId() + "){"
                    + "paymentMethodList=" + getPaymentMethodList()
                    + ", title=" + getTitle()
                    + ", showFilter=" + isShowFilter()
                    + "}";
        }
    }
}
