package textutils

/**
 * The text of an input without surrounding spaces; a missing text gives "".
 */
fun CharSequence?.trimmedText(): String = this?.toString()?.trim().orEmpty()
