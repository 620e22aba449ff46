/*
 * Stand-in for the androidx class of this name: ImmersionBar 3.2.2 (the served build, made for androidx)
 * names it, while this app runs on the support library. Nothing in the app is one of these, so only
 * the type and the members ImmersionBar links against are here.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

public class Fragment {

    public FragmentActivity getActivity() {
        return null;
    }

    public Context getContext() {
        return null;
    }

    public View getView() {
        return null;
    }

    public String getTag() {
        return null;
    }

    public FragmentManager getChildFragmentManager() {
        return null;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onDestroyView() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
