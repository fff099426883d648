/*
 * Receives Firebase Cloud Messaging traffic. Pushes that the Intercom client recognizes are handed
 * to it. Any other message with a notification payload is shown as a local notification that opens
 * MainActivity. On a token refresh, the token goes to the backend device-update use case on a
 * background coroutine and also to Intercom. That coroutine scope is tied to a SupervisorJob that
 * is cancelled in onDestroy, so device updates still in flight stop when the service is destroyed.
 */
package co.lanrevan.mobile.android.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.shared.di.lazyInjector as injector
import co.lanrevan.mobile.shared.domain.usecase.auth.UpdateCurrentDeviceUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.UpdateDeviceRequest
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.intercom.android.sdk.push.IntercomPushClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.kodein.di.instance
import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Resolved lazily from the shared DI container on first access, not when the service is
     * constructed.
     */
    private val useCase: UpdateCurrentDeviceUseCase by injector.instance()

    /**
     * With a SupervisorJob, one failed device update does not cancel other launched updates.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    private val intercomPushClient = IntercomPushClient()

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data

        // Intercom pushes are checked first; only non-Intercom messages can reach the notification
        // branch below.
        if (intercomPushClient.isIntercomPush(data)) {
            intercomPushClient.handlePush(application, data)

        } else {
            Timber.d("From: ${remoteMessage.from}")

            val notification = remoteMessage.notification

            // A data-only message has no notification payload, so nothing is shown for it beyond
            // the log line.
            notification?.let {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Request code 0 and the same intent are used for every notification, so all
                // notifications tap through to the same MainActivity intent.
                val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

                val channelId = getString(R.string.channel_id)
                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder = NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.intercom_push_icon)
                    .setContentTitle(it.title)
                    .setContentText(it.body)
                    .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)

                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

                // Since android Oreo notification channel is needed.
                val channel = NotificationChannel(
                    channelId,
                    getString(R.string.announcement),
                    NotificationManager.IMPORTANCE_DEFAULT
                )

                // This runs on every message; recreating a channel with an existing ID does not
                // add a second channel.
                notificationManager?.createNotificationChannel(channel)

                // incrementAndGet yields 1, 2, 3 and so on, so each notification gets a new ID and
                // does not replace the previous one.
                notificationManager?.notify(NotificationID.nextId.incrementAndGet(), notificationBuilder.build())
            }
        }
    }

    override fun onNewToken(token: String) {
        Timber.d("Refreshed token")

        // Fire-and-forget on the IO dispatcher, so the Intercom registration below does not wait
        // for the backend update.
        scope.launch {
            useCase.execute(UpdateDeviceRequest(token))
        }

        intercomPushClient.sendTokenToIntercom(application, token)
    }
}
