// Stand-in for the back-end side of BillPaymentApi (shared/data/source/network/billPayment):
// the bill operators and their products (from the stand-in's table), by category, and the
// customer check of an account (phone number or meter/smartcard number).
package stubs.server

fun Router.billPaymentRoutes() {
    fun logo(op: Map<String, Any?>) = op + mapOf("logo" to store.img("operator-${op["operator_id"]}"), "logo_urls" to store.img("operator-${op["operator_id"]}"))

    // the operators of the user's country
    get("/v2/bill-operator") { rec("category" to null, "operators" to Tables.operators.filter { it["country"] == me.countryCode }.map(::logo)) }

    get("/v2/bill-operator/category") {
        val service = q("services") ?: invalid("services" to "services is required")
        // the data screen asks for "mobile_data" (the operators' service is "data"), the bill
        // screen for "utility_bill": a group for each kind of bill
        val wanted = when (service) { "mobile_data" -> listOf("data"); "utility_bill" -> listOf("electricity", "tv"); else -> listOf(service) }
        wanted.map { s -> rec("category" to if (service == "mobile_data") service else s, "operators" to Tables.operators.filter { it["service"] == s }.map(::logo)) }
    }

    post("/v2/beneficiary/bill/resolve") {
        val (operatorId, productId, account) = need("operator_id", "product_id", "account_number")
        val op = Tables.operators.firstOrNull { it["operator_id"] == operatorId } ?: notFound("Operator")
        @Suppress("UNCHECKED_CAST")
        (op["products"] as List<Map<String, Any?>>).firstOrNull { it["product_id"] == productId } ?: notFound("Product")
        val digits = account.filter(Char::isDigit)
        val ok = if (op["_account"] == "phone") digits.length in 9..13 else digits.length in 10..13
        if (!ok || digits != account.trim()) invalid("account_number" to if (op["_account"] == "phone") "Enter a valid phone number" else "Enter a valid meter or smartcard number")
        rec("status_code" to 200, "status" to "valid", "message" to "${op["name"]} customer $account")
    }
}
