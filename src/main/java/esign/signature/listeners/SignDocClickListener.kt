/*
 * Handles the two buttons of the document-signing screen, with the constructor index choosing the
 * action. Index 0 opens the current document's downloaded PDF in another app through a
 * FileProvider content URI, and shows a toast if no app can open it. Any other index records the
 * click and resets the download state. It then stores a timestamped entry for the current document
 * in formParams, emits the next document index on eventFlow and records an upload event. All of
 * this reads and changes state held by the fragment's ESignVM.
 */
package esign.signature.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import com.bravirex.sdk_components.analytics.events.eSign.ESignVerificationEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Uploaded
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.Util
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignRepo
import com.bravirex.sdk_components.feature.esign.ESignVM
import com.bravirex.sdk_components.feature.esign.SignDocFragment
import java.io.File

internal class SignDocClickListener(
    val fragment: SignDocFragment,
    val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> with(fragment) {
                with(eSignVM) {
                    // getOrNull makes the click do nothing when docIndex has no downloaded path
                    // yet, rather than throwing.
                    downloadedPaths.getOrNull(docIndex)?.let { path ->
                        requireContext().run {
                            val file = File(path)
                            val pdfUri = FileProvider.getUriForFile(
                                this,
                                Util.getFileProviderAuthority(this),
                                file
                            )
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                setDataAndType(pdfUri, "application/pdf")
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                // Without this grant the receiving viewer cannot read the content
                                // URI.
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                            }
                            // The exception is thrown when no installed app handles
                            // application/pdf.
                            try {
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                Toast.makeText(
                                    this,
                                    "Download an App to open PDF",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }
            }

            else -> with(fragment) {
                eSignVM.apply {
                    trackEvent(
                        UserActionEvent(
                            Clicked(),
                            this@SignDocClickListener.fragment.screenName,
                            "nextButton"
                        )
                    )
                    // Clearing the state before moving on keeps the previous document's download
                    // status from carrying over to the next one.
                    downloadState.value = ESignVM.State.None

                    // Unlike the view branch, this indexes the list directly, so docIndex must be
                    // a valid position in verificationStep.documents.
                    ESignRepo.pairWithTimestamp(
                        verificationStep.documents[docIndex]
                    ).apply {
                        // The pair's first value is the key. A later click on the same document
                        // overwrites the earlier entry.
                        formParams[first] = second
                    }
                    // tryEmit does not suspend, which allows the emit from this non-coroutine
                    // callback. For example, docIndex 0 emits 1.
                    eventFlow.tryEmit(docIndex + 1)

                    trackEvent(
                        ESignVerificationEvent(
                            Uploaded(),
                            stepCount,
                            null
                        )
                    )
                }
            }
        }
    }

}
