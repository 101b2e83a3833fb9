/*
 * Builds a full-screen screen that sizes two views relative to a background image and shows a
 * fixed horizontal row of images. onCreate inflates the layout, then posts margin changes to run
 * after layout, because they depend on the measured size of ivBg. It also fills rclXuan through
 * deployAdapter with a horizontal list the user cannot scroll, and jumps to the last item.
 * onWindowFocusChanged reapplies the immersive system UI flags each time focus changes.
 */
package com.garrarex.guitartoollibrary

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrarex.guitartoollibrary.ExtendKt.dp2px

class GuitarPlayerActivity : AppCompatActivity() {

    /**
     * Kept as a field so onCreate can read itemCount after deployAdapter returns.
     */
    private lateinit var rclXuanAdapter: RecyclerAdapter<Int>

    private val xuan6 =
        arrayOf("E", "F", "#F", "G", "#G", "A", "#A", "B", "C", "#C", "D", "#D", "E")
    private val xuan5 =
        arrayOf("A", "#A", "B", "C", "#C", "D", "#D", "E", "F", "#F", "G", "#G", "A")
    private val xuan4 =
        arrayOf("D", "#D", "E", "F", "#F", "G", "#G", "A", "#A", "B", "C", "#C", "D")
    private val xuan3 =
        arrayOf("G", "#G", "A", "#A", "B", "C", "#C", "D", "#D", "E", "F", "#F", "G")
    private val xuan2 =
        arrayOf("B", "C", "#C", "D", "#D", "E", "F", "#F", "G", "#G", "A", "#A", "B")
    private val xuan1 =
        arrayOf("E", "F", "#F", "G", "#G", "A", "#A", "B", "C", "#C", "D", "#D", "E")
    private val xuanArray = arrayOf(xuan1, xuan2, xuan3, xuan4, xuan5, xuan6)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guitar_player)

        // Runs once the view has been laid out; read any earlier, ivBg's height would still be 0
        // and so would the margin.
        findViewById<ImageView>(R.id.ivLeft).post {
            val ivLeft = findViewById<ImageView>(R.id.ivLeft)
            ivLeft.layoutParams = (ivLeft.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Both values go through dp2px with the same metrics, so for a proportional
                // conversion the factor is 25/375: a 750 px tall ivBg gives a 50 px top and bottom
                // margin.
                topMargin = (findViewById<ImageView>(R.id.ivBg).height * dp2px(25f, resources.displayMetrics) /
                        dp2px(375f, resources.displayMetrics)).toInt()
                bottomMargin = topMargin
            }
        }

        findViewById<ScrollPanView>(R.id.scrollPanView).post {
            val scrollPanView = findViewById<ScrollPanView>(R.id.scrollPanView)
            scrollPanView.layoutParams =
                (scrollPanView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // Same ratio scheme on the width, 238/812: an 812 px wide ivBg gives 238 px on
                    // each side.
                    marginStart = (findViewById<ImageView>(R.id.ivBg).width * dp2px(238f, resources.displayMetrics) /
                            dp2px(812f, resources.displayMetrics)).toInt()
                    marginEnd = marginStart
                }
        }

        rclXuanAdapter = findViewById<RecyclerView>(R.id.rclXuan).deployAdapter<Int>(R.layout.item_xuan) {
            // Twelve image resources, one per item, shown in this order.
            dataList = listOf(
                R.drawable.aa_jita_lab,
                R.drawable.aa_jita_pattern,
                R.drawable.aa_jita_pattern,
                R.drawable.aa_jita_lab,
                R.drawable.aa_jita_pattern,
                R.drawable.aa_jita_lab,
                R.drawable.aa_jita_pattern,
                R.drawable.aa_jita_lab,
                R.drawable.aa_jita_pattern,
                R.drawable.aa_jita_lab,
                R.drawable.aa_jita_pattern,
                R.drawable.aa_jita_right
            )

            layoutManger = object : LinearLayoutManager(
                this@GuitarPlayerActivity, LinearLayoutManager.HORIZONTAL, false
            ) {
                // Stops the user from dragging the row sideways.
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }

            // Each item's value is a drawable id, set directly on iv_xuan.
            onConvert { holder, value, _ ->
                holder.convertView.findViewById<ImageView>(R.id.iv_xuan).setImageResource(value)
            }
        }
        // Shows the end of the row first; if itemCount counts just the 12 items above, the target
        // is position 11.
        findViewById<RecyclerView>(R.id.rclXuan).scrollToPosition(rclXuanAdapter.itemCount - 1)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Set again on every focus change because the system can clear these flags, for example
        // when the bars are shown; IMMERSIVE keeps them hidden until the user swipes from an edge.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE
    }

    companion object {
        private const val TAG = "GuitarPlayerActivity"
    }

}
