// Stand-in for the output of the retired kotlinx.android.synthetic compiler plugin for layout
// fragment_user2: one extension property per view id the Kotlin code uses, each a findViewById call.
package kotlinx.android.synthetic.main.fragment_user2

import com.fenvano.carwash.R

val android.support.v4.app.Fragment.appbar: android.view.View?
    get() = view?.findViewById<android.view.View>(R.id.appbar)

/**
 * Unlike the plugin's output, which caches views and gives null when the fragment has no view or
 * the id is absent, these getters search on every access and throw through !! in either case.
 */
val android.support.v4.app.Fragment.cl_user_car_all: android.view.View
    get() = view!!.findViewById<android.view.View>(R.id.cl_user_car_all)!!

val android.support.v4.app.Fragment.cl_user_mall_all: android.view.View
    get() = view!!.findViewById<android.view.View>(R.id.cl_user_mall_all)!!

val android.support.v4.app.Fragment.iv_user_avatar: android.widget.ImageView
    get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_user_avatar)!!

val android.support.v4.app.Fragment.iv_user_service: android.widget.ImageView
    get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_user_service)!!

val android.support.v4.app.Fragment.iv_user_setting: android.widget.ImageView
    get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_user_setting)!!

val android.support.v4.app.Fragment.iv_user_vip: android.widget.ImageView
    get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_user_vip)!!

val android.support.v4.app.Fragment.rv_user_car: android.support.v7.widget.RecyclerView
    get() = view!!.findViewById<android.support.v7.widget.RecyclerView>(R.id.rv_user_car)!!

val android.support.v4.app.Fragment.rv_user_mall: android.support.v7.widget.RecyclerView
    get() = view!!.findViewById<android.support.v7.widget.RecyclerView>(R.id.rv_user_mall)!!

val android.support.v4.app.Fragment.rv_user_my: android.support.v7.widget.RecyclerView
    get() = view!!.findViewById<android.support.v7.widget.RecyclerView>(R.id.rv_user_my)!!

val android.support.v4.app.Fragment.srl_user: android.support.v4.widget.SwipeRefreshLayout
    get() = view!!.findViewById<android.support.v4.widget.SwipeRefreshLayout>(R.id.srl_user)!!

val android.support.v4.app.Fragment.sv_user: android.view.View
    get() = view!!.findViewById<android.view.View>(R.id.sv_user)!!

val android.support.v4.app.Fragment.tv_user_name: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.tv_user_name)!!

val android.support.v4.app.Fragment.tv_user_remark: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.tv_user_remark)!!

val android.support.v4.app.Fragment.uti_user_comment: com.fenvano.carwash.customView.UserTabItem
    get() = view!!.findViewById<com.fenvano.carwash.customView.UserTabItem>(R.id.uti_user_comment)!!

val android.support.v4.app.Fragment.uti_user_coupon: com.fenvano.carwash.customView.UserTabItem
    get() = view!!.findViewById<com.fenvano.carwash.customView.UserTabItem>(R.id.uti_user_coupon)!!

val android.support.v4.app.Fragment.uti_user_vip: com.fenvano.carwash.customView.UserTabItem
    get() = view!!.findViewById<com.fenvano.carwash.customView.UserTabItem>(R.id.uti_user_vip)!!

val android.support.v4.app.Fragment.uti_user_wallet: com.fenvano.carwash.customView.UserTabItem
    get() = view!!.findViewById<com.fenvano.carwash.customView.UserTabItem>(R.id.uti_user_wallet)!!
