// Stand-in for the back-end side of InvoiceApi (shared/data/source/network/invoice): the
// user's invoice customers and invoices (totals computed from the items, discount and tax; the
// tax is of the subtotal, as the app's form takes it),
// their items, sending an invoice to its customer's mailbox, and marking it paid.
package stubs.server

import kotlinx.serialization.json.JsonObject

private val CUSTOMER_KEYS = listOf("name", "email", "phone", "address", "country", "state", "city", "zip_code")

private fun Store.invoiceJson(i: MutableMap<String, Any?>) = i + mapOf(
    "customer" to customers.first { it["id"] == i["customer_id"] },
    "items" to (i["_items"] as List<*>))

private fun Call.fillInvoice(i: MutableMap<String, Any?>) {
    val (currency, customerId, dueDate, title) = need("currency", "customer_id", "due_date", "title")
    Tables.currency(currency)
    store.customers.firstOrNull { it["id"] == customerId && it["owner_id"] == me.id && it["deleted_at"] == null } ?: notFound("Customer")
    val lines = body.list("items").map { it as JsonObject }.ifEmpty { invalid("items" to "Add at least one item") }
    val old = (i["_items"] as List<MutableMap<String, Any?>>?).orEmpty()
    val items = lines.mapIndexed { n, l ->
        val name = l.str("name")?.takeIf { it.isNotBlank() } ?: invalid("items[$n].name" to "name is required")
        val price = l.num("price")?.takeIf { it >= 0 } ?: invalid("items[$n].price" to "price is required")
        val quantity = l.num("quantity")?.toInt()?.takeIf { it > 0 } ?: invalid("items[$n].quantity" to "quantity must be at least 1")
        val item = old.firstOrNull { it["id"] == l.str("id") } ?: rec("id" to store.id(), "invoice_id" to i["id"], "created_at" to isoNow(), "deleted_at" to null)
        item.apply { putAll(rec("name" to name, "price" to price, "quantity" to quantity, "amount" to money(price * quantity), "updated_at" to isoNow())) }
    }
    fun part(base: Double, value: Double, type: String?) = money(if (type.equals("percentage", true)) base * value / 100 else value)
    val subTotal = money(items.sumOf { it["amount"] as Double })
    val discount = num("discount") ?: 0.0
    val discountType = str("discount_type")?.lowercase() ?: "fixed"
    val afterDiscount = money(subTotal - part(subTotal, discount, discountType))
    if (afterDiscount < 0) invalid("discount" to "The discount is more than the items")
    val tax = num("tax") ?: 0.0
    val taxType = str("tax_type")?.lowercase() ?: "percentage"
    val status = str("status") ?: "draft"
    if (status !in listOf("draft", "pending", "sent")) invalid("status" to "Use draft, pending or sent")
    i.putAll(rec("currency" to currency.uppercase(), "customer_id" to customerId, "discount" to discount, "discount_type" to discountType,
        "due_date" to dueDate, "note" to (str("note") ?: ""), "status" to status, "sub_total" to subTotal, "tax" to tax, "tax_type" to taxType,
        "title" to title, "total" to money(afterDiscount + part(subTotal, tax, taxType)), "updated_at" to isoNow(), "_items" to items))
}

