package com.bravirex.sdk_components.widget.appearance

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/** A CardView that AppearanceManager paints with the flow's background colour. */
open class BackgroundCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CardView(context, attrs)
