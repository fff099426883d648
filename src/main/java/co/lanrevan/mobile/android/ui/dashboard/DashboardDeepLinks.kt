package co.lanrevan.mobile.android.ui.dashboard

/**
 * Portal link paths that MainActivity.handleDeepLink opens as they are once the user is signed in
 * (other paths fall back to the portal root). Each path has a matching deep link in
 * mobile_navigation.
 */
enum class DashboardDeepLinks(val path: String) {
    HOME("/dashboard")
}
