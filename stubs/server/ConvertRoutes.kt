// Stand-in for the back-end side of ConvertApi (shared/data/source/network/convert): currency
// pairs and rates from the rate table, rates per currency, the services list, the collection
// accounts (bank-transfer deposits) and the beneficiary list (shared with AccountApi).
package stubs.server

fun Router.convertRoutes() {
    get("/v2/currency") {
        Tables.currencies.flatMap { f -> Tables.currencies.filter { it !== f }.map { f to it } }.map { (f, t) ->
            val official = Tables.official(f.code, t.code)
            rec("id" to "${f.code}-${t.code}", "code" to "${f.code}-${t.code}", "is_active" to true, "official_rate" to ratio(official),
                "user_rate" to Tables.userRate(f.code, t.code), "business_rate" to ratio(official * (1 - Tables.BUSINESS_SPREAD)),
                "symbol_to" to t.symbol, "symbol_from" to f.symbol, "display_name_to" to t.name, "display_name_from" to f.name,
                "to" to t.code, "from" to f.code, "flag_to" to store.img("flag-${t.country}"), "flag_from" to store.img("flag-${f.country}"),
                "live" to true, "created_at" to me.createdAt, "updated_at" to isoNow(),
                "max_volume" to money(Tables.convert(50_000.0, "USD", f.code)), "min_volume" to money(Tables.convert(1.0, "USD", f.code)))
        }
    }

    // Buying and selling one US dollar in each currency.
    get("/v2/currency/display") {
        Tables.currencies.filter { it.code != "USD" }.map { c ->
            rec("buy_rate" to ratio(c.usdRate * (1 + Tables.USER_SPREAD)), "sell_rate" to ratio(c.usdRate * (1 - Tables.USER_SPREAD)),
                "currency" to c.code, "flag" to store.img("flag-${c.country}"))
        }
    }

    get("/v2/currency/{code}/rates") {
        val from = Tables.currency(p("code")).code
        // each other currency as two pairs: "USD-EUR" (from this one) and "EUR-USD" (into it)
        Tables.currencies.filter { it.code != from }.flatMap { listOf(rec("code" to "$from-${it.code}", "rate" to Tables.userRate(from, it.code)),
            rec("code" to "${it.code}-$from", "rate" to Tables.userRate(it.code, from))) }
    }

    get("/v2/service") {
        rec("services" to (Tables.depositMethods + Tables.withdrawalMethods).map { rec("id" to it.id, "name" to it.name,
            "category" to it.category, "currencies" to it.currencies, "is_active" to true) })
    }

    get("/v2/grey-account") { Tables.collectionAccounts }
}
