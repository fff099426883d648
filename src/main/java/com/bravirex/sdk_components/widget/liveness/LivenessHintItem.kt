/*
 * Builds one hint row by inflating its layout into this ConstraintLayout and then applying the XML
 * attributes: an optional icon, the hint text, and whether the top and bottom dividers show. The
 * dividers default to visible when the attribute is absent.
 */
package com.bravirex.sdk_components.widget.liveness

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravirex.metamap_sdk.R

class LivenessHintItem(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * The child views are looked up lazily because property initializers run before the init
     * block. An eager findViewById would run before the layout is inflated and find nothing.
     */
    private val ivHint: ImageView by lazy {
        findViewById(R.id.ivHint)
    }
    private val tvHint: TextView by lazy {
        findViewById(R.id.tvHint)
    }
    private val topDivider: View by lazy {
        findViewById(R.id.topDivider)
    }

    private val bottomDivider: View by lazy {
        findViewById(R.id.bottomDivider)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.metamap_liveness_hint_item, this, true)
        // Without attributes nothing is configured, and the dividers keep whatever the inflated
        // layout sets.
        attrs?.let {
            with(context.obtainStyledAttributes(it, R.styleable.LivenessHintItem)) {
                val hasTopDivider = getBoolean(R.styleable.LivenessHintItem_hasTopDivider, true)
                val hasBottomDivider = getBoolean(R.styleable.LivenessHintItem_hasBottomDivider, true)
                val hintText = getString(R.styleable.LivenessHintItem_hintText)
                // With no icon attribute, the image view keeps its layout default.
                getDrawable(R.styleable.LivenessHintItem_hintIcon)?.let { drawable ->
                    ivHint.setImageDrawable(drawable)
                }
                topDivider.visibility = if (hasTopDivider) View.VISIBLE else View.GONE
                bottomDivider.visibility = if (hasBottomDivider) View.VISIBLE else View.GONE
                tvHint.text = hintText
                recycle()
            }
        }
    }

}
