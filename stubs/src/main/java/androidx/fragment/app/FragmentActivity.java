/*
 * Stand-in for the androidx class of this name: ImmersionBar 3.2.2 (the served build, made for androidx)
 * names it, while this app runs on the support library. Nothing in the app is one of these, so only
 * the type and the members ImmersionBar links against are here.
 */
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        return null;
    }
}
