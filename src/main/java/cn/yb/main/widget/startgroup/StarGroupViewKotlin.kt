/*
 * Avatars circling on two rings around the centre of the match screen (StarChildView items).
 * setHeads places one avatar per URL; the rings turn slowly while the view is on screen.
 */
package cn.yb.main.widget.startgroup

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class StarGroupViewKotlin @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val stars = ArrayList<StarChildView>()
    private var angle = 0f
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 30000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            angle = it.animatedValue as Float
            placeStars()
        }
    }

    /** Shows one circling avatar per head image URL, replacing the ones shown before. */
    fun setHeads(heads: List<String>) {
        stars.forEach { removeView(it) }
        stars.clear()
        val size = (resources.displayMetrics.density * 44).toInt()
        heads.forEach {
            val star = StarChildView(it, context)
            addView(star, LayoutParams(size, size))
            stars.add(star)
        }
        placeStars()
    }

    private fun placeStars() {
        if (width == 0 || height == 0 || stars.isEmpty()) return
        val cx = width / 2f
        val cy = height / 2f
        val outer = min(cx, cy) * 0.8f
        stars.forEachIndexed { index, star ->
            // Even items on the outer ring turning one way, odd ones on the inner ring the other.
            val ring = if (index % 2 == 0) outer else outer * 0.55f
            val count = (stars.size + (if (index % 2 == 0) 1 else 0)) / 2
            val slot = index / 2
            val turn = if (index % 2 == 0) angle else -angle
            val rad = Math.toRadians((360.0 / count.coerceAtLeast(1)) * slot + turn)
            star.translationX = cx + (ring * cos(rad)).toFloat() - star.layoutParams.width / 2f
            star.translationY = cy + (ring * sin(rad)).toFloat() - star.layoutParams.height / 2f
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        placeStars()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
