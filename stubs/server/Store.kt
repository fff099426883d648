// Stand-in for the back-end's storage: the in-memory state of the stand-in server (users,
// sessions and devices, codes and the mailbox, wallets and balances, quotes, transactions,
// beneficiaries, cards, invoices) and the ledger operations that move balances. Every route
// runs under the Store's lock (see Router.handle), so plain collections are enough here.
package stubs.server

import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Duration
import java.util.UUID

class User(
    val id: String, var email: String, var passwordHash: String, var firstName: String, var lastName: String,
    var phone: String, var dialCode: String, var countryCode: String, var gender: String,
    val referralCode: String, val referrerId: String?,
) {
    val createdAt = isoNow()
    var updatedAt = createdAt
    var verified = false
    var username: String? = null
    var deleted = false
    /** login / withdrawal second factor and its type ("totp", "email", "sms"). */
    var mfaLogin = false
    var mfaWithdrawal = false
    var mfaType: String? = null
    var totpSecret: String? = null
    val notifications = mutableMapOf<String, MutableMap<String, Any?>>()
    val kyc = rec()
    var kycStatus = "no-kyc"
    /** The selfie on file: a link to the last one a completed identity verification passed (none before). */
    var selfie: String? = null
    val groups = mutableListOf<String>()
    val devices = mutableListOf<MutableMap<String, Any?>>()

    fun settings() = rec("owner_id" to id, "owner_type" to "user", "login" to mfaLogin, "withdrawal" to mfaWithdrawal,
        "multifactor_auth_type" to mfaType)

    fun json() = rec("id" to id, "user_id" to id, "first_name" to firstName, "last_name" to lastName, "full_name" to "$firstName $lastName",
        "email" to email, "phone_number" to phone, "dial_code" to dialCode, "country_code" to countryCode,
        "gender" to gender, "username" to username, "is_verified" to verified, "kyc_status" to kycStatus,
        "created_at" to createdAt, "updated_at" to updatedAt, "joined_at" to createdAt)
}

class Session(val token: String, val userId: String, val deviceId: String?, val refreshToken: String)

/** A pending second-factor step: a login or a withdrawal waiting for its code. */
class Confirmation(val userId: String, val purpose: String, val type: String, val code: String?, val device: Any?) {
    val expires = now().plus(Duration.ofMinutes(10))
}

class Wallet(val id: String, val ownerId: String, val currency: String) {
    var balance = 0.0
    var pending = 0.0
    var active = true
    val createdAt = isoNow()
    var updatedAt = createdAt
    var virtualAccount: MutableMap<String, Any?>? = null
    val accounts = mutableListOf<MutableMap<String, Any?>>()
}

class Store(val baseUrl: () -> String) {
    private val random = SecureRandom()
    val users = mutableListOf<User>()
    val sessions = mutableMapOf<String, Session>()
    val emailCodes = mutableMapOf<String, String>()          // email -> verification code
    val resetTokens = mutableMapOf<String, String>()         // reset token -> user id
    val confirmations = mutableMapOf<String, Confirmation>() // confirmation token -> pending step
    val mailbox = mutableMapOf<String, MutableList<Map<String, Any?>>>()
    val wallets = mutableListOf<Wallet>()
    val quotes = mutableMapOf<String, MutableMap<String, Any?>>()
    val transactions = mutableListOf<MutableMap<String, Any?>>()
    val beneficiaries = mutableListOf<MutableMap<String, Any?>>()
    val bankCards = mutableListOf<MutableMap<String, Any?>>()
    val issuedCards = mutableListOf<MutableMap<String, Any?>>()
    val cardTransactions = mutableListOf<MutableMap<String, Any?>>()
    val customers = mutableListOf<MutableMap<String, Any?>>()
    val invoices = mutableListOf<MutableMap<String, Any?>>()
    val adminNotices = mutableListOf<MutableMap<String, Any?>>()

