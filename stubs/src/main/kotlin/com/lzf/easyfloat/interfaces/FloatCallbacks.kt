// Stand-in for EasyFloat's com.lzf.easyfloat.interfaces.FloatCallbacks (library not served): the Kotlin DSL
// callbacks the project registers (touch events on the floating view).
package com.lzf.easyfloat.interfaces

import android.view.MotionEvent
import android.view.View

class FloatCallbacks {
    internal var touchEvent: ((View, MotionEvent) -> Unit)? = null

    inner class Builder {
        fun touchEvent(action: (View, MotionEvent) -> Unit) {
            this@FloatCallbacks.touchEvent = action
        }
    }
}
