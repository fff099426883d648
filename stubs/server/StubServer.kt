// Stand-in for the Lanrevan back-end server (the host that the app's Ktor client in
// co.lanrevan.mobile.shared.data.source.network calls). It runs in-process on 127.0.0.1 on a
// free port, keeps its state in memory (Store.kt) and computes every reply from what came in.
// This file is the core: the JDK HttpServer, routing, the "Authorization: Hash <token>" check,
// JSON helpers, the error body the client parses ({error, message, fields:[{field, error}]}),
// and the stand-in's own routes: the mailbox (codes the real service would email or text),
// the payment page that settles a deposit, receipts and placeholder images.
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.Executors

class StubServer private constructor(private val http: HttpServer, val store: Store) {
    val port: Int get() = http.address.port
    val url: String get() = "http://127.0.0.1:$port"

    fun stop() = http.stop(0)

    companion object {
        /** Starts the server on 127.0.0.1; port 0 picks a free one. */
        fun start(port: Int = 0): StubServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val store = Store { "http://127.0.0.1:${http.address.port}" }
            val router = Router(store).apply {
                stubRoutes(); authRoutes(); accountRoutes(); walletRoutes(); convertRoutes(); transactionRoutes()
                virtualAccountRoutes(); virtualCardRoutes(); supportedCurrencyRoutes(); deleteAccountRoutes()
                kycRoutes(); invoiceRoutes(); billPaymentRoutes()
            }
            http.createContext("/") { router.handle(it) }
            http.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-server").apply { isDaemon = true } }
            http.start()
            return StubServer(http, store)
        }

        /** The start command: `java ... stubs.server.StubServerKt [port]` keeps it running. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 0)
            println(server.url)
        }
    }
}

// ---- errors -------------------------------------------------------------------------------

class ApiError(val status: Int, val error: String?, message: String? = null, val fields: List<Pair<String, String>> = emptyList()) :
    RuntimeException(message ?: error)

fun fail(status: Int, error: String): Nothing = throw ApiError(status, error)
fun notFound(what: String): Nothing = fail(404, "$what not found")
fun invalid(vararg fields: Pair<String, String>): Nothing =
    throw ApiError(400, "field validation error", "Validation failed", fields.toList())

/** A reply other than 200 JSON (a page, an image). */
class Raw(val status: Int, val type: String, val bytes: ByteArray)

// ---- routing -------------------------------------------------------------------------------

enum class Auth { REQUIRED, OPTIONAL, NONE }

class Call(
    val store: Store, val params: Map<String, String>, val query: Map<String, String>,
    val body: JsonObject, val form: Map<String, String>, val user: User?, val token: String?,
) {
    val me: User get() = user ?: fail(401, "Unauthorized")
    fun p(name: String): String = params.getValue(name)

    /** A query value; blank or the literal "null" (values are interpolated unescaped) count as absent. */
    fun q(name: String): String? = query[name]?.takeUnless { it.isBlank() || it == "null" }

    /** Whether a record's created_at lies in the query's start_date..end_date (either may be absent). */
    fun inPeriod(r: Map<String, Any?>): Boolean {
        val t = Instant.parse(r["created_at"] as String)
        return day(q("start_date"))?.let { t >= it } != false && day(q("end_date"), end = true)?.let { t <= it } != false
    }

    fun str(key: String): String? = body.str(key)
    fun num(key: String): Double? = body.num(key)

    /** The named body fields, all required; a missing or blank one is a field validation error. */
    fun need(vararg keys: String): List<String> {
        val missing = keys.filter { body.str(it).isNullOrBlank() }
        if (missing.isNotEmpty()) invalid(*missing.map { it to "$it is required" }.toTypedArray())
        return keys.map { body.str(it)!!.trim() }
    }
}

class Route(val method: String, val segs: List<String>, val auth: Auth, val handler: Call.() -> Any?)

class Router(val store: Store) {
    private val routes = mutableListOf<Route>()

    fun route(method: String, path: String, auth: Auth, h: Call.() -> Any?) {
        routes += Route(method, path.trim('/').split('/'), auth, h)
    }
    fun get(path: String, auth: Auth = Auth.REQUIRED, h: Call.() -> Any?) = route("GET", path, auth, h)
    fun post(path: String, auth: Auth = Auth.REQUIRED, h: Call.() -> Any?) = route("POST", path, auth, h)
    fun put(path: String, auth: Auth = Auth.REQUIRED, h: Call.() -> Any?) = route("PUT", path, auth, h)
    fun patch(path: String, auth: Auth = Auth.REQUIRED, h: Call.() -> Any?) = route("PATCH", path, auth, h)
    fun delete(path: String, auth: Auth = Auth.REQUIRED, h: Call.() -> Any?) = route("DELETE", path, auth, h)

    private fun match(r: Route, segs: List<String>): Map<String, String>? {
        if (r.segs.size != segs.size) return null
        val params = mutableMapOf<String, String>()
        for ((a, b) in r.segs.zip(segs)) {
            if (a.startsWith("{")) params[a.trim('{', '}')] = b else if (a != b) return null
        }
        return params
    }

