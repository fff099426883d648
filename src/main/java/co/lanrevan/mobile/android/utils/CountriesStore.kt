/*
 * Reads the bundled country_list.json asset into one UTF-8 string and returns an empty string if
 * the asset cannot be opened or read; the injected Application gives asset access without an
 * Activity.
 */
package co.lanrevan.mobile.android.utils

import android.app.Application
import co.lanrevan.mobile.android.model.Country
import java.io.IOException
import javax.inject.Inject
import kotlin.text.Charsets

class CountriesStore @Inject constructor(val application: Application) {

    val countries = ArrayList<Country>()

    fun readCountriesJson(): String {
        return try {
            val input = application.assets.open("country_list.json")
            val size = input.available()
            val buffer = ByteArray(size)
            input.read(buffer)
            input.close()
            String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            ""
        }
    }
}
