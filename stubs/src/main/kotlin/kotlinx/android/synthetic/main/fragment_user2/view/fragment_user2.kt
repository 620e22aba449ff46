// Stand-in for the output of the retired kotlinx.android.synthetic compiler plugin for layout
// fragment_user2 (the view.* form): extension properties on View, each a findViewById call.

package kotlinx.android.synthetic.main.fragment_user2.view

import com.fenvano.carwash.R

val android.view.View.iv_user_avatar: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_user_avatar)!!
