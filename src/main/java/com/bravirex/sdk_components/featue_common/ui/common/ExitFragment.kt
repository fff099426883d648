/*
 * Shows a confirmation screen for leaving a verification, with the toolbar's close icon hidden.
 * The primary button cancels the whole verification through the inherited navigation, and the
 * continue button goes back to the previous screen. The primary button is tinted with the accent
 * color from the prefetched appearance data, which is read each time the view is created.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentExitBinding
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import org.koin.core.component.inject
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class ExitFragment : BaseVerificationFragment(R.layout.metamap_fragment_exit) {

    override val screenName: String
        get() = "verificationExit"

    private val binding by viewBinding(MetamapFragmentExitBinding::bind)

    private val dataHolder: PrefetchDataHolder by inject()

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setCloseImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnActionPrimary.setOnClickListener {
            navigation.cancelVerification()
        }
        binding.btnActionContinueToVerification.setOnClickListener {
            navigation.goBack()
        }
        val data = dataHolder.appearanceData
        binding.btnActionPrimary.backgroundTintList = ColorStateList.valueOf(data.accentColor)
    }

    companion object {

        /**
         * Builds the navigation target for R.id.toExit with an empty bundle, because this screen
         * reads no arguments.
         */
        fun exitDestination(): MetamapDestination =
            MetamapDestination(
                R.id.toExit,
                Bundle()
            )
    }
}
