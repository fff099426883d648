package co.lanrevan.mobile.android.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Both amounts default to zero rather than null, though callers may still pass null.
 */
@Parcelize
data class CurrentTransaction(
    val fromValue: BigDecimal? = BigDecimal.ZERO,
    val toValue: BigDecimal? = BigDecimal.ZERO,
    val currency: Currency? = null
) : Parcelable
