/*
 * MaterialButton that colours itself from prefetch config or from custom appearance data, read
 * through Koin-injected holders. Primary buttons get a filled background with contrasting text and
 * icon. Non-primary buttons with a stroke use the button colour for stroke, text and icon.
 * textColor is worked out once and cached, while buttonColor is read again on each use. setEnabled
 * reapplies colours for primary buttons only.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.google.android.material.button.MaterialButton
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import org.koin.core.component.inject

class MetamapIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(
    context,
    attrs,
    defStyleAttr
), SdkKoinComponent {

    var primary: Boolean = false

    private val dataHolder: PrefetchDataHolder by inject()
    private val config: Config? by lazy { dataHolder.getPrefetchConfig() }
    private val appearanceData: AppearanceData by lazy { dataHolder.appearanceData }
    private val appearanceManager: AppearanceManager by inject()

    private val textColor: Int by lazy {
        // The custom colour is used only when a verification flow exists and useCustomColor is
        // set. Otherwise the config colour is used, with a resource fallback. For a custom pure
        // blue, luminance is about 0.07, which is below 0.5, so the text is white.
        if (dataHolder.verificationFlow == null || appearanceData.useCustomColor.not()) {
            config?.buttonTextColor
                ?: ContextCompat.getColor(context, R.color.metamap_primary_text_inverse)
        } else {
            val luminance = appearanceManager.let { ColorUtils.calculateLuminance(appearanceData.customColor) }
            if (luminance < 0.5) Color.WHITE else Color.BLACK
        }
    }

    /**
     * This is a getter and not a lazy value, so later changes in dataHolder show up the next time
     * colours are applied.
     */
    private val buttonColor: Int
        get() {
            return if (dataHolder.verificationFlow != null && appearanceData.useCustomColor) {
                appearanceData.customColor
            } else {
                config?.buttonColor
                    ?: ContextCompat.getColor(context, R.color.metamap_blue)
            }
        }

    init {
        setCornerRadius(resources.getDimension(R.dimen._5sdp).toInt())
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.MetamapIconButton).apply {
                primary = getBoolean(R.styleable.MetamapIconButton_isPrimary, false)
                // Colour lookups touch the injected holders, so they are skipped in the layout
                // editor's edit mode.
                if (!isInEditMode) applyColors()
                recycle()
            }
        }
        // For an enabled primary button this runs applyColors a second time.
        if (!isInEditMode && primary) setUpEnabledState(isEnabled)
    }

    private fun setUpEnabledState(enabled: Boolean) {
        if (enabled) {
            this.iconTint = null
            applyColors()
        } else {
            // An alpha of 160 of 255 gives about 63% opacity on the background for the disabled
            // look.
            this.backgroundTintList = ColorStateList.valueOf(ColorUtils.setAlphaComponent(buttonColor, 160))
            this.iconTint = ColorStateList.valueOf(textColor)
        }
    }

    fun applyColors() {
        // A button that is neither primary nor stroked keeps its styled colours.
        when {
            primary -> {
                this.backgroundTintList = ColorStateList.valueOf(buttonColor)
                this.setTextColor(textColor)
                this.iconTint = ColorStateList.valueOf(textColor)
            }
            strokeWidth > 0 -> {
                this.strokeColor = ColorStateList.valueOf(
                    buttonColor
                )
                this.setTextColor(buttonColor)
                this.iconTint = ColorStateList.valueOf(buttonColor)
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (primary) setUpEnabledState(enabled)
    }
}
