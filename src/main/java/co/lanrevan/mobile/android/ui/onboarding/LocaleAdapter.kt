/*
 * Lists language options in a RecyclerView and marks the one matching the app's current locale.
 * Each bind first seeds the application locales from the system when none are set. It then
 * compares the entry's locale string with the first application locale's language, and a match is
 * recorded in selectedId, which decides the selected or unselected look. Clicks hand the bound
 * entry to onLocaleClick, and the adapter itself does not change the locale. View holders are
 * built by inflating the row layout and checking each required child before wrapping them in a
 * binding.
 */
package co.lanrevan.mobile.android.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.LocaleManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.LanguageItemBinding
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.show

class LocaleAdapter(
    private val locales: List<Locale>,
    val onLocaleClick: (Locale) -> Unit
) : RecyclerView.Adapter<LocaleAdapter.ViewHolder>() {

    /**
     * Fixed at false, so rows take the branches that hide the description and set a background
     * drawable.
     */
    private val showDescriptions = false
    /**
     * Not reset when a row fails to match. For example, once entry 1 matches, selectedId stays 1
     * while entry 2 is bound, so entry 2 shows as unselected.
     */
    var selectedId: Int? = null

    override fun getItemCount(): Int {
        return locales.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val locale = locales[position]
        val context = holder.binding.root.context
        // When the app has no per-app locale, the system locales are stored as app locales so that
        // index 0 below has something to compare against.
        if (AppCompatDelegate.getApplicationLocales().isEmpty)
            AppCompatDelegate.setApplicationLocales(
                LocaleManagerCompat.getSystemLocales(context)
            )

        // Only the language part of the first application locale is compared, and get(0) is
        // nullable, so a non-matching or absent locale leaves selectedId unchanged.
        if (context.getString(locale.locale) ==
            AppCompatDelegate.getApplicationLocales()[0]?.language
        ) selectedId = locale.id


        with(holder.binding) {
            localeName.setText(locale.name)
            with(root) {
                // The unselected look applies to any row whose id differs from selectedId,
                // including when nothing has matched yet.
                if (selectedId == null || selectedId != locale.id) {
                    if (!showDescriptions) {
                        check.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.locale_unselected
                            )
                        )
                        // This sets the row root's background, because the block runs with root as
                        // receiver.
                        background = ContextCompat.getDrawable(context, R.drawable.unselected_locale_bg)
                        localeDesc.hide()
                    } else {
                        check.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.locale_unselected_full
                            )
                        )
                        localeDesc.setText(locale.desc)
                        localeDesc.show()

                    }
                } else {
                    if (!showDescriptions) {
                        background = ContextCompat.getDrawable(context, R.drawable.selected_locale_bg)
                        check.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.locale_selected
                            )
                        )
                        localeDesc.hide()


                    } else {
                        check.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.locale_selected
                            )
                        )
                        localeDesc.setText(locale.desc)
                        localeDesc.show()
                    }
                }

                // A fresh listener is set on every bind so that a recycled row reports the entry
                // it currently shows.
                setOnClickListener {
                    onLocaleClick(locale)

                }
            }
        }
    }


    /**
     * The binding is assembled by hand: each child id is looked up in turn, and id tracks the one
     * being checked so the exception names the first missing view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.language_item, parent, false)
        var id = R.id.check
        val check = ViewBindings.findChildViewById<ImageView>(view, R.id.check)
        if (check != null) {
            id = R.id.locale_desc
            val localeDesc = ViewBindings.findChildViewById<TextView>(view, R.id.locale_desc)
            if (localeDesc != null) {
                id = R.id.locale_name
                val localeName = ViewBindings.findChildViewById<TextView>(view, R.id.locale_name)
                if (localeName != null) {
                    // The row root must be a LinearLayoutCompat, and any other root type makes
                    // this cast throw.
                    return ViewHolder(
                        LanguageItemBinding(view as LinearLayoutCompat, check, localeDesc, localeName)
                    )
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    inner class ViewHolder(val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root)


}
