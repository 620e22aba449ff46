package com.fenvano.carwash.ui.commentList

import android.arch.lifecycle.Observer
import android.util.Log

import com.fenvano.carwash.bean.DeleteCommentBean

object CommentListFragmentInitDataClosure6 : Observer<DeleteCommentBean> {
    override fun onChanged(t: DeleteCommentBean?) {
        Log.e("testtest", "tttt " + t)
    }
}
