// Stand-in for the back-end side of VirtualAccountApi (shared/data/source/network/virtualAccount):
// account details in the user's name for the currencies that have them (after identity
// verification; a USD balance's ACH account after a second one), replacing them, the sub-account
// KYC, the banner, and the emailed proof of account and statements.
package stubs.server

private fun Store.newAccount(u: User, currency: String, type: String?) = rec(
    "status" to "approved", "accountName" to "${u.firstName} ${u.lastName}", "accountNumber" to digits(10),
    "accountType" to (type ?: "checking"), "bankName" to "Lanrevan Partner Bank", "bankAddress" to "1 Harbour Road, ${Tables.currency(currency).country}",
    "bankCode" to digits(3), "countryCode" to Tables.currency(currency).country, "iban" to if (currency == "EUR") "DE" + digits(20) else null,
    "checkNumber" to null, "sortCode" to if (currency == "GBP") "04-${digits(2)}-${digits(2)}" else null, "swiftCode" to "LNRVGB2L",
    "achRouting" to if (currency == "USD") digits(9) else null, "wireRouting" to if (currency == "USD") digits(9) else null,
    "dateOpened" to isoNow(), "dateRequested" to isoNow(), "flag" to "new", "notes" to null,
    "title" to "${Tables.currency(currency).name} account",
)

fun Router.virtualAccountRoutes() {
    fun Call.vaWallet(currency: String): Wallet {
        if (!Tables.currency(currency).virtualAccounts) fail(400, "There are no account details for $currency")
        if (me.kycStatus != "verified") fail(403, "Verify your identity to get account details")
        return store.openWallet(me, currency.uppercase()).apply { active = true }
    }

    post("/v3/virtual-account") {
        val w = vaWallet(need("currency")[0])
        if (w.virtualAccount?.get("status") == "approved") fail(409, "You already have ${w.currency} account details")
        w.virtualAccount = store.newAccount(me, w.currency, str("type")).also { w.accounts += it }
        // a USD balance also lists its ACH account, which opens once the user verifies again (a new selfie matched to the one on file)
        if (w.currency == "USD") w.accounts += store.newAccount(me, "USD", null).apply { putAll(rec("status" to "pending", "title" to "ACH", "_rail" to "ach")) }
        rec("status_code" to 200, "status" to "approved", "message" to "Your ${w.currency} account details are ready")
    }

    post("/v2/virtual-account/replace") {
        val w = vaWallet(need("currency")[0])
        val old = w.virtualAccount ?: notFound("${w.currency} account details")
        old["status"] = "closed"
        // the new account takes the old one's place in the list the app shows a tab each for
        w.virtualAccount = store.newAccount(me, w.currency, str("type") ?: old["accountType"] as String?)
            .also { new -> w.accounts.replaceAll { if (it === old) new else it } }
        rec("status_code" to 200, "status" to "approved", "message" to "Your ${w.currency} account details were replaced")
    }

    post("/v2/virtual-account/misc") {
        val currency = need("currency")[0].uppercase()
        val k = me.kyc
        rec("subaccount_kyc" to rec("id" to k["id"], "owner_id" to me.id, "owner_type" to "user", "address_country" to k["address_country"],
            "city" to k["city"], "currency" to currency, "date_of_birth" to k["date_of_birth"], "document_number" to k["document_number"],
            "document_type" to k["document_type"], "expiry_date" to k["expiry_date"], "image" to k["image"], "issue_date" to k["issue_date"],
            "issue_country_code" to (k["issue_country_code"] ?: me.countryCode), "occupation" to k["occupation"], "postal_code" to k["zip_code"],
            "state" to k["state"], "street" to k["address"], "utility_bill" to k["utility_bill"], "verified" to (me.kycStatus == "verified")))
    }

    get("/v2/virtual-account/banner") {
        rec("showBanner" to store.walletsOf(me).none { it.virtualAccount?.get("status") == "approved" })
    }

    get("/v2/virtual-account/export/proof/{id}") {
        val w = store.walletsOf(me).firstOrNull { it.id == p("id") || it.currency == p("id").uppercase() } ?: notFound("Balance")
        val a = w.virtualAccount ?: notFound("${w.currency} account details")
        store.send(me.email, "Proof of account", null, "${a["accountName"]} holds account ${a["accountNumber"]} at ${a["bankName"]} since ${a["dateOpened"]}")
        rec("status_code" to 200, "message" to "We emailed the proof of account to ${me.email}")
    }

    get("/v2/virtual-account/export/account-statement") {
        val w = store.walletsOf(me).firstOrNull { it.id == q("wallet_id") || it.currency == q("currency")?.uppercase() } ?: notFound("Balance")
        val items = store.transactions.filter { it["wallet_id"] == w.id && inPeriod(it) }
        store.send(me.email, "${w.currency} statement", null, items.joinToString("\n", "Statement (${q("type") ?: "pdf"})\n") {
            "${it["created_at"]} ${it["credit_debit"]} ${it["source_amount"]} ${it["source_currency"]} ${it["reference"]} ${it["status"]}" })
        rec("status_code" to 200, "message" to "We emailed ${items.size} transactions to ${me.email}")
    }
}
