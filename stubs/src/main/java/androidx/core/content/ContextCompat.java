/*
 * Stand-in for the androidx class of this name: ImmersionBar 3.2.2 (the served build, made for androidx)
 * names it, while this app runs on the support library. Nothing in the app is one of these, so only
 * the type and the members ImmersionBar links against are here.
 */
package androidx.core.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
