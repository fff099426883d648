package app.functional

import java.util.function.DoubleUnaryOperator

class FunctionDoubleOperator(
    val function: (Double) -> Number,
    val kind: Int
) : DoubleUnaryOperator {

    override fun applyAsDouble(operand: Double): Double {
        return when (kind) {
            0 -> function.invoke(operand).toDouble()
            else -> function.invoke(operand).toDouble()
        }
    }
}
