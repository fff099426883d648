// Stand-in for the back-end side of TransactionApi (shared/data/source/network/transaction):
// quotes from the rate and fee tables, deposits (saved card, card checkout, bank transfer,
// mobile money; settled on the stand-in's payment page), swaps, withdrawals to banks and mobile
// money, sends to a username, bills/airtime/data/gift cards, the withdrawal second factor,
// history, receipts, limits, expense insights (balances and virtual cards), categories,
// methods, banks and the withdrawal currencies.
package stubs.server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.time.Duration
import java.time.Instant

private fun MutableMap<String, Any?>.d(key: String) = (this[key] as Number?)?.toDouble() ?: 0.0
/** All the fees of a quote, in its source currency. */
fun fees(q: MutableMap<String, Any?>) = money(q.d("deposit_fee") + q.d("swap_fee") + q.d("withdraw_fee"))

/** Withdrawals, sends and bills need the code of a /generate-mfa step when the withdrawal second factor is on. */
private fun Call.secondFactor() {
    if (me.mfaWithdrawal || str("confirmation_token") != null) store.checkConfirmation(me, str("confirmation_token"), str("code"), "withdraw")
}

private fun Call.amount(key: String): Double = num(key)?.takeIf { it > 0 } ?: invalid(key to "$key must be more than 0")

private fun Store.mine(u: User) = transactions.filter { it["owner_id"] == u.id }
private fun Store.currencyOf(t: Map<String, Any?>) = wallets.firstOrNull { it.id == t["wallet_id"] }?.currency

/** Expense insight over debits (outflows) in [start, end] against the period of equal length before it. */
fun insight(items: List<Map<String, Any?>>, start: Instant?, end: Instant?, category: String?, img: (String) -> String): Map<String, Any?> {
    val to = end ?: now()
    val from = start ?: to.minus(Duration.ofDays(30))
    val before = from.minus(Duration.between(from, to))
    fun at(t: Map<String, Any?>) = Instant.parse(t["created_at"] as String)
    fun amount(t: Map<String, Any?>) = ((t["source_amount"] ?: t["amount"]) as Number).toDouble()
    val out = items.filter { it["credit_debit"] == "debit" && it["status"] == "completed" }
    val current = out.filter { at(it) in from..to }
    val previous = out.filter { at(it) >= before && at(it) < from }
    val byCategory = (current + previous).map { (it["category"] ?: "others") as String }.distinct()
        .filter { category == null || it == category }.map { c ->
            val cur = current.filter { (it["category"] ?: "others") == c }
            val prev = previous.filter { (it["category"] ?: "others") == c }
            rec("number_of_transactions" to cur.size, "current_period_total_amount" to money(cur.sumOf(::amount)),
                "previous_period_total_amount" to money(prev.sumOf(::amount)), "total_amount" to money(cur.sumOf(::amount)),
                "category" to c, "category_logo" to img("category-$c"), "transactions" to cur)
        }
    return rec("current_period_total_amount" to money(current.sumOf(::amount)), "previous_period_total_amount" to money(previous.sumOf(::amount)),
        "outflow_by_category" to byCategory, "message" to "Expense insight from ${iso(from)} to ${iso(to)}")
}

