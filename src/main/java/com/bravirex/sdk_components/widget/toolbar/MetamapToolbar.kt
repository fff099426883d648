/*
 * Toolbar view that inflates its own layout, offers click and visibility hooks for the close, back
 * and language icons, and picks logo and colors per theme. applyTheme stores the theme and swaps
 * the built-in logo unless setLogo has given a URL. When prefetched data exists, it also tints the
 * icons and calls setToolbarBackgroundColor, which reads the stored theme to color the status bar
 * and picks status bar icons by luminance.
 */
package com.bravirex.sdk_components.widget.toolbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import coil.load
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.core.utils.loadImageResource
import org.koin.core.component.inject
import com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout

class MetamapToolbar(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), SdkKoinComponent {

    /**
     * Views are looked up on first use, after init has inflated the layout into this view.
     */
    private val shimmerLogo by lazy { findViewById<ShimmerLayout>(R.id.shimmerLogo) }
    private val icon by lazy { findViewById<ImageView>(R.id.ivBrandLogo) }
    private val closeImage by lazy { findViewById<ImageView>(R.id.ivClose) }
    private val backImage by lazy { findViewById<ImageView>(R.id.ivBack) }
    private val languageIcon by lazy { findViewById<ImageView>(R.id.ivLanguage) }

    private val appearanceManager: AppearanceManager by inject()
    private val prefetchDataHolder: PrefetchDataHolder by inject()
    /**
     * Cleared by setLogo and never set back, so once a URL logo is set applyTheme stops replacing
     * it with the built-in drawables.
     */
    private var useDefaultLogo = true
    private var theme: Theme = Theme.UNDEFINED

    fun setOnCloseClickListener(listener: () -> Unit) = closeImage.setOnClickListener { listener() }
    fun setOnBackClickListener(listener: () -> Unit) = backImage.setOnClickListener { listener() }

    fun setOnLanguageClickListener(listener: () -> Unit) =
        languageIcon.setOnClickListener { listener() }

    fun setCloseImageVisible(isVisible: Boolean) {
        closeImage.isVisible = isVisible
    }

    fun setBackImageVisible(visible: Boolean) {
        backImage.isVisible = visible
    }

    fun setChooseLanguageVisible(visible: Boolean) {
        languageIcon.isVisible = visible
    }

    fun setLogo(url: String) {
        useDefaultLogo = false
        icon.load(url)
    }

    fun setLogoShimmeringVisible(visible: Boolean) {
        shimmerLogo.isVisible = visible
        if (visible) shimmerLogo.startShimmerAnimation()
        else shimmerLogo.stopShimmerAnimation()
    }

    /**
     * Light theme shows the logo with dark text, other themes the logo with light text.
     * The toolbar is hidden for [Theme.NONE]. Once appearance data is prefetched,
     * its colors are applied to the background and the icons.
     */
    fun applyTheme(theme: Theme) {
        // Stored first because setToolbarBackgroundColor reads it to pick the status bar color.
        this.theme = theme
        if (useDefaultLogo) {
            icon.loadImageResource(
                if (theme == Theme.LIGHT) R.drawable.metamap_logo_dark_text_vector
                else R.drawable.metamap_logo_light_text_vector,
            )
        }
        isVisible = theme != Theme.NONE
        // Without prefetched data the background and icon tints are left as they were.
        if (prefetchDataHolder.prefetchedData != null) {
            val appearanceData = prefetchDataHolder.appearanceData
            setToolbarBackgroundColor(appearanceData.toolbarBackgroundColor)
            val color = appearanceData.toolbarIconColor
            languageIcon.setColorFilter(color)
            closeImage.setColorFilter(color)
            backImage.setColorFilter(color)
        }
    }

    fun setToolbarBackgroundColor(color: Int) {
        setBackgroundColor(color)
        // Outside an Activity context only the view background changes, as there is no window to
        // color.
        val window = (context as? Activity)?.window ?: return
        val view = window.decorView
        // With Theme.NONE the toolbar is hidden and the status bar is black; otherwise it matches
        // the toolbar.
        window.statusBarColor = if (theme == Theme.NONE) Color.BLACK else color
        WindowInsetsControllerCompat(window, view).apply {
            // Light colors get dark status bar icons: white has luminance 1.0, giving true; black
            // has 0.0, giving false.
            isAppearanceLightStatusBars = appearanceManager.isLightToolbarColor(color)
        }
    }


    private fun AppearanceManager.isLightToolbarColor(color: Int): Boolean {
        // The threshold is inclusive and depends only on the color, e.g. mid gray 0x808080 has
        // luminance about 0.22, giving false.
        return ColorUtils.calculateLuminance(color) >= 0.5
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    init {
        // attachToRoot true makes the inflated views children of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.metamap_widget_metamap_toolbar, this, true)
    }

    /**
     * LIGHT selects the dark-text logo; every other value selects the light-text one.
     */
    enum class Theme {
        UNDEFINED,
        NONE,
        LIGHT,
        DARK,
        VL
    }
}
