/*
 * Lets the user pick the app language from a fixed two-entry list and reports each change to
 * analytics. setup makes the back button navigate up and attaches a lazily built LocaleAdapter to
 * the recycler. A tap on an entry reads that entry's language-tag string, applies it app-wide
 * through AppCompatDelegate, then logSegment reads the stored user and KYC record and sends a
 * language-change event.
 */
package co.lanrevan.mobile.android.ui.dashboard.more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentSelectLocaleFullBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.ui.onboarding.Locale
import co.lanrevan.mobile.android.ui.onboarding.LocaleAdapter
import co.lanrevan.mobile.android.utils.extension.enableSafeClicks
import co.lanrevan.mobile.android.utils.extension.setOnSafeClickListener
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.Kyc
import co.lanrevan.mobile.shared.domain.model.User
import timber.log.Timber

class SelectLocaleFragment : BaseViewBindingFragment<FragmentSelectLocaleFullBinding>() {

  /**
   * Built on first access from setup, so the list and click callback are created once per fragment
   * instance.
   */
  private val adapter by lazy {
    val localeList = listOf(
      Locale(1, R.string.english_locale, R.string.app_default, R.string.en_us_locale),
      Locale(2, R.string.swahili_locale, R.string.east_africa, R.string.sw_locale),
    )
    LocaleAdapter(localeList) { locale ->
      val localeTag = getString(locale.locale)
      val appLocale = LocaleListCompat.forLanguageTags(localeTag)
      AppCompatDelegate.setApplicationLocales(appLocale)
      logSegment()
    }
  }

  private fun logSegment() {
    // Either value may be null; the event is still sent, with null fields.
    val user: User? = SessionManager().getUser().user
    val kyc: Kyc? = SessionManager().getUser().kyc
    // Index 0 is the top preferred locale; an empty list gives null, which falls to the else
    // branch and reports English.
    val currentLocale = AppCompatDelegate.getApplicationLocales()[0]
    val language = when (currentLocale?.language) {
      "en" -> R.string.english
      "sw" -> R.string.swahili_locale
      else -> R.string.english
    }
    segment.trackAppLanguageChangeCompleted(
      userId = user?.id,
      zipCode = kyc?.zipCode,
      email = user?.email,
      firstName = user?.firstName,
      lastName = user?.lastName,
      language = getString(language).lowercase(java.util.Locale.ROOT),
    )
  }

  override val bindingInflater: (
    inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean
  ) -> FragmentSelectLocaleFullBinding
    get() = FragmentSelectLocaleFullBinding::inflate

  override fun setup() {
    Timber.d("${AppCompatDelegate.getApplicationLocales()[0]}")
    binding?.apply {
      backBtn.apply {
        enableSafeClicks()
        setOnSafeClickListener {
          findNavController().navigateUp()
        }
      }
      localeRecycler.adapter = adapter
    }
  }
}
