// Stand-in for the back-end's reference data: the currencies and the rate table, the fee
// table (deposit and withdrawal methods, swap fee), limits, countries and states, banks, the
// collection accounts, expense categories, bill operators and the KYC option lists. The
// routes compute rates, quotes, fees and limits from these tables.
package stubs.server

object Tables {
    class Cur(val code: String, val name: String, val symbol: String, val country: String, val usdRate: Double, val virtualAccounts: Boolean)

    /** Units of each currency per US dollar (official rate); the user pays a 1 % spread, businesses 0.5 %. */
    val currencies = listOf(
        Cur("USD", "US Dollar", "$", "US", 1.0, true),
        Cur("EUR", "Euro", "€", "EU", 0.92, true),
        Cur("GBP", "British Pound", "£", "GB", 0.79, true),
        Cur("NGN", "Nigerian Naira", "₦", "NG", 1550.0, true),
        Cur("KES", "Kenyan Shilling", "KSh", "KE", 129.0, false),
        Cur("UGX", "Ugandan Shilling", "USh", "UG", 3700.0, false),
        Cur("EGP", "Egyptian Pound", "E£", "EG", 48.5, false),
    )
    const val USER_SPREAD = 0.01
    const val BUSINESS_SPREAD = 0.005
    const val SWAP_FEE_PERCENT = 0.5
    const val REFERRAL_REWARD_USD = 5.0

    fun currency(code: String?) = currencies.firstOrNull { it.code == code?.uppercase() } ?: fail(400, "Unsupported currency ${code ?: ""}".trim())
    fun official(from: String, to: String) = currency(to).usdRate / currency(from).usdRate
    fun userRate(from: String, to: String) = if (from.equals(to, true)) 1.0 else ratio(official(from, to) * (1 - USER_SPREAD))
    fun convert(amount: Double, from: String, to: String) = amount * official(from, to)

    class Country(val id: Int, val name: String, val iso: String, val phoneCode: String, val currency: String, val states: List<String>)

    val countries = listOf(
        Country(1, "Nigeria", "NG", "+234", "NGN", listOf("Abuja FCT", "Kano", "Lagos", "Oyo", "Rivers")),
        Country(2, "Kenya", "KE", "+254", "KES", listOf("Kisumu", "Mombasa", "Nairobi")),
        Country(3, "United States", "US", "+1", "USD", listOf("California", "Florida", "New York", "Texas")),
        Country(4, "United Kingdom", "GB", "+44", "GBP", listOf("England", "Northern Ireland", "Scotland", "Wales")),
        Country(5, "Germany", "DE", "+49", "EUR", listOf("Bavaria", "Berlin", "Hamburg")),
        Country(6, "France", "FR", "+33", "EUR", listOf("Île-de-France", "Occitanie", "Provence-Alpes-Côte d'Azur")),
    )

    fun country(iso: String?) = countries.firstOrNull { it.iso.equals(iso, true) }

    /**
     * Deposit and withdrawal methods; their fees: "percentage" of the amount (bounded by min_fee
     * and cap, in USD) or "flat" (value in USD), converted into the transaction's currency.
     */
    class Method(
        val id: String, val name: String, val category: String, val currencies: List<String>, val feeType: String,
        val value: Double, val minFee: Double = 0.0, val cap: Double? = null, val min: Double = 1.0, val max: Double = 10_000.0,
        val networks: List<String> = emptyList(), val schemes: List<String> = emptyList(),
    )

    private val all = currencies.map { it.code }
    val depositMethods = listOf(
        Method("bank_transfer", "Bank transfer", "deposit", listOf("USD", "EUR", "GBP", "NGN"), "percentage", 1.0, 0.5, 10.0),
        Method("card", "Debit or credit card", "deposit", listOf("USD", "EUR", "GBP", "NGN"), "percentage", 1.5, 0.5, 20.0,
            schemes = listOf("visa", "mastercard", "verve")),
        Method("mobile_money", "Mobile money", "deposit", listOf("KES"), "percentage", 1.0, 0.2, 5.0, networks = listOf("mpesa", "airtel")),
        Method("direct_debit", "Direct debit", "deposit", listOf("NGN"), "percentage", 1.0, 0.2, 5.0),
    )
    val withdrawalMethods = listOf(
        Method("bank_transfer", "Bank transfer", "withdrawal", listOf("USD", "EUR", "GBP", "NGN"), "flat", 1.0),
        Method("mobile_money", "Mobile money", "withdrawal", listOf("KES"), "flat", 0.5, networks = listOf("mpesa", "airtel")),
        Method("p2p", "Send to a username", "withdrawal", all, "flat", 0.0),
        Method("airtime", "Airtime", "withdrawal", all, "flat", 0.0, min = 0.1),
        Method("data", "Mobile data", "withdrawal", all, "flat", 0.0, min = 0.1),
        Method("bill", "Bill payment", "withdrawal", all, "flat", 0.2),
        Method("gift_card", "Gift card", "withdrawal", all, "flat", 0.0),
        Method("card_creation", "Virtual card creation", "withdrawal", listOf("USD"), "flat", 3.0, max = 3.0),
        Method("card_deposit", "Virtual card top-up", "withdrawal", all, "percentage", 1.0, 0.5, 5.0),
        Method("card_withdrawal", "Virtual card withdrawal", "withdrawal", listOf("USD"), "percentage", 1.0, 0.5, 5.0),
    )

