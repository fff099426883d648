/*
 * Reads five optional arguments for the invoice create-or-edit screen from a navigation Bundle.
 * Two flags, isEdit and isDuplicate, default to false, and three strings, id, payment_link and
 * customer_id, default to null. Every key is stored whether or not it was supplied, so fromBundle
 * never throws, and the boolean getters always find a value to unbox. equals compares each
 * argument's presence and value in declaration order, and hashCode folds them with multiplier 31
 * in that same order.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.navigation.ToastHelper;

import java.util.HashMap;

public class CreateOrEditInvoiceFragmentArgs implements NavArgs {
    public final HashMap argumentValues = new HashMap();

    public static CreateOrEditInvoiceFragmentArgs fromBundle(Bundle bundle) {
        CreateOrEditInvoiceFragmentArgs __result = new CreateOrEditInvoiceFragmentArgs();
        // Only isEdit goes through ToastHelper.containsArgument; the other keys use plain containsKey.
        if (ToastHelper.containsArgument(CreateOrEditInvoiceFragmentArgs.class, bundle, "isEdit")) {
            // Bundle.getBoolean gives false when the stored value is not a boolean, the same as
            // the default branch.
            __result.argumentValues.put("isEdit", Boolean.valueOf(bundle.getBoolean("isEdit")));
        } else {
            // The default is stored explicitly, so an absent flag and an explicit false make equal
            // objects.
            __result.argumentValues.put("isEdit", false);
        }
        if (bundle.containsKey("isDuplicate")) {
            // isDuplicate is read on its own; nothing here checks it against isEdit.
            __result.argumentValues.put("isDuplicate", Boolean.valueOf(bundle.getBoolean("isDuplicate")));
        } else {
            __result.argumentValues.put("isDuplicate", false);
        }
        if (bundle.containsKey("id")) {
            String id = bundle.getString("id");
            __result.argumentValues.put("id", id);
        } else {
            // An absent id and an id mapped to null both end up as a present key holding null, so
            // the two compare equal.
            __result.argumentValues.put("id", null);
        }
        if (bundle.containsKey("payment_link")) {
            // An absent payment_link is stored as null, so getPaymentLink returns null rather than
            // failing.
            __result.argumentValues.put("payment_link", bundle.getString("payment_link"));
        } else {
            __result.argumentValues.put("payment_link", null);
        }
        if (bundle.containsKey("customer_id")) {
            String customerId = bundle.getString("customer_id");
            __result.argumentValues.put("customer_id", customerId);
        } else {
            // An absent customer_id is likewise stored as null.
            __result.argumentValues.put("customer_id", null);
        }
        return __result;
    }

    public final boolean isEdit() {
        return ((Boolean) this.argumentValues.get("isEdit")).booleanValue();
    }

    public final boolean isDuplicate() {
        return ((Boolean) this.argumentValues.get("isDuplicate")).booleanValue();
    }

    public final String getId() {
        return (String) this.argumentValues.get("id");
    }

    public final String getPaymentLink() {
        return (String) this.argumentValues.get("payment_link");
    }

    public final String getCustomerId() {
        return (String) this.argumentValues.get("customer_id");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CreateOrEditInvoiceFragmentArgs that = (CreateOrEditInvoiceFragmentArgs) object;
        // The boolean flags are compared by value right after presence, with no null case, because
        // fromBundle always stores them.
        if (this.argumentValues.containsKey("isEdit") != that.argumentValues.containsKey("isEdit") || isEdit() != that.isEdit()) {
            return false;
        }
        if (this.argumentValues.containsKey("isDuplicate") != that.argumentValues.containsKey("isDuplicate") || isDuplicate() != that.isDuplicate()) {
            return false;
        }
        if (this.argumentValues.containsKey("id") != that.argumentValues.containsKey("id")) {
            return false;
        }
        // Each string argument follows the same rule: both null match, and null against a value
        // does not.
        if (getId() != null) {
            if (!getId().equals(that.getId())) {
                return false;
            }
        } else if (that.getId() != null) {
            return false;
        }
        if (this.argumentValues.containsKey("payment_link") != that.argumentValues.containsKey("payment_link")) {
            return false;
        }
        if (getPaymentLink() != null) {
            if (!getPaymentLink().equals(that.getPaymentLink())) {
                return false;
            }
        } else if (that.getPaymentLink() != null) {
            return false;
        }
        if (this.argumentValues.containsKey("customer_id") != that.argumentValues.containsKey("customer_id")) {
            return false;
        }
        if (getCustomerId() != null) {
            if (!getCustomerId().equals(that.getCustomerId())) {
                return false;
            }
            return true;
        } else if (that.getCustomerId() != null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Example: with every argument at its default, each step adds 0, so the result is 31^5 =
        // 28629151; setting isEdit to true makes it 32 * 31^4 = 29552672.
        return (((((31 * 1) + (isEdit() ? 1 : 0)) * 31 + (isDuplicate() ? 1 : 0)) * 31 + (getId() != null ? getId().hashCode() : 0)) * 31 + (getPaymentLink() != null ? getPaymentLink().hashCode() : 0)) * 31 + (getCustomerId() != null ? getCustomerId().hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels are camelCase (paymentLink, customerId), while the map keys use underscores.
        return "CreateOrEditInvoiceFragmentArgs{isEdit=" + isEdit() + ", isDuplicate=" + isDuplicate() + ", id=" + getId() + ", paymentLink=" + getPaymentLink() + ", customerId=" + getCustomerId() + "}";
    }
}
