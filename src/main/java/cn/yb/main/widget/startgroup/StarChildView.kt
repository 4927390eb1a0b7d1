/*
 * Builds a circle avatar item: it inflates its layout into itself and loads the head image source
 * into the circular image view through FrescoConfig.
 */
package cn.yb.main.widget.startgroup

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.hn.library.fresco.FrescoConfig
import com.sjkj.kl.R

class StarChildView(head: String, context: Context) : ConstraintLayout(context) {
    init {
        //允许调用onDraw
        setWillNotDraw(false)
        val rootView = LayoutInflater.from(context).inflate(R.layout.tx_layout_star_child, this)
        val headImageView = rootView.findViewById<ImageView>(R.id.appCompatImageView)
        FrescoConfig.getGlideCircleController(context, headImageView, head)
    }
}
