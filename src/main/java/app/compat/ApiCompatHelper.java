/*
 * Static one-line wrappers around platform calls: transparent outline shadows for a BottomAppBar,
 * ImageDecoder memory and allocator settings, a shortcut's disabled reason, bitmap parameters for
 * frame extraction, and StaticLayout fallback line spacing. Callers pass in the object to
 * configure, and the helpers keep no state of their own.
 */
package app.compat;

import android.content.pm.ShortcutInfo;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.media.MediaMetadataRetriever;
import android.text.StaticLayout;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class ApiCompatHelper {

    public static void clearAmbientShadow(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineAmbientShadowColor(Color.TRANSPARENT);
    }

    public static void clearSpotShadow(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineSpotShadowColor(Color.TRANSPARENT);
    }

    public static void setLowRamMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    /**
     * The reason code is read and discarded; nothing is returned.
     */
    public static void readDisabledReason(ShortcutInfo shortcutInfo) {
        shortcutInfo.getDisabledReason();
    }

    public static void useHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static MediaMetadataRetriever.BitmapParams newBitmapParams() {
        return new MediaMetadataRetriever.BitmapParams();
    }

    /**
     * The cast throws ClassCastException when source is not an ImageDecoder.Source; a null source
     * passes.
     */
    public static void castToImageSource(Object source) {
        ImageDecoder.Source src = (ImageDecoder.Source) source;
    }

    public static void setLineSpacingFallbacks(StaticLayout.Builder builder, boolean useFallback) {
        builder.setUseLineSpacingFromFallbacks(useFallback);
    }
}
