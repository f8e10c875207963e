// Stand-in for AndroidX Fragment (renamed internals): a launched intent sender's fragment.
package app.fragment;

public class LaunchedFragment {
    public String who;
    public int requestCode;
}
