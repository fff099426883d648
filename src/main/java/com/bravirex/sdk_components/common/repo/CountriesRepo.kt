/*
 * Builds the full country list with names read from string resources, caches it, and serves
 * lookups, filtering and ordering over that cache. Every read goes through getCountries. It
 * compares the configuration's primary language with the saved language and rebuilds the cache
 * when they differ, so any lookup may trigger a rebuild first. Ordering works in two steps:
 * partitionCountries splits a source list into a preferred group and the rest, and
 * getOrderedCountries joins them with the preferred group first. The cache list is the only
 * mutable state, and it is changed only inside getCountries. The companion check uses no instance
 * state.
 */
package com.bravirex.sdk_components.common.repo

import android.app.Application
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.models.clean.Countries
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.input.Input

/**
 * The Application supplies both the configuration locale that getCountries compares and the
 * resources that the country names are read from.
 */
internal class CountriesRepo(private val context: Application) {
    companion object {

        /**
         * Callable without an instance. Returns true only when the code equals the name of
         * Countries.US or Countries.CA and the document is a DrivingLicense, NationalId or
         * CustomDoc. The comparison is exact and case-sensitive, so "us" gives false, and any
         * other document type gives false even for a listed code.
         */
        fun supportsDocumentForCountry(selectedCountryCode: String, document: Document) =
                listOf(Countries.US.name, Countries.CA.name).contains(selectedCountryCode) &&
                        (document is DrivingLicense || document is NationalId || document is CustomDoc)
    }

    /**
     * Priority order used when no country is selected. partitionCountries lists these first in
     * exactly this order, and the first entry sets defaultCountry.
     */
    private val countryCodes = listOf("US", "AR", "MX", "BR", "CL", "CO", "PE", "VE")
    /**
     * Filled lazily by getCountries and handed to callers as is, without a copy. A later rebuild
     * therefore clears and refills lists that callers already hold.
     */
    private val cachedCountries = arrayListOf<Country>()
    /**
     * Resolved during construction, which already calls getCountries and reads resources. It must
     * stay declared after countryCodes and cachedCountries, because property initializers run in
     * declaration order and both are used here. The type is nullable; with the current list, "US"
     * is found.
     */
    val defaultCountry = findCountryByCode(countryCodes.first())

    fun getCountries(): List<Country> {
        // Only the first locale of the current configuration is compared with the saved language.
        val locale = context.resources.configuration.locales[0]
        // Only the language part is compared, so a difference in region alone does not count as a
        // change. This same flag also forces the cache rebuild below.
        val isLocaleChanged = locale.language != LocaleManager.getSavedLanguage()

        if (isLocaleChanged) {
            // Runs before the rebuild, so whatever this changes in the resources is in place when
            // createAllCountries reads the names.
            LocaleManager.updateLocale(context, LocaleManager.getSavedLanguage())
        }

        // Country names are localized, so the cache is rebuilt after a language change
        if (cachedCountries.isEmpty() || isLocaleChanged) {
            // Clears and refills the same list rather than replacing it, which keeps its identity
            // for callers holding a reference.
            cachedCountries.apply {
                clear()
                addAll(createAllCountries())
            }
        }

        return cachedCountries
    }

    fun filterCountriesByCodes(codes: List<String>?): List<Country> {
        // Null or empty codes mean no filter and return the whole list, not an empty one.
        // Otherwise the result keeps the full list's order, not the order of codes. Unknown codes
        // are ignored, and repeated codes do not repeat a country. Example: codes ["MX", "AR",
        // "ZZ"] give [AR, MX].
        return if (codes.isNullOrEmpty()) getCountries() else getCountries().filter {
            codes.contains(
                it.code
            )
        }
    }

    /**
     * Exact, case-sensitive code match that returns null for an unknown code. Because it goes
     * through getCountries, a call can rebuild the cache first, and defaultCountry relies on this
     * during construction.
     */
    fun findCountryByCode(code: String) = getCountries().find { it.code == code }

