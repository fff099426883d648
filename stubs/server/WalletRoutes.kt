// Stand-in for the back-end side of WalletApi (shared/data/source/network/wallet): the base
// wallet catalogue (one per currency of the rate table), opening the user's wallets, listing
// them, and turning one on or off.
package stubs.server

fun Router.walletRoutes() {
    get("/v2/base-wallet") {
        Tables.currencies.map { c ->
            rec("id" to "bw-${c.code.lowercase()}", "name" to c.name, "currency" to c.code, "is_active" to true,
                "description" to "${c.name} balance", "available_balance" to 0.0, "pending_balance" to 0.0, "owner_id" to null,
                "owner_type" to null, "support_virtual_account" to c.virtualAccounts, "is_business_enabled" to "true",
                "is_user_enabled" to "true", "currency_flag" to store.img("flag-${c.country}"), "currency_symbol" to c.symbol,
                "created_at" to me.createdAt, "updated_at" to me.createdAt, "virtual_account" to null, "accounts" to emptyList<Any>())
        }
    }

    post("/v2/wallets") {
        val ids = body.list("base_wallet_ids").map { it.toString().trim('"') }
        if (ids.isEmpty()) invalid("base_wallet_ids" to "Choose at least one balance")
        val currencies = ids.map { id -> Tables.currencies.firstOrNull { "bw-${it.code.lowercase()}" == id }?.code ?: invalid("base_wallet_ids" to "Unknown balance $id") }
        currencies.forEach { store.openWallet(me, it).active = true }
        store.walletsOf(me).map(store::walletJson)
    }

    get("/v2/wallets") { store.walletsOf(me).map(store::walletJson) }

    fun Call.own(): Wallet = store.walletsOf(me).firstOrNull { it.id == p("id") } ?: notFound("Wallet")

    get("/v2/wallets/{id}") { store.walletJson(own()) }

    patch("/v2/wallets/{id}/activate") {
        val w = own().apply { active = true; updatedAt = isoNow() }
        rec("status_code" to 200, "message" to "${w.currency} balance is on", "wallet" to store.walletJson(w))
    }

    patch("/v2/wallets/{id}/deactivate") {
        val w = own()
        if (w.balance > 0 || w.pending > 0) fail(400, "Move the money out of your ${w.currency} balance first")
        w.active = false; w.updatedAt = isoNow()
        rec("status_code" to 200, "message" to "${w.currency} balance is off", "wallet" to store.walletJson(w))
    }
}
