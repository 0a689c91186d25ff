/*
 * Makes a ViewPager2 need a longer drag before it starts paging, by reading its inner RecyclerView
 * through reflection and multiplying that view's touch slop by four.
 */
package com.brinoria.jobslibrary.article_utils

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

object ArticleViewpagerswipe {
   @JvmName("reduceDragSensitivityOf") fun reduceDragSensitivity(viewPager: ViewPager2) = viewPager.reduceDragSensitivity()
   /**
    * getDeclaredField throws NoSuchFieldException if the library has no private field with this
    * exact name.
    */
   fun ViewPager2.reduceDragSensitivity() { val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
       recyclerViewField.isAccessible = true
       val recyclerView = recyclerViewField.get(this) as RecyclerView
       val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
       touchSlopField.isAccessible = true
       val touchSlop = touchSlopField.get(recyclerView) as Int
       // Each call multiplies the current value again, so calling it twice on one pager gives
       // sixteen times the original slop.
       touchSlopField.set(recyclerView, touchSlop * 4);}
}
