/*
 * Builds the intent that starts VerificationActivity and offers many overloads for starting it,
 * plus a switch that turns smart capture on or off. Every startFlow overload fills missing
 * arguments with null, or with DEFAULT_REQUEST_CODE where a request code is needed, and ends in
 * one of two hub methods: one launches through an ActivityResultLauncher, the other calls
 * startActivityForResult. Both hubs, and all createFlowIntent overloads, end in the six-argument
 * createFlowIntent, so it is the one place where extras are written. Smart capture state lives in
 * SmartCaptureManager.provider, which these methods only set.
 */
package com.bravirex.metamap_sdk

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.Keep
import com.bravirex.sdk_components.common.managers.smart_capture.SmartCaptureManager
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.smartCaptureInternal.SmartCaptureProvider

@Keep
object MetamapSdk {
    /**
     * Request code used by every activity overload that takes none, so the caller's
     * onActivityResult sees this value unless a code is passed explicitly.
     */
    const val DEFAULT_REQUEST_CODE = 2576

    const val ARG_PROFILE_ID = "ARG_PROFILE_ID"
    const val ARG_IDENTITY_ID = "ARG_IDENTITY_ID"
    const val ARG_VERIFICATION_ID = "ARG_VERIFICATION_ID"
    const val ARG_PHONE = "ARG_PHONE"

    /**
     * Simplest entry: no flow, metadata or configuration, delivered to onActivityResult under the
     * default request code.
     */
    fun startFlow(activity: Activity, clientId: String) {
        startFlow(
            activity,
            clientId,
            null,
            null,
            DEFAULT_REQUEST_CODE,
            null,
            null
        )
    }

    /**
     * Returns the intent without starting it, with flowId and metadata left null, so the caller
     * decides how to launch it.
     */
    fun createFlowIntent(
        activity: Activity,
        clientId: String,
        configurationId: String?,
        encryptionConfigurationId: String?,
    ): Intent =
        createFlowIntent(
            activity,
            clientId,
            null,
            null,
            configurationId,
            encryptionConfigurationId
        )

    fun startFlow(activity: Activity, clientId: String, flowId: String?) {
        startFlow(
            activity,
            clientId,
            flowId,
            null,
            DEFAULT_REQUEST_CODE,
            null,
            null
        )
    }

    fun createFlowIntent(
        activity: Activity,
        clientId: String,
        flowId: String?,
        configurationId: String?,
        encryptionConfigurationId: String?,
    ): Intent = createFlowIntent(
        activity,
        clientId,
        flowId,
        null,
        configurationId,
        encryptionConfigurationId
    )

    fun startFlow(activity: Activity, clientId: String, flowId: String?, metadata: Metadata?) {
        startFlow(
            activity,
            clientId,
            flowId,
            metadata,
            DEFAULT_REQUEST_CODE,
            null,
            null
        )
    }

    /**
     * Hub for the launcher overloads: the result arrives in the launcher's callback instead of
     * onActivityResult, so no request code is involved here.
     */
    fun startFlow(
        launcher: ActivityResultLauncher<Intent>,
        activity: Activity,
        clientId: String,
        flowId: String?,
        metadata: Metadata?,
        configurationId: String?,
        encryptionConfigurationId: String?,
    ) {
        launcher.launch(
            createFlowIntent(
                activity,
                clientId,
                flowId,
                metadata,
                configurationId,
                encryptionConfigurationId
            )
        )
    }

    fun startFlow(launcher: ActivityResultLauncher<Intent>, activity: Activity, clientId: String) {
        startFlow(launcher, activity, clientId, null, null, null, null)
    }

    fun startFlow(
        launcher: ActivityResultLauncher<Intent>,
        activity: Activity,
        clientId: String,
        flowId: String?,
    ) {
        startFlow(launcher, activity, clientId, flowId, null, null, null)
    }

    fun startFlow(
        launcher: ActivityResultLauncher<Intent>,
        activity: Activity,
        clientId: String,
        flowId: String?,
        metadata: Metadata?,
    ) {
        startFlow(launcher, activity, clientId, flowId, metadata, null, null)
    }

    fun startFlow(
        launcher: ActivityResultLauncher<Intent>,
        activity: Activity,
        clientId: String,
        flowId: String?,
        metadata: Metadata?,
        configurationId: String?,
    ) {
        startFlow(launcher, activity, clientId, flowId, metadata, configurationId, null)
    }


    /**
     * Hub for the activity overloads; the result comes back through onActivityResult with the
     * given requestCode.
     */
    fun startFlow(
        activity: Activity,
        clientId: String,
        flowId: String?,
        metadata: Metadata?,
        requestCode: Int,
        configurationId: String?,
        encryptionConfigurationId: String?,
    ) {
        activity.startActivityForResult(
            createFlowIntent(
                activity,
                clientId,
                flowId,
                metadata,
                configurationId,
                encryptionConfigurationId
            ),
            requestCode
        )
    }


    /**
     * Every overload ends here, so any new extra only needs adding once. For example,
     * startFlow(activity, "id") arrives with every optional value null and yields an intent
     * holding ARG_CLIENT_ID alone.
     */
    fun createFlowIntent(
        activity: Activity,
        clientId: String,
        flowId: String?,
        metadata: Metadata?,
        configurationId: String?,
        encryptionConfigurationId: String?,
    ): Intent {
        return Intent(activity, VerificationActivity::class.java).apply {
            putExtra("ARG_CLIENT_ID", clientId)
            // Optional values are put only when non-null, so the receiving activity finds the key
            // absent rather than holding null.
            flowId?.let { putExtra("ARG_FLOW_ID", it) }
            configurationId?.let { putExtra("ARG_CONFIGURATION_ID", it) }
            encryptionConfigurationId?.let {
                putExtra("ARG_ENCRYPTION_CONFIGURATION_ID", it)
            }
            // The metadata is rebuilt from its config and wrapped in a MetadataProxy before going
            // in as a single extra.
            metadata?.let {
                putExtra(
                    "ARG_METADATA",
                    MetadataProxy(Metadata(it.config).config)
                )

            }
        }
    }

    fun startFlow(activity: Activity, clientId: String, flowId: String?, metadata: Metadata?, requestCode: Int) {
        startFlow(activity, clientId, flowId, metadata, requestCode, null, null)
    }

    fun startFlow(activity: Activity, clientId: String, flowId: String?, metadata: Metadata?, requestCode: Int, configurationId: String?) {
        startFlow(activity, clientId, flowId, metadata, requestCode, configurationId, null)
    }

    // Smart capture integration

    fun enableSmartCapture() {
        // The class is found by name at run time, so this works only if that class is present. If
        // lookup or construction throws, runCatching drops the error and the provider keeps
        // whatever value it had before. If the instance is not a SmartCaptureProvider, the cast
        // gives null and smart capture ends up off.
        runCatching {
            SmartCaptureManager.provider = Class.forName("com.bravirex.smartcapture.SmartCaptureManager")
                .newInstance() as? SmartCaptureProvider
        }
    }

    /**
     * Smart capture stays off until enableSmartCapture succeeds again.
     */
    fun disableSmartCapture() {
        SmartCaptureManager.provider = null
    }

}
