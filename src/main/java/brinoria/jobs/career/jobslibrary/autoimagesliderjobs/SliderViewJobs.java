/*
 * Wraps a ViewPager2 in a FrameLayout, draws a dot indicator on top of it, and turns pages
 * automatically from a main-thread Handler. The pager's scroll callback updates the indicator on
 * every frame, so the dot and the page move together. Each setting that can change whether the
 * timer should run calls scheduleCycle. Those settings are the adapter, the interval, the auto
 * cycle flag, start, touch and attach. scheduleCycle cancels any pending step and posts a new one
 * only when all conditions hold; the step then reposts itself after each turn. Slider pages reach
 * the pager through PageAdapter, which wraps each slider ViewHolder in a RecyclerView holder.
 */
package brinoria.jobs.career.jobslibrary.autoimagesliderjobs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import brinoria.jobs.career.jobslibrary.CustomViews.NestedScrollableHost;
import brinoria.jobs.career.jobslibrary.autoimagesliderjobs.IndicatorViewjobs.animationJobs.typeJobs.IndicatorAnimationTypeJobs;

/**
 * An image/card slider: a ViewPager2 showing the pages of a SliderViewAdapterJobs, a dot indicator
 * along its bottom edge, and an optional timer that turns the page every scrollTimeInSec seconds.
 * The timer runs only while auto cycle is on, startAutoCycle has been called and the view is
 * attached; it pauses while a finger is on the slider.
 */
public class SliderViewJobs extends FrameLayout {

    /** Auto cycle moves to the next page and wraps from the last page to the first. */
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    /** Auto cycle moves to the previous page and wraps from the first page to the last. */
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    /** Auto cycle runs to the last page, then back to the first, and so on. */
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private final ViewPager2 viewPager;
    private final SliderIndicatorViewJobs indicator;
    /**
     * The handler runs on the main looper, so cycleStep calls setCurrentItem on the UI thread;
     * onDetachedFromWindow removes its pending step.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private SliderViewAdapterJobs<?> sliderAdapter;
    private IndicatorAnimationTypeJobs indicatorAnimation = IndicatorAnimationTypeJobs.NONE;
    private SliderAnimationsJobs sliderTransformAnimation;
    private int autoCycleDirection = AUTO_CYCLE_DIRECTION_RIGHT;
    private int scrollTimeInSec = 2;
    private boolean autoCycle;
    /**
     * Set by startAutoCycle and never cleared in this class, so once started the timer resumes
     * whenever the other conditions hold again.
     */
    private boolean cycleStarted;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; while it is true scheduleCycle posts
     * nothing.
     */
    private boolean touching;
    /**
     * Direction memory for BACK_AND_FORTH; a new adapter or a new direction clears it, so the next
     * run heads forward unless it is already on the last page.
     */
    private boolean goingBack;

