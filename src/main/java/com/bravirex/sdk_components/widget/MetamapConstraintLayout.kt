/*
 * Layout on the alternate-background base that takes on its children's drawable states and adds a
 * custom error state. setError stores the flag and refreshes, so onCreateDrawableState runs again
 * and state-based drawables can show the error look.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.widget.appearance.BackgroundAltView

class MetamapConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BackgroundAltView(
    context,
    attrs,
    defStyleAttr
) {

    private val errorState = intArrayOf(R.attr.cl_state_error)

    private var hasError: Boolean = false

    init {
        // Take over the drawable states of the child views
        setAddStatesFromChildren(true)
    }

    public override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // The extra slots leave room in the array for errorState to be merged in.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        if (hasError) {
            View.mergeDrawableStates(drawableState, errorState)
        }
        return drawableState
    }

    fun setError(hasError: Boolean) {
        this.hasError = hasError
        refreshDrawableState()
    }
}
