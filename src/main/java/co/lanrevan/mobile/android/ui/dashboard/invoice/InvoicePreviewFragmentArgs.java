/*
 * Holds the navigation arguments for an invoice preview screen in a map keyed by bundle key: a
 * required boolean preview, five optional strings and an optional isDraft flag. fromBundle fills
 * the map from an Android Bundle and throws only when preview is absent. Every other key is
 * written either from the bundle or as its default, which is null for the strings and false for
 * isDraft. The getters cast map entries back and unbox the two booleans. equals, hashCode and
 * toString are built on those getters, and equals compares key presence as well as values.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InvoicePreviewFragmentArgs implements NavArgs {
    /**
     * Keyed by the bundle key strings; the getters cast values back, so anything put here must be
     * a String or, for preview and isDraft, a Boolean.
     */
    public final HashMap arguments;

    public InvoicePreviewFragmentArgs() {
        this.arguments = new HashMap();
    }

    public final boolean getPreview() {
        return ((Boolean) this.arguments.get("preview")).booleanValue();
    }

    @Nullable
    public final String getId() {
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

    @Nullable
    public final String getInvoiceId() {
        return (String) this.arguments.get("invoice_id");
    }

    @Nullable
    public final String getVirtualAccount() {
        // virtualAccount uses a camel-case bundle key, unlike the snake-case keys around it, so
        // whoever writes the bundle must match that spelling exactly.
        return (String) this.arguments.get("virtualAccount");
    }

    /** Optional: false unless the bundle says otherwise. */
    public final boolean getIsDraft() {
        return ((Boolean) this.arguments.get("isDraft")).booleanValue();
    }

    @NonNull
    public static InvoicePreviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        InvoicePreviewFragmentArgs __result = new InvoicePreviewFragmentArgs();
        bundle.setClassLoader(InvoicePreviewFragmentArgs.class.getClassLoader());
        // Only preview has no default: without it no optional key is read and control falls
        // through to the exception at the end.
        if (bundle.containsKey("preview")) {
            __result.arguments.put("preview", Boolean.valueOf(bundle.getBoolean("preview")));
            if (bundle.containsKey("id")) {
                // A present key whose value is null is stored as null, just like an absent key, so
                // the Nullable getters cannot tell the two apart; fromBundle puts every key either
                // way.
                __result.arguments.put("id", bundle.getString("id"));
            } else {
                __result.arguments.put("id", null);
            }
            if (bundle.containsKey("payment_link")) {
                __result.arguments.put("payment_link", bundle.getString("payment_link"));
            } else {
                __result.arguments.put("payment_link", null);
            }
            if (bundle.containsKey("customer_id")) {
                __result.arguments.put("customer_id", bundle.getString("customer_id"));
            } else {
                __result.arguments.put("customer_id", null);
            }
            if (bundle.containsKey("invoice_id")) {
                __result.arguments.put("invoice_id", bundle.getString("invoice_id"));
            } else {
                __result.arguments.put("invoice_id", null);
            }
            if (bundle.containsKey("virtualAccount")) {
                __result.arguments.put("virtualAccount", bundle.getString("virtualAccount"));
            } else {
                __result.arguments.put("virtualAccount", null);
            }
            if (bundle.containsKey("isDraft")) {
                __result.arguments.put("isDraft", Boolean.valueOf(bundle.getBoolean("isDraft")));
            } else {
                __result.arguments.put("isDraft", Boolean.FALSE);
            }
            return __result;
        }
        throw new IllegalArgumentException("Required argument \"preview\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        InvoicePreviewFragmentArgs that = (InvoicePreviewFragmentArgs) object;
        // The booleans are compared with != after the presence check, and the strings in between
        // use null-safe equals, walking preview, id, payment_link, customer_id, invoice_id,
        // virtualAccount, then isDraft and stopping at the first difference.
        if (this.arguments.containsKey("preview") != that.arguments.containsKey("preview") || getPreview() != that.getPreview()) {
            return false;
        }
        if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
            return false;
        }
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
        if (this.arguments.containsKey("invoice_id") != that.arguments.containsKey("invoice_id")) {
            return false;
        }
        if (getInvoiceId() != null) {
            if (!getInvoiceId().equals(that.getInvoiceId())) {
                return false;
            }
        } else if (that.getInvoiceId() != null) {
            return false;
        }
        if (this.arguments.containsKey("virtualAccount") != that.arguments.containsKey("virtualAccount")) {
            return false;
        }
        if (getVirtualAccount() != null) {
            if (!getVirtualAccount().equals(that.getVirtualAccount())) {
                return false;
            }
        } else if (that.getVirtualAccount() != null) {
            return false;
        }
        if (this.arguments.containsKey("isDraft") != that.arguments.containsKey("isDraft") || getIsDraft() != that.getIsDraft()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int idHash;
        int paymentLinkHash;
        int customerIdHash;
        int invoiceIdHash;
        // No action id is mixed in. Example: preview true, isDraft false and all five strings null gives 32 * 31
        // = 992. Each later step multiplies by 31 again: 30752, 953312, 29552672, then 916132832
        // as the final result.
        int previewPart = ((1 * 31) + (getPreview() ? 1 : 0)) * 31;
        int virtualAccountHash = 0;
        if (getId() != null) {
            idHash = getId().hashCode();
        } else {
            idHash = 0;
        }
        // Each part adds one field's hash to the previous part and multiplies by 31, so the field
        // order fixes the result; reordering the steps changes every hash.
        int idPart = (previewPart + idHash) * 31;
        if (getPaymentLink() != null) {
            paymentLinkHash = getPaymentLink().hashCode();
        } else {
            paymentLinkHash = 0;
        }
        int paymentLinkPart = (idPart + paymentLinkHash) * 31;
        if (getCustomerId() != null) {
            customerIdHash = getCustomerId().hashCode();
        } else {
            customerIdHash = 0;
        }
        int customerIdPart = (paymentLinkPart + customerIdHash) * 31;
        if (getInvoiceId() != null) {
            invoiceIdHash = getInvoiceId().hashCode();
        } else {
            invoiceIdHash = 0;
        }
        int invoiceIdPart = (customerIdPart + invoiceIdHash) * 31;
        if (getVirtualAccount() != null) {
            virtualAccountHash = getVirtualAccount().hashCode();
        }
        // isDraft is added after the last multiply, so it contributes just 0 or 1; the example
        // above with isDraft true gives 916132833.
        return invoiceIdPart + virtualAccountHash + (getIsDraft() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "InvoicePreviewFragmentArgs{preview=" + getPreview() + ", id=" + getId() + ", paymentLink=" + getPaymentLink() + ", customerId=" + getCustomerId() + ", invoiceId=" + getInvoiceId() + ", virtualAccount=" + getVirtualAccount() + "}";
    }
}