fun Router.transactionRoutes() {
    // ---- quotes ----------------------------------------------------------------------------------
    post("/v2.1/transaction/fee") {
        val src = need("source_currency")[0].uppercase()
        val dst = (str("destination_currency") ?: src).uppercase()
        Tables.currency(src); Tables.currency(dst)
        val type = str("transaction_type") ?: when {
            str("deposit_channel") != null -> "deposit"
            str("withdrawal_channel") != null || str("network") != null || src == dst -> "withdraw"
            else -> "swap"
        }
        val rate = Tables.userRate(src, dst)
        val amount = money(num("source_amount")?.takeIf { it > 0 } ?: num("destination_amount")?.takeIf { it > 0 }?.let { it / rate }
            ?: invalid("source_amount" to "source_amount or destination_amount must be more than 0"))
        val method = when (type) {
            "deposit" -> Tables.method(str("deposit_channel"), deposit = true) ?: Tables.method("bank_transfer", deposit = true)
            "swap" -> null
            // airtime, data, bills and gift cards name their service in swap_channel
            else -> Tables.method(str("withdrawal_channel")) ?: Tables.method(str("network"))
                ?: str("swap_channel")?.let { Tables.method(if (it == "mobile_data") "data" else it) ?: Tables.method("bill") }
                ?: Tables.method(if (str("network") != null) "bill" else "bank_transfer")
        }
        val usd = Tables.currency(src).usdRate
        val min = money((method?.min ?: 1.0) * usd)
        val max = money((method?.max ?: 50_000.0) * usd)
        if (amount < min) invalid("source_amount" to "The least you can send is $min $src")
        if (amount > max) invalid("source_amount" to "The most you can send is $max $src")
        val swapFee = if (src != dst) money(amount * Tables.SWAP_FEE_PERCENT / 100) else 0.0
        val q = rec("id" to store.id(), "transaction_type" to type, "source_amount" to amount,
            "destination_amount" to money(amount * rate), "source_currency" to src, "destination_currency" to dst,
            "source_destination_rate" to rate, "deposit_channel_name" to method?.id.takeIf { type == "deposit" },
            "withdrawal_channel_name" to method?.id.takeIf { type != "deposit" }, "minimum" to min, "maximum" to max,
            "deposit_fee" to if (type == "deposit") Tables.fee(method, amount, src) else 0.0, "swap_fee" to swapFee,
            "withdraw_fee" to if (type == "withdraw") Tables.fee(method, amount, src) else 0.0,
            "scheme_support" to (method?.schemes ?: emptyList()), "source_currency_usd_rate" to ratio(1 / usd),
            "destination_currency_usd_rate" to ratio(1 / Tables.currency(dst).usdRate), "owner_id" to me.id, "owner_type" to "user",
            "_expires" to now().plus(Duration.ofMinutes(15)))
        store.quotes[q["id"] as String] = q
        q
    }

    // Older form of the same question: the methods (those that serve a currency pair, when one is given).
    val exchangeFee: Call.() -> Any? = {
        val pair = str("currency_pair") ?: q("currencyPair") ?: q("currency_pair")
        (Tables.depositMethods + Tables.withdrawalMethods).map(Tables::methodJson).filter { pair == null || pair.uppercase() in (it["currency_pair_support"] as List<*>) }
    }
    get("/v2/exchange/fee", h = exchangeFee)
    post("/v2/exchange/fee", h = exchangeFee)

    // ---- moving money ------------------------------------------------------------------------------
    post("/v2.1/transaction/swap") {
        val (src, dst) = need("source_currency", "destination_currency").map { it.uppercase() }
        if (src == dst) invalid("destination_currency" to "Choose another currency")
        val amount = amount("source_amount")
        val q = store.useQuote(me, str("quote_id"), "swap", src, amount)
        val from = store.walletOrFail(me, src)
        val to = store.walletOrFail(me, dst)
        store.checkLimit(me, src, "swap", amount)
        store.debit(from, money(amount + fees(q)))
        store.credit(to, q.d("destination_amount"))
        val common = arrayOf("rate" to q["source_destination_rate"], "currency_pair" to "$src-$dst", "source_wallet" to from.id,
            "destination_wallet" to to.id, "destination_amount" to q["destination_amount"], "destination_currency" to dst,
            "title" to "$src to $dst")
        val tx = store.record(me, from, "swap", "debit", "completed", "source_amount" to amount, "fee" to fees(q),
            "fee_payload" to rec("swap" to q["swap_fee"], "withdraw" to 0.0, "fund" to 0.0), *common)
        store.record(me, to, "swap", "credit", "completed", "source_amount" to amount, "source_currency" to src,
            "reference" to tx["reference"], *common)
        rec("status_code" to 200, "status" to "completed", "message" to "Swapped $amount $src to ${q["destination_amount"]} $dst")
    }

    post("/v3/transaction/withdraw") {
        secondFactor()
        val src = need("source_currency")[0].uppercase()
        val dst = (str("destination_currency") ?: src).uppercase()
        val amount = amount("source_amount")
        val b = body.obj("beneficiary") ?: invalid("beneficiary" to "beneficiary is required")
        val account = b.str("account_number") ?: b.str("iban") ?: b.str("destination") ?: b.str("email")
            ?: invalid("beneficiary" to "The beneficiary needs an account number, IBAN or phone number")
        // a repeat from a transaction's details names no quote: it is priced from the tables
        val q = str("quote_id")?.let { store.useQuote(me, it, "withdraw", src, amount) } ?: (Tables.method(b.str("destination")) ?: Tables.method("bank_transfer")).let { m ->
            rec("destination_currency" to dst, "source_destination_rate" to Tables.userRate(src, dst), "destination_amount" to money(amount * Tables.userRate(src, dst)),
                "withdrawal_channel_name" to m?.id, "withdraw_fee" to Tables.fee(m, amount, src), "swap_fee" to if (src != dst) money(amount * Tables.SWAP_FEE_PERCENT / 100) else 0.0) }
        if (q["destination_currency"] != dst) fail(400, "The quote is for another currency")
        val w = store.walletOrFail(me, src)
        store.checkLimit(me, src, "withdraw", amount)
        store.debit(w, money(amount + fees(q)))
        val name = store.resolveName(b) ?: account
        // a payout to an account of the stand-in's own (a virtual account) lands in that balance
        store.wallets.firstOrNull { it.currency == dst && it.virtualAccount?.get("accountNumber") == account }?.let { to ->
            store.credit(to, q.d("destination_amount"))
            store.record(store.userById(to.ownerId)!!, to, "deposit", "credit", "completed", "source_amount" to q["destination_amount"],
                "sender" to "${me.firstName} ${me.lastName}", "title" to "From ${me.firstName} ${me.lastName}", "payment_channel_name" to "bank_transfer")
        }
        val recipient = rec("type" to b.str("recipient_type"), "account" to account, "code" to b.str("bank_code"),
            "country" to b.str("bank_country_code"), "account_name" to name, "sort_code" to b.str("sort_code"), "bic" to b.str("swift_code"),
            "iban" to b.str("iban"), "payment_method" to q["withdrawal_channel_name"], "first_name" to b.str("first_name"),
            "last_name" to b.str("last_name"), "currency" to dst, "network" to b.str("network"), "email" to b.str("email"),
            "phone" to b.str("destination"), "bank_name" to Tables.banks.firstOrNull { it["bank_code"] == b.str("bank_code") }?.get("bank_name"))
        val tx = store.record(me, w, "withdraw", "debit", "completed", "source_amount" to amount, "fee" to fees(q),
            "fee_payload" to rec("swap" to q["swap_fee"], "withdraw" to q["withdraw_fee"], "fund" to 0.0), "rate" to q["source_destination_rate"],
            "currency_pair" to "$src-$dst", "destination_amount" to q["destination_amount"], "destination_currency" to dst,
            "destination" to account, "recipient" to recipient, "payment_channel_name" to q["withdrawal_channel_name"],
            "title" to "To $name", "subtitle" to str("description"))
        if (body.bool("save_beneficiary") == true)
            store.saveBeneficiary(me, JsonObject(b + ("currency" to JsonPrimitive(b.str("currency") ?: dst)) + ("account_name" to JsonPrimitive(name))))
        rec("message" to "Withdrawal of $amount $src sent", "transaction" to tx)
    }

    post("/v3.1/transaction/p2p") {
        secondFactor()
        val (src, username) = need("source_currency", "username")
        val dst = (str("destination_currency") ?: src).uppercase()
        val amount = amount("source_amount")
        val to = store.live().firstOrNull { it.username.equals(username.removePrefix("@"), true) } ?: notFound("User @$username")
        if (to === me) fail(400, "You cannot send money to yourself")
        val q = store.useQuote(me, str("quote_id"), null, src, amount)
        if (q["destination_currency"] != dst) fail(400, "The quote is for another currency")
        val from = store.walletOrFail(me, src)
        val toWallet = store.wallet(to, dst)?.takeIf { it.active } ?: fail(400, "@${to.username} has no $dst balance")
        store.checkLimit(me, src, "p2p", amount)
        store.debit(from, money(amount + fees(q)))
        store.credit(toWallet, q.d("destination_amount"))
        val sender = me.username ?: "${me.firstName} ${me.lastName}"
        val tx = store.record(me, from, "p2p", "debit", "completed", "source_amount" to amount, "fee" to fees(q),
            "rate" to q["source_destination_rate"], "destination_amount" to q["destination_amount"], "destination_currency" to dst,
            "destination" to to.username, "destination_wallet" to toWallet.id, "title" to "To @${to.username}", "subtitle" to str("description"))
        store.record(to, toWallet, "p2p", "credit", "completed", "source_amount" to q["destination_amount"], "sender" to sender,
            "reference" to tx["reference"], "title" to "From $sender", "subtitle" to str("description"))
        rec("message" to "Sent $amount $src to @${to.username}", "transaction" to tx)
    }

    post("/v2/transaction/withdraw/bill") {
        secondFactor()
        val (currency, operatorId, productId) = need("currency", "operator_id", "product_id")
        // a gift card goes to the recipient's email
        val account = str("account_number") ?: str("email") ?: invalid("account_number" to "account_number is required")
        val amount = amount("source_amount")
        val op = Tables.operators.firstOrNull { it["operator_id"] == operatorId } ?: notFound("Operator")
        @Suppress("UNCHECKED_CAST")
        val product = (op["products"] as List<Map<String, Any?>>).firstOrNull { it["product_id"] == productId } ?: notFound("Product")
        val productCurrency = product["currency"] as String
        val value = money(amount * Tables.userRate(currency, productCurrency))
        if (value < (product["min_amount"] as Double) - 0.01 || value > (product["max_amount"] as Double) + 0.01)
            invalid("source_amount" to "Pay between ${product["min_amount"]} and ${product["max_amount"]} $productCurrency")
        val q = store.useQuote(me, str("quote_id"), "withdraw", currency, amount)
        val w = store.walletOrFail(me, currency)
        store.checkLimit(me, currency, "withdraw", amount)
        store.debit(w, money(amount + fees(q)))
        val service = op["service"] as String
        val pin = when (service) {
            "electricity" -> rec("pin" to store.digits(20).chunked(4).joinToString("-"), "units" to "%.1f kWh".format(value / 225))
            "gift_card" -> rec("pin" to store.digits(16), "units" to null)
            else -> null
        }
        str("email")?.takeIf { pin != null }?.let { store.send(it, "${op["name"]}: ${product["product_name"]}", pin!!["pin"] as String,
            (str("personalized_message")?.plus("\n") ?: "") + "Your code is ${pin["pin"]}") }
        val type = if (service in listOf("airtime", "data", "gift_card")) service else "bill"
        val tx = store.record(me, w, type, "debit", "completed", "source_amount" to amount, "fee" to fees(q),
            "destination_amount" to value, "destination_currency" to productCurrency, "destination" to account,
            "title" to "${op["name"]}", "subtitle" to product["product_name"], "icon" to op["logo"], "bill_pin" to pin,
            "recipient" to rec("operator_id" to operatorId, "product_id" to productId, "account_number" to account, "country" to str("country")))
        rec("message" to "Paid ${product["product_name"]}", "transaction" to tx)
    }

    post("/v2/transaction/deposit") {
        val currency = need("currency")[0].uppercase()
        val amount = amount("amount")
        val w = store.walletOrFail(me, currency)
        val savedCard = str("card_id")?.let { id -> store.bankCards.firstOrNull { it["id"] == id && it["_owner"] == me.id } ?: notFound("Card") }
        val account = str("grey_account_id")?.let { id -> Tables.collectionAccounts.firstOrNull { it["id"] == id } ?: notFound("Account") }
        if (account != null && account["currency"] != currency) fail(400, "That account takes ${account["currency"]} only")
        // the deposit's quote: the one it names, else the last unused deposit quote the user asked for this amount
        val quote = str("quote_id")?.let { store.useQuote(me, it, "deposit", currency, amount) }
            ?: store.quotes.values.lastOrNull { it["owner_id"] == me.id && it["transaction_type"] == "deposit" && it["_used"] != true &&
                it["source_currency"] == currency && Math.abs((it["source_amount"] as Double) - amount) < 0.005 &&
                !(it["_expires"] as java.time.Instant).isBefore(now()) }?.also { it["_used"] = true }
        // a saved card or a phone name their channel; otherwise the quote's method does (card, bank transfer, direct debit)
        // the app sends an empty phone_number once its field is cleared (a fee error): no phone then
        val phone = str("phone_number")?.ifEmpty { null }
        val channel = when { savedCard != null -> "card"; phone != null -> "mobile_money"
            else -> quote?.get("deposit_channel_name") as String? ?: if (account != null) "bank_transfer" else "card" }
        val fee = quote?.let { fees(it) } ?: Tables.fee(Tables.method(channel, deposit = true), amount, currency)
        store.checkLimit(me, currency, "deposit", amount)
        val large = amount / Tables.currency(currency).usdRate >= 5_000
        val tx = store.record(me, w, "deposit", "credit", "pending", "source_amount" to amount, "fee" to fee,
            "fee_payload" to rec("swap" to 0.0, "withdraw" to 0.0, "fund" to fee), "destination_amount" to amount, "destination_currency" to currency,
            "payment_channel_name" to channel, "payment_channel_id" to (savedCard?.get("id") ?: account?.get("id")),
            "supporting_details_requested" to large, "title" to "Deposit by ${channel.replace('_', ' ')}",
            "destination" to phone?.let { (str("country_code") ?: "") + it })
        w.pending = money(w.pending + amount)
        if (savedCard != null) store.settleDeposit(tx, null)
        val link = "${store.baseUrl()}/pay/${tx["reference"]}"
        val instructions = when (channel) {
            "bank_transfer" -> if (account == null) "Pay ${money(amount + fee)} $currency by bank transfer at the checkout"
                else "Send ${money(amount + fee)} $currency to ${account["account_name"]}, ${account["account_number"]}, with reference ${tx["reference"]}"
            "mobile_money" -> "Approve the request for ${money(amount + fee)} $currency on $phone"
            else -> if (savedCard != null) "Charged card ending ${savedCard["last4"]}" else "Pay ${money(amount + fee)} $currency by card"
        }
        rec("channel" to channel, "paymentType" to channel, "reference" to tx["reference"], "currency" to currency, "fee" to fee,
            "rate" to 1.0, "amount" to amount, "total" to money(amount + fee), "status" to tx["status"],
            "bank" to account?.let { rec("bankCode" to it["bank_code"], "bankName" to it["bank_name"], "accountName" to it["account_name"],
                "accountNumber" to it["account_number"], "sortCode" to it["sort_code"], "iban" to it["iban"], "currency" to currency,
                "bankCountryCode" to it["country"]) },
            "account" to account?.let { rec("id" to it["id"], "accountName" to it["account_name"], "accountNumber" to it["account_number"],
                "bankName" to it["bank_name"], "bankCode" to it["bank_code"], "sortCode" to it["sort_code"], "country" to it["country"], "currency" to currency) },
            "payment_link" to link.takeIf { savedCard == null }, "link" to link.takeIf { savedCard == null },
            "data" to rec("link" to link.takeIf { savedCard == null }),
            "payment_instruction" to instructions, "paymentInstructions" to instructions, "message" to "Deposit ${tx["status"]}")
    }

    // Pay in one currency and receive in another: a pending deposit into the destination balance.
    post("/v2/transaction/convert") {
        val pair = need("currency_pair")[0].uppercase()
        val (src, dst) = pair.split("-").takeIf { it.size == 2 } ?: invalid("currency_pair" to "Use the form USD-NGN")
        val amount = amount("amount")
        val w = store.walletOrFail(me, dst)
        val rate = Tables.userRate(src, dst)
        val fee = Tables.fee(Tables.method(str("deposit_channel") ?: "card", deposit = true), amount, src)
        val tx = store.record(me, w, "deposit", "credit", "pending", "source_amount" to amount, "source_currency" to src, "fee" to fee,
            "fee_currency" to src, "rate" to rate, "currency_pair" to pair, "destination_amount" to money(amount * rate),
            "destination_currency" to dst, "payment_channel_name" to (str("deposit_channel") ?: "card"), "title" to "$src to $dst")
        w.pending = money(w.pending + (tx["destination_amount"] as Double))
        val link = "${store.baseUrl()}/pay/${tx["reference"]}"
        rec("channel" to tx["payment_channel_name"], "reference" to tx["reference"], "currency" to src, "fee" to fee, "rate" to rate,
            "amount" to amount, "payment_link" to link, "link" to link, "payment_instruction" to "Pay ${money(amount + fee)} $src",
            "message" to "Conversion pending")
    }

    post("/v2/transaction/details") {
        val ref = need("reference")[0]
        val tx = store.mine(me).firstOrNull { it["reference"] == ref || it["id"] == ref } ?: notFound("Transaction")
        tx["supporting_details_payload"] = rec("document" to str("document"), "purpose" to str("purpose"), "relationship" to str("relationship"),
            "_extra" to body.list("extra_documents").map { it.toString() })
        tx["supporting_details_requested"] = false; tx["updated_at"] = isoNow()
        rec("message" to "Details received", "transaction" to tx)
    }

    post("/v2/transaction/cancel") {
        val id = need("transaction_id")[0]
        val tx = store.mine(me).firstOrNull { it["id"] == id || it["reference"] == id } ?: notFound("Transaction")
        if (tx["status"] != "pending") fail(400, "Only a pending transaction can be cancelled")
        store.wallets.first { it.id == tx["wallet_id"] }.let { it.pending = money(it.pending - (tx["destination_amount"] as Double)) }
        tx["status"] = "cancelled"; tx["updated_at"] = isoNow()
        rec("status_code" to 200, "status" to "cancelled", "message" to "Transaction cancelled")
    }

    post("/v2/transaction/generate-mfa") {
        if (!me.mfaWithdrawal) fail(400, "Turn on two-factor authentication to withdraw")
        val (token, c) = store.confirm(me, "withdraw")
        rec("confirmation_token" to token, "mfa_type" to c.type, "message" to "Enter your code to confirm")
    }

    // ---- reading ---------------------------------------------------------------------------------
    get("/v2/transaction/history") {
        val type = q("type")?.takeIf { it != "all" }
        val page = q("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val limit = q("limit")?.toIntOrNull()?.coerceAtLeast(1) ?: 20
        val all = store.mine(me).filter { t ->
            (type == null || t["transaction_type"] == type || t["credit_debit"] == type) &&
                (q("currency") == null || store.currencyOf(t) == q("currency")!!.uppercase()) &&
                (q("category") == null || t["category"] == q("category")) && inPeriod(t)
        }.sortedByDescending { it["created_at"] as String }
        rec("transactions" to all.drop((page - 1) * limit).take(limit), "meta" to rec("count" to all.size, "limit" to limit, "page" to page))
    }

    get("/v2/transaction/receipt") {
        val tx = store.mine(me).firstOrNull { it["id"] == q("id") || it["reference"] == q("id") } ?: notFound("Transaction")
        val type = q("file_type")?.takeIf { it == "image" || it == "pdf" } ?: invalid("file_type" to "file_type is image or pdf")
        rec("url" to "${store.baseUrl()}/receipts/${tx["id"]}?file_type=$type")
    }

    fun Call.periodInsight(items: List<Map<String, Any?>>) = insight(items, day(q("start_date")), day(q("end_date"), true), null, store::img)
    fun Call.categoryInsight(items: List<Map<String, Any?>>) =
        (insight(items, day(q("start_date")), day(q("end_date"), true), p("cat"), store::img)["outflow_by_category"] as List<*>).firstOrNull()
            ?: rec("number_of_transactions" to 0, "current_period_total_amount" to 0.0, "previous_period_total_amount" to 0.0,
                "total_amount" to 0.0, "category" to p("cat"), "category_logo" to store.img("category-${p("cat")}"), "transactions" to emptyList<Any>())
    fun Call.balanceItems() = store.mine(me).filter { store.currencyOf(it) == p("cur").uppercase() }
    fun Call.cardItems() = store.cardTransactions.filter { t -> store.issuedCards.any { it["id"] == t["card_id"] && it["_owner"] == me.id } &&
        t["currency"] == p("cur").uppercase() }
    get("/v2/transaction/expense/{cur}") { periodInsight(balanceItems()) }
    get("/v2/transaction/expense/{cur}/category/{cat}") { categoryInsight(balanceItems()) }
    get("/v2/issued-card/{cur}/transactions/expense") { periodInsight(cardItems()) }
    get("/v2/issued-card/{cur}/transactions/expense/category/{cat}") { categoryInsight(cardItems()) }

    get("/v2/transaction/limit") {
        val day = now().minus(Duration.ofDays(1)); val month = now().minus(Duration.ofDays(30))
        rec("limits" to store.walletsOf(me).flatMap { w -> listOf("deposit", "withdraw", "swap", "p2p").map { type ->
            val (daily, monthly) = Tables.limits(me, type)!!
            val r = Tables.currency(w.currency).usdRate
            rec("currency" to w.currency, "transaction_type" to type, "daily_limit" to money(daily * r),
                "daily_amount_used" to money(store.usedUsd(me, type, day) * r), "monthly_limit" to money(monthly * r),
                "monthly_amount_used" to money(store.usedUsd(me, type, month) * r), "lifetime_limit" to null,
                "lifetime_amount_used" to money(store.usedUsd(me, type, null) * r),
                "daily_refresh_date" to iso(now().plus(Duration.ofDays(1))), "monthly_refresh_date" to iso(now().plus(Duration.ofDays(30))))
        } })
    }

    get("/v2/wallets/greytag/{username}") {
        val u = store.live().firstOrNull { it.username.equals(p("username").removePrefix("@"), true) } ?: notFound("User @${p("username")}")
        rec("first_name" to u.firstName, "last_name" to u.lastName, "message" to "Found @${u.username}",
            "wallets" to store.walletsOf(u).filter { it.active }.map { w -> Tables.currency(w.currency).let {
                rec("name" to it.name, "currency" to it.code, "currency_flag" to store.img("flag-${it.country}"), "currency_symbol" to it.symbol) } })
    }

    get("/v2/transaction/category") {
        Tables.categories.map { rec("id" to it.id, "name" to it.name, "description" to it.description, "flag" to store.img("category-${it.id}"),
            "created_at" to "2024-01-01T00:00:00.000Z", "updated_at" to "2024-01-01T00:00:00.000Z") }
    }
    val updateCategory: Call.() -> Any? = {
        val (ref, name) = need("reference", "category")
        // the app sends the category's name (the sheet's rows), or its id
        val category = Tables.categories.firstOrNull { it.id == name || it.name == name }?.id ?: invalid("category" to "Unknown category $name")
        val txs = store.mine(me).filter { it["reference"] == ref && it["credit_debit"] == "debit" }.ifEmpty { notFound("Transaction") }
        txs.forEach { it["category"] = category; it["updated_at"] = isoNow() }
        rec("status_code" to 200, "message" to "Category updated")
    }
    post("/v2/transaction/update/category", h = updateCategory)
    patch("/v2/transaction/update/category", h = updateCategory)

    get("/v2/banks") { Tables.banks }
    get("/v2/deposit-methods") { Tables.depositMethods.map(Tables::methodJson) }
    get("/v2/withdrawal-methods") { Tables.withdrawalMethods.map(Tables::methodJson) }

    post("/v2/transaction/notify") {
        val currency = need("currency")[0]
        store.adminNotices += rec("owner_id" to me.id, "amount" to num("amount"), "currency" to currency,
            "deposit_channel" to str("deposit_channel"), "created_at" to isoNow())
        rec("status_code" to 200, "message" to "We will look into your $currency payment")
    }
}
