package com.xw.repo.widget;

public final class R {

    public static final class attr {
        public static final int bounceDelay = 2130968743;
        public static final int damping = 2130969045;
        public static final int disableBounce = 2130969106;
        public static final int incrementalDamping = 2130969491;
        public static final int nestedScrollingEnabled = 2130969868;
        public static final int scrollOrientation = 2130970048;
        public static final int triggerOverScrollThreshold = 2130970395;
    }

    public static final class id {
        public static final int horizontal = 2131362525;
        public static final int vertical = 2131363352;
    }

    public static final class styleable {
        public static final int BounceScrollView_bounceDelay = 0;
        public static final int BounceScrollView_damping = 1;
        public static final int BounceScrollView_disableBounce = 2;
        public static final int BounceScrollView_incrementalDamping = 3;
        public static final int BounceScrollView_nestedScrollingEnabled = 4;
        public static final int BounceScrollView_scrollOrientation = 5;
        public static final int BounceScrollView_triggerOverScrollThreshold = 6;
        public static final int[] BounceScrollView = {2130968743, 2130969045, 2130969106, 2130969491, 2130969868, 2130970048, 2130970395};
    }

    private R() {
    }
}
