// Stand-in for the identity-verification SDK's servers (com.bravirex.*): its REST host (token,
// verification, inputs, skip, connection check, downloads) and its socket.io host (namespaces
// /verification-flow and /sdk-stats, path /ws/socket.io, websocket transport). One in-process
// server on 127.0.0.1 serves both on one port: okhttp's MockWebServer answers the HTTP calls and
// upgrades /ws/socket.io to a websocket, which is handed to the served engine.io/socket.io server
// (io.socket:engine.io-server, socket.io-server: Socket.IO protocol 5, the one socket.io-client 2.x
// speaks). The SDK reaches it through one setting, the system property `metamap.api.url`.
// Every answer is computed from what was sent and from the flow config the stand-in holds (SdkStore);
// a completed verification is reported to the merchant's webhook, when one is set.
package stubs.server

import io.socket.engineio.server.EngineIoServer
import io.socket.engineio.server.EngineIoServerOptions
import io.socket.engineio.server.EngineIoWebSocket
import io.socket.socketio.server.SocketIoServer
import io.socket.socketio.server.SocketIoSocket
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.Locale
import java.util.Random
import java.util.UUID

class SdkServer private constructor(private val http: MockWebServer, val store: SdkStore, private val engine: EngineIoServer) {
    val url: String get() = "http://127.0.0.1:${http.port}"

    fun stop() { store.processing.shutdownNow(); engine.shutdown(); http.shutdown() }

    companion object {
        /** Starts the stand-in on a free port of 127.0.0.1. */
        fun start(): SdkServer {
            val http = MockWebServer()
            val store = SdkStore { "http://127.0.0.1:${http.port}" }
            val engine = EngineIoServer(EngineIoServerOptions.newFromDefault().setPingInterval(5000).setPingTimeout(10000))
            val io = SocketIoServer(engine)
            store.flowNamespace = io.namespace("/verification-flow")
            io.namespace("/verification-flow").on("connection") { args -> store.onFlowSocket(args[0] as SocketIoSocket) }
            io.namespace("/sdk-stats").on("connection") { args ->
                (args[0] as SocketIoSocket).registerAllEventListener { event, data ->
                    synchronized(store) { store.stats += event to (data.firstOrNull()?.toString() ?: "") }
                }
            }
            http.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val path = request.path.orEmpty()
                    if (path.startsWith("/ws/socket.io")) {
                        val query = parseQuery(path.substringAfter('?', ""))
                        val headers = request.headers.toMultimap()
                        return MockResponse().withWebSocketUpgrade(SocketBridge(engine, query, headers))
                    }
                    return store.handle(request)
                }
            }
            http.start(InetAddress.getLoopbackAddress(), 0)
            return SdkServer(http, store, engine)
        }

        fun parseQuery(q: String?): Map<String, String> = q.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }
}

/** Hands one upgraded websocket to engine.io: its frames in, engine.io's packets out. */
private class SocketBridge(
    private val engine: EngineIoServer, private val requestQuery: Map<String, String>, private val requestHeaders: Map<String, List<String>>,
) : WebSocketListener() {
    private var socket: EngineIoWebSocket? = null

    override fun onOpen(webSocket: WebSocket, response: Response) {
        val s = object : EngineIoWebSocket() {
            override fun getQuery(): Map<String, String> = requestQuery
            override fun getConnectionHeaders(): Map<String, List<String>> = requestHeaders
            override fun write(message: String) { webSocket.send(message) }
            override fun write(message: ByteArray) { webSocket.send(message.toByteString()) }
            override fun close() { webSocket.close(1000, null) }
        }
        socket = s
        engine.handleWebSocket(s)
    }

    override fun onMessage(webSocket: WebSocket, text: String) { socket?.emit("message", text) }
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) { socket?.emit("message", bytes.toByteArray()) }
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(1000, null); socket?.emit("close") }
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { socket?.emit("error", "websocket error", t.message) }
}

/** One verification: the flow's inputs with their state, in the flow's order. */
class SdkVerification(val id: String, val clientId: String, val identityId: String, val ip: String?, val metadata: JSONObject) {
    val inputs = LinkedHashMap<String, JSONObject>()
    val voiceDigits: String = (1..4).map { kotlin.random.Random.nextInt(10) }.joinToString("-")
    var reported = false
}

class SdkStore(val baseUrl: () -> String) {
    /** The merchants' integrations (the SDK's client id) and their flow. */
    val clients = mutableMapOf("YOUR_METAMAP_CLIENT_ID" to "YOUR_METAMAP_FLOW_ID")

