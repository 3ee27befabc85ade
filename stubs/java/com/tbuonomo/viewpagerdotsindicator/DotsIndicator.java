// Stand-in for DotsIndicator (com.tbuonomo:dotsindicator): its published artifacts here can't be resolved (5.x
// imports an unserved compose BOM, 4.x has no AAR). The app places it in a layout and ties it to a ViewPager2:
// a plain LinearLayout that draws no dots.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

public class DotsIndicator extends LinearLayout {
  public DotsIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Ties the indicator to the pager; this stand-in keeps the pager only. */
  public void setViewPager2(ViewPager2 viewPager2) {
    this.viewPager2 = viewPager2;
  }

  private ViewPager2 viewPager2;
}
