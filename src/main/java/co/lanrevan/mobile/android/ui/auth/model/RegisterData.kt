/*
 * Holds registration form input; every field is nullable and defaults to null, so an empty
 * instance can be filled one field at a time with copy.
 */
package co.lanrevan.mobile.android.ui.auth.model

import co.lanrevan.mobile.shared.domain.model.SupportedCountry

data class RegisterData(
    val country: SupportedCountry? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val gender: Gender? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val referralCode: String? = null,
    val password: String? = null
)
