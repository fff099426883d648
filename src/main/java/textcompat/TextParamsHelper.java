/*
 * Static wrappers that create and build PrecomputedText parameters and construct a
 * MediaSessionManager.RemoteUserInfo.
 */
package textcompat;

import android.media.session.MediaSessionManager;
import android.text.PrecomputedText;
import android.text.TextPaint;

public final class TextParamsHelper {
    public static PrecomputedText.Params.Builder createTextParamsBuilder(TextPaint textPaint) {
        // The builder starts from the given TextPaint's settings.
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void buildTextParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void newRemoteUserInfo(String packageName, int pid, int uid) {
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
