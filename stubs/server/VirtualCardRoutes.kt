// Stand-in for the back-end side of VirtualCardApi (shared/data/source/network/virtualCards):
// issuing a USD virtual card (the creation fee comes off the USD balance), topping it up from
// a balance, withdrawing back, freezing, unfreezing, deleting (the rest goes back to the USD
// balance), its transactions and the emailed statement.
package stubs.server

private fun Store.cardTx(card: MutableMap<String, Any?>, amount: Double, type: String, description: String) = rec(
    "transaction_id" to id(), "card_id" to card["id"], "owner_id" to card["_owner"], "owner_type" to "user", "amount" to amount,
    "currency" to card["currency"], "credit_debit" to type, "status" to "completed", "active" to true, "description" to description,
    "merchant" to "Lanrevan", "merchant_logo" to img("merchant-lanrevan"),
    "category" to "card", "reference" to reference("CRD"), "balance_after" to card["balance"], "created_at" to isoNow(), "updated_at" to isoNow(),
).also { cardTransactions += it }

private fun luhn(prefix: String, random: () -> String): String {
    val body = prefix + random()
    val sum = body.reversed().mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 0) (d * 2).let { if (it > 9) it - 9 else it } else d } }.sum()
    return body + (10 - sum % 10) % 10
}

fun Router.virtualCardRoutes() {
    fun Call.card(id: String?): MutableMap<String, Any?> =
        store.issuedCards.firstOrNull { it["id"] == id && it["_owner"] == me.id && it["status"] != "terminated" } ?: notFound("Card")

    post("/v2/issued-card") {
        if (me.kycStatus != "verified") fail(403, "Verify your identity to get a card")
        val currency = (str("currency") ?: "USD").uppercase()
        if (currency != "USD") invalid("currency" to "Cards are issued in USD")
        val w = store.walletOrFail(me, "USD")
        val fee = Tables.fee(Tables.method("card_creation"), 0.0, "USD")
        store.debit(w, fee)
        store.record(me, w, "card_creation", "debit", "completed", "source_amount" to fee, "title" to "Card creation")
        val number = luhn("4", { store.digits(14) })
        val expiry = java.time.LocalDate.now().plusYears(3)
        store.issuedCards += rec("id" to store.id(), "is_active" to true, "owner_type" to "user", "card_type" to (str("card_type") ?: "virtual"),
            "status" to "active", "balance" to 0.0, "three_ds" to true, "support_all_currencies" to false, "supported_currencies" to listOf("USD"),
            "created_at" to isoNow(), "updated_at" to isoNow(), "name" to "${me.firstName} ${me.lastName}".uppercase(),
            "card_number" to number, "masked_pan" to number.take(6) + "******" + number.takeLast(4),
            "expiry" to "%02d/%02d".format(expiry.monthValue, expiry.year % 100), "cvv" to store.digits(3), "issuer" to "visa", "currency" to currency,
            "billing_address" to rec("street" to (me.kyc["address"] ?: "1 Harbour Road"), "city" to (me.kyc["city"] ?: "Wilmington"),
                "state" to (me.kyc["state"] ?: "DE"), "country" to "US", "zip_code" to (me.kyc["zip_code"] ?: "19801")),
            "_owner" to me.id, "_identity" to str("identity_number"))
        rec("status_code" to 200, "status" to "active", "message" to "Your card is ready")
    }

    get("/v2/issued-card") { store.issuedCards.filter { it["_owner"] == me.id && it["status"] != "terminated" } }

    post("/v2/issued-card/deposit") {
        val c = card(need("card_id")[0])
        if (c["status"] != "active") fail(400, "The card is ${c["status"]}")
        val src = (str("source_currency") ?: "USD").uppercase()
        val amount = num("amount")?.takeIf { it > 0 } ?: invalid("amount" to "amount must be more than 0")
        val q = str("quote_id")?.let { store.useQuote(me, it, null, src, amount) }
        val fee = q?.let(::fees) ?: Tables.fee(Tables.method("card_deposit"), amount, src)
        val credit = (q?.get("destination_amount") as Double?) ?: money(amount * Tables.userRate(src, "USD"))
        val w = store.walletOrFail(me, src)
        store.debit(w, money(amount + fee))
        c["balance"] = money(c["balance"] as Double + credit); c["updated_at"] = isoNow()
        store.record(me, w, "card_deposit", "debit", "completed", "source_amount" to amount, "fee" to fee, "destination_amount" to credit,
            "destination_currency" to "USD", "destination" to c["masked_pan"], "title" to "Card top-up")
        store.cardTx(c, credit, "credit", "Top-up from $src balance")
        rec("status_code" to 200, "status" to "completed", "message" to "Added $credit USD to your card")
    }

    post("/v2/issued-card/withdraw") {
        val c = card(need("card_id")[0])
        if (c["status"] != "active") fail(400, "The card is ${c["status"]}")
        val amount = num("amount")?.takeIf { it > 0 } ?: invalid("amount" to "amount must be more than 0")
        val fee = str("quote_id")?.let { q -> fees(store.useQuote(me, q, null, "USD", amount)) }
            ?: Tables.fee(Tables.method("card_withdrawal"), amount, "USD")
        if (c["balance"] as Double + 1e-9 < amount + fee) fail(400, "The card balance is too low")
        c["balance"] = money(c["balance"] as Double - amount - fee); c["updated_at"] = isoNow()
        val w = store.openWallet(me, "USD")
        store.credit(w, amount)
        store.record(me, w, "card_withdrawal", "credit", "completed", "source_amount" to amount, "fee" to fee, "title" to "From card ${c["masked_pan"]}")
        store.cardTx(c, money(amount + fee), "debit", "Withdrawal to USD balance")
        rec("status_code" to 200, "status" to "completed", "message" to "Moved $amount USD to your balance")
    }

    fun Call.setStatus(status: String): Any {
        val c = card(p("id"))
        if (c["status"] == status) fail(400, "The card is already $status")
        c["status"] = status; c["is_active"] = status == "active"; c["updated_at"] = isoNow()
        return rec("status_code" to 200, "status" to status, "message" to "Card $status")
    }
    patch("/v2/issued-card/{id}/freeze") { setStatus("frozen") }
    patch("/v2/issued-card/{id}/unfreeze") { setStatus("active") }

    delete("/v2/issued-card/{id}") {
        val c = card(p("id"))
        val rest = c["balance"] as Double
        if (rest > 0) {
            val w = store.openWallet(me, "USD")
            store.credit(w, rest)
            store.record(me, w, "card_withdrawal", "credit", "completed", "source_amount" to rest, "title" to "Card closed: balance returned")
            c["balance"] = 0.0
            store.cardTx(c, rest, "debit", "Card closed")
        }
        c["status"] = "terminated"; c["is_active"] = false; c["updated_at"] = isoNow()
        rec("status_code" to 200, "status" to "terminated", "message" to "Card deleted")
    }

    get("/v2/issued-card/{id}/transactions") {
        val c = card(p("id"))
        val items = store.cardTransactions.filter { it["card_id"] == c["id"] }.sortedByDescending { it["created_at"] as String }
        rec("transactions" to items, "meta" to rec("count" to items.size, "limit" to items.size, "page" to 1))
    }

    get("/v2/issued-card/export/statement") {
        val mine = store.issuedCards.filter { it["_owner"] == me.id }.map { it["id"] }
        val items = store.cardTransactions.filter { it["card_id"] in mine && inPeriod(it) }
        store.send(me.email, "Card statement", null, items.joinToString("\n", "Card statement (${q("type") ?: "pdf"})\n") {
            "${it["created_at"]} ${it["credit_debit"]} ${it["amount"]} ${it["currency"]} ${it["description"]}" })
        rec("status_code" to 200, "message" to "We emailed ${items.size} card transactions to ${me.email}")
    }
}
