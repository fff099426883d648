package com.flutterwave.raveandroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Flutterwave's checkout screen (rave-android, served by no registry). A payment
 * checkout is an outside service that cannot be reached here: this screen takes no payment and
 * finishes at once with RESULT_CANCELLED and a "response" extra, as a user backing out would.
 */
public class RavePayActivity extends Activity {
    public static final int RESULT_SUCCESS = 111;
    public static final int RESULT_ERROR = 222;
    public static final int RESULT_CANCELLED = 333;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent().putExtra("response",
                "{\"status\":\"cancelled\",\"txRef\":\"" + getIntent().getStringExtra("txRef") + "\"}");
        setResult(RESULT_CANCELLED, data);
        finish();
    }
}
