// Stand-in for the back-end side of DeleteAccountApi (shared/data/source/network/deleteAccount):
// what stands in the way of closing the account, and closing it (password checked, balances
// must be empty; sessions end).
package stubs.server

fun Router.deleteAccountRoutes() {
    fun Call.hasCardBalance() = store.issuedCards.any { it["_owner"] == me.id && it["status"] != "terminated" && (it["balance"] as Double) > 0 }
    fun Call.hasWalletBalance() = store.walletsOf(me).any { it.balance > 0 || it.pending > 0 }

    post("/v2/profile/initiate-delete") {
        rec("has_wallet_balance" to hasWalletBalance(), "has_business" to false, "has_card_balance" to hasCardBalance())
    }

    delete("/v2/profile") {
        val (reason, password) = need("reason", "password")
        if (me.passwordHash != store.hash(password)) invalid("password" to "The password is wrong")
        if (hasWalletBalance() || hasCardBalance()) fail(400, "Withdraw your balances before you close your account")
        val u = me
        u.deleted = true
        u.kyc["_deletion_reason"] = reason
        store.sessions.values.removeIf { it.userId == u.id }
        rec("status_code" to 200, "message" to "Your account is closed")
    }
}