    private final Runnable cycleStep = new Runnable() {
        @Override
        public void run() {
            turnPage();
            // Reads the interval at run time, e.g. 2 s gives 2000 ms; the long factor keeps the
            // product from overflowing int. scheduleCycle removes this callback before it posts
            // again, so at most one step is pending.
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderViewJobs(Context context) {
        this(context, null);
    }

    public SliderViewJobs(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        // The host keeps horizontal drags for this pager when the slider sits inside another
        // ViewPager2 (the home screen's tabs).
        NestedScrollableHost host = new NestedScrollableHost(context);
        host.addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(host, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicator = new SliderIndicatorViewJobs(context);
        // An 8dp bottom margin, e.g. 16 px at density 2.
        int margin = Math.round(8 * getResources().getDisplayMetrics().density);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = margin;
        // Added after the host, so the FrameLayout draws it above the pages.
        addView(indicator, indicatorParams);
        // Stays hidden until an adapter with more than one page arrives; from then on setCount
        // sets its visibility.
        indicator.setVisibility(GONE);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // positionOffset runs from 0 to 1 as the next page comes in; the indicator uses it
                // to pick or stretch the selected dot.
                indicator.setProgress(position, positionOffset);
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapterJobs<?> sliderAdapter) {
        this.sliderAdapter = sliderAdapter;
        goingBack = false;
        if (sliderAdapter == null) {
            viewPager.setAdapter(null);
            indicator.setCount(0);
        } else {
            // Each slider adapter gets a new PageAdapter, and the dot count is read once here, so
            // it changes only when an adapter is set again.
            viewPager.setAdapter(new PageAdapter(sliderAdapter));
            indicator.setCount(sliderAdapter.getCount());
            indicator.setProgress(0, 0f);
        }
        // Reschedules so the first turn comes a full interval after the new pages appear.
        scheduleCycle();
    }

    public SliderViewAdapterJobs<?> getSliderAdapter() {
        return sliderAdapter;
    }

    public void setIndicatorAnimation(IndicatorAnimationTypeJobs indicatorAnimation) {
        // Stored as given, null included; the indicator itself treats null as NONE.
        this.indicatorAnimation = indicatorAnimation;
        indicator.setAnimationType(indicatorAnimation);
    }

    public IndicatorAnimationTypeJobs getIndicatorAnimation() {
        return indicatorAnimation;
    }

    public void setSliderTransformAnimation(SliderAnimationsJobs sliderTransformAnimation) {
        this.sliderTransformAnimation = sliderTransformAnimation;
        // Any other value, null included, removes the transformer, so pages slide without fading.
        if (sliderTransformAnimation == SliderAnimationsJobs.SIMPLETRANSFORMATION) {
            viewPager.setPageTransformer(new ViewPager2.PageTransformer() {
                @Override
                public void transformPage(@NonNull View page, float position) {
                    // position is 0 for the page in view and -1/1 one page to either side.
                    float distance = Math.min(Math.abs(position), 1f);
                    // Alpha falls linearly with distance: at position 0.5 it is 0.75, and at 1 or
                    // beyond it stays at 0.5.
                    page.setAlpha(1f - distance * 0.5f);
                }
            });
        } else {
            viewPager.setPageTransformer(null);
        }
    }

    public SliderAnimationsJobs getSliderTransformAnimation() {
        return sliderTransformAnimation;
    }

    /** One of the AUTO_CYCLE_DIRECTION_ constants. */
    public void setAutoCycleDirection(int autoCycleDirection) {
        // turnPage treats any value that is not one of the constants as RIGHT.
        this.autoCycleDirection = autoCycleDirection;
        goingBack = false;
    }

    public int getAutoCycleDirection() {
        return autoCycleDirection;
    }

    public void setScrollTimeInSec(int scrollTimeInSec) {
        // Clamped to at least one second, e.g. 0 or -3 become 1, then rescheduled so the pending
        // step uses the new interval.
        this.scrollTimeInSec = Math.max(scrollTimeInSec, 1);
        scheduleCycle();
    }

    public int getScrollTimeInSec() {
        return scrollTimeInSec;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        scheduleCycle();
    }

    public boolean isAutoCycle() {
        return autoCycle;
    }

    /** Starts turning pages; takes effect while auto cycle is on, also for adapters set later. */
    public void startAutoCycle() {
        cycleStarted = true;
        scheduleCycle();
    }

    public void setOffscreenPageLimit(int limit) {
        // ViewPager2 rejects limits below 1 other than its default of -1; clamping keeps each call
        // valid, and -1 also becomes 1.
        viewPager.setOffscreenPageLimit(Math.max(limit, 1));
    }

    private void scheduleCycle() {
        // Cancelling first keeps repeated calls from stacking timers; the new post then waits a
        // full interval.
        handler.removeCallbacks(cycleStep);
        // isAttachedToWindow blocks posting before attach; onAttachedToWindow calls this again
        // once the view is attached.
        if (autoCycle && cycleStarted && !touching && isAttachedToWindow()) {
            handler.postDelayed(cycleStep, scrollTimeInSec * 1000L);
        }
    }

    private void turnPage() {
        // The pager's adapter is null when no slider adapter is set, and getItemCount reads the
        // slider adapter's count live.
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getItemCount();
        // With zero or one page nothing turns, but cycleStep still reposts, so turns begin once
        // the count grows.
        if (count < 2) {
            return;
        }
        // Clamped in case the current item lies past a count that has shrunk.
        int current = Math.min(viewPager.getCurrentItem(), count - 1);
        int next;
        if (autoCycleDirection == AUTO_CYCLE_DIRECTION_LEFT) {
            // LEFT with 4 pages: 2, 1, 0, then wraps to 3.
            next = current == 0 ? count - 1 : current - 1;
        } else if (autoCycleDirection == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
            // BACK_AND_FORTH with 3 pages: 0, 1, 2; at 2 goingBack flips, so 1, 0 follow; at 0 it
            // flips forward again.
            if (current == count - 1) {
                goingBack = true;
            } else if (current == 0) {
                goingBack = false;
            }
            next = goingBack ? current - 1 : current + 1;
        } else {
            // RIGHT, and any unknown direction: with 3 pages, 0, 1, 2, then back to 0.
            next = current == count - 1 ? 0 : current + 1;
        }
        // Smooth scroll; the pager's scroll callback moves the indicator along with it.
        viewPager.setCurrentItem(next, true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Sees the gesture before any child does, so a drag that a child consumes still pauses the
        // timer.
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            scheduleCycle();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            scheduleCycle();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reposts the step that onDetachedFromWindow removed, so a reattached slider resumes
        // cycling.
        scheduleCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending step so the main-looper handler no longer holds this view after
        // detach.
        handler.removeCallbacks(cycleStep);
        super.onDetachedFromWindow();
    }

    /** Shows the slider adapter's pages in the ViewPager2, each page filling the pager. */
    private static final class PageAdapter extends RecyclerView.Adapter<PageAdapter.PageHolder> {
        private final SliderViewAdapterJobs<?> sliderAdapter;

        PageAdapter(SliderViewAdapterJobs<?> sliderAdapter) {
            this.sliderAdapter = sliderAdapter;
        }

        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SliderViewAdapterJobs.ViewHolder sliderHolder = sliderAdapter.onCreateViewHolder(parent);
            // ViewPager2 requires each page to fill the pager, so these params replace whatever
            // the item view was inflated with.
            sliderHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new PageHolder(sliderHolder);
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            // bindPage's cast holds because this holder came from the same adapter's
            // onCreateViewHolder.
            sliderAdapter.bindPage(holder.sliderHolder, position);
        }

        @Override
        public int getItemCount() {
            // Read on each call, so the pager always sees the slider adapter's current count.
            return sliderAdapter.getCount();
        }

        static final class PageHolder extends RecyclerView.ViewHolder {
            final SliderViewAdapterJobs.ViewHolder sliderHolder;

            PageHolder(SliderViewAdapterJobs.ViewHolder sliderHolder) {
                super(sliderHolder.itemView);
                this.sliderHolder = sliderHolder;
            }
        }
    }
}
