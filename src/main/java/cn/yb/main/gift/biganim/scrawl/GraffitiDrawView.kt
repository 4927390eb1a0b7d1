/*
 * Lets the user drag a finger to stamp copies of a gift bitmap along the path, up to maxCount
 * stamps. setPicBitmap must run before drawing, since moves place points only when a bitmap is
 * set. Each touch-down starts a new stroke number, stored in every GraffitiPosition, so revocation
 * can drop the latest stroke. onDraw redraws all points from a bitmap cache keyed by gift image,
 * and onPointsChanged receives the live list after every change.
 */
package cn.yb.main.gift.biganim.scrawl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import cn.yb.main.gift.bean.GraffitiPosition

import com.hn.library.utils.TxLogUtils
import com.hn.library.utils.TxToastUtils
import com.seldarel.event.TxGiftEvent

class GraffitiDrawView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {
    /**
     * The first bitmap stored for a giftImage key stays; later bitmaps for the same key are
     * ignored.
     */
    private val bitmapData: HashMap<String?, Bitmap> = HashMap<String?, Bitmap>()
    private var lastX = 0f
    private var lastY = 0f
    private val positions: ArrayList<GraffitiPosition> = ArrayList<GraffitiPosition>()
    fun revocation() {
        if (positions.size == 0) {
            cleared = true
        } else {
            // Remove every point of the last stroke
            val c = positions[positions.size - 1].count
            // Walks backwards so removeAt never shifts an index not yet visited; counts [1,1,2,2]
            // leave [1,1].
            var i = positions.size - 1
            while (i >= 0) {
                if (positions[i].count == c) {
                    positions.removeAt(i)
                }
                i--
            }
        }
        invalidate()
        if (null != onPointsChanged) {
            onPointsChanged!!.invoke(positions)
        }
    }

    /**
     * Sets a flag rather than erasing here; the next onDraw wipes the canvas and resets the stroke
     * counter.
     */
    fun clear() {
        cleared = true
        positions.clear()
        invalidate()
        if (null != onPointsChanged) {
            onPointsChanged!!.invoke(positions)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun recycler() {
        TxLogUtils.e("Scrawl----bitmap销毁")
    }

    fun setPicBitmap(bit: Bitmap, gift: TxGiftEvent) {
        if (!bitmapData.containsKey(gift.giftImage)) {
            bitmapData[gift.giftImage] = bit
        }
        // Only later points use this gift, so earlier points keep drawing their own gift's bitmap.
        mGift = gift
        bitmap = bit
    }

    /**
     * Receives the view's own list, not a copy.
     */
    var onPointsChanged: ((points: ArrayList<GraffitiPosition>) -> Unit)? = null
    private var mGift: TxGiftEvent? = null
    private var bitmap: Bitmap? = null
    private var count = 0
    private var cleared = false
    private val maxCount = 88
    override fun onDraw(canvas: Canvas) {
        if (cleared) {
            val p = Paint()
            val color = 0
            p.color = color
            p.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
            // CLEAR mode on a saved layer erases every pixel of the view.
            val saved: Int = canvas.saveLayer(0F, 0F, canvas.width.toFloat(), canvas.height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
            canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), p)
            canvas.restoreToCount(saved)
            // Stroke numbering restarts after a clear, so strokes are numbered again from 1.
            count = 0
            cleared = false
        } else {
            if (positions.size >= maxCount) {
                TxToastUtils.showCenterToast("最多绘制" + maxCount + "个礼物")
            }
            if (positions.size > 0 && bitmapData.size > 0) {
                for (position in positions) {
                    // Points whose gift image has no cached bitmap, or whose bitmap is recycled,
                    // are skipped.
                    if (bitmapData.containsKey(position.gift?.giftImage) && !bitmapData[position.gift?.giftImage]!!.isRecycled) {
                        canvas.drawBitmap(bitmapData[position.gift?.giftImage]!!, position.x, position.y, null)
                    }
                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            // Each touch-down starts a new stroke, which revocation removes as a unit.
            MotionEvent.ACTION_DOWN -> {
                count++
                lastX = event!!.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event!!.x
                val y = event.y
                if (bitmap != null) {
                    // A new point is placed once the finger moved at least the bitmap's smaller side
                    val width = if (bitmap!!.width < bitmap!!.height) bitmap!!.width else bitmap!!.height
                    // Spacing check: for a 40x60 bitmap the threshold is 40, so a move from (0,0)
                    // to (30,30), about 42.4 away, places a point.
                    if (Math.sqrt(((x - lastX) * (x - lastX) + (y - lastY) * (y - lastY)).toDouble()) >= width) {
                        if (positions.size < maxCount) {
                            val point = GraffitiPosition(x, y, mGift, count)
                            positions.add(point)
                            invalidate()
                            if (null != onPointsChanged) {
                                onPointsChanged!!.invoke(positions)
                            }
                            lastX = x
                            lastY = y
                        } else {
                            TxToastUtils.showCenterToast("最多绘制" + maxCount + "个礼物")
                        }
                    }
                }
            }
        }
        // Returning true for every event keeps move events coming after the touch-down.
        return true
    }
}
