/*
 * A shared () -> Unit value whose body is empty, so invoking it has no effect.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

val setOption: () -> Unit = { }
