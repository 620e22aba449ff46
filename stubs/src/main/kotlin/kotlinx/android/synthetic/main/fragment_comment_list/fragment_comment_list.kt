// Stand-in for the output of the retired kotlinx.android.synthetic compiler plugin for layout
// fragment_comment_list: one extension property per view id the Kotlin code uses, each a findViewById call.
package kotlinx.android.synthetic.main.fragment_comment_list

import com.fenvano.carwash.R

val android.support.v4.app.Fragment.rv_comment_list: android.support.v7.widget.RecyclerView
    get() = view!!.findViewById<android.support.v7.widget.RecyclerView>(R.id.rv_comment_list)!!

val android.support.v4.app.Fragment.srl_comment_list: android.support.v4.widget.SwipeRefreshLayout
    get() = view!!.findViewById<android.support.v4.widget.SwipeRefreshLayout>(R.id.srl_comment_list)!!
