package brinoria.jobs.career.jobslibrary.CustomViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout

import kotlin.math.ceil

/**
 * A receipt-style card: draws a white sheet whose top and bottom edges are cut into a zigzag,
 * behind whatever child it holds. The teeth take up part of the padding, so content never overlaps
 * them.
 */
class ZigzagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val toothHeight = 6f * density
    private val toothWidth = 12f * density
    private val sheetPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }
    private val sheetPath = Path()

    init {
        setWillNotDraw(false)
        val extra = ceil(toothHeight).toInt()
        setPadding(paddingLeft, paddingTop + extra, paddingRight, paddingBottom + extra)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        buildSheet(w.toFloat(), h.toFloat())
    }

    private fun buildSheet(width: Float, height: Float) {
        sheetPath.reset()
        if (width <= 0f || height <= 2 * toothHeight) return
        // Whole teeth only: the tooth width is stretched a little so the count fits the width.
        val teeth = maxOf(1, (width / toothWidth).toInt())
        val step = width / teeth
        sheetPath.moveTo(0f, toothHeight)
        for (i in 0 until teeth) {
            val x = i * step
            sheetPath.lineTo(x + step / 2, 0f)
            sheetPath.lineTo(x + step, toothHeight)
        }
        sheetPath.lineTo(width, height - toothHeight)
        for (i in teeth - 1 downTo 0) {
            val x = i * step
            sheetPath.lineTo(x + step / 2, height)
            sheetPath.lineTo(x, height - toothHeight)
        }
        sheetPath.close()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(sheetPath, sheetPaint)
    }
}
