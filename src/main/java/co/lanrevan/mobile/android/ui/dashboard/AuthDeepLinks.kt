package co.lanrevan.mobile.android.ui.dashboard

/**
 * Portal link paths that MainActivity.handleDeepLink follows while the start destination is
 * onboarding. Each path has a matching deep link in the auth navigation graph.
 */
enum class AuthDeepLinks(val path: String) {
    LOGIN("/auth/login"),
    REGISTER("/auth/register")
}