    fun findCountryFromInputs(inputs: List<Input>): Country? {
        // Only the first input whose inputData has a non-null country is used; later inputs are
        // never consulted.
        val countryCode = inputs.firstOrNull { it.inputData?.country != null }?.inputData?.country

        // If that first code is unknown, the result is null even when a later input holds a known
        // code. Example: inputs with countries "ZZ" then "AR" give null.
        return countryCode?.let { code -> findCountryByCode(code) }
    }

    /**
     * Reads through the Application context, so the string comes from whatever configuration the
     * application's resources hold at call time.
     */
    private fun getStringResource(id: Int): String = context.getString(id)

    // Splits source into the countries listed first and the remaining ones
    fun partitionCountries(
        selectedCode: String?,
        source: List<Country>,
        allowedRegions: List<String>
    ): Pair<List<Country>, List<Country>> {

        // With no selection, countries are grouped by the fixed priority list, and allowedRegions
        // is not used on this path.
        if (selectedCode == null) {
            // Walks countryCodes rather than source, so the preferred group follows the priority
            // order. Its entries come from the cache through findCountryByCode, not from source.
            // Example: source [AR, DE, US] gives [US, AR].
            val first = countryCodes
                .filter { source.map { it.code }.contains(it) }
                .mapNotNull { findCountryByCode(it) }.toMutableList()
            // Keeps source order for every country outside the priority list; with the example
            // above this is [DE].
            val second = source.filter { !countryCodes.contains(it.code) }.toMutableList()

            // Returned as (preferred, rest), the same shape as the other branch.
            return Pair(first, second)
        }

        // Rest group: source countries whose code is neither in allowedRegions nor the selected
        // code, kept in source order. The selected code is removed here even if it is not added to
        // the preferred group later.
        val first = source.filter { !allowedRegions.contains(it.code) }
            .filter { it.code != selectedCode }
            .toMutableList()

        // The preferred group follows allowedRegions order. Codes missing from source are skipped,
        // and a code repeated in allowedRegions appears twice.
        val second = allowedRegions
            .filter { source.map { it.code }.contains(it) }
            .mapNotNull { findCountryByCode(it) }
            .toMutableList()

        // Looked up in the cache again, so the object checked against source below is the cached
        // instance.
        val selected = findCountryByCode(selectedCode)
        // The selected country goes first only if it was found, source contains it, and
        // allowedRegions did not already place it. Otherwise it keeps its allowedRegions position
        // or appears in neither group. Example: selected "MX", allowedRegions ["AR", "BR"] and
        // source [AR, BR, DE, MX] give preferred [MX, AR, BR] and rest [DE].
        if (selected != null && source.contains(selected) && !second.contains(selected)) {
            second.add(0, selected)
        }

        // The groups are built as rest and preferred above, but returned with the preferred group
        // first to match the null-selection branch.
        return Pair(second, first)
    }

    /**
     * Flattens partitionCountries into one list, with the same arguments and the same edge cases.
     */
    fun getOrderedCountries(
        selectedCode: String?,
        source: List<Country>,
        allowedRegions: List<String>
    ): List<Country> {
        val (preferred, remaining) = partitionCountries(selectedCode, source, allowedRegions)
        // Starts from a mutable copy of the rest and inserts the whole preferred group at index 0.
        // The example above therefore yields [MX, AR, BR, DE], and with no selection [AR, DE, US]
        // yields [US, AR, DE].
        val combined = remaining.toMutableList()
        combined.addAll(0, preferred)

        return combined
    }

