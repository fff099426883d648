package com.bravirex.sdk_components.feature.document.adapter.country

/**
 * Missing from the tree; written from its callers (the country and state pickers): a row of a
 * pick list, either a section header (type 1, with the key of its title) or an item (type 2).
 */
data class ItemWrapper<T>(val type: Int, val item: T?, val titleKey: String?)
