/*
 * Orders Config.Option objects by calling compareTo on the values returned by each option's c();
 * it throws ClassCastException if either argument is not an option.
 */
package app.video.render;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;

import java.util.Comparator;

public final class OptionComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Config.Option option = (Config.Option) first;
        Config.Option otherOption = (Config.Option) second;
        OptionComparator optionComparator = OptionsBundle.y;
        return option.c().compareTo(otherOption.c());
    }
}
