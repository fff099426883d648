// Stand-in for com.poovam:pinedittextfield (no registry serves it): an EditText that takes at most
// noOfFields characters (default 4) and reports the entry once it is complete. Only the members the
// app calls. Its XML attribute (noOfFields) is declared in the app's res/values/attrs_auth.xml.
package com.poovam.pinedittextfield

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import co.lanrevan.mobile.android.R

open class PinField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    fun interface OnTextCompleteListener {
        fun onTextComplete(enteredText: String)
    }

    private val numberOfFields: Int
    private var onTextCompleteListener: OnTextCompleteListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PinField, defStyleAttr, 0)
        numberOfFields = a.getInt(R.styleable.PinField_noOfFields, 4)
        a.recycle()
        filters = arrayOf(InputFilter.LengthFilter(numberOfFields))
    }

    fun setOnTextCompleteListener(listener: OnTextCompleteListener?) {
        onTextCompleteListener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Fires once each time the entry reaches the full length.
        if (text != null && text.length == numberOfFields && lengthAfter > lengthBefore) {
            onTextCompleteListener?.onTextComplete(text.toString())
        }
    }
}
