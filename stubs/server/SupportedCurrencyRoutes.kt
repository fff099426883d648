// Stand-in for the back-end side of SupportedCurrenciesApi (shared/data/source/network/supportedCurrency):
// the countries and their states (no token needed) and, per balance currency, the currencies
// it can be withdrawn to (those with a payout method in the fee table).
package stubs.server

fun Router.supportedCurrencyRoutes() {
    get("/v2/countries", Auth.NONE) {
        Tables.countries.map { c ->
            rec("country_id" to c.id, "country_name" to c.name, "short_name" to c.iso, "phone_code" to c.phoneCode,
                "currency_code" to c.currency, "signup_supported" to true, "flag" to store.img("flag-${c.iso}"))
        }
    }
    get("/v2/countries/{code}", Auth.NONE) { (Tables.country(p("code")) ?: notFound("Country ${p("code")}")).states }

    // the client sends "hash <token>" here; the scheme is matched without case
    get("/v2/transaction/withdrawal/currencies") {
        val payout = Tables.withdrawalMethods.filter { it.id == "bank_transfer" || it.id == "mobile_money" }.flatMap { it.currencies }.distinct()
        Tables.currencies.associate { c -> c.code to payout }
    }
}
