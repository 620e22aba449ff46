// Stand-in for the output of the retired kotlinx.android.synthetic compiler plugin for layout
// activity_mall_list: one extension property per view id the Kotlin code uses, each a findViewById call.
package kotlinx.android.synthetic.main.activity_mall_list

import com.fenvano.carwash.R

val android.app.Activity.tl_mall_list: android.support.design.widget.TabLayout
    get() = findViewById<android.support.design.widget.TabLayout>(R.id.tl_mall_list)!!

val android.app.Activity.tv_mall_list_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_mall_list_title)!!

val android.app.Activity.vp_mall_list: android.support.v4.view.ViewPager
    get() = findViewById<android.support.v4.view.ViewPager>(R.id.vp_mall_list)!!
