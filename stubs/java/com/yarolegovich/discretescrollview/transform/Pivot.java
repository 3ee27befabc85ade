// Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview, public API names; not served here).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/** A pivot point on one axis, set on a view before it is scaled. */
public class Pivot {
    public static final int AXIS_X = 0;
    public static final int AXIS_Y = 1;
    private static final int PIVOT_CENTER = -1;
    private static final int PIVOT_MAX = -2;

    private final int axis;
    private final int pivotPoint;

    public Pivot(int axis, int pivotPoint) {
        if (axis != AXIS_X && axis != AXIS_Y) throw new IllegalArgumentException("You should pass either AXIS_X or AXIS_Y");
        this.axis = axis;
        this.pivotPoint = pivotPoint;
    }

    public void setOn(View view) {
        int size = axis == AXIS_X ? view.getWidth() : view.getHeight();
        float point = pivotPoint == PIVOT_CENTER ? size * 0.5f : pivotPoint == PIVOT_MAX ? size : pivotPoint;
        if (axis == AXIS_X) view.setPivotX(point);
        else view.setPivotY(point);
    }

    public int getAxis() { return axis; }

    public enum X {
        LEFT { @Override public Pivot create() { return new Pivot(AXIS_X, 0); } },
        CENTER { @Override public Pivot create() { return new Pivot(AXIS_X, PIVOT_CENTER); } },
        RIGHT { @Override public Pivot create() { return new Pivot(AXIS_X, PIVOT_MAX); } };

        public abstract Pivot create();
    }

    public enum Y {
        TOP { @Override public Pivot create() { return new Pivot(AXIS_Y, 0); } },
        CENTER { @Override public Pivot create() { return new Pivot(AXIS_Y, PIVOT_CENTER); } },
        BOTTOM { @Override public Pivot create() { return new Pivot(AXIS_Y, PIVOT_MAX); } };

        public abstract Pivot create();
    }
}
