// Stand-in for com.poovam:pinedittextfield's SquarePinField (see PinField.kt): the square-box
// look of the library is not drawn; the field behaves as PinField.
package com.poovam.pinedittextfield

import android.content.Context
import android.util.AttributeSet

class SquarePinField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : PinField(context, attrs, defStyleAttr)
