// Stand-in for the back-end side of AuthApi (shared/data/source/network/auth): sign-up with an
// emailed code, email verification, login with the optional second factor, token refresh,
// logout, password forgot/reset/change, username, current device, the sign-up field checks,
// and the two-factor settings (TOTP or emailed/texted codes).
package stubs.server

import kotlinx.serialization.json.JsonObject

val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
private val USERNAME = Regex("^[a-zA-Z0-9_]{3,20}$")

private fun checkPassword(field: String, p: String) {
    if (p.length < 8 || p.none(Char::isDigit) || p.none(Char::isLetter)) invalid(field to "Password must have at least 8 characters, with letters and digits")
}

private fun Store.phoneTaken(dial: String, phone: String) = live().any { it.verified && it.dialCode == dial && it.phone == phone }

fun Router.authRoutes() {
    post("/v3/users", Auth.NONE) {
        val f = need("first_name", "last_name", "phone_number", "dial_code", "email", "password", "country_code")
        val (first, last, phone, dial, email) = f
        val (password, country) = f.drop(5)
        if (!EMAIL.matches(email)) invalid("email" to "Enter a valid email address")
        checkPassword("password", password)
        if (Tables.country(country) == null) invalid("country_code" to "Unsupported country $country")
        val existing = store.userByEmail(email)
        if (existing?.verified == true) fail(409, "An account with this email already exists")
        if (store.phoneTaken(dial, phone)) fail(409, "An account with this phone number already exists")
        val referral = str("referral_code")?.takeIf { it.isNotBlank() }
        val referrer = referral?.let { code -> store.live().firstOrNull { it.referralCode.equals(code, true) } }
        if (referral != null && referrer == null) invalid("referral_code" to "Unknown referral code")
        existing?.let { store.users.remove(it) } // an unverified sign-up is started again
        val user = User(store.id(), email, store.hash(password), first, last, phone, dial, country.uppercase(),
            str("gender").orEmpty(), (first.take(3) + store.digits(5)).uppercase(), referrer?.id)
        listOf("transaction", "price_alert", "login").forEach { user.notifications[it] = rec("email" to true, "push_notification" to true, "sms" to false) }
        user.groups += Tables.userGroups
        store.users += user
        store.sendVerification(user)
        rec("message" to "Account created. We sent a verification code to $email")
    }

    post("/v3/email-verifications", Auth.NONE) {
        val (email, code) = need("email", "code")
        val user = store.userByEmail(email) ?: notFound("Account")
        if (user.verified) fail(400, "This email is already verified")
        if (store.emailCodes[email.lowercase()] != code) invalid("code" to "The code is wrong or has expired")
        store.emailCodes.remove(email.lowercase())
        user.verified = true
        // the local currency's balance comes with the account
        store.openWallet(user, Tables.country(user.countryCode)!!.currency.takeIf { c -> Tables.currencies.any { it.code == c } } ?: "USD")
        val s = store.openSession(user, body.obj("device"))
        rec("access_token" to s.token, "mobile_token" to s.token, "refresh_token" to s.refreshToken, "message" to "Email verified")
    }

    post("/v2/auth/verify/resend", Auth.NONE) {
        val (email) = need("email")
        val user = store.userByEmail(email) ?: notFound("Account")
        if (user.verified) fail(400, "This email is already verified")
        store.sendVerification(user)
        rec("message" to "We sent a new code to $email")
    }

    post("/v3/logins", Auth.NONE) {
        val (email, password) = need("email", "password")
        val user = store.userByEmail(email)
        if (user == null || user.passwordHash != store.hash(password)) fail(401, "Incorrect email or password")
        if (!user.verified) fail(403, "Verify your email before you log in")
        if (user.mfaLogin) {
            val (token, c) = store.confirm(user, "login", body.obj("device"))
            rec("confirmation_token" to token, "mfa_type" to c.type, "mobile_token" to null,
                "message" to if (c.type == "totp") "Enter the code from your authenticator app" else "We sent you a code")
        } else store.sessionReply(user, store.openSession(user, body.obj("device")), "Login successful")
    }

    put("/v3/logins", Auth.NONE) {
        val (code, token) = need("code", "confirmation_token")
        val c = store.checkConfirmation(null, token, code, "login")
        val user = store.userById(c.userId) ?: notFound("Account")
        store.sessionReply(user, store.openSession(user, body.obj("device") ?: c.device as JsonObject?), "Login successful")
    }

    post("/v2/auth/mfa/code", Auth.NONE) {
        val (email, token) = need("email", "confirmation_token")
        val old = store.confirmations[token]
        val user = store.userByEmail(email)
        if (old == null || user == null || old.userId != user.id) fail(400, "Invalid or expired confirmation token")
        store.confirmations.remove(token)
        val (next, c) = store.confirm(user, old.purpose, old.device)
        rec("confirmation_token" to next, "mfa_type" to c.type, "message" to "We sent you a new code")
    }

    post("/v2/auth/o/token/refresh", Auth.NONE) {
        val (email, id, refresh) = need("email", "id", "refresh_token")
        val old = store.sessions.values.firstOrNull { it.refreshToken == refresh }
        val user = store.userByEmail(email)
        if (old == null || user == null || user.id != id || old.userId != id) fail(401, "Invalid refresh token")
        store.sessions.remove(old.token)
        val s = Session(store.token(), user.id, old.deviceId, store.token()).also { store.sessions[it.token] = it }
        store.sessionReply(user, s, "Token refreshed")
    }

    delete("/v2/auth/logout") {
        store.sessions.remove(token)
        rec("status_code" to 200, "message" to "Logged out")
    }

    post("/v2/auth/password/forgot", Auth.NONE) {
        val (email) = need("email")
        val user = store.userByEmail(email) ?: notFound("Account")
        val t = store.token().take(16)
        store.resetTokens[t] = user.id
        store.send(user.email, "Reset your password", t, "Use this token to reset your password: $t")
        rec("status_code" to 200, "message" to "We sent password reset instructions to $email")
    }

    post("/v2/auth/password/reset", Auth.NONE) {
        val t = need("token")[0]
        val password = str("new_password") ?: str("newPassword") ?: invalid("newPassword" to "newPassword is required")
        val user = store.resetTokens[t]?.let { store.userById(it) } ?: fail(400, "Invalid or expired reset token")
        checkPassword("newPassword", password)
        user.passwordHash = store.hash(password)
        store.resetTokens.remove(t)
        store.sessions.values.removeIf { it.userId == user.id }
        rec("status_code" to 200, "message" to "Password reset. Log in with your new password")
    }

    patch("/v2/profile/change-password") {
        val (old, new) = need("old_password", "new_password")
        if (me.passwordHash != store.hash(old)) invalid("old_password" to "The current password is wrong")
        checkPassword("new_password", new)
        me.passwordHash = store.hash(new)
        rec("status_code" to 200, "message" to "Password changed")
    }

    patch("/v2/profile/username") {
        val (name) = need("username")
        if (!USERNAME.matches(name)) invalid("username" to "Use 3 to 20 letters, digits or _")
        if (store.live().any { it !== me && it.username.equals(name, true) }) fail(409, "This username is taken")
        me.username = name; me.updatedAt = isoNow()
        rec("status_code" to 200, "message" to "Username saved")
    }

    put("/v2/devices/current") {
        val (fcm) = need("fcm_token")
        val device = me.devices.firstOrNull { it["unique_id"] == store.sessions[token]?.deviceId } ?: notFound("Device")
        device["fcm_token"] = fcm; device["updated_at"] = isoNow()
        rec("status_code" to 200, "message" to "Device updated")
    }

    // Sign-up checks: they run before there is a token, so the token is optional.
    get("/v2/profile/email/validate", Auth.OPTIONAL) {
        val email = q("email") ?: invalid("email" to "email is required")
        if (!EMAIL.matches(email)) invalid("email" to "Enter a valid email address")
        if (store.userByEmail(email)?.verified == true) fail(409, "An account with this email already exists")
        rec("status_code" to 200, "message" to "Email is available")
    }
    get("/v2/profile/phone-number/validate", Auth.OPTIONAL) {
        val dial = q("dial_code") ?: invalid("dial_code" to "dial_code is required")
        val phone = q("phone_number")?.filter(Char::isDigit) ?: invalid("phone_number" to "phone_number is required")
        if (phone.length !in 7..12) invalid("phone_number" to "Enter a valid phone number")
        if (store.phoneTaken(dial, phone)) fail(409, "An account with this phone number already exists")
        rec("status_code" to 200, "message" to "Phone number is available")
    }
    get("/v2/profile/referral_code/validate", Auth.OPTIONAL) {
        val code = q("referral_code") ?: invalid("referral_code" to "referral_code is required")
        val owner = store.live().firstOrNull { it.referralCode.equals(code, true) } ?: notFound("Referral code")
        rec("status_code" to 200, "message" to "Referred by ${owner.firstName}")
    }
    get("/v2/profile/username/validate", Auth.OPTIONAL) {
        val name = q("username") ?: invalid("username" to "username is required")
        if (!USERNAME.matches(name)) invalid("username" to "Use 3 to 20 letters, digits or _")
        if (store.live().any { it !== user && it.username.equals(name, true) }) fail(409, "This username is taken")
        rec("status_code" to 200, "message" to "Username is available")
    }

    // ---- two-factor settings -------------------------------------------------------------------

    get("/v2/settings") { me.settings() }

    // Starts turning a method on: a new TOTP secret, or a code sent by email/SMS; the emailed or
    // texted code also serves to turn the method off again (the app calls this as "resend").
    post("/v2/settings/initialize") {
        val (type) = need("multifactor_auth_type")
        when (type) {
            "totp" -> {
                if (me.mfaLogin && me.mfaType == "totp") fail(400, "Authenticator codes are already on; turn them off first")
                val secret = Totp.secret()
                me.totpSecret = secret
                // The picture shows the secret's bits (not a scannable QR code); the secret itself is sent too.
                val bits = secret.flatMap { c -> (4 downTo 0).map { ("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c) shr it) and 1 } }
                val image = png(160, 160) { x, y -> if (bits[(y / 10 * 16 + x / 10) % bits.size] == 1) 0 else 0xFFFFFF }
                rec("base64_image" to "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(image), "secret" to secret)
            }
            "email", "sms" -> {
                store.confirm(me, "setup", type = type)
                rec("base64_image" to null, "secret" to null)
            }
            else -> invalid("multifactor_auth_type" to "Use totp, email or sms")
        }
    }

    fun Call.checkSetupCode(type: String, code: String) {
        val ok = when (type) {
            "totp" -> me.totpSecret?.let { Totp.check(it, code) } == true
            else -> store.confirmations.entries.firstOrNull { (_, c) -> c.userId == me.id && c.purpose == "setup" && c.type == type && c.code == code }
                ?.also { store.confirmations.remove(it.key) } != null
        }
        if (!ok) invalid("code" to "The code is wrong or has expired")
    }

    post("/v2/settings/activate") {
        val (code, type) = need("code", "multifactor_auth_type")
        checkSetupCode(type, code)
        me.mfaType = type; me.mfaLogin = true; me.mfaWithdrawal = true
        rec("status_code" to 200, "message" to "Two-factor authentication is on")
    }

    post("/v2/settings/deactivate") {
        val (code, type) = need("code", "multifactor_auth_type")
        if (!me.mfaLogin || me.mfaType != type) fail(400, "Two-factor authentication by $type is not on")
        checkSetupCode(type, code)
        me.mfaLogin = false; me.mfaWithdrawal = false; me.mfaType = null; me.totpSecret = null
        rec("status_code" to 200, "message" to "Two-factor authentication is off")
    }
}
