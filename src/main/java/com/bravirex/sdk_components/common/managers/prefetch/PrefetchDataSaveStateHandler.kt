/*
 * Keeps a PrefetchDataHolder and a SavedStateHandle in step, using one key per field. When the
 * handle lacks a key, it is seeded from the holder; when the handle has the key, the holder is
 * restored from it. So the first call after creation saves the state, and a call after the process
 * is recreated refills a blank holder. The first call needs the prefetched data, flow, inputs and
 * web configs already set in the holder, or it throws.
 */
package com.bravirex.sdk_components.common.managers.prefetch

import androidx.lifecycle.SavedStateHandle
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.reusage.ReusageData
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig

object PrefetchDataSaveStateHandler {
    fun syncSavedState(prefetchDataHolder: PrefetchDataHolder, savedStateHandle: SavedStateHandle) {
        if (!savedStateHandle.contains("ARG_DATA_PREFETCH")) {
            savedStateHandle["ARG_DATA_PREFETCH"] = prefetchDataHolder.prefetchedData!!
        } else {
            savedStateHandle.get<PrefetchedData>("ARG_DATA_PREFETCH")?.let {
                prefetchDataHolder.prefetchedData = it
            }
        }

        if (!savedStateHandle.contains("ARG_VERIFICATION_FLOW")) {
            savedStateHandle["ARG_VERIFICATION_FLOW"] = prefetchDataHolder.verificationFlow
        } else {
            savedStateHandle.get<VerificationFlow>("ARG_VERIFICATION_FLOW")?.let {
                // A flow already in memory is kept; the saved flow fills in only an uninitialized
                // holder.
                if (!prefetchDataHolder.isVerificationFlowInitialized) {
                    prefetchDataHolder._verificationFlow = it
                }
            }
        }

        if (!savedStateHandle.contains("ARG_INPUTS")) {
            savedStateHandle["ARG_INPUTS"] = prefetchDataHolder.initialInputs
        } else {
            savedStateHandle.get<List<Input>>("ARG_INPUTS")?.let {
                prefetchDataHolder._initialInputs = it
            }
        }

        if (!savedStateHandle.contains("ARG_WEB_CONTAINER_CONFIG")) {
            savedStateHandle["ARG_WEB_CONTAINER_CONFIG"] = prefetchDataHolder._webContainerConfig
        } else {
            savedStateHandle.get<List<WebContainerConfig>>("ARG_WEB_CONTAINER_CONFIG")?.let {
                prefetchDataHolder._webContainerConfig = it
            }
        }

        if (!savedStateHandle.contains("ARG_COUNTRIES")) {
            savedStateHandle["ARG_COUNTRIES"] = prefetchDataHolder.countries
        } else {
            // Unlike the other keys, a stored null is copied back here, which clears the holder's
            // countries.
            prefetchDataHolder.countries = savedStateHandle.get("ARG_COUNTRIES")
        }

        // A null sdkConfig is still stored as a present key, so later calls read null and the let
        // below leaves the holder's value unchanged; the same holds for reuse data.
        if (!savedStateHandle.contains("ARG_SDK_CONFIG")) {
            savedStateHandle["ARG_SDK_CONFIG"] = prefetchDataHolder.sdkConfig
        } else {
            savedStateHandle.get<SdkConfig>("ARG_SDK_CONFIG")?.let {
                prefetchDataHolder.sdkConfig = it
            }
        }

        if (!savedStateHandle.contains("ARG_RE_USAGE_DATA")) {
            savedStateHandle["ARG_RE_USAGE_DATA"] = prefetchDataHolder.reusageData
        } else {
            savedStateHandle.get<ReusageData>("ARG_RE_USAGE_DATA")?.let {
                prefetchDataHolder.reusageData = it
            }
        }
    }
}
