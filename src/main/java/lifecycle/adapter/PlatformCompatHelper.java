/*
 * Static one-line wrappers around platform calls for audio attributes, SSL sockets and
 * WindowInsets.Builder, so callers reach these APIs through one class. Each method passes its
 * arguments straight through and returns what the platform call returns, if anything.
 */
package lifecycle.adapter;

import android.graphics.Insets;
import android.media.AudioAttributes;
import android.net.ssl.SSLSockets;
import android.view.WindowInsets;

import javax.net.ssl.SSLSocket;

public final class PlatformCompatHelper {
    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }

    public static WindowInsets.Builder createBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void enableSessionTickets(SSLSocket sSLSocket) {
        // The flag is fixed to true, so this helper can only turn session tickets on.
        SSLSockets.setUseSessionTickets(sSLSocket, true);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
