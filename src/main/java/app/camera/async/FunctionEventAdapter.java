/*
 * Acts as both an androidx Function and an ExoPlayer ListenerSet.Event whose branches only cast
 * their argument. apply returns null for every kind, and invoke null-checks the listener and does
 * nothing else. Kind changes only which cast runs.
 */
package app.camera.async;

import androidx.arch.core.util.Function;
import androidx.camera.core.ImageCapture;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

public final class FunctionEventAdapter implements Function, ListenerSet.Event {

    public final int kind;

    public FunctionEventAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * An argument of the wrong type fails with ClassCastException before null is returned; kind 1
     * expects a Void and every other kind a List.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                return null;
            case 1:
                Void result = (Void) obj;
                return null;
            default:
                List options = (List) obj;
                ImageCapture.Defaults defaults = ImageCapture.I;
                return null;
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) obj).getClass();
                return;
            default:
                ((AnalyticsListener) obj).getClass();
                return;
        }
    }

    /**
     * Only kind is stored; the event time, format and reuse evaluation are discarded.
     */
    public FunctionEventAdapter(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, int kind) {
        this.kind = kind;
    }
}
