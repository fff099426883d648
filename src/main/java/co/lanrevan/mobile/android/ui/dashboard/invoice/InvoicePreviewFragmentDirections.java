/*
 * Builds the navigation action that leads from the invoice preview to invoice creation, with five
 * optional arguments kept in a per-instance map. The static factory returns a fresh action, and
 * chained setters fill its map. getArguments turns the map into a Bundle, putting defaults in for
 * missing keys. equals compares key presence and values, and hashCode mixes the values with the
 * action id. Setters must be called before the action is handed to navigation, because the Bundle
 * is built from whatever the map holds when getArguments runs.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import java.util.HashMap;

/**
 * Holds only a static factory; the private constructor keeps it from being instantiated.
 */
public class InvoicePreviewFragmentDirections {
    private InvoicePreviewFragmentDirections() {
    }

    /**
     * Each call makes a new action with its own empty map, so setters on one instance never change
     * another.
     */
    @NonNull
    public static ActionInvoicePreviewFragmentToCreateNewInvoiceFragment actionInvoicePreviewFragmentToCreateNewInvoiceFragment() {
        return new ActionInvoicePreviewFragmentToCreateNewInvoiceFragment();
    }

    /**
     * Navigation action from the preview back to invoice creation. Every argument is optional.
     */
    public static class ActionInvoicePreviewFragmentToCreateNewInvoiceFragment implements NavDirections {
        /**
         * Maps "isEdit" and "isDuplicate" to Boolean and "id", "payment_link" and "customer_id" to
         * String. The map is raw, so the getters and getArguments cast. A value of another type
         * under one of these keys makes them throw ClassCastException.
         */
        public final HashMap arguments;

        @Override
        @NonNull
        public final Bundle getArguments() {
            // Absent keys fall back to false for the two flags and to null for the three strings, so
            // the destination always receives all five keys. The constructor stores nothing, so a
            // fresh instance sends only these defaults.
            Bundle __outBundle__ = new Bundle();
            HashMap hashMap = this.arguments;
            // The setters take a primitive boolean and autobox it, so a stored flag is never null
            // through them. A null put straight into the public map would make this unboxing throw
            // NullPointerException.
            if (hashMap.containsKey("isEdit")) {
                __outBundle__.putBoolean("isEdit", ((Boolean) hashMap.get("isEdit")).booleanValue());
            } else {
                __outBundle__.putBoolean("isEdit", false);
            }
            if (hashMap.containsKey("isDuplicate")) {
                __outBundle__.putBoolean("isDuplicate", ((Boolean) hashMap.get("isDuplicate")).booleanValue());
            } else {
                __outBundle__.putBoolean("isDuplicate", false);
            }
            // setId(null) and never calling setId both send a null id, yet equals treats the two
            // as different.
            if (hashMap.containsKey("id")) {
                __outBundle__.putString("id", (String) hashMap.get("id"));
            } else {
                __outBundle__.putString("id", null);
            }
            if (hashMap.containsKey("payment_link")) {
                __outBundle__.putString("payment_link", (String) hashMap.get("payment_link"));
            } else {
                __outBundle__.putString("payment_link", null);
            }
            if (hashMap.containsKey("customer_id")) {
                __outBundle__.putString("customer_id", (String) hashMap.get("customer_id"));
            } else {
                __outBundle__.putString("customer_id", null);
            }
            return __outBundle__;
        }

        @Override
        public final int getActionId() {
            return R.id.action_invoicePreviewFragment_to_createNewInvoiceFragment;
        }

        @NonNull
        public ActionInvoicePreviewFragmentToCreateNewInvoiceFragment setIsEdit(boolean isEdit) {
            // Calling it again overwrites the earlier value. Returning this lets calls chain, as
            // in setIsEdit(true).setId(id).
            this.arguments.put("isEdit", isEdit);
            return this;
        }

        @NonNull
        public ActionInvoicePreviewFragmentToCreateNewInvoiceFragment setIsDuplicate(boolean isDuplicate) {
            this.arguments.put("isDuplicate", isDuplicate);
            return this;
        }

        @NonNull
        public ActionInvoicePreviewFragmentToCreateNewInvoiceFragment setId(@Nullable String id) {
            // A null is still stored, so the key counts as present in equals even though the
            // Bundle looks the same as with no call.
            this.arguments.put("id", id);
            return this;
        }

        @NonNull
        public ActionInvoicePreviewFragmentToCreateNewInvoiceFragment setPaymentLink(@Nullable String paymentLink) {
            this.arguments.put("payment_link", paymentLink);
            return this;
        }