    /**
     * The flow config the stand-in holds, as a merchant's dashboard defines it: its steps (input ids
     * of the SDK's InputIdType), the countries it accepts documents of, in ipValidation the
     * countries a user may connect from and, in webContainerConfig, the pages of its web steps
     * (inputId, retrievingUri, iconUri, translationUri, order). Tests change it to shape the flow.
     */
    var flow: JSONObject = JSONObject()
        .put("id", "YOUR_METAMAP_FLOW_ID").put("name", "Identity verification")
        .put("verificationSteps", JSONArray().put(JSONObject().put("id", "document-photo").put("documents", JSONArray().put("national-id").put("passport")))
            .put(JSONObject().put("id", "selfie-photo")))
        .put("denyUploadsFromMobileGallery", false).put("pinnedCountries", JSONArray().put("US"))
        .put("supportedCountries", JSONArray(listOf("US", "GB", "NG", "KE", "GH", "UG", "TZ")))
        .put("logoUrl", JSONObject.NULL)
        .put("ipValidation", JSONObject().put("allowedRegions", JSONArray()))
        .put("verificationPatterns", JSONObject())

    /** Where each address connects from (the IP check); addresses of known VPN exits. */
    val ipCountries = mutableMapOf<String, String>()
    var defaultIpCountry = "US"
    val vpnIps = mutableSetOf<String>()

    val tokens = mutableMapOf<String, String>()              // access token -> client id
    val verifications = mutableMapOf<String, SdkVerification>()
    val stats = mutableListOf<Pair<String, String>>()          // /sdk-stats events: name, payload
    /** The merchant's webhook address (a dashboard setting): each verification completed is reported there. */
    var webhook: String? = null
    var flowNamespace: io.socket.socketio.server.SocketIoNamespace? = null

    // ---- REST ------------------------------------------------------------------------------

    fun handle(r: RecordedRequest): MockResponse = try {
        synchronized(this) { route(r) }
    } catch (e: SdkError) {
        json(e.status, JSONObject().put("error", e.message).put("code", e.code))
    }

    class SdkError(val status: Int, val code: String, message: String) : RuntimeException(message)

    private fun json(status: Int, body: Any) =
        MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(body.toString())

    private fun body(r: RecordedRequest): JSONObject {
        val text = r.body.readUtf8()
        return if (text.isBlank() || !text.trimStart().startsWith("{")) JSONObject() else JSONObject(text)
    }

    private fun bearer(r: RecordedRequest): String {
        val token = r.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()
        return token?.takeIf { it in tokens } ?: throw SdkError(401, "unauthorized", "Invalid or expired token")
    }

    private fun verification(r: RecordedRequest, id: String): SdkVerification {
        val client = tokens[bearer(r)]
        return verifications[id]?.takeIf { it.clientId == client } ?: throw SdkError(404, "verification.notFound", "Verification not found")
    }

