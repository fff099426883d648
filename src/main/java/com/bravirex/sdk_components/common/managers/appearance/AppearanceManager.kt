/*
 * Applies colors, borders, tints and fonts from prefetched appearance data to a view tree.
 * applyAppearance walks the tree depth-first and calls applyStyle on each view. applyStyle picks a
 * styling rule for each widget class the view is an instance of, then hands the view to
 * applyTypefaces. The config, the two typefaces and the appearance data are each read lazily on
 * first use and then cached for this manager's lifetime. Later changes in the PrefetchDataHolder
 * are therefore not seen.
 */
package com.bravirex.sdk_components.common.managers.appearance

import android.app.Application
import android.content.res.AssetManager
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.feature.document.fragment.CpfEditText
import com.bravirex.sdk_components.widget.MetamapConstraintLayout
import com.bravirex.sdk_components.widget.PassCodeView
import com.bravirex.sdk_components.widget.SymbolView
import com.bravirex.sdk_components.widget.UnderlineTextView
import com.bravirex.sdk_components.widget.appearance.BackgroundAltView
import com.bravirex.sdk_components.widget.appearance.BackgroundBorderedCardView
import com.bravirex.sdk_components.widget.appearance.BackgroundCardView
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout
import com.bravirex.sdk_components.widget.appearance.BackgroundLinearLayout
import com.bravirex.sdk_components.widget.appearance.BackgroundlessEditText
import com.bravirex.sdk_components.widget.appearance.BodyTextView
import com.bravirex.sdk_components.widget.appearance.BorderSeparatorView
import com.bravirex.sdk_components.widget.appearance.BorderedEditText
import com.bravirex.sdk_components.widget.appearance.BorderedTextView
import com.bravirex.sdk_components.widget.appearance.ErrorTextView
import com.bravirex.sdk_components.widget.appearance.LabelTextView
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView
import com.bravirex.sdk_components.widget.appearance.TintedImageView
import com.bravirex.sdk_components.widget.appearance.TitleTextView
import com.bravirex.sdk_components.widget.appearance.WarningImageView
import com.bravirex.sdk_components.widget.appearance.WarningLinearLayout