        @NonNull
        public ActionInvoicePreviewFragmentToCreateNewInvoiceFragment setCustomerId(@Nullable String customerId) {
            this.arguments.put("customer_id", customerId);
            return this;
        }

        /**
         * Unboxes the stored value. Like getArguments it falls back to false when isEdit is not in
         * the map.
         */
        public final boolean getIsEdit() {
            // The && short-circuits, so an absent key never reaches the unboxing of a null get
            // result.
            return this.arguments.containsKey("isEdit") && ((Boolean) this.arguments.get("isEdit")).booleanValue();
        }

        /**
         * Unboxes the stored value, falling back to false when isDuplicate is not in the map.
         */
        public final boolean getIsDuplicate() {
            return this.arguments.containsKey("isDuplicate") && ((Boolean) this.arguments.get("isDuplicate")).booleanValue();
        }

        @Nullable
        public final String getId() {
            // Returns null both when the key is absent and when it maps to null. Only containsKey,
            // as used in equals, tells these apart.
            return (String) this.arguments.get("id");
        }

        @Nullable
        public final String getPaymentLink() {
            return (String) this.arguments.get("payment_link");
        }

        @Nullable
        public final String getCustomerId() {
            return (String) this.arguments.get("customer_id");
        }

        /**
         * Starts with an empty map. Every argument then takes its default when getArguments builds the
         * bundle.
         */
        public ActionInvoicePreviewFragmentToCreateNewInvoiceFragment() {
            this.arguments = new HashMap();
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // The cast cannot fail, because the class check above has already matched the exact
            // class.
            ActionInvoicePreviewFragmentToCreateNewInvoiceFragment that = (ActionInvoicePreviewFragmentToCreateNewInvoiceFragment) object;
            // For each argument, key presence is compared before the value. An absent key and a stored
            // key never count as equal, even when the stored value matches the default.
            if (this.arguments.containsKey("isEdit") != that.arguments.containsKey("isEdit") || getIsEdit() != that.getIsEdit()) {
                return false;
            }
            if (this.arguments.containsKey("isDuplicate") != that.arguments.containsKey("isDuplicate") || getIsDuplicate() != that.getIsDuplicate()) {
                return false;
            }
            if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                return false;
            }
            // Strings are compared by content, so two separate String objects with the same
            // characters count as equal.
            if (getId() != null) {
                if (!getId().equals(that.getId())) {
                    return false;
                }
            } else if (that.getId() != null) {
                return false;
            }
            if (this.arguments.containsKey("payment_link") != that.arguments.containsKey("payment_link")) {
                return false;
            }
            if (getPaymentLink() != null) {
                if (!getPaymentLink().equals(that.getPaymentLink())) {
                    return false;
                }
            } else if (that.getPaymentLink() != null) {
                return false;
            }
            if (this.arguments.containsKey("customer_id") != that.arguments.containsKey("customer_id")) {
                return false;
            }
            if (getCustomerId() != null) {
                if (!getCustomerId().equals(that.getCustomerId())) {
                    return false;
                }
            } else if (that.getCustomerId() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Key presence is not hashed. A fresh action and one after setIsEdit(false) hash alike
            // but are not equal, which the hashCode contract allows.
            int idHash;
            int paymentLinkHash;
            // Example: both flags false and all strings null give 31, then 961 * 31 = 29791. Then
            // 923521 and 28629151, and finally 28629151 * 31 = 887503681, plus the action id.
            int isEditPart = (1 * 31) + (getIsEdit() ? 1 : 0);
            int isDuplicatePart = ((isEditPart * 31) + (getIsDuplicate() ? 1 : 0)) * 31;
            int customerIdHash = 0;
            if (getId() != null) {
                idHash = getId().hashCode();
            } else {
                idHash = 0;
            }
            int idPart = (isDuplicatePart + idHash) * 31;
            if (getPaymentLink() != null) {
                paymentLinkHash = getPaymentLink().hashCode();
            } else {
                paymentLinkHash = 0;
            }
            int paymentLinkPart = (idPart + paymentLinkHash) * 31;
            if (getCustomerId() != null) {
                customerIdHash = getCustomerId().hashCode();
            }
            // Adding string hashes can overflow int and wrap around. That only changes the value,
            // and equal objects still get equal hashes.
            return ((paymentLinkPart + customerIdHash) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            // Absent flags print as false, as in getArguments. Absent or null strings print as
            // null.
            return "ActionInvoicePreviewFragmentToCreateNewInvoiceFragment(actionId=" + getActionId() + "){isEdit=" + getIsEdit() + ", isDuplicate=" + getIsDuplicate() + ", id=" + getId() + ", paymentLink=" + getPaymentLink() + ", customerId=" + getCustomerId() + "}";
        }
    }
}
