/*
 * A horizontal row that shows a numeric code being typed, one SymbolView per position with a Space
 * between each pair, driven by the string in enteredCode. Its look comes from layout attributes or
 * the shared defaults in PassCodeViewStyleUtils. Assigning style, showError or enteredCode calls
 * updateState, which rebuilds the children when their count is wrong and then copies each
 * character and the focus marker into the symbol views. The view declares itself a text editor
 * with a number-only input connection so a soft keyboard can be shown. A PassCodeKeyListener is
 * set on it when it is attached, and onChangeListener hears every change to enteredCode.
 */
package com.bravirex.sdk_components.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.view.children
import app.passcode.PassCodeKeyListener
import com.bravirex.metamap_sdk.R

class PassCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    data class Style(
        val codeLength: Int,
        val symbolsSpacing: Int,
        val symbolViewStyle: SymbolView.Style
    )


    /**
     * The setter runs only when the new Style differs by data-class equality; it clears every
     * child so updateState sees zero symbols and rebuilds them with the new style.
     */
    var style					= PassCodeViewStyleUtils.getDefaultStyle(context)
        set(value)				{ if(field != value) { field = value; removeAllViews(); updateState() } }

    private val codeLength: Int get() = style.codeLength

    /**
     * The setter has no equality check, so assigning the same value notifies the listener again.
     * The listener runs before updateState, so during the callback the symbol views still show the
     * old code. For a length of 4, "123" reports completed=false and "1234" reports true.
     */
    var enteredCode				= ""
        set(value)				{
            // A too-long value throws before it is stored, leaving the code and the views as they
            // were.
            if(value.length > codeLength) throw IllegalArgumentException("enteredCode=$value is longer than $codeLength")
            field				= value
            onChangeListener?.onEnteredCodeChanged(value, value.length == codeLength)
            updateState()
        }
    /**
     * Clearing the children here forces fresh SymbolViews, since showError is only passed to their
     * constructor.
     */
    var showError				= false
        set(value)				{ if(field != value) { field = value; removeAllViews(); updateState() } }
    var onChangeListener		: OnChangeListener? = null

    init {
        orientation				= HORIZONTAL
        isFocusable				= true
        isFocusableInTouchMode	= true
        // When the attribute style equals the defaults, the setter skips its rebuild; the explicit
        // updateState below fills the row in that case.
        style					=
            if(attrs == null) PassCodeViewStyleUtils.getDefaultStyle(context)
            else {
                val defaultStyle    = PassCodeViewStyleUtils.getDefaultStyle(context)
                val default         = defaultStyle.symbolViewStyle
                // read attributes from the layout, falling back to the defaults
                with(context.theme.obtainStyledAttributes(attrs, R.styleable.PassCodeView, 0, 0)) {
                    val width               = getDimensionPixelSize(R.styleable.PassCodeView_symbol_width, default.width)
                    val height              = getDimensionPixelSize(R.styleable.PassCodeView_symbol_height, default.height)
                    val backgroundColor     = getColor(R.styleable.PassCodeView_symbol_background_color, default.backgroundColor)
                    val borderColor         = getColor(R.styleable.PassCodeView_symbol_border_color, default.borderColor)
                    val inFocusBorderColor  = getColor(R.styleable.PassCodeView_symbol_focus_border_color, default.inFocusBorderColor)
                    val borderWidth         = getDimensionPixelSize(R.styleable.PassCodeView_symbol_border_width, default.borderWidth)
                    val textColor           = getColor(R.styleable.PassCodeView_symbol_text_color, default.textColor)
                    val errorColor          = getColor(R.styleable.PassCodeView_symbol_error_color, default.errorColor)
                    val textSize            = getDimensionPixelSize(R.styleable.PassCodeView_symbol_text_size, default.textSize)
                    val fontFamily          = getResourceId(R.styleable.PassCodeView_symbol_font_family, default.fontFamily)
                    val borderCornerRadius   = getDimension(R.styleable.PassCodeView_symbol_border_corner_radius, default.borderCornerRadius)
                    // The code length comes from pass_code_length and falls back to the default
                    // Style's length of 4.
                    val codeLength          = getInt(R.styleable.PassCodeView_pass_code_length, defaultStyle.codeLength)
                    val symbolsSpacing      = getDimensionPixelSize(R.styleable.PassCodeView_symbols_spacing, defaultStyle.symbolsSpacing)
                    // The TypedArray is recycled only after every value has been read, because it
                    // must not be touched once recycled.
                    recycle()
                    PassCodeView.Style(
                        codeLength = codeLength,
                        symbolsSpacing = symbolsSpacing,
                        symbolViewStyle = SymbolView.Style(width, height, backgroundColor, borderColor, inFocusBorderColor, borderWidth, borderCornerRadius, textColor, errorColor, textSize, fontFamily)
                    )
                }
            }

        // initial fill with symbols
        updateState()

        // In the layout editor each += goes through the setter, so the listener and updateState
        // run once per position; the last call reports a completed code of zeros.
        if(isInEditMode)	for(i in 0 until codeLength) enteredCode += "0"
    }

    /**
     * The children are rebuilt only when the number of symbol views differs from codeLength, so
     * changes of showError or style rely on their setters having cleared the children first.
     */
    fun updateState(){
        // create symbol views or remove them if necessary, keep correct spacers in between
        if(codeLength != symbolSubviews.count()) {
            removeAllViews()

            // symbols and spacers
            for(i in 0 until codeLength) {
                addView(SymbolView(context, style.symbolViewStyle, showError))
                // Spacers go only between symbols, so a length of 4 gives 4 symbols and 3 spacers,
                // 7 children in all.
                if(i < codeLength - 1) addView(Space(context).apply { layoutParams = ViewGroup.LayoutParams(style.symbolsSpacing, 0) })
            }
        }

        // update symbols
        if(enteredCode != symbolSubviews.map { it.symbol }.filterNotNull().joinToString("")) {
            // with symbols
            symbolSubviews.forEachIndexed { i, symbolView ->
                symbolView.apply {
                    // The focus marker sits on the first empty slot: with "12" and length 4, index
                    // 2 is in focus; a full code puts it on no view.
                    setInFocus(i == enteredCode.length)
                    // getOrNull hands null to every slot past the code's end, which clears
                    // characters left over after a deletion.
                    setSymbol(enteredCode.getOrNull(i))
                }
            }
        } else if(enteredCode.isEmpty()) {
            // empty state
            symbolSubviews.first().apply {
                // This runs when the code is empty and the views already show no characters, such
                // as right after a rebuild, so the first slot still gets the focus marker.
                setInFocus(true)
                invalidate()
            }
        }
    }

    interface OnChangeListener {
        fun onEnteredCodeChanged(enteredCode: String, completed: Boolean)
    }

    /* internals */

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setOnKeyListener(PassCodeKeyListener(this))
        // Focus and the keyboard are requested 500 ms after attaching, not at once.
        postDelayed({ requestFocus(); showKeyboard(this) }, 500)
    }

    /**
     * Returning true marks this view as accepting text input, which lets it receive an input
     * connection from the soft keyboard.
     */
    override fun onCheckIsTextEditor()	= true

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        outAttrs.apply {
            inputType	= InputType.TYPE_CLASS_NUMBER
            imeOptions	= EditorInfo.IME_ACTION_DONE
        }

        // Passing false creates a BaseInputConnection in its non-editor mode, so committed text
        // reaches the view as key events.
        return BaseInputConnection(this, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The keyboard is shown only when the touch is a press and focus was actually gained; the
        // event still goes on to the parent's handling.
        if(event.action == MotionEvent.ACTION_DOWN && requestFocus()) showKeyboard(this)

        return super.onTouchEvent(event)
    }

    /**
     * The sequence is recomputed on every access and skips the Space spacers, so its indices match
     * code positions.
     */
    private val symbolSubviews
        get()           = children.filterIsInstance<SymbolView>()
}
