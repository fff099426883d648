/*
 * Screen where the user picks a language from a list. onViewCreated builds a LanguageAdapter
 * preselected with LocaleManager's saved language and styled by the base class's
 * appearanceManager, then attaches it to the list. The same adapter and this fragment are passed
 * to a ClickRouter on the primary button, so the button can act on the adapter's current
 * selection.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.os.Bundle
import android.view.View
import app.click.ClickRouter
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelectLanguageBinding
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment

internal class LanguageSelectFragment : BaseVerificationFragment(R.layout.metamap_fragment_select_language) {

    private val binding by viewBinding(MetamapFragmentSelectLanguageBinding::bind)
    override val screenName = SCREEN_NAME

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = LanguageAdapter(LocaleManager.getSavedLanguage(), appearanceManager)
        binding.rvLanguages.adapter = adapter
        binding.btnActionPrimary.setOnClickListener(ClickRouter(adapter, 28, this))
    }

    companion object {
        /**
         * Returned through screenName so the base fragment can identify this screen.
         */
        const val SCREEN_NAME = "languageSelect"
    }
}
