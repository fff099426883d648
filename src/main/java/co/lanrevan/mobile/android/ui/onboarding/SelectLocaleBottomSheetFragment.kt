/*
 * Bottom sheet that shows two fixed locale entries, with ids 1 and 2, through a LocaleAdapter
 * attached in setup. A tap closes the dialog and passes the chosen entry to onClickListener when
 * the caller has set it.
 */
package co.lanrevan.mobile.android.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentSelectLocaleBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment

class SelectLocaleBottomSheetFragment :
    BaseViewBindingBottomSheetFragment<FragmentSelectLocaleBinding>() {

    /**
     * Must be set by the caller before a tap. If it is left unset, a tap only dismisses the sheet,
     * because isInitialized is checked first.
     */
    lateinit var onClickListener: (Locale) -> Unit


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectLocaleBinding =
        SelectLocaleBindingInflater


    /**
     * Lazy, so the entry list and adapter are built when setup first reads them, once per fragment
     * instance.
     */
    private val adapter: LocaleAdapter by lazy {
        LocaleAdapter(
            listOf(
                Locale(
                    1,
                    R.string.english_locale,
                    R.string.app_default,
                    R.string.en_us_locale
                ),
                Locale(
                    2,
                    R.string.swahili_locale,
                    R.string.east_africa,
                    R.string.sw_locale
                ),
            )
        ) {
            // The dialog is dismissed before the callback runs.
            dialog?.dismiss()
            if (::onClickListener.isInitialized) onClickListener(it)
        }
    }


    override fun setup() {
        binding?.localeRecycler?.adapter = adapter

    }

    companion object
}
