// Stand-in for the back-end side of AccountApi (shared/data/source/network/account): the
// profile (user, profile, settings, KYC, groups), name edits, referrals, devices and their
// sessions, notification settings, the disclaimer banner, saved bank cards, beneficiaries and
// account-name lookup, and the older KYC submit/initialize calls.
package stubs.server

fun Store.kycJson(u: User) = rec("id" to u.kyc["id"], "status" to (u.kyc["status"] ?: u.kycStatus),
    "submission_stage" to u.kyc["submission_stage"]) + u.kyc.filterKeys { it != "image" && it != "utility_bill" }

fun Store.profileJson(u: User) = rec(
    "deposit_details_required" to transactions.any { it["owner_id"] == u.id && it["supporting_details_requested"] == true },
    "status_code" to 200, "user" to u.json(),
    "profile" to rec("id" to u.id, "owner_id" to u.id, "username" to u.username, "gender" to u.gender,
        "referral_code" to u.referralCode, "referrer_id" to u.referrerId, "avatar" to img("avatar-${u.id}"),
        "blacklisted" to false, "blacklist_reason" to null, "monitored" to false, "locale" to "en",
        "created_at" to u.createdAt, "updated_at" to u.updatedAt, "settings" to u.settings()),
    "message" to "Profile fetched", "kyc_status" to u.kycStatus, "kyc" to kycJson(u),
    "user_groups" to u.groups.map { rec("id" to it) },
)

fun Store.beneficiariesOf(u: User) = beneficiaries.filter { it["_owner"] == u.id }

private val BENEFICIARY_KEYS = listOf("bank_code", "bank_name", "account_name", "first_name", "last_name", "account_number",
    "bank_country_code", "currency", "recipient_type", "destination", "iban", "sort_code", "swift_code", "network_type", "email")

/** Saves a beneficiary from a CreateBeneficiaryRequest-shaped object (or a withdrawal's beneficiary). */
fun Store.saveBeneficiary(u: User, b: kotlinx.serialization.json.JsonObject): MutableMap<String, Any?> {
    val currency = b.str("currency") ?: invalid("currency" to "currency is required")
    Tables.currency(currency)
    val account = b.str("account_number") ?: b.str("iban") ?: b.str("destination") ?: b.str("email")
        ?: invalid("account_number" to "account_number, iban, destination or email is required")
    beneficiariesOf(u).firstOrNull { it["currency"] == currency.uppercase() &&
        listOf(it["account_number"], it["iban"], it["destination"], it["email"]).contains(account) }?.let { return it }
    val r = rec("id" to id())
    BENEFICIARY_KEYS.forEach { r[it] = b.str(it) }
    r["currency"] = currency.uppercase()
    r["bank_name"] = r["bank_name"] ?: Tables.banks.firstOrNull { it["bank_code"] == r["bank_code"] }?.get("bank_name")
    r["account_name"] = r["account_name"] ?: listOfNotNull(r["first_name"], r["last_name"]).joinToString(" ").ifBlank { null }
    // where the money goes: a phone on a mobile-money network, else a bank account
    r["destination_type"] = b.str("destination_type") ?: if (r["network_type"] != null) "mobile_money" else "bank_account"
    r["created_at"] = isoNow(); r["_owner"] = u.id
    beneficiaries += r
    return r
}

/** The holder's name of an account: the stand-in's own accounts first, then names the sender typed. */
fun Store.resolveName(b: kotlinx.serialization.json.JsonObject): String? {
    val number = b.str("account_number") ?: b.str("iban")
    wallets.firstNotNullOfOrNull { w -> (w.accounts + listOfNotNull(w.virtualAccount)).firstOrNull {
        number != null && (it["accountNumber"] == number || it["iban"] == number) }?.get("accountName") as String? }?.let { return it }
    (Tables.bankAccounts + beneficiaries).firstOrNull { number != null && it["account_number"] == number && it["bank_code"] == b.str("bank_code") }
        ?.get("account_name")?.let { return it as String }
    return b.str("account_name") ?: listOfNotNull(b.str("first_name"), b.str("last_name")).joinToString(" ").ifBlank { null }
}