    fun handle(ex: HttpExchange) {
        val reply: Any? = try {
            // Some paths carry their query inside the path (written into encodedPath), and one is
            // built with path("...?services=x"), which percent-encodes the "?": accept both forms.
            var path = decode(ex.requestURI.rawPath ?: "/")
            val query = mutableMapOf<String, String>()
            if ('?' in path) { query += parseQuery(path.substringAfter('?')); path = path.substringBefore('?') }
            query += parseQuery(ex.requestURI.rawQuery)
            val segs = path.trim('/').split('/')
            val candidates = routes.mapNotNull { r -> match(r, segs)?.let { r to it } }
            if (candidates.isEmpty()) notFound("Route ${ex.requestMethod} $path")
            // a literal segment wins over a {param} at the same place
            val (route, params) = candidates.filter { it.first.method == ex.requestMethod }
                .maxByOrNull { (r, _) -> r.segs.count { !it.startsWith("{") } }
                ?: fail(405, "Method ${ex.requestMethod} not allowed on $path")
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
            val form = if (type.startsWith("application/x-www-form-urlencoded")) parseQuery(text.replace('+', ' ')) else emptyMap()
            val body = if (form.isEmpty() && text.isNotBlank()) {
                runCatching { Json.parseToJsonElement(text) }.getOrNull() as? JsonObject ?: fail(400, "The request body is not a JSON object")
            } else JsonObject(emptyMap())
            synchronized(store) {
                val auth = ex.requestHeaders.getFirst("Authorization")?.trim().orEmpty()
                val token = auth.split(Regex("\\s+"), 2).takeIf { it.size == 2 && it[0].equals("hash", true) }?.get(1)
                val user = token?.let { store.userForToken(it) }
                if (route.auth == Auth.REQUIRED && user == null) fail(401, "Invalid or expired token")
                Call(store, params, query, body, form, user, token).run(route.handler)
            }
        } catch (e: ApiError) {
            ErrorReply(e)
        } catch (e: Exception) {
            ErrorReply(ApiError(500, "Internal error", e.toString()))
        }
        try {
            val (status, type, bytes) = when (reply) {
                is Raw -> Triple(reply.status, reply.type, reply.bytes)
                is ErrorReply -> Triple(reply.e.status, JSON_TYPE, reply.json().toString().toByteArray())
                else -> Triple(200, JSON_TYPE, toJson(reply).toString().toByteArray())
            }
            ex.responseHeaders.set("Content-Type", type)
            ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        } finally {
            ex.close()
        }
    }

    private class ErrorReply(val e: ApiError) {
        fun json() = toJson(mapOf("error" to e.error, "message" to e.message,
            "fields" to e.fields.map { (f, m) -> mapOf("field" to f, "error" to m) }))
    }

    companion object {
        const val JSON_TYPE = "application/json; charset=utf-8"

        /** Percent-decoding that keeps "+" (the client interpolates values such as emails unescaped). */
        fun decode(s: String): String {
            if ('%' !in s) return s
            val out = java.io.ByteArrayOutputStream()
            var i = 0
            while (i < s.length) {
                val c = s[i]
                if (c == '%' && i + 2 < s.length) {
                    val h = s.substring(i + 1, i + 3).toIntOrNull(16)
                    if (h != null) { out.write(h); i += 3; continue }
                }
                out.write(c.toString().toByteArray()); i++
            }
            return out.toString(Charsets.UTF_8)
        }

        fun parseQuery(q: String?): Map<String, String> = q.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }
    }
}

// ---- JSON helpers -------------------------------------------------------------------------

/** Builds a JSON-ready map; keys starting with "_" are the stand-in's own and never sent. */
fun rec(vararg pairs: Pair<String, Any?>): MutableMap<String, Any?> = linkedMapOf(*pairs)

fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.filter { !it.key.toString().startsWith("_") }
        .associate { it.key.toString() to toJson(it.value) })
    is Iterable<*> -> JsonArray(v.map(::toJson))
    is Jsonable -> toJson(v.json())
    else -> JsonPrimitive(v.toString())
}

interface Jsonable { fun json(): Any? }

private fun snakeToCamel(k: String) = k.replace(Regex("_([a-z])")) { it.groupValues[1].uppercase() }

/** A body value under its snake_case key or the camelCase form of it (some client classes have no @SerialName). */
fun JsonObject.el(key: String): JsonElement? = this[key] ?: this[snakeToCamel(key)]

