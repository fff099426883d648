/*
 * Distinguishes the two bottom sheet kinds a caller can request.
 */
package co.lanrevan.mobile.android.utils

enum class BottomSheetTypes {

    COUNTRY_DIAL_CODE_BOTTOM_SHEET,
    COUNTRY_BOTTOM_SHEET,

}