    /**
     * Each entry takes a code, a name resolved through getStringResource at build time, an integer
     * and a boolean. Because names are fetched here, each rebuild re-reads all of them in the
     * current resource language. The list is mostly sorted by code but not strictly (XK follows
     * KR, CW follows CY, TW follows TZ), and filtering and partitioning keep this order. The
     * integer is not unique: CA and US share 1 and KZ and RU share 7, so it cannot identify a
     * country.
     */
    private fun createAllCountries(): List<Country> = listOf(
        Country("AD", getStringResource(R.string.metamap_country_ad), 376, true),
        Country("AE", getStringResource(R.string.metamap_country_ae), 971, true),
        Country("AF", getStringResource(R.string.metamap_country_af), 93, true),
        Country("AG", getStringResource(R.string.metamap_country_ag), 1268, true),
        Country("AI", getStringResource(R.string.metamap_country_ai), 1264, true),
        Country("AL", getStringResource(R.string.metamap_country_al), 355, true),
        Country("AM", getStringResource(R.string.metamap_country_am), 374, true),
        Country("AO", getStringResource(R.string.metamap_country_ao), 244, true),
        Country("AR", getStringResource(R.string.metamap_country_ar), 54, true),
        Country("AS", getStringResource(R.string.metamap_country_as), 1684, true),
        Country("AT", getStringResource(R.string.metamap_country_at), 43, true),
        Country("AU", getStringResource(R.string.metamap_country_au), 61, true),
        Country("AW", getStringResource(R.string.metamap_country_aw), 297, true),
        Country("AZ", getStringResource(R.string.metamap_country_az), 994, true),
        Country("BA", getStringResource(R.string.metamap_country_ba), 387, true),
        Country("BB", getStringResource(R.string.metamap_country_bb), 1246, true),
        Country("BD", getStringResource(R.string.metamap_country_bd), 880, true),
        Country("BE", getStringResource(R.string.metamap_country_be), 32, true),
        Country("BF", getStringResource(R.string.metamap_country_bf), 226, true),
        Country("BG", getStringResource(R.string.metamap_country_bg), 359, true),
        Country("BH", getStringResource(R.string.metamap_country_bh), 973, true),
        Country("BI", getStringResource(R.string.metamap_country_bi), 257, true),
        Country("BJ", getStringResource(R.string.metamap_country_bj), 229, true),
        Country("BM", getStringResource(R.string.metamap_country_bm), 1441, true),
        Country("BN", getStringResource(R.string.metamap_country_bn), 673, true),
        Country("BO", getStringResource(R.string.metamap_country_bo), 591, true),
        Country("BR", getStringResource(R.string.metamap_country_br), 55, true),
        Country("BS", getStringResource(R.string.metamap_country_bs), 1242, true),
        Country("BT", getStringResource(R.string.metamap_country_bt), 975, true),
        Country("BW", getStringResource(R.string.metamap_country_bw), 267, true),
        Country("BY", getStringResource(R.string.metamap_country_by), 375, false),
        Country("BZ", getStringResource(R.string.metamap_country_bz), 501, true),
        Country("CA", getStringResource(R.string.metamap_country_ca), 1, true),
        Country("CD", getStringResource(R.string.metamap_country_cd), 243, true),
        Country("CF", getStringResource(R.string.metamap_country_cf), 236, true),
        Country("CG", getStringResource(R.string.metamap_country_cg), 242, true),
        Country("CH", getStringResource(R.string.metamap_country_ch), 41, true),
        Country("CI", getStringResource(R.string.metamap_country_ci), 225, true),
        Country("CL", getStringResource(R.string.metamap_country_cl), 56, true),
        Country("CM", getStringResource(R.string.metamap_country_cm), 237, true),
        Country("CN", getStringResource(R.string.metamap_country_cn), 86, true),
        Country("CO", getStringResource(R.string.metamap_country_co), 57, true),
        Country("CR", getStringResource(R.string.metamap_country_cr), 506, true),
        Country("CU", getStringResource(R.string.metamap_country_cu), 53, false),
        Country("CV", getStringResource(R.string.metamap_country_cv), 238, true),
        Country("CY", getStringResource(R.string.metamap_country_cy), 357, true),
        Country("CW", getStringResource(R.string.metamap_country_cw), 599, true),
        Country("CZ", getStringResource(R.string.metamap_country_cz), 420, true),
        Country("DE", getStringResource(R.string.metamap_country_de), 49, true),
        Country("DJ", getStringResource(R.string.metamap_country_dj), 253, true),
        Country("DK", getStringResource(R.string.metamap_country_dk), 45, true),
        Country("DM", getStringResource(R.string.metamap_country_dm), 1767, true),
        Country("DO", getStringResource(R.string.metamap_country_do), 1849, true),
        Country("DZ", getStringResource(R.string.metamap_country_dz), 213, true),
        Country("EC", getStringResource(R.string.metamap_country_ec), 593, true),
        Country("EE", getStringResource(R.string.metamap_country_ee), 372, true),
        Country("EG", getStringResource(R.string.metamap_country_eg), 20, true),
        Country("ER", getStringResource(R.string.metamap_country_er), 291, true),
        Country("ES", getStringResource(R.string.metamap_country_es), 34, true),
        Country("ET", getStringResource(R.string.metamap_country_et), 251, true),
        Country("FI", getStringResource(R.string.metamap_country_fi), 358, true),
        Country("FJ", getStringResource(R.string.metamap_country_fj), 679, true),
        Country("FR", getStringResource(R.string.metamap_country_fr), 33, true),
        Country("GA", getStringResource(R.string.metamap_country_ga), 241, true),
        Country("GB", getStringResource(R.string.metamap_country_gb), 44, true),
        Country("GD", getStringResource(R.string.metamap_country_gd), 1473, true),
        Country("GE", getStringResource(R.string.metamap_country_ge), 995, true),
        Country("GH", getStringResource(R.string.metamap_country_gh), 233, true),
        Country("GM", getStringResource(R.string.metamap_country_gm), 220, true),
        Country("GN", getStringResource(R.string.metamap_country_gn), 224, true),
        Country("GQ", getStringResource(R.string.metamap_country_gq), 240, true),
        Country("GR", getStringResource(R.string.metamap_country_gr), 30, true),
        Country("GT", getStringResource(R.string.metamap_country_gt), 502, true),
        Country("GU", getStringResource(R.string.metamap_country_gu), 1671, true),
        Country("GW", getStringResource(R.string.metamap_country_gw), 245, true),
        Country("GY", getStringResource(R.string.metamap_country_gy), 592, true),
        Country("HK", getStringResource(R.string.metamap_country_hk), 852, true),
        Country("HN", getStringResource(R.string.metamap_country_hn), 504, true),
        Country("HR", getStringResource(R.string.metamap_country_hr), 385, true),
        Country("HT", getStringResource(R.string.metamap_country_ht), 509, true),
        Country("HU", getStringResource(R.string.metamap_country_hu), 36, true),
        Country("ID", getStringResource(R.string.metamap_country_id), 62, true),
        Country("IE", getStringResource(R.string.metamap_country_ie), 353, true),
        Country("IL", getStringResource(R.string.metamap_country_il), 972, true),
        Country("IN", getStringResource(R.string.metamap_country_in), 91, true),
        Country("IQ", getStringResource(R.string.metamap_country_iq), 964, false),
        Country("IR", getStringResource(R.string.metamap_country_ir), 98, false),
        Country("IS", getStringResource(R.string.metamap_country_is), 354, true),
        Country("IT", getStringResource(R.string.metamap_country_it), 39, true),
        Country("JM", getStringResource(R.string.metamap_country_jm), 1876, true),
        Country("JO", getStringResource(R.string.metamap_country_jo), 962, true),
        Country("JP", getStringResource(R.string.metamap_country_jp), 81, true),
        Country("KE", getStringResource(R.string.metamap_country_ke), 254, true),
        Country("KG", getStringResource(R.string.metamap_country_kg), 996, true),
        Country("KH", getStringResource(R.string.metamap_country_kh), 855, true),
        Country("KI", getStringResource(R.string.metamap_country_ki), 686, true),
        Country("KM", getStringResource(R.string.metamap_country_km), 269, true),
        Country("KN", getStringResource(R.string.metamap_country_kn), 1869, true),
        Country("KP", getStringResource(R.string.metamap_country_kp), 850, false),
        Country("KR", getStringResource(R.string.metamap_country_kr), 82, true),
        Country("XK", getStringResource(R.string.metamap_country_xk), 383, true),
        Country("KW", getStringResource(R.string.metamap_country_kw), 965, true),
        Country("KY", getStringResource(R.string.metamap_country_ky), 1345, true),
        Country("KZ", getStringResource(R.string.metamap_country_kz), 7, true),
        Country("LA", getStringResource(R.string.metamap_country_la), 856, true),
        Country("LB", getStringResource(R.string.metamap_country_lb), 961, true),
        Country("LC", getStringResource(R.string.metamap_country_lc), 1758, true),
        Country("LI", getStringResource(R.string.metamap_country_li), 423, true),
        Country("LK", getStringResource(R.string.metamap_country_lk), 94, true),
        Country("LR", getStringResource(R.string.metamap_country_lr), 231, false),
        Country("LS", getStringResource(R.string.metamap_country_ls), 266, true),
        Country("LT", getStringResource(R.string.metamap_country_lt), 370, true),
        Country("LU", getStringResource(R.string.metamap_country_lu), 352, true),
        Country("LV", getStringResource(R.string.metamap_country_lv), 371, true),
        Country("LY", getStringResource(R.string.metamap_country_ly), 218, true),
        Country("MA", getStringResource(R.string.metamap_country_ma), 212, true),
        Country("MC", getStringResource(R.string.metamap_country_mc), 377, true),
        Country("MD", getStringResource(R.string.metamap_country_md), 373, true),
        Country("ME", getStringResource(R.string.metamap_country_me), 382, true),
        Country("MF", getStringResource(R.string.metamap_country_mf), 590, true),
        Country("MG", getStringResource(R.string.metamap_country_mg), 261, true),
        Country("MK", getStringResource(R.string.metamap_country_mk), 389, true),
        Country("ML", getStringResource(R.string.metamap_country_ml), 223, true),
        Country("MM", getStringResource(R.string.metamap_country_mm), 95, true),
        Country("MN", getStringResource(R.string.metamap_country_mn), 976, true),
        Country("MO", getStringResource(R.string.metamap_country_mo), 853, true),
        Country("MP", getStringResource(R.string.metamap_country_mp), 1670, true),
        Country("MR", getStringResource(R.string.metamap_country_mr), 222, true),
        Country("MT", getStringResource(R.string.metamap_country_mt), 356, true),
        Country("MU", getStringResource(R.string.metamap_country_mu), 230, true),
        Country("MV", getStringResource(R.string.metamap_country_mv), 960, true),
        Country("MW", getStringResource(R.string.metamap_country_mw), 265, true),
        Country("MX", getStringResource(R.string.metamap_country_mx), 52, true),
        Country("MY", getStringResource(R.string.metamap_country_my), 60, true),
        Country("MZ", getStringResource(R.string.metamap_country_mz), 258, true),
        Country("NA", getStringResource(R.string.metamap_country_na), 264, true),
        Country("NE", getStringResource(R.string.metamap_country_ne), 227, true),
        Country("NG", getStringResource(R.string.metamap_country_ng), 234, true),
        Country("NI", getStringResource(R.string.metamap_country_ni), 505, true),
        Country("NL", getStringResource(R.string.metamap_country_nl), 31, true),
        Country("NO", getStringResource(R.string.metamap_country_no), 47, true),
        Country("NP", getStringResource(R.string.metamap_country_np), 977, true),
        Country("NR", getStringResource(R.string.metamap_country_nr), 674, true),
        Country("NU", getStringResource(R.string.metamap_country_nu), 683, true),
        Country("NZ", getStringResource(R.string.metamap_country_nz), 64, true),
        Country("OM", getStringResource(R.string.metamap_country_om), 968, true),
        Country("PA", getStringResource(R.string.metamap_country_pa), 507, true),
        Country("PE", getStringResource(R.string.metamap_country_pe), 51, true),
        Country("PG", getStringResource(R.string.metamap_country_pg), 675, true),
        Country("PH", getStringResource(R.string.metamap_country_ph), 63, true),
        Country("PK", getStringResource(R.string.metamap_country_pk), 92, true),
        Country("PL", getStringResource(R.string.metamap_country_pl), 48, true),
        Country("PR", getStringResource(R.string.metamap_country_pr), 1939, true),
        Country("PS", getStringResource(R.string.metamap_country_ps), 970, true),
        Country("PT", getStringResource(R.string.metamap_country_pt), 351, true),
        Country("PY", getStringResource(R.string.metamap_country_py), 595, true),
        Country("QA", getStringResource(R.string.metamap_country_qa), 974, true),
        Country("RO", getStringResource(R.string.metamap_country_ro), 40, true),
        Country("RS", getStringResource(R.string.metamap_country_rs), 381, true),
        Country("RU", getStringResource(R.string.metamap_country_ru), 7, true),
        Country("RW", getStringResource(R.string.metamap_country_rw), 250, true),
        Country("SA", getStringResource(R.string.metamap_country_sa), 966, true),
        Country("SB", getStringResource(R.string.metamap_country_sb), 677, true),
        Country("SC", getStringResource(R.string.metamap_country_sc), 248, true),
        Country("SD", getStringResource(R.string.metamap_country_sd), 249, false),
        Country("SE", getStringResource(R.string.metamap_country_se), 46, true),
        Country("SG", getStringResource(R.string.metamap_country_sg), 65, true),
        Country("SI", getStringResource(R.string.metamap_country_si), 386, true),
        Country("SK", getStringResource(R.string.metamap_country_sk), 421, true),
        Country("SL", getStringResource(R.string.metamap_country_sl), 232, true),
        Country("SM", getStringResource(R.string.metamap_country_sm), 378, true),
        Country("SN", getStringResource(R.string.metamap_country_sn), 221, true),
        Country("SO", getStringResource(R.string.metamap_country_so), 252, true),
        Country("SR", getStringResource(R.string.metamap_country_sr), 597, true),
        Country("SS", getStringResource(R.string.metamap_country_ss), 211, true),
        Country("ST", getStringResource(R.string.metamap_country_st), 239, true),
        Country("SV", getStringResource(R.string.metamap_country_sv), 503, true),
        Country("SY", getStringResource(R.string.metamap_country_sy), 963, false),
        Country("SZ", getStringResource(R.string.metamap_country_sz), 268, true),
        Country("TC", getStringResource(R.string.metamap_country_tc), 1649, true),
        Country("TD", getStringResource(R.string.metamap_country_td), 235, true),
        Country("TG", getStringResource(R.string.metamap_country_tg), 228, true),
        Country("TH", getStringResource(R.string.metamap_country_th), 66, true),
        Country("TJ", getStringResource(R.string.metamap_country_tj), 992, true),
        Country("TL", getStringResource(R.string.metamap_country_tl), 670, true),
        Country("TM", getStringResource(R.string.metamap_country_tm), 993, true),
        Country("TN", getStringResource(R.string.metamap_country_tn), 216, true),
        Country("TO", getStringResource(R.string.metamap_country_to), 676, true),
        Country("TR", getStringResource(R.string.metamap_country_tr), 90, true),
        Country("TT", getStringResource(R.string.metamap_country_tt), 1868, true),
        Country("TV", getStringResource(R.string.metamap_country_tv), 688, true),
        Country("TZ", getStringResource(R.string.metamap_country_tz), 255, true),
        Country("TW", getStringResource(R.string.metamap_country_tw), 886, true),
        Country("UA", getStringResource(R.string.metamap_country_ua), 380, true),
        Country("UG", getStringResource(R.string.metamap_country_ug), 256, true),
        Country("US", getStringResource(R.string.metamap_country_us), 1, true),
        Country("UY", getStringResource(R.string.metamap_country_uy), 598, true),
        Country("UZ", getStringResource(R.string.metamap_country_uz), 998, true),
        Country("VA", getStringResource(R.string.metamap_country_va), 379, true),
        Country("VC", getStringResource(R.string.metamap_country_vc), 1784, true),
        Country("VE", getStringResource(R.string.metamap_country_ve), 58, true),
        Country("VI", getStringResource(R.string.metamap_country_vi), 1340, true),
        Country("VN", getStringResource(R.string.metamap_country_vn), 84, true),
        Country("VU", getStringResource(R.string.metamap_country_vu), 678, true),
        Country("WS", getStringResource(R.string.metamap_country_ws), 685, true),
        Country("YE", getStringResource(R.string.metamap_country_ye), 967, true),
        Country("YT", getStringResource(R.string.metamap_country_yt), 262, true),
        Country("ZA", getStringResource(R.string.metamap_country_za), 27, true),
        Country("ZM", getStringResource(R.string.metamap_country_zm), 260, true),
        Country("ZW", getStringResource(R.string.metamap_country_zw), 263, false)
    )
}
