/*
 * An animation listener that keeps the layer's flag x in step with whether r.l() equals exactly
 * 1.0f. It calls invalidateSelf on o only when that flag actually changes.
 */
package app.lottie.anim;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class LayerVisibilityListener implements BaseKeyframeAnimation.AnimationListener {
    public final BaseLayer layer;

    public LayerVisibilityListener(BaseLayer layer) {
        this.layer = layer;
    }

    @Override
    public final void a() {
        BaseLayer layer = this.layer;
        boolean isVisible = layer.r.l() == 1.0f;
        if (isVisible != layer.x) {
            layer.x = isVisible;
            layer.o.invalidateSelf();
        }
    }
}