fun Router.accountRoutes() {
    get("/v2/profile") { store.profileJson(me) }

    patch("/v2/profile") {
        val (first, last) = need("first_name", "last_name")
        if (me.kycStatus == "verified") fail(400, "Your name is locked after identity verification")
        me.firstName = first; me.lastName = last; me.updatedAt = isoNow()
        rec("status_code" to 200, "message" to "Profile updated")
    }

    get("/v2/referrals") {
        val referred = store.live().filter { it.referrerId == me.id && it.verified }
        val list = referred.map { rec("amount_earned" to if (it.kycStatus == "verified") Tables.REFERRAL_REWARD_USD else 0.0, "user" to it.json()) }
        rec("referrals" to list, "total_amount_earned" to list.sumOf { it["amount_earned"] as Double })
    }

    get("/v2/devices") {
        val current = store.sessions[token]?.deviceId
        me.devices.sortedByDescending { it["updated_at"] as String }.map { it + ("current" to (it["unique_id"] == current)) }
    }

    delete("/v2/devices/{id}") {
        val d = me.devices.firstOrNull { it["unique_id"] == p("id") || it["id"] == p("id") } ?: notFound("Device")
        me.devices.remove(d)
        store.sessions.values.removeIf { it.userId == me.id && it.deviceId == d["unique_id"] }
        rec("status_code" to 200, "message" to "Device logged out")
    }

    get("/v2/notifications") { rec("settings" to me.notifications) }

    patch("/v2/notifications") {
        for (kind in listOf("transaction", "price_alert", "login")) {
            val o = body.obj(kind) ?: continue
            val n = me.notifications.getValue(kind)
            listOf("email", "push_notification", "sms").forEach { k -> o.bool(k)?.let { n[k] = it } }
        }
        rec("status_code" to 200, "message" to "Notification settings saved")
    }

    get("/v2/disclaimer-banner") {
        val show = me.kycStatus != "verified"
        rec("id" to "kyc-${me.id}", "message" to if (show) "Verify your identity to raise your limits" else null,
            "priority" to "high", "type" to "kyc", "should_show" to show)
    }

    get("/v2/bank-cards") { store.bankCards.filter { it["_owner"] == me.id } }
    delete("/v2/bank-cards/{id}") {
        if (!store.bankCards.removeIf { it["_owner"] == me.id && it["id"] == p("id") }) notFound("Card")
        rec("status_code" to 200, "message" to "Card removed")
    }

    get("/v2/beneficiary") { store.beneficiariesOf(me) }
    post("/v2/beneficiary") { store.saveBeneficiary(me, body) }
    delete("/v2/beneficiary/{id}") {
        if (!store.beneficiaries.removeIf { it["_owner"] == me.id && it["id"] == p("id") }) notFound("Beneficiary")
        rec("status_code" to 200, "message" to "Beneficiary removed")
    }
    post("/v2/beneficiary/resolve") {
        val currency = need("currency")[0]
        Tables.currency(currency)
        val number = str("account_number") ?: str("iban") ?: invalid("account_number" to "account_number or iban is required")
        if (currency.uppercase() == "NGN" && !Regex("\\d{10}").matches(number)) invalid("account_number" to "Enter the 10-digit account number")
        val name = store.resolveName(body) ?: notFound("Account $number")
        rec("account_name" to name, "account_number" to number, "bank_code" to str("bank_code"), "currency" to currency.uppercase())
    }

    post("/v2/kyc/submit") {
        val (dob, type, image) = need("date_of_birth", "document_type", "image")
        me.kyc.putAll(rec("id" to (me.kyc["id"] ?: store.id()), "date_of_birth" to dob, "document_type" to type, "image" to image,
            "submission_stage" to "manual-details-submitted"))
        me.kycStatus = "submitted"
        rec("message" to "Identity details received", "status" to me.kycStatus, "kyc" to store.kycJson(me))
    }
    post("/v2/kyc/initialize") {
        me.kyc["id"] = me.kyc["id"] ?: store.id()
        rec("status_code" to 200, "message" to "Identity verification started", "status" to me.kycStatus)
    }
}