fun JsonObject.str(key: String): String? =
    (el(key) as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content?.takeUnless { it == "null" }

fun JsonObject.num(key: String): Double? = str(key)?.toDoubleOrNull()
fun JsonObject.bool(key: String): Boolean? = str(key)?.toBooleanStrictOrNull()
fun JsonObject.obj(key: String): JsonObject? = el(key) as? JsonObject
fun JsonObject.list(key: String): List<JsonElement> = el(key) as? JsonArray ?: emptyList()

// ---- time and numbers ------------------------------------------------------------------------

private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
fun now(): Instant = Instant.now()
fun iso(t: Instant): String = ISO.format(t)
fun isoNow(): String = iso(now())

/** A date from a query ("yyyy-MM-dd" or ISO); end dates take the whole day. */
fun day(s: String?, end: Boolean = false): Instant? = s?.let {
    runCatching { Instant.parse(it) }.getOrNull()
        ?: runCatching { java.time.LocalDate.parse(it.take(10)).atStartOfDay(ZoneOffset.UTC).toInstant() }.getOrNull()
            ?.let { d -> if (end) d.plusSeconds(86_399) else d }
}

fun money(x: Double): Double = Math.round(x * 100) / 100.0
fun ratio(x: Double): Double = Math.round(x * 1_000_000) / 1_000_000.0

// ---- the stand-in's own routes ---------------------------------------------------------------

fun Router.stubRoutes() {
    // The mailbox: the last message (with its code) sent to an email address or phone number.
    get("/_stub/mailbox", Auth.NONE) {
        val to = q("to") ?: invalid("to" to "to is required")
        store.mailbox[to.lowercase()]?.lastOrNull() ?: notFound("Mail to $to")
    }
    // The payment page of a deposit (card checkout, bank transfer, mobile money): GET shows it,
    // POST pays it, which settles the pending deposit.
    get("/pay/{ref}", Auth.NONE) {
        val tx = store.transactions.firstOrNull { it["reference"] == p("ref") } ?: notFound("Payment")
        page("Pay ${money(tx["source_amount"] as Double + tx["fee"] as Double)} ${tx["source_currency"]}", if (tx["status"] != "pending") "<p>Status: ${tx["status"]}</p>" else
            "<form method='post'><p>Card number <input name='card_number'></p><button type='submit'>Pay</button></form>")
    }
    post("/pay/{ref}", Auth.NONE) {
        val tx = store.transactions.firstOrNull { it["reference"] == p("ref") } ?: notFound("Payment")
        store.settleDeposit(tx, form["card_number"] ?: str("card_number"))
        page("Payment complete", "<p>${tx["reference"]}: ${tx["status"]}</p>")
    }
    get("/receipts/{id}", Auth.NONE) {
        val tx = store.transactions.firstOrNull { it["id"] == p("id") } ?: notFound("Transaction")
        // an image is a plain white slip; a PDF a page naming the transaction
        if (q("file_type") == "image") Raw(200, "image/png", png(360, 640) { _, _ -> 0xFFFFFF })
        else Raw(200, "application/pdf", pdf("Receipt ${tx["reference"]}: ${tx["source_amount"]} ${tx["source_currency"]} ${tx["status"]}", 1).toByteArray())
    }
    // Placeholder images (flags, logos, avatars): one solid colour per name.
    get("/img/{name}", Auth.NONE) {
        val rgb = p("name").hashCode() and 0xFFFFFF
        Raw(200, "image/png", png(32, 32) { _, _ -> rgb })
    }
}

private fun page(title: String, html: String) =
    Raw(200, "text/html; charset=utf-8", "<!doctype html><html><body><h1>$title</h1>$html</body></html>".toByteArray())

/** A PDF of [pages] Letter-size pages, each naming [title], with the cross-reference table readers expect. */
fun pdf(title: String, pages: Int = 2): String {
    val name = title.filter { it.code in 32..126 && it !in "()\\" }
    val objects = mutableListOf("<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [${(0 until pages).joinToString(" ") { "${3 + 2 * it} 0 R" }}] /Count $pages >>")
    for (i in 0 until pages) {
        val text = "BT /F1 12 Tf 72 720 Td ($name, page ${i + 1} of $pages) Tj ET"
        objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents ${4 + 2 * i} 0 R " +
            "/Resources << /Font << /F1 << /Type /Font /Subtype /Type1 /BaseFont /Helvetica >> >> >> >>"
        objects += "<< /Length ${text.length} >>\nstream\n$text\nendstream"
    }
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
    return out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n").toString()
}

/** A plain RGB PNG, drawn by [pixel] (0xRRGGBB). */
fun png(w: Int, h: Int, pixel: (Int, Int) -> Int): ByteArray {
    val raw = java.io.ByteArrayOutputStream()
    for (y in 0 until h) {
        raw.write(0)
        for (x in 0 until w) pixel(x, y).let { raw.write(it shr 16 and 255); raw.write(it shr 8 and 255); raw.write(it and 255) }
    }
    val out = java.io.ByteArrayOutputStream()
    fun chunk(type: String, data: ByteArray) {
        val t = type.toByteArray()
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.size).array())
        out.write(t); out.write(data)
        val crc = java.util.zip.CRC32().apply { update(t); update(data) }
        out.write(java.nio.ByteBuffer.allocate(4).putInt(crc.value.toInt()).array())
    }
    out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
    chunk("IHDR", java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put(8).put(2).put(0).put(0).put(0).array())
    val z = java.io.ByteArrayOutputStream().also { b -> java.util.zip.DeflaterOutputStream(b).use { it.write(raw.toByteArray()) } }
    chunk("IDAT", z.toByteArray())
    chunk("IEND", ByteArray(0))
    return out.toByteArray()
}