    /** The device's address from the X-Mati-App header (platform=...; version=...; ip=...). */
    private fun ip(r: RecordedRequest): String? =
        r.getHeader("X-Mati-App")?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("ip=") }?.substringAfter("ip=")

    private fun route(r: RecordedRequest): MockResponse {
        val path = r.path.orEmpty().substringBefore('?')
        val query = SdkServer.parseQuery(r.path?.substringAfter('?', ""))
        val segs = path.trim('/').split('/')
        val inVerification = segs.size == 4 && segs[0] == "v1" && segs[1] == "verifications"
        return when {
            // createAuthToken {clientId (the integration id), flowId}
            r.method == "POST" && path == "/v1/auth/token" -> {
                val b = body(r)
                val clientId = b.optString("clientId").ifEmpty { query["clientId"].orEmpty() }
                if (clientId !in clients) throw SdkError(401, "client.notFound", "Unknown integration")
                val token = UUID.randomUUID().toString()
                val payload = JSONObject().put("_id", clientId).put("businessName", "Lanrevan").put("tags", JSONArray())
                val idToken = listOf(JSONObject().put("alg", "none"), payload).joinToString(".") {
                    Base64.getUrlEncoder().withoutPadding().encodeToString(it.toString().toByteArray())
                } + "."
                tokens[token] = clientId
                tokens[idToken] = clientId
                json(200, JSONObject().put("access_token", token).put("id_token", idToken))
            }
            // createVerification {flowId, identityId, metadata}: its inputs are the flow's steps
            r.method == "POST" && path == "/v1/verifications" -> {
                val client = tokens[bearer(r)]!!
                val b = body(r)
                val flowId = b.optString("flowId").ifEmpty { clients.getValue(client) }
                if (flowId != flow.getString("id")) throw SdkError(404, "flow.notFound", "Flow not found")
                val v = SdkVerification(UUID.randomUUID().toString().replace("-", ""), client,
                    b.optString("identityId").ifEmpty { UUID.randomUUID().toString() }, ip(r), b.optJSONObject("metadata") ?: JSONObject())
                v.inputs["connection-data"] = connectionInput(v.ip)
                val steps = flow.getJSONArray("verificationSteps")
                for (i in 0 until steps.length()) {
                    val step = steps.getJSONObject(i)
                    v.inputs[step.getString("id")] = JSONObject().put("id", step.getString("id")).put("status", 0)
                        .put("group", step.optInt("group")).put("optional", step.optBoolean("optional"))
                }
                verifications[v.id] = v
                // the consents a step asks for (additional-consents: the countries' credit checks), by step
                val consents = (0 until steps.length()).map { steps.getJSONObject(it) }.filter { it.has("consents") }
                    .associate { step -> step.getString("id") to JSONArray((0 until step.getJSONArray("consents").length()).map { i ->
                        JSONObject(step.getJSONArray("consents").getJSONObject(i).toString()).put("stepId", step.getString("id")) }) }
                val inputs = JSONArray(v.inputs.values.map { JSONObject().put("id", it.getString("id"))
                    .put("data", consents[it.getString("id")]?.let { c -> JSONObject().put("consents", c) }
                        // the digits a voice check asks the user to say
                        ?: if (it.getString("id") == "voice-video") JSONObject().put("text", v.voiceDigits) else JSONObject()) })
                json(200, JSONObject().put("id", v.id).put("identity", v.identityId).put("clientId", client).put("inputs", inputs).put("steps", inputs))
            }
            // an input as JSON {inputType, data}: email, phone, e-sign, consent, location, and the
            // connection check (connection-data: the IP country and VPN check of the caller)
            r.method == "POST" && inVerification && segs[3] == "inputs" -> {
                val v = verification(r, segs[2])
                val sent = body(r)
                // signed consents name their step in each consent (stepId); an e-signature is the
                // input that tells which documents were read (readDetails)
                val inputId = sent.optString("inputType").ifEmpty {
                    sent.optJSONObject("data")?.optJSONArray("consents")?.optJSONObject(0)?.optString("stepId").orEmpty()
                }.ifEmpty { if (sent.optJSONObject("data")?.has("readDetails") == true) "electronic-signature-with-full-name" else "" }
                    .ifEmpty { throw SdkError(400, "inputType.required", "inputType is required") }
                if (inputId == "connection-data") v.inputs[inputId] = connectionInput(ip(r) ?: v.ip) else receive(v, inputId, sent)
                processed(v, inputId)
                json(201, JSONObject().put("id", inputId).put("status", v.inputs.getValue(inputId).getInt("status")))
            }
            // media (document pages, selfie, videos, signature image): a multipart form with
            // verificationId, inputId, its fields and a file part, posted to the media host's /file
            r.method == "POST" && path == "/file" && r.getHeader("Content-Type").orEmpty().startsWith("multipart/") -> {
                val sent = inputOf(r)
                val data = sent.getJSONObject("data")
                if (data.optString("verificationId").isEmpty()) throw SdkError(400, "verificationId.required", "verificationId is required")
                val v = verification(r, data.getString("verificationId"))
                val inputId = sent.optString("inputType").ifEmpty { throw SdkError(400, "inputId.required", "inputId is required") }
                receive(v, inputId, sent)
                processed(v, inputId)
                json(201, JSONObject().put("id", inputId).put("status", v.inputs.getValue(inputId).getInt("status")))
            }
            // skip / omit a step: an optional input is closed without data
            r.method == "POST" && inVerification && (segs[3] == "skip" || segs[3] == "omit") -> {
                val v = verification(r, segs[2])
                val inputId = body(r).optString("inputId")
                val input = v.inputs[inputId] ?: throw SdkError(400, "input.notInFlow", "$inputId is not a step of this flow")
                if (!input.optBoolean("optional")) throw SdkError(400, "input.notOptional", "$inputId can't be skipped")
                input.put("status", 200).put("skipped", true)
                processed(v, inputId)
                json(200, JSONObject().put("id", inputId).put("status", 200))
            }
            // the flow's texts in the user's language: the names the flow gives its steps
            r.method == "GET" && segs.size == 4 && segs[0] == "v1" && segs[1] == "flows" && segs[3] == "translations" -> {
                if (segs[2] != flow.getString("id")) throw SdkError(404, "flow.notFound", "Flow not found")
                json(200, JSONObject().put("name", flow.optString("name")))
            }
            // download of a document to sign (e-sign): a small PDF naming it
            r.method == "GET" && path == "/v1/media" -> MockResponse().setHeader("Content-Type", "application/pdf")
                .setBody(pdf(query["location"].orEmpty()))
            else -> throw SdkError(404, "route.notFound", "Route ${r.method} $path")
        }
    }

    /**
     * The codes the phone and email steps "sent" (by SMS to the number, by mail to the address):
     * a number or address with no code gets a new 4-digit code; then the code sent with it must match.
     */
    val sentCodes = mutableMapOf<String, String>()      // "verification id/input id" -> code
    val outbox = mutableListOf<Pair<String, String>>()  // number or address -> code sent to it

    private fun confirmationError(v: SdkVerification, inputId: String, d: JSONObject): String? {
        val key = "${v.id}/$inputId"
        val prefix = if (inputId.startsWith("phone")) "phoneNumberWithConfirmationCode" else "emailAddressWithConfirmationCode"
        val code = d.optString("confirmationCode")
        if (code.isEmpty()) {
            val to = if (inputId.startsWith("phone")) "+" + d.optString("dialingCode") + d.optString("phoneNumber") else d.optString("emailAddress")
            val sent = (1000 + Random().nextInt(9000)).toString()
            sentCodes[key] = sent
            outbox += to to sent
            return null
        }
        return if (sentCodes[key] == code) null else "$prefix.wrongConfirmationCode"
    }

    /** Records an input of the flow; the checks below decide its status. */
    private fun receive(v: SdkVerification, inputId: String, sent: JSONObject) {
        val input = v.inputs[inputId] ?: throw SdkError(400, "input.notInFlow", "$inputId is not a step of this flow")
        val error = checkInput(inputId, sent) ?: if (inputId == "phone-number-with-confirmation-code" ||
            inputId == "email-address-with-confirmation-code") confirmationError(v, inputId, sent.optJSONObject("data") ?: JSONObject()) else null
        // the location step sends its reading as locationIntelligenceData
        input.put("status", if (error == null) 200 else 400)
            .put("data", sent.optJSONObject("data") ?: sent.optJSONObject("locationIntelligenceData") ?: JSONObject())
        if (error != null) input.put("error", JSONObject().put("code", error).put("severity", "critical").put("optional", false)) else input.remove("error")
    }

    /** A multipart form (its text fields, and a file part, whose bytes stay in [files]) or a JSON body. */
    private fun inputOf(r: RecordedRequest): JSONObject {
        val type = r.getHeader("Content-Type").orEmpty()
        if (!type.startsWith("multipart/")) return body(r)
        val boundary = type.substringAfter("boundary=").trim('"')
        val out = JSONObject()
        val data = JSONObject()
        // ISO-8859-1 keeps every byte as one char, so the file part's bytes come back unchanged
        for (part in r.body.readByteArray().toString(Charsets.ISO_8859_1).split("--$boundary")) {
            val head = part.substringBefore("\r\n\r\n")
            val value = part.substringAfter("\r\n\r\n", "").removeSuffix("\r\n")
            if ("filename=" in head) {
                val bytes = value.toByteArray(Charsets.ISO_8859_1)
                data.put("file", Regex("filename=\"?([^\";\r\n]+)").find(head)!!.groupValues[1]).put("size", bytes.size)
                files[data.getString("file")] = bytes
                continue
            }
            // the name quoted or not, as the client writes it
            val name = Regex("name=\"?([^\";\r\n]+)").find(head)?.groupValues?.get(1) ?: continue
            val text = String(value.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            if (name == "inputId") out.put("inputType", text) else data.put(name, text)
        }
        return out.put("data", data)
    }

    /** The files uploaded, by name (the last one of a name wins). */
    val files = mutableMapOf<String, ByteArray>()

    /** A face in a selfie: a patch of skin tone covering at least 2% of the photo. */
    private fun hasFace(bytes: ByteArray): Boolean {
        val image = javax.imageio.ImageIO.read(bytes.inputStream()) ?: return true
        var skin = 0
        for (y in 0 until image.height) for (x in 0 until image.width) {
            val c = image.getRGB(x, y)
            val r = c shr 16 and 255; val g = c shr 8 and 255; val b = c and 255
            if (r > 95 && g > 40 && b > 20 && r > g && r > b && r - g > 15 && r - minOf(g, b) > 15) skin++
        }
        return skin * 50 >= image.width * image.height
    }

    /**
     * The document photo checks: an image most of whose pixels are blown out is a glare, one with
     * (almost) no contrast between neighbouring pixels is blurry, one whose content runs over the
     * image's edges (no plain margin on some side) is cut off.
     */
    private fun checkDocumentImage(bytes: ByteArray): String? {
        val image = javax.imageio.ImageIO.read(bytes.inputStream()) ?: return null
        val w = image.width
        val h = image.height
        val lum = Array(h) { y -> IntArray(w) { x -> image.getRGB(x, y).let { ((it shr 16 and 255) * 299 + (it shr 8 and 255) * 587 + (it and 255) * 114) / 1000 } } }
        val bright = lum.sumOf { row -> row.count { it >= 250 } }
        if (bright > w * h / 2) return "documentPhoto.screenPhoto"
        var sum = 0.0
        var sq = 0.0
        var n = 0
        for (y in 1 until h - 1) for (x in 1 until w - 1) {
            val l = (lum[y - 1][x] + lum[y + 1][x] + lum[y][x - 1] + lum[y][x + 1] - 4 * lum[y][x]).toDouble()
            sum += l; sq += l * l; n++
        }
        if (n == 0 || sq / n - (sum / n) * (sum / n) < 50.0) return "documentPhoto.blurryText"
        val edges = listOf(lum.first().toList(), lum.last().toList(), lum.map { it.first() }, lum.map { it.last() })
        if (edges.any { edge -> edge.max() - edge.min() > 60 }) return "documentPhoto.croppedDocument"
        return null
    }

    /** The checks the real service makes on a harmless mistake: an empty file, a malformed field. */
    private fun checkInput(inputId: String, sent: JSONObject): String? {
        val d = sent.optJSONObject("data") ?: JSONObject()
        return when (inputId) {
            "email-address-with-confirmation-code" ->
                if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(d.optString("emailAddress"))) "emailAddress.invalid" else null
            "phone-number-with-confirmation-code" -> if (d.optString("phoneNumber").filter(Char::isDigit).length < 6) "phoneNumber.invalid" else null
            // the signed name, then the signature drawn by touch (an image file)
            "electronic-signature-with-full-name" -> if (d.has("file")) (if (d.optInt("size") == 0) "$inputId.emptyFile" else null)
                else if (d.optString("fullName").isBlank()) "fullName.required" else null
            "selfie-photo" -> if (d.has("file") && d.optInt("size") == 0) "$inputId.emptyFile"
                else files[d.optString("file")]?.let { if (hasFace(it)) null else "selfiePhoto.noFace" }
            "document-photo" -> if (d.has("file") && d.optInt("size") == 0) "$inputId.emptyFile"
                else files[d.optString("file")]?.let { checkDocumentImage(it) }
            else -> if (d.has("file") && d.optInt("size") == 0) "$inputId.emptyFile" else null
        }
    }

    /** The IP check: restricted when the flow limits the regions and the address's country isn't among them; a VPN exit otherwise. */
    private fun connectionInput(ip: String?): JSONObject {
        val country = ip?.let { ipCountries[it] } ?: defaultIpCountry
        val allowed = flow.optJSONObject("ipValidation")?.optJSONArray("allowedRegions")
        val allowedCodes = (0 until (allowed?.length() ?: 0)).map { allowed!!.get(it).let { c -> (c as? JSONObject)?.optString("country") ?: c.toString() } }
        val code = when {
            allowedCodes.isNotEmpty() && country !in allowedCodes -> "connectionData.restricted"
            ip != null && ip in vpnIps -> "connectionData.vpnDetected"
            else -> null
        }
        val input = JSONObject().put("id", "connection-data").put("status", if (code == null) 200 else 400).put("group", 0)
            .put("optional", false).put("data", JSONObject().put("country", country))
        if (code != null) input.put("error", JSONObject().put("code", code).put("severity", "critical").put("optional", false))
        return input
    }

    // ---- socket.io ---------------------------------------------------------------------------

    fun onFlowSocket(socket: SocketIoSocket) {
        socket.on("joinRoom") { args ->
            synchronized(this) {
                val room = (args.firstOrNull() as? JSONObject)?.optString("room")
                val v = room?.let { verifications[it] }
                if (v == null || tokens[socket.initialQuery["token"]] != v.clientId) {
                    socket.send("joinRoom.failed", JSONObject().put("error", "Verification not found"))
                } else {
                    socket.joinRoom(v.id)
                    // The SDK keeps only its latest socket event (a StateFlow): the countries go out
                    // first, so the room's join is what its start reads last and nothing overwrites it.
                    socket.send("countries.list", JSONObject().put("data", countries()))
                    socket.send("joinRoom.completed", JSONObject().put("data", JSONObject()
                        .put("inputs", JSONArray(v.inputs.values.toList()))
                        .put("flow", flow)
                        .put("webContainerConfig", flow.optJSONArray("webContainerConfig") ?: JSONArray())
                        .put("sdkConfig", JSONObject().put("privacyPolicyUri", baseUrl() + "/privacy"))
                        .put("products", JSONArray())))
                    socket.send("verification.reusage.profile", reusage(v))
                }
            }
        }
    }

    /** Processing takes its time: the results go out after the upload's reply. */
    val processing: java.util.concurrent.ScheduledExecutorService = java.util.concurrent.Executors.newSingleThreadScheduledExecutor()

    /**
     * verification.input.processed for an input, sent to the verification's room once the reply to
     * the upload is out; a document's result names its group.
     */
    private fun processed(v: SdkVerification, inputId: String) {
        val input = v.inputs.getValue(inputId)
        val msg = JSONObject().put("id", inputId).put("optional", input.optBoolean("optional"))
            .put("status", input.getInt("status"))
            .put("data", JSONObject().put("id", inputId).put("inputId", inputId).put("documentType", input.optJSONObject("data")?.opt("documentType"))
                .put("isCompleted", v.inputs.values.all { it.getInt("status") == 200 }))
        if (inputId == "document-photo") msg.put("groupIdx", input.optInt("group"))
        input.optJSONObject("error")?.let { msg.put("error", it) }
        report(v)
        processing.schedule({ flowNamespace?.broadcast(v.id, "verification.input.processed", msg) }, 500, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    /** The webhook of a verification whose every input passed (once): its steps and the merchant's metadata; it goes out before the SDK learns of the last input. */
    private fun report(v: SdkVerification) {
        val url = webhook ?: return
        if (v.reported || !v.inputs.values.all { it.getInt("status") == 200 }) return
        v.reported = true
        val event = JSONObject().put("eventName", "verification_completed").put("resource", "${baseUrl()}/v2/verifications/${v.id}")
            .put("verification", v.id).put("identity", v.identityId).put("flow", JSONObject().put("id", flow.getString("id")))
            .put("identityStatus", "verified").put("metadata", v.metadata)
            .put("steps", JSONArray(v.inputs.values.map { JSONObject().put("id", it.getString("id")).put("status", it.getInt("status")) }))
        processing.execute {
            runCatching {
                (java.net.URL(url).openConnection() as java.net.HttpURLConnection).run {
                    requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json")
                    outputStream.use { it.write(event.toString().toByteArray()) }
                    responseCode.also { disconnect() }
                }
            }
        }
    }

    /** The flow's supported countries, pinned ones first, with the document kinds its steps accept. */
    private fun countries(): JSONArray {
        val supported = flow.optJSONArray("supportedCountries") ?: JSONArray()
        val pinned = flow.optJSONArray("pinnedCountries")?.let { p -> (0 until p.length()).map { p.getString(it) } }.orEmpty()
        val codes = (0 until supported.length()).map { supported.getString(it) }.sortedBy { if (it in pinned) 0 else 1 }
        return JSONArray(codes.mapIndexed { i, c ->
            JSONObject().put("position", i).put("code", c).put("name", Locale("", c).getDisplayCountry(Locale.ENGLISH))
                .put("enabled", true)
        })
    }

    /** A profile the same identity completed before in another verification can be reused. */
    private fun reusage(v: SdkVerification): JSONObject {
        val done = verifications.values.firstOrNull { it !== v && it.identityId == v.identityId && it.inputs.values.all { i -> i.getInt("status") == 200 } }
        val phones = done?.inputs?.get("phone-number-with-confirmation-code")?.optJSONObject("data")?.optString("phoneNumber")
        return JSONObject().put("found", done != null).put("inputs", JSONArray(done?.inputs?.values?.toList().orEmpty()))
            .put("phoneNumber", JSONArray(listOfNotNull(phones))).put("profileId", done?.identityId ?: JSONObject.NULL)
    }
}