    fun id(): String = UUID.randomUUID().toString()
    fun digits(n: Int) = (1..n).map { random.nextInt(10) }.joinToString("")
    fun token(): String = ByteArray(24).also(random::nextBytes).joinToString("") { "%02x".format(it) }
    fun reference(prefix: String) = prefix + "-" + digits(12)
    fun img(name: String) = "${baseUrl()}/img/$name.png"

    fun hash(password: String): String =
        MessageDigest.getInstance("SHA-256").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }

    // ---- users, sessions, mail -------------------------------------------------------------

    fun live(): List<User> = users.filter { !it.deleted }
    fun userByEmail(email: String?) = live().firstOrNull { it.email.equals(email?.trim(), true) }
    fun userById(id: String?) = live().firstOrNull { it.id == id }
    fun userForToken(token: String) = sessions[token]?.let { userById(it.userId) }

    fun send(to: String, subject: String, code: String?, body: String) {
        mailbox.getOrPut(to.lowercase()) { mutableListOf() } +=
            rec("to" to to, "subject" to subject, "code" to code, "body" to body, "sent_at" to isoNow())
    }

    fun sendVerification(user: User) {
        val code = digits(6)
        emailCodes[user.email.lowercase()] = code
        send(user.email, "Verify your email", code, "Your verification code is $code")
    }

    /** Registers the device (or refreshes it) and opens a session on it. */
    fun openSession(user: User, device: kotlinx.serialization.json.JsonObject?): Session {
        val deviceId = device?.str("unique_id")
        if (deviceId != null) {
            val d = user.devices.firstOrNull { it["unique_id"] == deviceId }
                ?: rec("id" to id(), "unique_id" to deviceId, "created_at" to isoNow()).also { user.devices += it }
            d["name"] = device.str("name") ?: d["name"]
            d["platform"] = device.str("platform") ?: d["platform"]
            d["fcm_token"] = device.str("fcm_token") ?: d["fcm_token"]
            d["updated_at"] = isoNow()
        }
        return Session(token(), user.id, deviceId, token()).also { sessions[it.token] = it }
    }

    fun sessionReply(user: User, s: Session, message: String) = rec(
        "mobile_token" to s.token, "access_token" to s.token, "refresh_token" to s.refreshToken,
        "intercom_hash" to hash(user.id).take(32), "confirmation_token" to null, "mfa_type" to null, "message" to message,
    )

    /** Starts a second-factor step; an email/sms code goes to the mailbox, a TOTP code comes from the user's app. */
    fun confirm(user: User, purpose: String, device: Any? = null, type: String = user.mfaType ?: "email"): Pair<String, Confirmation> {
        val code = if (type == "totp") null else digits(6)
        if (code != null) send(if (type == "sms") user.dialCode + user.phone else user.email, "Your $purpose code", code,
            "Your $purpose code is $code")
        val t = token()
        return t to Confirmation(user.id, purpose, type, code, device).also { confirmations[t] = it }
    }

    /** Checks a code against a pending step; the step is used up on success. */
    fun checkConfirmation(user: User?, token: String?, code: String?, purpose: String): Confirmation {
        val c = token?.let { confirmations[it] }
        if (c == null || c.purpose != purpose || (user != null && c.userId != user.id) || c.expires.isBefore(now()))
            fail(400, "Invalid or expired confirmation token")
        val owner = userById(c.userId) ?: fail(400, "Invalid or expired confirmation token")
        val ok = if (c.type == "totp") owner.totpSecret?.let { Totp.check(it, code) } == true else c.code == code?.trim()
        if (!ok) fail(400, "Invalid code")
        confirmations.remove(token)
        return c
    }

    // ---- wallets and the ledger ---------------------------------------------------------------

    fun walletsOf(user: User) = wallets.filter { it.ownerId == user.id }
    fun wallet(user: User, currency: String?) = walletsOf(user).firstOrNull { it.currency == currency?.uppercase() }
    fun walletOrFail(user: User, currency: String?) =
        wallet(user, currency)?.takeIf { it.active } ?: fail(400, "You have no active ${currency ?: ""} balance".replace("  ", " "))

    fun openWallet(user: User, currency: String): Wallet =
        wallet(user, currency) ?: Wallet(id(), user.id, currency).also { wallets += it }

    fun walletJson(w: Wallet): Map<String, Any?> {
        val c = Tables.currency(w.currency)
        return rec("id" to w.id, "name" to c.name, "currency" to c.code, "is_active" to w.active,
            "description" to "${c.name} balance", "available_balance" to money(w.balance), "pending_balance" to money(w.pending),
            "owner_id" to w.ownerId, "owner_type" to "user", "support_virtual_account" to c.virtualAccounts,
            "is_business_enabled" to "true", "is_user_enabled" to "true", "currency_flag" to img("flag-${c.country}"),
            "currency_symbol" to c.symbol, "created_at" to w.createdAt, "updated_at" to w.updatedAt,
            "virtual_account" to w.virtualAccount, "accounts" to w.accounts)
    }

    fun debit(w: Wallet, amount: Double) {
        if (amount <= 0) invalid("amount" to "amount must be more than 0")
        if (w.balance + 1e-9 < amount) fail(400, "Insufficient balance in your ${w.currency} wallet")
        w.balance = money(w.balance - amount); w.updatedAt = isoNow()
    }

    fun credit(w: Wallet, amount: Double) { w.balance = money(w.balance + amount); w.updatedAt = isoNow() }

    /** A quote made by /v2.1/transaction/fee; it must belong to the user, be fresh, unused and of the right kind. */
    fun useQuote(user: User, id: String?, type: String?, source: String?, amount: Double?): MutableMap<String, Any?> {
        val q = id?.let { quotes[it] } ?: fail(400, "Invalid or expired quote")
        if (q["owner_id"] != user.id || q["_used"] == true || (q["_expires"] as java.time.Instant).isBefore(now()))
            fail(400, "Invalid or expired quote")
        if (type != null && q["transaction_type"] != type) fail(400, "This quote is for a ${q["transaction_type"]} transaction")
        if (source != null && q["source_currency"] != source.uppercase()) fail(400, "The quote is for another currency")
        if (amount != null && Math.abs((q["source_amount"] as Double) - amount) > 0.005) fail(400, "The amount differs from the quote")
        q["_used"] = true
        return q
    }

    /** Checks the user's limit for a transaction type; amounts count in USD. */
    fun checkLimit(user: User, currency: String, type: String, amount: Double) {
        val l = Tables.limits(user, type) ?: return
        val usd = amount / Tables.currency(currency).usdRate
        val used = usedUsd(user, type, now().minus(Duration.ofDays(1)))
        if (used + usd > l.first) fail(400, "This exceeds your daily $type limit")
        if (usedUsd(user, type, now().minus(Duration.ofDays(30))) + usd > l.second) fail(400, "This exceeds your monthly $type limit")
    }

    fun usedUsd(user: User, type: String, since: java.time.Instant?) = transactions.filter {
        it["owner_id"] == user.id && Tables.limitType(it["transaction_type"] as String) == type && it["status"] != "failed" &&
            it["status"] != "cancelled" && it["credit_debit"] == (if (type == "deposit") "credit" else "debit") &&
            (since == null || java.time.Instant.parse(it["created_at"] as String).isAfter(since))
    }.sumOf { (it["source_amount"] as Double) / Tables.currency(it["source_currency"] as String).usdRate }

    /** Records a transaction with every TransactionItem key. */
    fun record(user: User, w: Wallet?, type: String, creditDebit: String, status: String, vararg extra: Pair<String, Any?>): MutableMap<String, Any?> {
        val t = rec("id" to id(), "owner_id" to user.id, "wallet_id" to w?.id, "payment_channel_id" to null,
            "aboki_account_id" to null, "owner_type" to "user", "source_amount" to 0.0, "amount_debited" to null, "rate" to 1.0,
            "fee" to 0.0, "fee_currency" to w?.currency, "fee_payload" to rec("swap" to 0.0, "withdraw" to 0.0, "fund" to 0.0),
            "transaction_type" to type, "reference" to reference(type.uppercase().take(3)), "credit_debit" to creditDebit,
            "status" to status, "recipient" to null, "source_currency" to w?.currency, "currency_pair" to null,
            "created_at" to isoNow(), "updated_at" to isoNow(), "source_wallet" to w?.id, "destination_wallet" to null,
            "payment_channel_name" to null, "destination_amount" to null, "destination_currency" to null,
            "secondary_wallet_id" to null, "destination" to null, "sender" to null, "failure_reason" to null,
            "category" to Tables.defaultCategory(type), "supporting_details_payload" to null,
            "supporting_details_requested" to false, "session_id" to null, "title" to null, "subtitle" to null,
            "icon" to null, "bill_pin" to null)
        t.putAll(extra)
        t["amount_debited"] = if (creditDebit == "debit") money(t["source_amount"] as Double + t["fee"] as Double).toString() else null
        transactions += t
        return t
    }

    /** Pays a pending deposit: the wallet gets the amount less the fee; a new card is saved. */
    fun settleDeposit(tx: MutableMap<String, Any?>, cardNumber: String?) {
        if (tx["status"] != "pending") fail(400, "This payment is ${tx["status"]}")
        val user = userById(tx["owner_id"] as String) ?: notFound("User")
        val w = wallets.first { it.id == tx["wallet_id"] }
        w.pending = money(w.pending - (tx["destination_amount"] as Double))
        credit(w, tx["destination_amount"] as Double)
        tx["status"] = "completed"; tx["updated_at"] = isoNow()
        val digits = cardNumber?.filter(Char::isDigit).orEmpty()
        if (tx["payment_channel_name"] == "card" && digits.length >= 12 && bankCards.none { it["_number"] == digits && it["_owner"] == user.id })
            bankCards += rec("id" to id(), "brand" to Tables.cardBrand(digits), "last4" to digits.takeLast(4), "currency" to tx["source_currency"],
                "description" to "${Tables.cardBrand(digits)} ending ${digits.takeLast(4)}",
                "created_at" to isoNow(), "_number" to digits, "_owner" to user.id)
    }
}

