package co.lanrevan.mobile.android.ui.dashboard.balances

/**
 * A callback whose invoke does nothing.
 */
internal object AccountRequestedNoOpAction : Function0<Unit> {
    override fun invoke() {}
}
