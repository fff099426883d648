// Stand-in for the back-end side of BillPaymentApi (shared/data/source/network/billPayment):
// the bill operators and their products (from the stand-in's table), by category, and the
// customer check of an account (phone number or meter/smartcard number).
package stubs.server

fun Router.billPaymentRoutes() {
    get("/v2/bill-operator") {
        val country = me.countryCode
        rec("operators" to Tables.operators.filter { it["country"] == country }, "services" to Tables.operators.map { it["service"] }.distinct(),
            "country" to country)
    }

    get("/v2/bill-operator/category") {
        val service = q("services") ?: invalid("services" to "services is required")
        Tables.operators.filter { it["service"] == service || it["category"] == service }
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