fun Router.invoiceRoutes() {
    fun Call.customer(id: String) = store.customers.firstOrNull { it["id"] == id && it["owner_id"] == me.id && it["deleted_at"] == null } ?: notFound("Customer")
    fun Call.invoice(id: String) = store.invoices.firstOrNull { it["id"] == id && it["owner_id"] == me.id && it["deleted_at"] == null } ?: notFound("Invoice")
    fun Call.checkCustomer(self: Map<String, Any?>?) {
        val v = need("name", "email")
        if (!EMAIL.matches(v[1])) invalid("email" to "Enter a valid email address")
        if (store.customers.any { it !== self && it["owner_id"] == me.id && it["deleted_at"] == null && (it["email"] as String).equals(v[1], true) })
            fail(409, "You already have a customer with this email")
    }

    post("/v2/invoice/customer") {
        checkCustomer(null)
        val t = now()
        val c = rec("id" to store.id(), *CUSTOMER_KEYS.map { it to (str(it) ?: "") }.toTypedArray(), "owner_id" to me.id, "owner_type" to "user",
            "created_at" to iso(t), "updated_at" to iso(t), "deleted_at" to null)
        store.customers += c
        val stamp = rec("nanos" to t.nano, "seconds" to t.epochSecond.toInt())
        rec("address" to c["address"], "city" to c["city"], "created_at" to stamp, "email" to c["email"], "id" to c["id"], "name" to c["name"],
            "owner_id" to me.id, "owner_type" to 1, "updated_at" to stamp, "zip_code" to c["zip_code"])
    }

    get("/v2/invoice/customer") {
        val email = q("email")
        val list = store.customers.filter { it["owner_id"] == me.id && it["deleted_at"] == null && (email == null || it["email"] == email) }
        rec("customers" to list, "meta" to rec("count" to list.size, "limit" to list.size, "page" to 1))
    }

    patch("/v2/invoice/customer/{id}") {
        val c = customer(p("id"))
        checkCustomer(c)
        CUSTOMER_KEYS.forEach { k -> str(k)?.let { c[k] = it } }
        c["updated_at"] = isoNow()
        c
    }

    delete("/v2/invoice/customer/{id}") {
        val c = customer(p("id"))
        if (store.invoices.any { it["customer_id"] == c["id"] && it["deleted_at"] == null && it["status"] != "paid" })
            fail(400, "This customer has unpaid invoices")
        c["deleted_at"] = isoNow()
        rec("status_code" to 200, "message" to "Customer deleted")
    }

    post("/v2/invoice") {
        val n = store.invoices.count { it["owner_id"] == me.id } + 1
        val i = rec("id" to store.id(), "invoice_number" to "%04d".format(n), "owner_id" to me.id, "owner_type" to "user",
            "payment_link" to store.token().take(12), "created_at" to isoNow(), "deleted_at" to null)
        fillInvoice(i)
        store.invoices += i
        rec("id" to i["id"])
    }

    get("/v2/invoice") {
        if (q("ID") != null && q("ID") != me.id) fail(403, "These invoices are not yours")
        val link = q("payment_link")
        val list = store.invoices.filter { it["owner_id"] == me.id && it["deleted_at"] == null && (link == null || it["payment_link"] == link) }
            .sortedByDescending { it["created_at"] as String }.map { store.invoiceJson(it) }
        rec("invoices" to list, "meta" to rec("count" to list.size, "limit" to list.size, "page" to 1))
    }

    patch("/v2/invoice/{id}") {
        val i = invoice(p("id"))
        if (i["status"] == "paid") fail(400, "A paid invoice cannot be changed")
        fillInvoice(i)
        store.invoiceJson(i)
    }

    delete("/v2/invoice/{id}") {
        invoice(p("id"))["deleted_at"] = isoNow()
        rec("status_code" to 200, "message" to "Invoice deleted")
    }

    delete("/v2/invoice/item/{id}") {
        @Suppress("UNCHECKED_CAST")
        val i = store.invoices.firstOrNull { it["owner_id"] == me.id && (it["_items"] as List<Map<String, Any?>>).any { x -> x["id"] == p("id") } }
            ?: notFound("Invoice item")
        @Suppress("UNCHECKED_CAST")
        val items = (i["_items"] as List<Map<String, Any?>>).filter { it["id"] != p("id") }
        if (items.isEmpty()) fail(400, "An invoice needs at least one item")
        val ratio = i["total"] as Double / (i["sub_total"] as Double).coerceAtLeast(0.01)
        i["_items"] = items
        i["sub_total"] = money(items.sumOf { it["amount"] as Double })
        i["total"] = money(i["sub_total"] as Double * ratio)
        i["updated_at"] = isoNow()
        rec("status_code" to 200, "message" to "Item deleted")
    }

    patch("/v2/invoice/{id}/paid") {
        val i = invoice(p("id"))
        if (i["status"] == "paid") fail(400, "The invoice is already paid")
        i["status"] = "paid"; i["updated_at"] = isoNow()
        rec("status_code" to 200, "status" to "paid", "message" to "Invoice marked as paid")
    }

    post("/v2/invoice/{id}/send") {
        val i = invoice(p("id"))
        if (i["status"] == "paid") fail(400, "The invoice is already paid")
        val c = store.customers.first { it["id"] == i["customer_id"] }
        store.send(c["email"] as String, "Invoice ${i["invoice_number"]} from ${me.firstName} ${me.lastName}", null,
            "${i["title"]}: ${i["total"]} ${i["currency"]} due ${i["due_date"]}. Pay with code ${i["payment_link"]}")
        if (i["status"] == "draft" || i["status"] == "pending") i["status"] = "sent"
        i["updated_at"] = isoNow()
        rec("status_code" to 200, "status" to i["status"], "message" to "Invoice sent to ${c["email"]}")
    }
}