/** RFC 6238 one-time codes (30 s, 6 digits, SHA-1) and the base32 secrets authenticator apps read. */
object Totp {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

    fun secret(random: SecureRandom = SecureRandom()) = (1..32).map { ALPHABET[random.nextInt(32)] }.joinToString("")

    fun code(secret: String, step: Long = System.currentTimeMillis() / 30_000): String {
        var bits = 0; var value = 0
        val key = java.io.ByteArrayOutputStream()
        for (c in secret.uppercase()) {
            value = value shl 5 or ALPHABET.indexOf(c); bits += 5
            if (bits >= 8) { key.write(value shr (bits - 8) and 255); bits -= 8 }
        }
        val mac = javax.crypto.Mac.getInstance("HmacSHA1").apply { init(javax.crypto.spec.SecretKeySpec(key.toByteArray(), "HmacSHA1")) }
        val h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(step).array())
        val o = h.last().toInt() and 15
        val n = (h[o].toInt() and 127 shl 24) or (h[o + 1].toInt() and 255 shl 16) or (h[o + 2].toInt() and 255 shl 8) or (h[o + 3].toInt() and 255)
        return "%06d".format(n % 1_000_000)
    }

    fun check(secret: String, code: String?) = (-1L..1L).any { code(secret, System.currentTimeMillis() / 30_000 + it) == code?.trim() }
}
