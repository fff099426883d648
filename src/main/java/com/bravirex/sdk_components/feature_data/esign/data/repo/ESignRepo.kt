/*
 * Submits e-sign acceptance and saves documents to sign as local PDF files. Acceptance hands the
 * signature and its field map to the network manager's verification flow, tagged as an e-sign step
 * and mapped by ESignMapper, along with the version read from the shared prefetch holder.
 * Downloads read a document's bytes through the media API and write them to a new temporary PDF
 * under pdfDirectory, giving back its path, or null when the response is not a success. A static
 * helper pairs a document id with the current UTC time.
 */
package com.bravirex.sdk_components.feature_data.esign.data.repo

import android.app.Application

import com.bravirex.sdk_components.common.api.MediaDownloadApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.verification.DocToSign
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.feature_data.esign.data.mapper.ESignMapper
import com.bravirex.sdk_components.feature_data.esign.data.remote.ESignApi

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ESignRepo(
    application: Application,
    private val eSignApi: ESignApi,
    private val netManager: NetManager,
    private val mediaDownloadApi: MediaDownloadApi,
    private val prefetchDataHolder: PrefetchDataHolder
) {

    /**
     * Resolved once on first use; the folder is only created on disk when a download succeeds.
     */
    val pdfDirectory by lazy {
        File("${AppFileManager.getMetaMapDataDir(application)}/esign")
    }

    suspend fun accept(
        verificationId: String,
        signature: String,
        signatures: LinkedHashMap<String, String>
    ): StepVerificationResult<*> =
        netManager.processVerification(VerificationType.E_SIGN, ESignMapper()) {
            eSignApi.accept(
                prefetchedVersion = prefetchDataHolder.prefetchedVersion,
                verificationId = verificationId,
                fields = signatures,
                signature = signature
            )
        }

    suspend fun downloadDoc(docToSignParam: DocToSign): String? {
        // Keeps only the text after the first "location=", so "a?location=b" gives "b"; a url
        // without that marker is used whole.
        val url = docToSignParam.url.substringAfter("location=")
        val response = mediaDownloadApi.download(url)
        return if (response is ApiResponse.Success) {
            pdfDirectory.mkdirs()
            // createTempFile adds a unique part after the id, so repeat downloads of one document
            // never overwrite each other; the id must be at least three characters long.
            val pdfFile = File.createTempFile(docToSignParam.id, ".pdf", pdfDirectory)
            pdfFile.writeBytes(response.data)
            return pdfFile.path
        } else null
    }

    companion object {
        /**
         * The trailing Z is literal text in the pattern, so the zone is set to GMT to make the
         * formatted time match it.
         */
        @JvmStatic
        fun pairWithTimestamp(docToSign: DocToSign) =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).let { isoDateFormat ->
                isoDateFormat.timeZone = TimeZone.getTimeZone("GMT")
                (docToSign.id to isoDateFormat.format(Date()))
            }
    }
}
