/*
 * A Comparator over DeferrableSurface objects that ranks each by the Class in its h field and
 * sorts by rank from lowest to highest; the held SurfaceSorter is only null-checked.
 */
package app.camera.sorting;

import android.media.MediaCodec;

import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.internal.compat.workaround.SurfaceSorter;

import java.util.Comparator;

public final class SurfaceClassComparator implements Comparator {
    public final SurfaceSorter sorter;

    public SurfaceClassComparator(SurfaceSorter surfaceSorter) {
        this.sorter = surfaceSorter;
    }

    // Orders preview surfaces first, then others, then video/codec surfaces.
    @Override
    public final int compare(Object first, Object second) {
        DeferrableSurface deferrableSurface = (DeferrableSurface) first;
        DeferrableSurface otherSurface = (DeferrableSurface) second;
        this.sorter.getClass();
        Class cls = deferrableSurface.h;
        int rank = 1;
        // Preview ranks 0, MediaCodec or VideoCapture ranks 2, and anything else ranks 1. For
        // example, Preview against VideoCapture gives 0 - 2 = -2, so the preview surface sorts
        // first, and two surfaces of equal rank compare as 0.
        int firstRank = (cls == MediaCodec.class || cls == VideoCapture.class) ? 2 : cls == Preview.class ? 0 : 1;
        Class otherCls = otherSurface.h;
        if (otherCls == MediaCodec.class || otherCls == VideoCapture.class) {
            rank = 2;
        } else if (otherCls == Preview.class) {
            rank = 0;
        }
        return firstRank - rank;
    }
}
