package brinoria.jobs.career.jobslibrary.autoimagesliderjobs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import brinoria.jobs.career.jobslibrary.autoimagesliderjobs.IndicatorViewjobs.animationJobs.typeJobs.IndicatorAnimationTypeJobs;

/**
 * The row of page dots drawn over the bottom of a SliderViewJobs. The selected page is drawn in the
 * accent colour, the others in grey, so the dots stay visible on light and dark pages alike.
 */
final class SliderIndicatorViewJobs extends View {

    private static final int SELECTED_COLOR = Color.parseColor("#FF3A52");
    private static final int UNSELECTED_COLOR = Color.parseColor("#BDBDBD");

    private final float radius;
    private final float spacing;
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF worm = new RectF();

    private int count;
    private int position;
    private float offset;
    private IndicatorAnimationTypeJobs animationType = IndicatorAnimationTypeJobs.NONE;

    SliderIndicatorViewJobs(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3.5f * density;
        spacing = 8f * density;
        unselectedPaint.setColor(UNSELECTED_COLOR);
        selectedPaint.setColor(SELECTED_COLOR);
    }

    void setCount(int count) {
        this.count = count;
        position = Math.min(position, Math.max(count - 1, 0));
        offset = 0f;
        // A single page needs no indicator.
        setVisibility(count > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    void setAnimationType(IndicatorAnimationTypeJobs animationType) {
        this.animationType = animationType == null ? IndicatorAnimationTypeJobs.NONE : animationType;
        invalidate();
    }

    /** The first visible page and how far (0 to 1) the next page has been dragged in. */
    void setProgress(int position, float offset) {
        this.position = position;
        this.offset = offset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count <= 0 ? 0 : (int) Math.ceil(count * 2 * radius + (count - 1) * spacing);
        int height = (int) Math.ceil(2 * radius);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private float centerX(int index) {
        return getPaddingLeft() + radius + index * (2 * radius + spacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 1) {
            return;
        }
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(centerX(i), cy, radius, unselectedPaint);
        }
        if (animationType == IndicatorAnimationTypeJobs.WORM && offset > 0f && position + 1 < count) {
            // First half of a drag: the head runs to the next dot. Second half: the tail follows.
            float from = centerX(position);
            float to = centerX(position + 1);
            float head = offset < 0.5f ? from + (to - from) * offset * 2f : to;
            float tail = offset < 0.5f ? from : from + (to - from) * (offset - 0.5f) * 2f;
            worm.set(tail - radius, cy - radius, head + radius, cy + radius);
            canvas.drawRoundRect(worm, radius, radius, selectedPaint);
        } else {
            int selected = Math.min(offset >= 0.5f ? position + 1 : position, count - 1);
            canvas.drawCircle(centerX(selected), cy, radius, selectedPaint);
        }
    }
}
