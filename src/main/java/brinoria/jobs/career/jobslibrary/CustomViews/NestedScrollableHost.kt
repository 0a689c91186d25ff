package brinoria.jobs.career.jobslibrary.CustomViews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

/**
 * Wraps one scrollable child (a horizontal list, an inner pager) that sits inside a ViewPager2.
 * While the child can still scroll in the direction of a drag along the pager's axis, the
 * enclosing ViewPager2 is kept from taking the gesture; once the child is at its end, the drag
 * turns the outer page as usual. Drags across the pager's axis are left to the ancestors.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    // The nearest ViewPager2 above this view, looked up on each gesture because the host may be
    // re-parented (for example in a recycled list row).
    private val outerPager: ViewPager2?
        get() {
            var view = parent
            while (view is View) {
                if (view is ViewPager2) return view
                view = view.parent
            }
            return null
        }

    private fun childCanScroll(orientation: Int, direction: Int): Boolean {
        val child = (if (childCount > 0) getChildAt(0) else null) ?: return false
        return if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            child.canScrollHorizontally(direction)
        } else {
            child.canScrollVertically(direction)
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        shareGestureWithPager(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun shareGestureWithPager(e: MotionEvent) {
        val orientation = outerPager?.orientation ?: return
        // A child that cannot scroll along the pager's axis at all never competes with it.
        if (!childCanScroll(orientation, -1) && !childCanScroll(orientation, 1)) return

        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                val horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                val along = if (horizontal) dx else dy
                val across = if (horizontal) dy else dx
                if (abs(along) > touchSlop || abs(across) > touchSlop) {
                    if (abs(across) > abs(along)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // A finger moving right/down scrolls the content towards its start (-1).
                        val direction = if (along > 0) -1 else 1
                        parent.requestDisallowInterceptTouchEvent(childCanScroll(orientation, direction))
                    }
                }
            }
        }
    }
}
