package co.lanrevan.mobile.android.ui.dashboard.balances

/**
 * A screen that hosts ReusableAccountDetailsFragment as a child (balance details, NGN bank
 * top-up). The child asks it to load the balances again after the account changed.
 */
interface ReusableAccountDetailsContainer {
    fun refreshContent()
}
