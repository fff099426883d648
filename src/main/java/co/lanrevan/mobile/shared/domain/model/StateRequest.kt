/*
 * Request that carries a required country code; its prepare() override is empty.
 */
package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest

data class StateRequest(
  val countryCode: String
) : BaseRequest {

  override fun prepare() {
  }
}
