/*
 * Serializable email payload in which all three fields are optional and default to null.
 */
package com.bravirex.sdk_components.feature_data.email.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
class EmailUploadData(
  val emailAddress: String? = null,
  val locale: String? = null,
  val confirmationCode: String? = null,
)
