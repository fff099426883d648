package com.flutterwave.raveandroid;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for Flutterwave's rave-android checkout builder (the library is served by no
 * registry). It keeps the fluent setters the app calls; initialize() opens the stand-in
 * RavePayActivity, which takes no payment and answers "cancelled", so nothing is ever paid.
 */
public class RaveUiManager {
    /** The request code the real checkout reports back with. */
    public static final int RAVE_REQUEST_CODE = 4199;

    private final Activity activity;
    private double amount;
    private String currency;
    private String email;
    private String fName;
    private String lName;
    private String publicKey;
    private String encryptionKey;
    private String txRef;
    private boolean acceptCardPayments;
    private boolean acceptBankTransferPayments;
    private boolean staging;
    private int theme;
    private boolean showStagingLabel;

    public RaveUiManager(Activity activity) {
        this.activity = activity;
    }

    public RaveUiManager setAmount(double amount) {
        this.amount = amount;
        return this;
    }

    public RaveUiManager setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public RaveUiManager setEmail(String email) {
        this.email = email;
        return this;
    }

    public RaveUiManager setfName(String fName) {
        this.fName = fName;
        return this;
    }

    public RaveUiManager setlName(String lName) {
        this.lName = lName;
        return this;
    }

    public RaveUiManager setPublicKey(String publicKey) {
        this.publicKey = publicKey;
        return this;
    }

    public RaveUiManager setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
        return this;
    }

    public RaveUiManager setTxRef(String txRef) {
        this.txRef = txRef;
        return this;
    }

    public RaveUiManager acceptCardPayments(boolean acceptCardPayments) {
        this.acceptCardPayments = acceptCardPayments;
        return this;
    }

    public RaveUiManager acceptBankTransferPayments(boolean acceptBankTransferPayments) {
        this.acceptBankTransferPayments = acceptBankTransferPayments;
        return this;
    }

    public RaveUiManager onStagingEnv(boolean staging) {
        this.staging = staging;
        return this;
    }

    public RaveUiManager withTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public RaveUiManager showStagingLabel(boolean showStagingLabel) {
        this.showStagingLabel = showStagingLabel;
        return this;
    }

    /** Opens the checkout for result; with no activity there is nothing to open. */
    public void initialize() {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RavePayActivity.class)
                .putExtra("txRef", txRef)
                .putExtra("amount", amount)
                .putExtra("currency", currency);
        activity.startActivityForResult(intent, RAVE_REQUEST_CODE);
    }
}
