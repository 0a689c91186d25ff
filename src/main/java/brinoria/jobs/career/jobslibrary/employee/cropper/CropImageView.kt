package brinoria.jobs.career.jobslibrary.employee.cropper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Shows a bitmap fitted into the view with a crop window over it. The window is moved by dragging
 * inside it and resized by dragging its edges or corners; it always stays on the picture. The
 * picture can be rotated and flipped, and getCroppedImage returns the part inside the window at
 * the bitmap's full resolution.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** When the rule-of-thirds lines are drawn inside the crop window. */
    enum class Guidelines { OFF, ON_TOUCH, ON }

    var guidelines: Guidelines = Guidelines.ON_TOUCH
        set(value) {
            field = value
            invalidate()
        }

    private val density = resources.displayMetrics.density
    private val touchRadius = 24f * density
    private val minWindow = 40f * density
    private val margin = 16f * density
    private val cornerLength = 16f * density

    private var bitmap: Bitmap? = null
    // The crop window in bitmap pixels, and where the bitmap sits on screen.
    private val cropRect = RectF()
    private val imageRect = RectF()
    private var scale = 1f

    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val dimPaint = Paint().apply { color = Color.argb(153, 0, 0, 0) }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2f * density
    }
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4f * density
    }
    private val guidePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(170, 255, 255, 255)
        strokeWidth = 1f * density
    }
    private val window = RectF()

    // Which parts of the window the current drag moves: edges, or everything.
    private var dragLeft = false
    private var dragTop = false
    private var dragRight = false
    private var dragBottom = false
    private var dragAll = false
    private var dragging = false
    private var lastX = 0f
    private var lastY = 0f

    /** Shows [bitmap] with the crop window reset to cover the middle 80% of it. */
    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        resetWindow()
        placeImage()
        invalidate()
    }

    /** Turns the picture by [degrees] (a multiple of 90; positive is clockwise). */
    fun rotateImage(degrees: Int) {
        transform(Matrix().apply { setRotate(degrees.toFloat()) })
    }

    fun flipImageHorizontally() {
        transform(Matrix().apply { setScale(-1f, 1f) })
    }

    fun flipImageVertically() {
        transform(Matrix().apply { setScale(1f, -1f) })
    }

    /** The part of the picture inside the crop window, or null when no picture is set. */
    fun getCroppedImage(): Bitmap? {
        val source = bitmap ?: return null
        val left = cropRect.left.roundToInt().coerceIn(0, source.width - 1)
        val top = cropRect.top.roundToInt().coerceIn(0, source.height - 1)
        val right = cropRect.right.roundToInt().coerceIn(left + 1, source.width)
        val bottom = cropRect.bottom.roundToInt().coerceIn(top + 1, source.height)
        return Bitmap.createBitmap(source, left, top, right - left, bottom - top)
    }

    private fun transform(matrix: Matrix) {
        val source = bitmap ?: return
        // Move the result so it starts at 0,0; the window follows the same mapping.
        val bounds = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        matrix.mapRect(bounds)
        matrix.postTranslate(-bounds.left, -bounds.top)
        bitmap = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        matrix.mapRect(cropRect)
        placeImage()
        invalidate()
    }

    private fun resetWindow() {
        val source = bitmap ?: return
        val w = source.width.toFloat()
        val h = source.height.toFloat()
        cropRect.set(w * 0.1f, h * 0.1f, w * 0.9f, h * 0.9f)
    }

    private fun placeImage() {
        val source = bitmap ?: return
        val availableW = width - paddingLeft - paddingRight - 2 * margin
        val availableH = height - paddingTop - paddingBottom - 2 * margin
        if (availableW <= 0f || availableH <= 0f) return
        scale = min(availableW / source.width, availableH / source.height)
        val shownW = source.width * scale
        val shownH = source.height * scale
        val left = paddingLeft + margin + (availableW - shownW) / 2
        val top = paddingTop + margin + (availableH - shownH) / 2
        imageRect.set(left, top, left + shownW, top + shownH)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        placeImage()
    }

    private fun windowOnScreen(out: RectF) {
        out.set(
            imageRect.left + cropRect.left * scale,
            imageRect.top + cropRect.top * scale,
            imageRect.left + cropRect.right * scale,
            imageRect.top + cropRect.bottom * scale
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val source = bitmap ?: return
        if (imageRect.isEmpty) return
        canvas.drawBitmap(source, null, imageRect, bitmapPaint)
        windowOnScreen(window)

        // Dim the picture outside the window.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, window.top, dimPaint)
        canvas.drawRect(imageRect.left, window.bottom, imageRect.right, imageRect.bottom, dimPaint)
        canvas.drawRect(imageRect.left, window.top, window.left, window.bottom, dimPaint)
        canvas.drawRect(window.right, window.top, imageRect.right, window.bottom, dimPaint)

        if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && dragging)) {
            val thirdW = window.width() / 3
            val thirdH = window.height() / 3
            for (i in 1..2) {
                canvas.drawLine(window.left + thirdW * i, window.top, window.left + thirdW * i, window.bottom, guidePaint)
                canvas.drawLine(window.left, window.top + thirdH * i, window.right, window.top + thirdH * i, guidePaint)
            }
        }

        canvas.drawRect(window, borderPaint)
        val len = min(cornerLength, min(window.width(), window.height()) / 2)
        drawCorner(canvas, window.left, window.top, len, len)
        drawCorner(canvas, window.right, window.top, -len, len)
        drawCorner(canvas, window.left, window.bottom, len, -len)
        drawCorner(canvas, window.right, window.bottom, -len, -len)
    }

    private fun drawCorner(canvas: Canvas, x: Float, y: Float, dx: Float, dy: Float) {
        canvas.drawLine(x, y, x + dx, y, cornerPaint)
        canvas.drawLine(x, y, x, y + dy, cornerPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (bitmap == null || imageRect.isEmpty) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (!pickHandle(event.x, event.y)) return false
                dragging = true
                lastX = event.x
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging) return false
                moveWindow((event.x - lastX) / scale, (event.y - lastY) / scale)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(false)
                invalidate()
            }
        }
        return true
    }

    // Corners take both their edges, edges take one, the inside moves the whole window.
    private fun pickHandle(x: Float, y: Float): Boolean {
        windowOnScreen(window)
        val inRangeX = x > window.left - touchRadius && x < window.right + touchRadius
        val inRangeY = y > window.top - touchRadius && y < window.bottom + touchRadius
        dragLeft = inRangeY && abs(x - window.left) < touchRadius
        dragRight = inRangeY && !dragLeft && abs(x - window.right) < touchRadius
        dragTop = inRangeX && abs(y - window.top) < touchRadius
        dragBottom = inRangeX && !dragTop && abs(y - window.bottom) < touchRadius
        dragAll = !(dragLeft || dragRight || dragTop || dragBottom) && window.contains(x, y)
        return dragLeft || dragRight || dragTop || dragBottom || dragAll
    }

    private fun moveWindow(dx: Float, dy: Float) {
        val source = bitmap ?: return
        val maxW = source.width.toFloat()
        val maxH = source.height.toFloat()
        if (dragAll) {
            cropRect.offset(clamp(dx, -cropRect.left, maxW - cropRect.right), clamp(dy, -cropRect.top, maxH - cropRect.bottom))
            return
        }
        // The smallest window is minWindow on screen, but never more than the picture itself.
        val minW = min(minWindow / scale, maxW)
        val minH = min(minWindow / scale, maxH)
        if (dragLeft) cropRect.left = clamp(cropRect.left + dx, 0f, cropRect.right - minW)
        if (dragRight) cropRect.right = clamp(cropRect.right + dx, cropRect.left + minW, maxW)
        if (dragTop) cropRect.top = clamp(cropRect.top + dy, 0f, cropRect.bottom - minH)
        if (dragBottom) cropRect.bottom = clamp(cropRect.bottom + dy, cropRect.top + minH, maxH)
    }

    // Unlike coerceIn this never throws: when high < low, low wins.
    private fun clamp(value: Float, low: Float, high: Float): Float = max(low, min(value, high))
}
