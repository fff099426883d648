/*
 * Builds the navigation actions from the country-selection screen. One opens a country bottom
 * sheet with a CustomBSData list, a title and an optional showFilter flag; the other moves to
 * basic information with no arguments. The argument-free action is an ActionOnlyNavDirections that
 * carries only its action id. The bottom-sheet action keeps its values in a raw public HashMap,
 * which getArguments copies into a Bundle. A caller may chain setShowFilter onto the factory
 * result, and the flag takes effect because the map is read only when getArguments runs.
 */
package co.lanrevan.mobile.android.ui.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CustomBSData;

import java.util.Arrays;
import java.util.HashMap;

public class SelectCountryFragmentDirections {
    private SelectCountryFragmentDirections() {
    }

    @NonNull
    public static ActionSelectCountryFragmentToSelectCountryBottomSheet actionSelectCountryFragmentToSelectCountryBottomSheet(@NonNull CustomBSData[] paymentMethodList, @NonNull String title) {
        return new ActionSelectCountryFragmentToSelectCountryBottomSheet(paymentMethodList, title);
    }

    @NonNull
    public static NavDirections actionSelectCountryFragmentToBasicInformationFragment() {
        // No argument map is built; ActionOnlyNavDirections reports this action id with an empty
        // argument Bundle.
        return new ActionOnlyNavDirections(R.id.action_selectCountryFragment_to_basicInformationFragment);
    }


    public static class ActionSelectCountryFragmentToSelectCountryBottomSheet implements NavDirections {
        /**
         * A raw map, read back through casts in the getters and in getArguments.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionSelectCountryFragmentToSelectCountryBottomSheet(CustomBSData[] customBSDataArr, String str) {
            // The checks are nested: the list is stored first, then a non-null title is stored and
            // the constructor returns early; a null title reaches the first throw, and a null list
            // reaches the last one.
            if (customBSDataArr != null) {
                this.arguments.put("paymentMethodList", customBSDataArr);
                if (str != null) {
                    this.arguments.put("title", str);
                    return;
                }
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"paymentMethodList\" is marked as non-null but was passed a null value.");
        }

        @Override
        @SuppressWarnings("unchecked")
        public final int getActionId() {
            return R.id.action_SelectCountryFragment_to_selectCountryBottomSheet;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Keys are copied only if present; the constructor guarantees the list and the title.
            if (this.arguments.containsKey("paymentMethodList")) {
                bundle.putParcelableArray("paymentMethodList", (CustomBSData[]) this.arguments.get("paymentMethodList"));
            }
            if (this.arguments.containsKey("title")) {
                bundle.putString("title", (String) this.arguments.get("title"));
            }
            if (this.arguments.containsKey("showFilter")) {
                // booleanValue unboxes the Boolean put by setShowFilter; without that key the
                // Bundle gets false, so showFilter is always present for the bottom sheet.
                bundle.putBoolean("showFilter", ((Boolean) this.arguments.get("showFilter")).booleanValue());
            } else {
                bundle.putBoolean("showFilter", false);
            }
            return bundle;
        }

        @SuppressWarnings("unchecked")
        public final CustomBSData[] getPaymentMethodList() {
            return (CustomBSData[]) this.arguments.get("paymentMethodList");
        }

        @SuppressWarnings("unchecked")
        public final boolean getShowFilter() {
            // showFilter is never put by the constructor; it defaults to false like in getArguments()
            Object showFilter = this.arguments.get("showFilter");
            return showFilter != null && ((Boolean) showFilter).booleanValue();
        }

        @SuppressWarnings("unchecked")
        public final String getTitle() {
            return (String) this.arguments.get("title");
        }

        @Override
        public final int hashCode() {
            // The 31-fold written as one expression; with list hash 7, title hash 2, showFilter
            // false and action id 5 it gives ((38 * 31 + 2) * 31 + 0) * 31 + 5 = 1133985.
            return ((((((Arrays.hashCode(getPaymentMethodList()) + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getShowFilter() ? 1 : 0)) * 31) + R.id.action_SelectCountryFragment_to_selectCountryBottomSheet;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // getClass equality rejects subclasses as well as other action types.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionSelectCountryFragmentToSelectCountryBottomSheet selectCountryFragmentDirections$ActionSelectCountryFragmentToSelectCountryBottomSheet = (ActionSelectCountryFragmentToSelectCountryBottomSheet) obj;
            if (this.arguments.containsKey("paymentMethodList") != selectCountryFragmentDirections$ActionSelectCountryFragmentToSelectCountryBottomSheet.arguments.containsKey("paymentMethodList")) {
                return false;
            }
            // The list arrays match only when they are the same array object, since array equals
            // is identity.
            if (getPaymentMethodList() != null ? !getPaymentMethodList().equals(selectCountryFragmentDirections$ActionSelectCountryFragmentToSelectCountryBottomSheet.getPaymentMethodList()) : selectCountryFragmentDirections$ActionSelectCountryFragmentToSelectCountryBottomSheet.getPaymentMethodList() != null) {
                return false;
            }
            if (this.arguments.containsKey("title") != selectCountryFragmentDirections$ActionSelectCountryFragmentToSelectCountryBottomSheet.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(selectCountryFragmentDirections$ActionSelectCountryFragmentToSelectCountryBottomSheet.getTitle()) : selectCountryFragmentDirections$ActionSelectCountryFragmentToSelectCountryBottomSheet.getTitle() != null) {
                return false;
            }
            // Key presence is compared before the value, so a flag explicitly set to false does
            // not equal an unset one.
            if (this.arguments.containsKey("showFilter") != selectCountryFragmentDirections$ActionSelectCountryFragmentToSelectCountryBottomSheet.arguments.containsKey("showFilter")) {
                return false;
            }
            return getShowFilter() == selectCountryFragmentDirections$ActionSelectCountryFragmentToSelectCountryBottomSheet.getShowFilter();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionSelectCountryFragmentToSelectCountryBottomSheet(actionId=");
            sb.append(R.id.action_SelectCountryFragment_to_selectCountryBottomSheet);
            sb.append("){paymentMethodList=");
            // StringBuilder appends the array's type and identity hash, not the CustomBSData
            // items.
            sb.append(getPaymentMethodList());
            sb.append(", title=");
            sb.append(getTitle());
            sb.append(", showFilter=");
            sb.append(getShowFilter());
            sb.append("}");
            return sb.toString();
        }

        @NonNull
        public ActionSelectCountryFragmentToSelectCountryBottomSheet setShowFilter(boolean showFilter) {
            // Stores an autoboxed Boolean, which getShowFilter and getArguments unbox; returning
            // this lets the call chain onto the factory.
            this.arguments.put("showFilter", showFilter);
            return this;
        }
    }
}
