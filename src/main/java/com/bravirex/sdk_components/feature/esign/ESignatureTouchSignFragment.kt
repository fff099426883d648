/*
 * Lets the user draw a signature, saves it as a PNG-encoded file in the app's MetaMap data
 * directory, and passes that file's path to the view model for upload. Drawing on the pad enables
 * the sign button. Tapping it writes the bitmap on an IO coroutine and then calls upload. A
 * collector on the view model's state toggles the progress indicator, sends errors to the error
 * screen, and moves to the next step on success. Back presses go to the exit destination instead
 * of the previous step.
 */
package com.bravirex.sdk_components.feature.esign

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSignNotepadBinding
import com.bravirex.sdk_components.common.mappers.toErrorScreenInputData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.feature.esign.ESignatureTouchSignViewModel.State
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ESignatureTouchSignFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_sign_notepad) {

    /**
     * Injected through Koin. Its state flow drives every UI change made by the collector in
     * onViewCreated.
     */
    private val viewModel: ESignatureTouchSignViewModel by viewModel()

    val binding by viewBinding(MetamapFragmentSignNotepadBinding::bind)

    override val screenName = "eSignatureTouchSignFragment"

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    /**
     * Puts the pad back in its unsigned look: sign disabled, rationale shown, clear hidden. It
     * runs from the clear button and whenever the state becomes Initial.
     */
    fun clearSignature() {
        binding.signatureViewNV.clearSignature()
        binding.btnSign.isEnabled = false
        binding.signRationaleIV.visibility = View.VISIBLE
        binding.clearSignatureBTN.visibility = View.GONE
    }

    /**
     * Builds the error screen input from the error type and the fragment's context, then navigates
     * there.
     */
    private fun handleError(error: MediaVerificationError) {
        val errorScreenInputData =
            error.toErrorScreenInputData(requireContext())
        navigation.navigateTo(BaseErrorFragment.createDestination(errorScreenInputData))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clearSignatureBTN.setOnClickListener { clearSignature() }
        binding.btnSign.setOnClickListener { touchSignUploadButtonHandling() }

        // Once the user starts drawing, signing and clearing become available
        binding.signatureViewNV.setOnTouchListener { _, _ ->
            binding.btnSign.isEnabled = true
            binding.signRationaleIV.visibility = View.GONE
            binding.clearSignatureBTN.visibility = View.VISIBLE
            // Returning false leaves the touch unconsumed, so the signature view still receives it
            // and draws the stroke.
            false
        }

        // Tied to viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigateTo(ExitFragment.exitDestination())
                }
            })
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.state.collect {
                when (it) {
                    State.Initial -> {
                        binding.progress.visibility = View.GONE
                        clearSignature()
                    }
                    State.Uploading -> {
                        binding.progress.visibility = View.VISIBLE
                        binding.btnSign.isEnabled = false
                    }
                    is State.Error -> {
                        binding.progress.visibility = View.GONE
                        handleError(it.error.type)
                        // Setting Initial right after handling means each Error is acted on once,
                        // and the Initial branch then clears the pad for a new attempt.
                        viewModel.mutableState.value = State.Initial
                    }
                    State.Success -> {
                        binding.progress.visibility = View.GONE
                        navigation.goToNextStep()
                    }
                }
            }
        }
    }

    /**
     * Disables the button first, so repeated taps cannot start a second write and upload while
     * this one runs.
     */
    fun touchSignUploadButtonHandling() {
        binding.btnSign.isEnabled = false
        lifecycleScope.launch(Dispatchers.IO) {
            val bitmap: Bitmap = binding.signatureViewNV.getSignatureBitmap()
            val context = requireContext()
            var file: File? = null
            try {
                file = File(
                    """${AppFileManager.getMetaMapDataDir(context)}/$FILENAME_SIGNATURE"""
                )
                FileOutputStream(file).use { out ->
                    bitmap.compress(
                        Bitmap.CompressFormat.PNG,
                        0,
                        out
                    ) // PNG is a lossless format, the quality value is ignored
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception while creating or writing the file leaves file null, so the upload
                // below is skipped.
                file = null
            }
            val path = file?.path
            // On failure the button stays disabled. Touching the pad again re-enables it through
            // the touch listener.
            if (path == null) {
                withContext(Dispatchers.Main) {
                    binding.btnSign.isEnabled = false
                }
            } else {
                // Called from the IO coroutine. The UI reacts only through the state changes that
                // the view model emits.
                viewModel.upload(path)
            }

        }
    }

    companion object {
        /**
         * Resolved under the MetaMap data directory, so each signing overwrites the same file.
         */
        internal const val FILENAME_SIGNATURE = "picture.jpg"
    }
}
