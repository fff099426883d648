/*
 * Builds one PassCodeView.Style of default values from the app's resources and theme and caches it
 * for every later caller. The first Context passed in decides all the values; later calls return
 * the cached object whatever Context they pass. The default font is stored as a resource id,
 * matching how PassCodeView reads its font attribute.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.bravirex.metamap_sdk.R

object PassCodeViewStyleUtils {
    /**
     * The cache is a plain field with no locking, and nothing here ever clears it.
     */
    private var defaultStyle			: PassCodeView.Style? = null
    fun getDefaultStyle(context: Context)  : PassCodeView.Style {
        if(defaultStyle == null) defaultStyle = context.resources.run {
            PassCodeView.Style(
                codeLength				= 4,
                symbolsSpacing			= getDimensionPixelSize(R.dimen.mm_symbols_spacing),
                symbolViewStyle = SymbolView.Style(
                        width			= getDimensionPixelSize(R.dimen.mm_symbol_view_width),
                        height			= getDimensionPixelSize(R.dimen.mm_symbol_view_height),
                        backgroundColor	= context.theme.let {
                            // The theme's windowBackground attribute is resolved with references
                            // followed, and its data is used as the symbol background color.
                            val value = TypedValue()
                            // fall back to black when the theme has no window background
                            if (it.resolveAttribute(android.R.attr.windowBackground, value, true)) value.data else Color.BLACK
                        },
                        borderColor 	= ContextCompat.getColor(context, R.color.metamap_view_element),
                        inFocusBorderColor = ContextCompat.getColor(context, R.color.metamap_blue),
                    borderWidth		= getDimensionPixelSize(R.dimen.mm_symbol_view_stroke_width),
                        borderCornerRadius	= getDimension(R.dimen.mm_symbol_view_corner_radius),
                        textColor		= ContextCompat.getColor(context, R.color.metamap_primary_text),
                        errorColor = ContextCompat.getColor(context, R.color.metamap_appearance_error_color),
                    textSize		= getDimensionPixelSize(R.dimen.mm_symbol_view_text_size),
                    fontFamily		= R.font.lato_regular
                )
            )
        }
        // After the branch above, the cache is never null.
        return defaultStyle!!
    }
}