    fun method(id: String?, deposit: Boolean = false) = (if (deposit) depositMethods else withdrawalMethods).firstOrNull { it.id == id }

    /** The fee of [m] on [amount] of [currency], in that currency. */
    fun fee(m: Method?, amount: Double, currency: String): Double {
        m ?: return 0.0
        val r = currency(currency).usdRate
        val usd = if (m.feeType == "flat") m.value else (amount / r * m.value / 100).coerceAtLeast(m.minFee).let { f -> m.cap?.let { f.coerceAtMost(it) } ?: f }
        return money(usd * r)
    }

    /** A method as the API lists it: its category is the access type ("direct": paid in or out by the stand-in itself). */
    fun methodJson(m: Method) = rec(
        "id" to m.id, "name" to m.id, "description" to m.name, "category" to "direct", "client" to "lanrevan",
        "is_active" to true, "min_amount" to m.min, "max_amount" to m.max, "fee_currency" to "USD", "fee_type" to m.feeType,
        "transaction_type" to if (m.category == "deposit") "deposit" else "withdraw", "cap" to m.cap, "extra" to 0.0,
        "value" to m.value, "min_fee" to m.minFee, "network_support" to m.networks, "scheme_support" to m.schemes,
        "currency_support" to m.currencies, "currency_pair_support" to m.currencies.flatMap { a -> all.map { "$it-$a" } },
        "min_max_currency" to "USD", "created_at" to "2024-01-01T00:00:00.000Z", "updated_at" to "2024-01-01T00:00:00.000Z",
    )

    /** Daily and monthly limits in USD per kind of transaction; verified users get more. */
    fun limits(user: User, type: String): Pair<Double, Double>? {
        val verified = user.kycStatus == "verified"
        return when (type) {
            "deposit" -> if (verified) 50_000.0 to 200_000.0 else 1_000.0 to 3_000.0
            "withdraw" -> if (verified) 20_000.0 to 100_000.0 else 500.0 to 1_500.0
            "swap" -> if (verified) 50_000.0 to 200_000.0 else 1_000.0 to 3_000.0
            "p2p" -> if (verified) 10_000.0 to 50_000.0 else 300.0 to 1_000.0
            else -> null
        }
    }

    fun limitType(transactionType: String) = when (transactionType) {
        "withdraw", "bill", "airtime", "data", "gift_card" -> "withdraw"
        "card_deposit" -> "swap"
        else -> transactionType
    }

    class Category(val id: String, val name: String, val description: String)

    val categories = listOf(
        Category("transfers", "Transfers", "Money sent to banks and people"),
        Category("bills", "Bills", "Electricity, TV and other bills"),
        Category("airtime", "Airtime and data", "Phone top-ups"),
        Category("conversion", "Conversion", "Swaps between your balances"),
        Category("card", "Card", "Virtual card top-ups and spending"),
        Category("shopping", "Shopping", "Goods and gift cards"),
        Category("food", "Food", "Restaurants and groceries"),
        Category("others", "Others", "Everything else"),
    )

    fun defaultCategory(type: String) = when (type) {
        "withdraw", "p2p" -> "transfers"
        "bill" -> "bills"
        "airtime", "data" -> "airtime"
        "swap" -> "conversion"
        "card_deposit", "card_withdrawal", "card_creation" -> "card"
        "gift_card" -> "shopping"
        else -> null
    }

    val banks = listOf(
        rec("id" to "bk-058", "bank_name" to "Access Bank", "bank_code" to "044", "country_code" to "NG", "currency" to "NGN"),
        rec("id" to "bk-011", "bank_name" to "First Bank", "bank_code" to "011", "country_code" to "NG", "currency" to "NGN"),
        rec("id" to "bk-057", "bank_name" to "Zenith Bank", "bank_code" to "057", "country_code" to "NG", "currency" to "NGN"),
        rec("id" to "bk-033", "bank_name" to "United Bank for Africa", "bank_code" to "033", "country_code" to "NG", "currency" to "NGN"),
        rec("id" to "bk-068", "bank_name" to "Equity Bank", "bank_code" to "068", "country_code" to "KE", "currency" to "KES"),
    ).onEach { it["supported_payout_currencies"] = listOf(it["currency"]) }

