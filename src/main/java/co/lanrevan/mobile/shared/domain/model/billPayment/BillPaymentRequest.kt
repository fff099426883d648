package co.lanrevan.mobile.shared.domain.model.billPayment

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest

/**
 * The service category whose operators are listed; paymentServices goes into the query.
 */
data class BillPaymentRequest(
    val paymentServices: String?,
    val countryId: Int,
) : BaseRequest
