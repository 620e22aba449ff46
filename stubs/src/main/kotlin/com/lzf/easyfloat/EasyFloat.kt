// Stand-in for EasyFloat's com.lzf.easyfloat.EasyFloat (library not served): a small working replacement.
// show() inflates the layout into the activity's content frame at the given gravity and offsets; the view
// can be dragged, and every touch event is handed to the registered touchEvent callback.
package com.lzf.easyfloat

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.interfaces.FloatCallbacks

class EasyFloat private constructor() {
    companion object {
        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)
    }

    class Builder internal constructor(private val activity: Activity) {
        private var tag: String? = null
        private var gravity = 0
        private var offsetX = 0
        private var offsetY = 0
        private var layoutId = 0
        private val callbacks = FloatCallbacks()

        fun setTag(tag: String?): Builder = apply { this.tag = tag }

        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0): Builder = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        fun setLayout(layoutId: Int): Builder = apply { this.layoutId = layoutId }

        fun registerCallbacks(builder: FloatCallbacks.Builder.() -> Unit): Builder = apply {
            callbacks.Builder().builder()
        }

        @SuppressLint("ClickableViewAccessibility")
        fun show() {
            val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
            val view = LayoutInflater.from(activity).inflate(layoutId, content, false)
            view.tag = tag
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, gravity)
            view.translationX = offsetX.toFloat()
            view.translationY = offsetY.toFloat()
            var lastX = 0f
            var lastY = 0f
            view.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastX = event.rawX
                        lastY = event.rawY
                    }
                    // The view follows the finger with no bound, so it can be dragged past the
                    // content frame's edges, whereas EasyFloat by default keeps a dragged float
                    // inside its parent.
                    MotionEvent.ACTION_MOVE -> {
                        v.x += event.rawX - lastX
                        v.y += event.rawY - lastY
                        lastX = event.rawX
                        lastY = event.rawY
                    }
                }
                callbacks.touchEvent?.invoke(v, event)
                true
            }
            content.addView(view, params)
        }
    }
}
