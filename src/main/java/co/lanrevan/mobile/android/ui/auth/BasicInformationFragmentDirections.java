/*
 * Builds the navigation actions that leave the basic-information screen. One opens a bottom sheet
 * with a list of options and a title; the other opens an info bottom sheet whose title and
 * description are fixed string resource ids. Each action object keeps its arguments in a public
 * HashMap keyed by argument name. getArguments copies the keys that are present into a Bundle
 * under the same names, and a NavDirections consumer reads that Bundle together with getActionId.
 * For the option sheet, setShowFilter must run before getArguments for a true flag to reach the
 * Bundle, because a missing key is written as false.
 */
package co.lanrevan.mobile.android.ui.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CustomBSData;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Only the static factories are exposed; the private constructor keeps this holder from being
 * instantiated.
 */
public class BasicInformationFragmentDirections {
    private BasicInformationFragmentDirections() {
    }

    /**
     * Hands both values straight to the action constructor, which throws IllegalArgumentException
     * for a null list or a null title.
     */
    @NonNull
    public static ActionBasicInformationFragmentToSelectOptionBottomSheet actionBasicInformationFragmentToSelectOptionBottomSheet(@NonNull CustomBSData[] paymentMethodList, @NonNull String title) {
        return new ActionBasicInformationFragmentToSelectOptionBottomSheet(paymentMethodList, title);
    }

    /**
     * Takes no arguments because the target sheet's title and description are put by the action's
     * own constructor.
     */
    @NonNull
    public static ActionBasicInformationFragmentToInfoBottomSheetFragment actionBasicInformationFragmentToInfoBottomSheetFragment() {
        return new ActionBasicInformationFragmentToInfoBottomSheetFragment();
    }


    public static class ActionBasicInformationFragmentToInfoBottomSheetFragment implements NavDirections {
        /**
         * Public and mutable, so any caller can add or replace entries; getArguments, equals,
         * hashCode and the getters all read this map rather than fields.
         */
        public final HashMap<String, Object> arguments = new HashMap<>();

        /**
         * Both keys are always put here, so the unboxing in getTitle and getDescription finds an
         * Integer unless the public map is altered afterwards.
         */
        public ActionBasicInformationFragmentToInfoBottomSheetFragment() {
            arguments.put("title", R.string.referral_code);
            arguments.put("description", R.string.referral_code_desc);
        }

        public final int getDescription() {
            return (Integer) arguments.get("description");
        }

        @Override
        @NonNull
        public final Bundle getArguments() {
            // Each key is copied only when present; with the constructor's entries, both ints
            // always reach the Bundle.
            Bundle __result = new Bundle();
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
            ActionBasicInformationFragmentToInfoBottomSheetFragment that = (ActionBasicInformationFragmentToInfoBottomSheetFragment) o;
            // Each key is checked for presence and then for its int value; the action id needs no
            // comparison because it is constant for the class, and the getClass test above already
            // matched.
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
            // Starts at 1 and folds in title, description and action id as result = 31 * result +
            // value, e.g. title 2, description 3 and id 5 give ((31 + 2) * 31 + 3) * 31 + 5 =
            // 31811.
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

    public static class ActionBasicInformationFragmentToSelectOptionBottomSheet implements NavDirections {
        /**
         * Holds paymentMethodList and title from construction, and showFilter only after
         * setShowFilter has been called.
         */
        public final HashMap<String, Object> arguments = new HashMap<>();

        /**
         * The list is stored before the title is checked, so a null title throws only after the
         * list entry is in the map of an instance that is then never returned.
         */
        public ActionBasicInformationFragmentToSelectOptionBottomSheet(@NonNull CustomBSData[] paymentMethodList, @NonNull String title) {
            if (paymentMethodList == null) {
                throw new IllegalArgumentException("Argument \"paymentMethodList\" is marked as non-null but was passed a null value.");
            }
            arguments.put("paymentMethodList", paymentMethodList);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            arguments.put("title", title);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public final CustomBSData[] getPaymentMethodList() {
            return (CustomBSData[]) arguments.get("paymentMethodList");
        }

        @SuppressWarnings("unchecked")
        public final boolean getShowFilter() {
            // Not set by the constructor; falls back to the same default as getArguments()
            Boolean showFilter = (Boolean) arguments.get("showFilter");
            return showFilter != null && showFilter;
        }

        @Override
        @NonNull
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            // putParcelableArray accepts the CustomBSData array directly, so its element type must
            // be Parcelable.
            if (arguments.containsKey("paymentMethodList")) {
                CustomBSData[] paymentMethodList = (CustomBSData[]) this.arguments.get("paymentMethodList");
                __result.putParcelableArray("paymentMethodList", paymentMethodList);
            }
            if (arguments.containsKey("title")) {
                String title = (String) this.arguments.get("title");
                __result.putString("title", title);
            }
            // Unboxes the Boolean stored by setShowFilter; when the key is absent the else branch
            // still writes false, so the receiving screen always finds showFilter.
            if (arguments.containsKey("showFilter")) {
                boolean showFilter = (Boolean) this.arguments.get("showFilter");
                __result.putBoolean("showFilter", showFilter);
            } else {
                __result.putBoolean("showFilter", false);
            }
            return __result;
        }

        @Override
        public final int getActionId() {
            return R.id.action_BasicInformationFragment_to_selectOptionBottomSheet;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            @SuppressWarnings("unchecked")
            ActionBasicInformationFragmentToSelectOptionBottomSheet that = (ActionBasicInformationFragmentToSelectOptionBottomSheet) o;
            if (this.arguments.containsKey("paymentMethodList") != that.arguments.containsKey("paymentMethodList")) {
                return false;
            }
            // The arrays are compared with their own equals, which for Java arrays is identity,
            // while titles are compared by String content.
            if (getPaymentMethodList() != null ? !getPaymentMethodList().equals(that.getPaymentMethodList()) : that.getPaymentMethodList() != null) {
                return false;
            }
            if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            // An instance with showFilter explicitly set to false differs here from one that never
            // had it set, even though both produce the same Bundle.
            if (this.arguments.containsKey("showFilter") != that.arguments.containsKey("showFilter")) {
                return false;
            }
            if (getShowFilter() != that.getShowFilter()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 1;
            // Arrays.hashCode hashes the list by its elements; a null title counts as 0 and
            // showFilter as 1 or 0.
            result = 31 * result + Arrays.hashCode(getPaymentMethodList());
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getShowFilter() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public final String toString() {
            return "ActionBasicInformationFragmentToSelectOptionBottomSheet(actionId=" + R.id.action_BasicInformationFragment_to_selectOptionBottomSheet + ")" + "{"
                    + "paymentMethodList=" + getPaymentMethodList()
                    + ", title=" + getTitle()
                    + ", showFilter=" + getShowFilter()
                    + "}";
        }

        public final String getTitle() {
            return (String) arguments.get("title");
        }

        @NonNull
        public ActionBasicInformationFragmentToSelectOptionBottomSheet setShowFilter(boolean showFilter) {
            this.arguments.put("showFilter", showFilter);
            return this;
        }
    }
}
