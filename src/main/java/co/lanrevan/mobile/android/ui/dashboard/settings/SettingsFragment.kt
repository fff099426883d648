/*
 * Dashboard settings fragment that hands its generated layout binding's inflate function to the
 * shared view-binding base class.
 */
package co.lanrevan.mobile.android.ui.dashboard.settings

import android.view.LayoutInflater
import android.view.ViewGroup

import co.lanrevan.mobile.android.databinding.FragmentSettingsBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment

class SettingsFragment: BaseViewBindingFragment<FragmentSettingsBinding>() {

    override fun setup() {

    }

    /**
     * The method reference fits because the generated inflate takes inflater, parent and
     * attach-to-parent flag in this order.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsBinding
        get() = FragmentSettingsBinding::inflate
}
