/*
 * Stand-in for the androidx class of this name: ImmersionBar 3.2.2 (the served build, made for androidx)
 * names it, while this app runs on the support library. Nothing in the app is one of these, so only
 * the type and the members ImmersionBar links against are here.
 */
package androidx.core.graphics;

import android.graphics.Color;

public final class ColorUtils {

    /**
     * Mixes two colours channel by channel: ratio 0 gives the first, 1 the second.
     */
    public static int blendARGB(int color1, int color2, float ratio) {
        float inverse = 1 - ratio;
        return Color.argb((int) (Color.alpha(color1) * inverse + Color.alpha(color2) * ratio),
                (int) (Color.red(color1) * inverse + Color.red(color2) * ratio),
                (int) (Color.green(color1) * inverse + Color.green(color2) * ratio),
                (int) (Color.blue(color1) * inverse + Color.blue(color2) * ratio));
    }
}
