// Stand-in for Material Components: SwipeDismissBehavior.
package com.google.android.material.behavior;

import android.view.View;

import app.drag.DragHelper;

public class SwipeDismissBehavior {
    public DragHelper a;
    public boolean c;
    public int d;
    public float e;
    public float f;
    public float g;

    public boolean r(View view) {
        return false;
    }
}
