package com.fenvano.carwash.ui.commentList

import android.app.Dialog
import android.widget.Toast

import com.fenvano.carwash.R
import com.fenvano.carwash.bean.CommentEntryBean
import com.fenvano.carwash.customView.ListMorePopupWindow
import com.fenvano.carwash.ui.components.CommonDialog

class CommentListFragmentInitDataClosure(private val fragment: CommentListFragment) : ListMorePopupWindow.PickerItemClickListener {
    override fun onPickerItemClick(position: Int, text: String) {
        val dataPosition = fragment.popupPosition
        val item = fragment.commentListAdapter.getItem(dataPosition) as CommentEntryBean.RowsBean?
        // The selected comment must carry an id; it is not used yet
        val commentId = item?.comentId!!
        fragment.listMorePopupWindow?.dismiss()

        CommonDialog(fragment.activity).setTitleText(fragment.getString(R.string.comment_delete_content))
                .setPositiveText(fragment.getString(R.string.confirm))
                .setNegativeText(fragment.getString(R.string.cancel))
                .setCommonListener(object :CommonDialog.CommonListener{
                    override fun onClick(dialog: Dialog, confirmed: Boolean) {
                        if (confirmed){
                            Toast.makeText(fragment.activity, "没有接口 待完成", Toast.LENGTH_SHORT).show()
                        }
                    }

                })
                .show()
    }
}
