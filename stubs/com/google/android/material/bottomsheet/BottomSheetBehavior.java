// Stand-in for Material Components: BottomSheetBehavior (renamed members).
package com.google.android.material.bottomsheet;

import app.drag.DragHelper;

public class BottomSheetBehavior {
    public DragHelper M;
    public int L;

    public void C(int state) {
    }
}
