/*
 * Dispatches clicks on the touch-sign screen by a tag fixed at construction: 0 clears the
 * signature, and any other value starts an upload.
 */
package com.bravirex.sdk_components.feature.esign

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ESignatureTouchSignClickListener(
    private val fragment: ESignatureTouchSignFragment,
    private val tag: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (tag) {
            0 -> {
                fragment.clearSignature()
            }
            else -> {
                // Disabling the button first keeps further taps on it from launching overlapping
                // uploads.
                fragment.binding.uploadButton.isEnabled = false
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { fragment.touchSignUploadButtonHandling() }
            }
        }
    }
}