    /** Accounts held at those banks, known by the stand-in's bank-account lookup (besides its own account details). */
    val bankAccounts = listOf(
        rec("bank_code" to "044", "account_number" to "0123456789", "account_name" to "Chidi Eze"),
        rec("bank_code" to "057", "account_number" to "2012345678", "account_name" to "Amina Bello"),
        rec("bank_code" to "011", "account_number" to "3012345678", "account_name" to "Tunde Bakare"),
        rec("bank_code" to "068", "account_number" to "0712345678", "account_name" to "Wanjiku Kamau"),
    )

    /** The collection accounts that users pay into by bank transfer. */
    val collectionAccounts = listOf("USD", "EUR", "GBP", "NGN").mapIndexed { i, c ->
        rec("id" to "ca-${c.lowercase()}", "currency" to c, "currencies" to listOf(c), "channel" to "bank_transfer",
            "bank_name" to "Lanrevan Settlement Bank", "account_name" to "Lanrevan Collections", "account_number" to "30000000${i + 10}",
            "bank_code" to "0${i + 70}", "sort_code" to if (c == "GBP") "04-00-75" else null,
            "iban" to if (c == "EUR") "DE89370400440532013${i}00" else null, "swift_code" to "LNRVUS33", "country" to currency(c).country)
    }

    fun cardBrand(number: String) = when (number.first()) { '4' -> "visa"; '5' -> "mastercard"; '6' -> "verve"; else -> "card" }

    // ---- bill payment -------------------------------------------------------------------------

    private fun product(op: String, id: String, name: String, cur: String, amount: Double?, min: Double, max: Double) = rec(
        "product_id" to id, "product_name" to name, "operator_id" to op, "provider_id" to "pv-1", "amount" to amount,
        "amount_type" to if (amount == null) "range" else "fixed", "min_amount" to min, "max_amount" to max,
        "currency" to cur, "is_active" to true)

    private fun operator(id: String, name: String, service: String, country: String, vararg products: Map<String, Any?>) = rec(
        "operator_id" to id, "operator_name" to name, "name" to name, "provider" to "Lanrevan Bills", "provider_id" to "pv-1",
        "service" to service, "category" to service, "country" to country, "logo" to null, "logo_urls" to null,
        "is_active" to true, "products" to products.toList(), "_account" to if (service == "airtime" || service == "data") "phone" else "meter")

    val operators = listOf(
        operator("op-mtn-ng", "MTN Nigeria", "airtime", "NG", product("op-mtn-ng", "pr-mtn-air", "MTN airtime", "NGN", null, 50.0, 50_000.0)),
        operator("op-mtn-ng-data", "MTN Nigeria data", "data", "NG",
            product("op-mtn-ng-data", "pr-mtn-1gb", "1 GB, 30 days", "NGN", 1_000.0, 1_000.0, 1_000.0),
            product("op-mtn-ng-data", "pr-mtn-5gb", "5 GB, 30 days", "NGN", 3_500.0, 3_500.0, 3_500.0)),
        operator("op-safaricom", "Safaricom", "airtime", "KE", product("op-safaricom", "pr-saf-air", "Safaricom airtime", "KES", null, 10.0, 10_000.0)),
        operator("op-ikedc", "Ikeja Electric", "electricity", "NG", product("op-ikedc", "pr-ikedc-pre", "Prepaid meter", "NGN", null, 1_000.0, 500_000.0)),
        operator("op-dstv", "DStv", "tv", "NG", product("op-dstv", "pr-dstv-compact", "Compact", "NGN", 15_700.0, 15_700.0, 15_700.0)),
        operator("op-amazon", "Amazon gift card", "gift_card", "US", product("op-amazon", "pr-amazon-25", "USD 25", "USD", 25.0, 25.0, 25.0)),
    )

    // ---- KYC options ---------------------------------------------------------------------------

    val occupations = listOf(
        rec("industry" to "Technology", "name" to "Software developer", "risk_level" to "low", "risk_score" to 1),
        rec("industry" to "Technology", "name" to "Designer", "risk_level" to "low", "risk_score" to 1),
        rec("industry" to "Media", "name" to "Writer", "risk_level" to "low", "risk_score" to 1),
        rec("industry" to "Finance", "name" to "Accountant", "risk_level" to "medium", "risk_score" to 2),
        rec("industry" to "Trade", "name" to "Importer", "risk_level" to "high", "risk_score" to 3),
    )
    val incomeBands = listOf("Below $1,000", "$1,000 - $5,000", "$5,000 - $20,000", "Above $20,000")
    val freelancePlatforms = listOf("Upwork", "Fiverr", "Toptal", "Deel", "Other")
    val useCases = listOf("Receive payments from clients", "Receive salary", "Save in foreign currency", "Pay for services abroad")
    val userGroups = listOf("bill-payment-beta-testers")
}
