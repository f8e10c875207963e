// Stand-in for the Unity Ads SCAR adapter (renamed internals): the error handler.
package com.unity3d.scar.adapter.common;

public interface c_2 {
    void handleError(a_2 error);
}
