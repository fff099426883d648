/*
 * Names a product and attaches the configuration it is built from.
 */
package com.bravirex.sdk_components.common.models.clean.prs

data class PrsProduct(
    val name: String,
    val prsConfig: PrsConfig
)
