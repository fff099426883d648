package com.bravirex.sdk_components.feature.selfie

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelfiePreviewBinding
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.flow.MutableStateFlow
import selfie.listeners.SelfiePreviewClickListener
import java.io.File

/**
 * Shows the selfie just taken (destination toSelfiePreview, argument "ARG_PATH"): upload opens the
 * upload screen with the photo and the number of earlier uploads, retake goes back to the camera.
 */
internal class SelfiePreviewFragment : BaseVerificationFragment(R.layout.metamap_fragment_selfie_preview) {

    override val screenName: String = "selfiePreview"

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSelfiePreviewBinding.bind(fragment.requireView())
    }

    /** The photo taken. */
    val path: MutableStateFlow<String?> by lazy { MutableStateFlow(requireArguments().getString("ARG_PATH")) }

    /** Uploads started from this screen, passed on as the upload's retry count. */
    var retryCount = 0

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.applyTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        super.initPoweredByView(poweredBy, isDarkMode = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivMain.setImageURI(Uri.fromFile(File(path.value!!)))
        binding.ivUploadCTA.setOnClickListener(SelfiePreviewClickListener(this, 0))
        binding.ivRetryCTA.setOnClickListener(SelfiePreviewClickListener(this, 1))
    }
}
