/*
 * Static wrappers over WindowInsetsController, WindowInsetsAnimation and WindowInsets.Builder
 * calls. Each appearance helper touches a single flag bit: the second argument of
 * setSystemBarsAppearance is a mask of the bits to change, and the first holds their new values.
 */
package lifecycle.adapter;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public final class WindowInsetsApi30Helper {
    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Appearance 0 under mask 16 clears only that bit and leaves every other appearance flag
        // as it was.
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        // The same pattern with bit 8, which is separate from the bit 16 used for navigation bars.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noOp() {
    }

    public static void setInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Passing 16 as both value and mask sets only that bit.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }
}
