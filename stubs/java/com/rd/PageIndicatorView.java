/*
 * Draws dots for the pages, the current one filled; unlike the library's view, color and radius
 * are fixed and its layout attributes are ignored.
 */
package com.rd;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
* Replacement for the page indicator library, which is not served: a dot per page of its
* ViewPager, the current one filled.
*/
public class PageIndicatorView extends View {

  private static final float RADIUS = 8;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private ViewPager viewPager;

  public PageIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setColor(0xFF3F51B5);
    paint.setStrokeWidth(2);
  }

  public void setViewPager(ViewPager pager) {
    viewPager = pager;
    pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override public void onPageSelected(int position) {
        invalidate();
      }
    });
    invalidate();
  }

  @Override protected void onDraw(Canvas canvas) {
    if (viewPager == null || viewPager.getAdapter() == null) {
      return;
    }
    int count = viewPager.getAdapter().getCount();
    float x = (getWidth() - (count - 1) * RADIUS * 3) / 2;
    for (int i = 0; i < count; i++, x += RADIUS * 3) {
      paint.setStyle(i == viewPager.getCurrentItem() ? Paint.Style.FILL : Paint.Style.STROKE);
      canvas.drawCircle(x, getHeight() / 2f, RADIUS, paint);
    }
  }
}
