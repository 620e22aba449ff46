/*
 * Stand-in for the androidx class of this name: ImmersionBar 3.2.2 (the served build, made for androidx)
 * names it, while this app runs on the support library. Nothing in the app is one of these, so only
 * the type and the members ImmersionBar links against are here.
 */
package androidx.fragment.app;

public abstract class FragmentTransaction {

    public abstract FragmentTransaction add(Fragment fragment, String tag);

    public abstract FragmentTransaction remove(Fragment fragment);

    public abstract int commitAllowingStateLoss();
}
