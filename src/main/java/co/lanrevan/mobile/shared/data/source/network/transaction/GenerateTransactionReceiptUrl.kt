/*
 * Builds the receipt URL from a GenerateReceiptRequest: the id is appended after "?id=", then
 * "&file_type=" is added, and that string goes with the receipt type and builder to
 * appendAndSetPath, so id 7 gives the prefix "/v2/transaction/receipt?id=7&file_type=".
 */
package co.lanrevan.mobile.shared.data.source.network.transaction

import co.lanrevan.mobile.shared.domain.model.GenerateReceiptRequest
import io.ktor.http.URLBuilder
import unnamed.UrlStringHelpers

class GenerateTransactionReceiptUrl(private val request: GenerateReceiptRequest) :
    Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(builder: URLBuilder, it: URLBuilder): Unit {
        val path = UrlStringHelpers.checkAndStartPath(builder, "\$this\$url", it, "it", "/v2/transaction/receipt?id=")
        UrlStringHelpers.appendAndSetPath(path.append(request.id).append("&file_type="), request.receiptType, builder)
    }
}
