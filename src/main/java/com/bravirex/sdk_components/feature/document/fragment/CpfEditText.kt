/*
 * Builds a CPF entry widget out of four text fields and checks what is typed. Each field's
 * after-text listener moves focus forward when the field fills and back when it empties. It then
 * calls updateState, which joins the digits, runs the two mod-11 check-digit tests and publishes
 * the result through a StateFlow. The same check redraws the field borders, using either a tinted
 * gradient from style or fixed error and normal drawables. Setting style runs the check again, so
 * the borders match the new colors.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapCpfEditTextBinding
import com.bravirex.sdk_components.widget.appearance.BorderedEditText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CpfEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        MetamapCpfEditTextBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The order here is the digit order. updateState joins the fields in this sequence, so
     * reordering breaks the check-digit positions.
     */
    private val editTexts: List<EditText> = listOf(binding.et1, binding.et2, binding.et3, binding.et4)

    init {
        // Chains the fields. A full field passes focus to the next one and an emptied field
        // returns it to the previous one. et1 has no previous field and et4 has no next field.
        binding.configureJumps(binding.et1, binding.et2)
        binding.configureJumps(binding.et2, binding.et3, binding.et1)
        binding.configureJumps(binding.et3, binding.et4, binding.et2)
        binding.configureJumps(binding.et4, text3 = binding.et3)
    }

    /**
     * This is declared after the init block, which only registers listeners. updateState must not
     * run during construction, before this is assigned.
     */
    private val mutableState = MutableStateFlow<State>(State.Empty)
    val state: StateFlow<State> = mutableState
    val text: String
        get() = with(binding) {
            "${et1.text}.${et2.text}.${et3.text}-${et4.text}"
        }

    private fun MetamapCpfEditTextBinding.configureJumps(
        text1: BorderedEditText,
        text2: BorderedEditText? = null,
        text3: BorderedEditText? = null,
        maxLength: Int = 3
    ) {
        text1.doAfterTextChanged {
            when {
                // Focus moves only when the length hits the limit exactly or drops to zero.
                // updateState still runs on every edit.
                it?.length == maxLength -> text2?.requestFocus()
                it?.length == ZERO -> text3?.requestFocus()
            }
            updateState()
        }
    }

    private fun applyErrorState(hasError: Boolean) {
        binding.tvTextError.visibility = if (hasError) View.VISIBLE else View.INVISIBLE
        // With a style set, the border is a 1sdp stroke in errorColor or borderColor. Without one,
        // it falls back to the two fixed drawables.
        val drawable = style?.let {
            (ContextCompat.getDrawable(context, R.drawable.metamap_country_pick_border) as GradientDrawable).also { gDrawable ->
                gDrawable.setStroke(
                    resources.getDimension(R.dimen._1sdp).toInt(),
                    if (hasError) it.errorColor else it.borderColor
                )
            }
        } ?: ContextCompat.getDrawable(
            context,
            if (hasError) R.drawable.metamap_bg_et_cpf_error else R.drawable.metamap_bg_et_cpf_normal
        )
        editTexts.forEach { it.background = drawable }
    }

    private fun updateState() {
        // The branch depends on the digit count summed over all four fields, not on any single
        // field.
        mutableState.value = when (val totalLength = editTexts.sumOf { it.text.length }) {
            ZERO -> {
                applyErrorState(false)
                State.Empty
            }
            CPF_LENGTH -> {
                // Repeated-digit inputs such as 11111111111 pass the weighted check, so they are
                // rejected here first.
                val isAllSameChars =
                    editTexts.flatMap { it.text.toString().toCharArray().toList() }
                        .toSet().size == 1
                if (isAllSameChars) {
                    applyErrorState(true)
                    State.NotComplete
                } else {
                    val digits = editTexts
                        .flatMap {
                            it.text.toString().toCharArray().toList().map { char -> char.toString().toInt() }
                        }
                    // For 529.982.247-25, the first nine digits with weights 10 down to 2 sum to
                    // 295. 2950 mod 11 is 2, which matches digit index 9.
                    val firstCheckDigit = digits.take(CPF_SIZE)
                        .mapIndexed { index, digit -> (10 - index) * digit }
                        .sum()
                        .getVerificationNumber()
                    val isFirstError = firstCheckDigit != digits[FIRST_VERIFICATION_NUMBER]
                    // With the ten digits and weights 11 down to 2, the sum is 347. 3470 mod 11 is
                    // 5, which matches digit index 10.
                    val secondCheckDigit = digits.take(SECOND_CPF_SIZE)
                        .mapIndexed { index, digit -> (11 - index) * digit }
                        .sum()
                        .getVerificationNumber()
                    val isSecondError = secondCheckDigit != digits[SECOND_VERIFICATION_NUMBER]
                    when (isFirstError || isSecondError) {
                        true -> {
                            applyErrorState(true)
                            State.NotComplete
                        }
                        else -> {
                            applyErrorState(false)
                            State.Filled
                        }
                    }
                }
            }
            else -> {
                // Partial input is never marked as an error, only as NotComplete.
                applyErrorState(false)
                State.NotComplete
            }
        }
    }

    // CPF check digit: (weighted sum * 10) mod 11, where a result of 10 becomes 0
    private fun Int.getVerificationNumber(): Int = this.times(VERIFICATION_NUMBER).rem(11).rem(10)

    sealed class State {
        object Empty : State()
        object NotComplete : State()
        object Filled : State()
    }

    var style: Style? = null
        set(value) {
            // Style is a data class, so an equal value does nothing. A new value recomputes the
            // state and reapplies the borders.
            if (value == field) return
            field = value
            updateState()
        }

    data class Style(
        val borderColor: Int,
        val errorColor: Int,
    )

    companion object {
        private const val ZERO = 0
        private const val CPF_LENGTH = 11
        private const val CPF_SIZE = 9
        private const val VERIFICATION_NUMBER = 10
        private const val FIRST_VERIFICATION_NUMBER = 9
        private const val SECOND_CPF_SIZE = 10
        private const val SECOND_VERIFICATION_NUMBER = 10
    }
}