internal class AppearanceManager(
    private val application: Application,
    private val prefetchDataHolder: PrefetchDataHolder,
) {

    /**
     * Read from the holder once; a null config leaves both typefaces null.
     */
    private val uiConfig: Config? by lazy { prefetchDataHolder.getPrefetchConfig() }
    /**
     * Null when the config or its font name is null, or when createTypeface fails to load the
     * file. The result is computed once and reused.
     */
    val regularTypeFace by lazy { uiConfig?.regularFont?.let { createTypeface(application.assets, it) } }
    val boldTypeFace by lazy { uiConfig?.boldFont?.let { createTypeface(application.assets, it) } }
    /**
     * Cached on first access, so every later styling pass uses this same snapshot.
     */
    val appearanceData: AppearanceData by lazy { prefetchDataHolder.appearanceData }


    /**
     * Styles the view itself before its children, recursing through every nested ViewGroup.
     */
    fun applyAppearance(containerView: View) {
        applyStyle(containerView, appearanceData)
        if (containerView is ViewGroup) {
            if (containerView is RecyclerView) {
                // RecyclerView children are styled inside post, so the loop runs later on the
                // view's message queue. It covers the rows attached at that time, not at this
                // call.
                containerView.post {
                    containerView.forEach {
                        applyAppearance(it)
                    }
                }
            } else {
                containerView.children.forEach {
                    applyAppearance(it)
                }
            }
        }
    }

    /**
     * Every check is a separate if rather than else-if. A view that matches several classes
     * receives each matching style in order, and later blocks overwrite properties that earlier
     * ones set.
     */
    fun applyStyle(view: View, data: AppearanceData) {
        if (view is BackgroundConstraintLayout) {
            view.setBackgroundColor(data.backgroundColor)
        }

        if (view is BackgroundLinearLayout) {
            view.setBackgroundColor(data.backgroundColor)
        }

        if (view is WarningImageView) {
            view.setColorFilter(data.warningColor)
        }

        // mutate gives this view its own drawable state, so changing the stroke does not alter
        // other drawables loaded from the same resource.
        if (view is WarningLinearLayout) {
            (ContextCompat.getDrawable(
                application,
                R.drawable.metamap_country_pick_border
            )?.mutate() as GradientDrawable).apply {
                // The 1sdp dimension is truncated to whole pixels for the stroke width.
                setStroke(application.resources.getDimension(R.dimen._1sdp).toInt(), data.warningColor)
                view.background = this
            }
        }

        if (view is BackgroundCardView) {
            view.setCardBackgroundColor(data.backgroundColor)
        }
        if (view is BackgroundAltView) {
            view.setBackgroundColor(data.backgroundAltColor)
        }

        if (view is BackgroundBorderedCardView) {
            view.setCardBackgroundColor(data.backgroundColor)
            view.setStrokeColor(data.borderColor)
            view.setStrokeWidth(application.resources.getDimension(R.dimen._1sdp).toInt())
        }

        if (view is BorderSeparatorView) {
            view.setBackgroundColor(data.borderColor)
        }

        // The title color also tints any compound drawables on the text view.
        if (view is TitleTextView) {
            view.setTextColor(data.titleColor)
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(data.titleColor))
        }

        if (view is SubTitleTextView) {
            view.setTextColor(data.subtitleColor)
        }

        if (view is BodyTextView) {
            view.setTextColor(data.bodyColor)
        }
        if (view is LabelTextView) {
            view.setTextColor(data.labelColor)
        }

        if (view is ErrorTextView) {
            view.setTextColor(data.errorColor)
        }
        if (view is UnderlineTextView) {
            view.setTextColor(data.subtitleColor)
        }

        if (view is CheckBox) {
            view.apply {
                setTextColor(data.titleColor)
                // Unchecked and checked states both map to primaryColor, so the button tint stays
                // the same when toggled.
                buttonTintList = ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_checked),
                    ),
                    intArrayOf(data.primaryColor, data.primaryColor),
                )
            }
        }

        if (view is RadioButton) {
            view.apply {
                setTextColor(data.titleColor)
                buttonTintList = ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_checked),
                    ),
                    intArrayOf(data.primaryColor, data.primaryColor),
                )
            }
        }

        if (view is ProgressBarLayout) {
            view.indeterminateTintList = ColorStateList.valueOf(data.progressBarColor)
        }

        if (view is TintedImageView) {
            view.setColorFilter(data.iconTintColor)
        }

        if (view is BackgroundlessEditText) {
            view.setHintTextColor(data.subtitleColor)
            view.setTextColor(data.titleColor)
        }

        // Same bordered background as the blocks above, using borderColor instead of warningColor.
        if (view is MetamapConstraintLayout) {
            val shape =
                ContextCompat.getDrawable(application, R.drawable.metamap_country_pick_border)?.mutate()
            val gradient = shape as GradientDrawable
            gradient.setStroke(application.resources.getDimension(R.dimen._1sdp).toInt(), data.borderColor)
            view.background = gradient
        }

        if (view is BorderedEditText || view is BorderedTextView) {
            (ContextCompat.getDrawable(
                application,
                R.drawable.metamap_country_pick_border
            )?.mutate() as GradientDrawable).apply {
                setStroke(application.resources.getDimension(R.dimen._1sdp).toInt(), data.borderColor)
                view.background = this

                // The highlight color is applied only to BorderedEditText, not to
                // BorderedTextView.
                if (view is BorderedEditText) {
                    view.setHighlightColor(data.primaryColor)
                }

                (view as? TextView)?.apply {
                    val tintColor = data.subtitleColor
                    setHintTextColor(tintColor)
                    setTextColor(data.titleColor)
                    compoundDrawableTintList = ColorStateList.valueOf(tintColor)
                }
            }

        }

        // Rebuilds the style object. Sizes, border width, corner radius, text size and font come
        // from the view's current style, and only the colors come from the appearance data.
        if (view is PassCodeView) {
            val style = view.style
            val symbolStyle = SymbolView.Style(
                style.symbolViewStyle.width,
                style.symbolViewStyle.height,
                data.backgroundAltColor,
                data.borderColor,
                data.primaryColor,
                style.symbolViewStyle.borderWidth,
                style.symbolViewStyle.borderCornerRadius,
                data.titleColor,
                data.errorColor,
                style.symbolViewStyle.textSize,
                style.symbolViewStyle.fontFamily
            )
            // The code length and symbol spacing are carried over unchanged, and assigning a new
            // Style is how the view receives the recolored symbol style.
            view.style = PassCodeView.Style(
                codeLength = style.codeLength,
                symbolsSpacing = style.symbolsSpacing,
                symbolViewStyle = symbolStyle
            )
        }

        if (view is CpfEditText) {
            // The field is restyled with only the border and error colors.
            view.style = CpfEditText.Style(data.borderColor, data.errorColor)
        }

        // Runs for every view, but applyTypefaces ignores anything that is not a TextView.
        applyTypefaces(view)
    }


    /**
     * Each TextView keeps its weight. A view whose current typeface reports bold gets
     * boldTypeFace, and every other TextView gets regularTypeFace. If the chosen cached typeface
     * is null, null is assigned.
     */
    fun applyTypefaces(vararg views: View) {
        val textViews = views.filterIsInstance(TextView::class.java)
        textViews.forEach {
            val isBold = it.typeface?.isBold == true
            it.typeface = if (isBold) {
                boldTypeFace
            } else {
                regularTypeFace
            }
        }
    }

    /**
     * Walks indices 0 until childCount and skips any index where getChildAt returns null.
     */
    private fun RecyclerView.forEach(action: (child: View) -> Unit) {
        for (index in 0 until this.childCount) {
            val child = this.getChildAt(index) ?: continue
            action(child)
        }
    }

    companion object {
        /**
         * Loads "fonts/$fontFileName" from assets, e.g. fontFileName = "Roboto.ttf" reads
         * "fonts/Roboto.ttf". Any exception yields null rather than propagating.
         */
        fun createTypeface(manager: AssetManager, fontFileName: String): Typeface? {
            // Stays null when createFromAsset throws, and the caught exception is discarded.
            var typeface: Typeface? = null
            try {
                typeface = Typeface.createFromAsset(manager, "fonts/$fontFileName")
            } catch (e: Exception) {
            }
            return typeface
        }
    }
}
