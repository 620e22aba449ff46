/*
 * Shows a paged, pull-to-refresh list of comments of either the car or the mall type, loaded
 * through CommentListViewModel and drawn by the nested CommentListAdapter. initData sets up a
 * popup menu, the RecyclerView, the ViewModel observers and the refresh listener, and then
 * requests page 0. Each commentList emission either replaces or appends rows, depending on whether
 * the swipe layout is refreshing, and then advances page. The fields page and popupPosition carry
 * state between these callbacks. For car comments each row nests a horizontal CommentCarAdapter of
 * price entries, and any row with pictures gets a grid of up to nine images that open
 * PictureViewActivity.
 */
package com.fenvano.carwash.ui.commentList

import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatRatingBar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.Toast
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenvano.carwash.R
import com.fenvano.carwash.bean.CommentEntryBean
import com.fenvano.carwash.bean.DeleteCommentBean
import com.fenvano.carwash.customView.ListMorePopupWindow
import com.fenvano.carwash.network.OperationResult
import com.fenvano.carwash.ui.components.CommonDialog
import com.fenvano.carwash.ui.components.PictureViewActivity
import com.fenvano.carwash.util.DividerItemDecoration2
import com.fenvano.carwash.util.StringUtils
import kotlinx.android.synthetic.main.fragment_comment_list.*
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale

class CommentListFragment : Fragment() {

    companion object {
        /**
         * Bundle key read in initData; its Int value goes to the adapter and into the ViewModel
         * search string.
         */
        const val ARGUMENTS_COMMENT_TYPE = "arguments_comment_type"
        /**
         * COMMENT_TYPE_CAR is the only type for which rows show the nested price list.
         */
        const val COMMENT_TYPE_CAR = 1
        const val COMMENT_TYPE_MALL = 2
    }

    /**
     * Index of the next page to request; onRefresh resets it to 0 and each received list
     * increments it.
     */
    private var page = 0
    /**
     * Adapter position of the row whose more button opened the popup; the child click listener
     * writes it and the popup picker reads it.
     */
    private var popupPosition = 0
    private var listMorePopupWindow: ListMorePopupWindow? = null
    lateinit var mViewModel: CommentListViewModel
    private lateinit var commentListAdapter: CommentListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(com.fenvano.carwash.R.layout.fragment_comment_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView and initData touch the inflated views through synthetic accessors, so both
        // calls belong here rather than in onCreateView.
        initView()
        initData()
    }

    fun initView() {
        srl_comment_list.setColorSchemeResources(
            R.color.refresh_progress_1,
            R.color.refresh_progress_2
        )
    }

    fun initData() {
        // When arguments exist but lack the key, Bundle.getInt returns 0, which matches neither
        // type constant; the fallback to car applies only when arguments is null.
        val commentType = arguments?.getInt(ARGUMENTS_COMMENT_TYPE) ?: COMMENT_TYPE_CAR

        listMorePopupWindow = ListMorePopupWindow(activity as Context, mutableListOf<String>().apply {
            add(getString(R.string.comment_delete))
            add(getString(R.string.comment_delete))
            add(getString(R.string.comment_delete))
        })
        val fragment = this
        listMorePopupWindow?.setPickerItemClickListener(object : ListMorePopupWindow.PickerItemClickListener {
            override fun onPickerItemClick(position: Int, text: String) {
                // Reads the position stored by the more-button click, so the popup acts on the row
                // that opened it.
                val dataPosition = fragment.popupPosition
                val item = fragment.commentListAdapter.getItem(dataPosition) as CommentEntryBean.RowsBean?
                // The selected comment must carry an id; it is not used yet
                val commentId = item?.comentId!!
                fragment.listMorePopupWindow?.dismiss()

                // The dialog's listener receives confirmed as true for the positive button; a
                // negative choice does nothing.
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
        })

        commentListAdapter = CommentListAdapter(activity, commentType)

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rv_comment_list.layoutManager = layoutManager
        rv_comment_list.adapter = commentListAdapter
        rv_comment_list.addItemDecoration(
            DividerItemDecoration2(
                activity, 0,
                StringUtils.dpToPx(activity, 10f), ContextCompat.getColor(activity as Context, R.color.gray_f2f2f2)
            )
        )

        // The empty layout appears whenever the adapter holds no rows, including after a refresh
        // that returns none.
        commentListAdapter.setEmptyView(R.layout.view_empty_comment, rv_comment_list)
        // The lambda reads mViewModel only when the list scrolls to its end, and by then the
        // ViewModel has been assigned further down.
        commentListAdapter.setOnLoadMoreListener({
            mViewModel.showCommentList(page)
        }, rv_comment_list)

        commentListAdapter.onItemChildClickListener =
                BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.iv_comment_entry_more) {
                        // Stored before the popup is shown because the picker callback gets only
                        // the menu position, not the row position.
                        popupPosition = position
                        // Anchors the popup to the tapped view and passes -61 dp converted to
                        // pixels and 0.
                        listMorePopupWindow!!.show(view, -StringUtils.dpToPx(activity, 61f), 0)
                    }
                }

        mViewModel = ViewModelProviders.of(this).get(CommentListViewModel::class.java)

        // Set before the first showCommentList call, so that request already carries the comment
        // type.
        mViewModel.setSearch("type=$commentType")
        mViewModel.networkState().observe(this, Observer {
            if (it?.status == OperationResult.Status2.FAILED) {
                Log.e("testtest", "FAILED")
                Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
                // A failure ends whichever operation was running: during a pull-to-refresh it
                // stops the spinner, otherwise it marks the load-more footer as failed so the user
                // can retry.
                if (srl_comment_list.isRefreshing) {
                    srl_comment_list.isRefreshing = false
                } else {
                    commentListAdapter.loadMoreFail()
                }
            } else if (it?.status == OperationResult.Status2.RUNNING) {
                Log.e("testtest", "RUNNING")

            } else if (it?.status == OperationResult.Status2.SUCCESS) {
                Log.e("testtest", "SUCCESS")
            }

        })
        mViewModel.commentList().observe(this, Observer {
            // The spinner state decides whether this emission replaces or extends the list. The
            // first page-0 load runs without the spinner, so it goes through the append branch
            // onto the empty adapter.
            if (srl_comment_list.isRefreshing) {
                srl_comment_list.isRefreshing = false
                commentListAdapter.setNewData(it?.rows)
                // A missing total counts as 0, which ends paging. With a total of 25 and pages of
                // 10, sizes 10 and 20 keep paging open and 25 ends it.
                if (commentListAdapter.data.size >= (it?.total ?: 0)) {
                    commentListAdapter.loadMoreEnd()
                } else {
                    // Turns paging back on after onRefresh switched it off.
                    commentListAdapter.setEnableLoadMore(true)
                }
            } else {
                it?.rows?.let { rows -> commentListAdapter.addData(rows) }
                if (commentListAdapter.data.size >= (it?.total ?: 0)) {
                    commentListAdapter.loadMoreEnd()
                } else {
                    commentListAdapter.loadMoreComplete()
                }
            }
            // Runs on both branches, so after a refresh that reset page to 0, the next load-more
            // asks for page 1.
            page += 1
        })
        mViewModel.deleteComment().observe(this, object : Observer<DeleteCommentBean> {
            override fun onChanged(t: DeleteCommentBean?) {
                Log.e("testtest", "tttt " + t)
            }
        })
        // The first request is made only after every observer is registered.
        mViewModel.showCommentList(page)

        srl_comment_list.setOnRefreshListener {
            onRefresh()
        }
    }

    fun onRefresh() {
        srl_comment_list.isRefreshing = true
        // Load-more is switched off during the refresh so a scroll to the end cannot append a page
        // while the list is being replaced.
        commentListAdapter.setEnableLoadMore(false)
        // The reset comes before the request, so the refresh branch of the observer pairs page 0
        // with setNewData.
        page = 0
        mViewModel.showCommentList(page)
    }

    /**
     * type decides whether convert builds the nested price list; context is needed for Glide, the
     * pixel conversions and starting the picture viewer.
     */
    class CommentListAdapter(val context: Context?, val type: Int?) :
        BaseQuickAdapter<CommentEntryBean.RowsBean, BaseViewHolder>(
            R.layout.item_comment_entry
        ) {
        override fun convert(helper: BaseViewHolder, item: CommentEntryBean.RowsBean) {
            if (type == COMMENT_TYPE_CAR) {
                // BaseViewHolder.setGone hides the view when passed false and shows it when passed
                // true, so rows without price entries collapse the nested list.
                if (item.priceCacheList.isNullOrEmpty()) {
                    helper.setGone(R.id.rv_comment_entry_article, false)
                } else {
                    helper.setGone(R.id.rv_comment_entry_article, true)
                    val rvCommentArticle = helper.getView<RecyclerView>(R.id.rv_comment_entry_article)
                    val linearLayoutManager = LinearLayoutManager(context)
                    linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    rvCommentArticle.layoutManager = linearLayoutManager
                    // A new layout manager and adapter are created on every bind, so a recycled
                    // row never keeps the previous row's price entries.
                    val carAdapter = CommentCarAdapter(context)
                    rvCommentArticle.adapter = carAdapter
                    carAdapter.setNewData(item.priceCacheList)
                }
            }

            // Anonymous comments show a fixed placeholder name instead of username.
            val name = if (item.isAnonymous == 1) "匿名用户" else item.username
            // createTime is read as milliseconds since the epoch and formatted as a year-month-day
            // date.
            val dateString = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(item.createTime))
            Glide.with(context!!).load(item.avator).into(helper.getView<ImageView>(R.id.iv_comment_entry_user))
            (helper.getView<AppCompatRatingBar>(R.id.rb_comment_entry_rating) as AppCompatRatingBar).rating =
                    item.grace.toFloat()
            helper.setText(R.id.tv_comment_entry_user, name)
                .setText(R.id.tv_comment_entry_date, dateString)
                .setText(R.id.tv_comment_entry_content, item.content)
                .addOnClickListener(R.id.iv_comment_entry_more)
            if (item.pictures.isNullOrEmpty()) {
                helper.setGone(R.id.ll_comment_entry_content, false)
            } else {
                helper.setGone(R.id.ll_comment_entry_content, true)
                val ll_comment_entry_content =
                        helper.getView<LinearLayout>(R.id.ll_comment_entry_content)
                // Trailing empty pieces are dropped, so "a,b," gives two URLs and "," gives none,
                // and the empty case hides the container below.
                val imageArr = item.pictures.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (imageArr.isEmpty()) {
                    helper.setGone(R.id.ll_comment_entry_content, false)
                } else {
                    // Clearing first is needed because rows are recycled and would otherwise keep
                    // the previous comment's images.
                    ll_comment_entry_content.removeAllViews()
                    val imageList = mutableListOf<MutableList<String>>()
                    // Sets the pictures per row: a single picture is drawn large on its own, two
                    // to four pictures go two per row, and five or more go three per row.
                    val count: Int = when {
                        imageArr.size == 1 -> 1
                        imageArr.size <= 4 -> 2
                        else -> 3
                    }
                    // at most the first nine pictures are grouped into rows
                    for (index in 0 until minOf(imageArr.size, 9) step count) {
                        // With five pictures count is 3 and index takes 0 and 3, giving rows of
                        // three and two. With four, count 2 gives two rows of two. With twelve,
                        // only 0, 3 and 6 are visited, so nine images are shown.
                        imageList.add(mutableListOf<String>().apply {
                            add(imageArr[index])
                            // The index + 1 and index + 2 checks stop a short last row from
                            // reading past the end of the array.
                            if (count == 2 && index + 1 < imageArr.size)
                                add(imageArr[index + 1])
                            if (count == 3 && index + 1 < imageArr.size) {
                                add(imageArr[index + 1])
                                if (index + 2 < imageArr.size)
                                    add(imageArr[index + 2])
                            }
                        })
                    }
                    for (item1 in imageList) {
                        val linearLayout = LinearLayout(context)
                        for (url in item1) {
                            // 添加图片
                            val imageView = ImageView(context)
                            imageView.layoutParams =
                                    if (count == 1)
                                        LinearLayout.LayoutParams(
                                            StringUtils.dpToPx(context, 125f),
                                            StringUtils.dpToPx(context, 125f)
                                        )
                                    else
                                        LinearLayout.LayoutParams(
                                            StringUtils.dpToPx(context, 101f),
                                            StringUtils.dpToPx(context, 101f)
                                        )
                            Glide.with(context!!).load(url).into(imageView)
                            // The viewer receives the whole array, not just the nine shown, along
                            // with the tapped URL.
                            imageView.setOnClickListener { showPictureView(context, imageArr, url) }
                            linearLayout.addView(imageView)
                            // 添加间隔
                            if ((count == 2 && linearLayout.childCount < 3) || (count == 3 && linearLayout.childCount < 5)) {
                                val space = Space(context)
                                space.layoutParams = LinearLayout.LayoutParams(
                                    StringUtils.dpToPx(context, 4f),
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                linearLayout.addView(space)
                            }
                        }
                        ll_comment_entry_content.addView(linearLayout)
                    }
                }
            }
        }

        private fun showPictureView(context: Context?, ss: Array<String>, s: String) {
            val intent = Intent(context, PictureViewActivity::class.java)
            intent.putExtra("image_urls", ss)
            // indexOf returns the first match, so a duplicated URL opens at its first occurrence.
            intent.putExtra("image_index", Arrays.asList(*ss).indexOf(s))
            context?.startActivity(intent)
        }
    }

    /**
     * Renders one price entry per item: its name, a fixed description text and the price formatted
     * to two decimal places by StringUtils.formatMoney.
     */
    class CommentCarAdapter(val context: Context?) :
        BaseQuickAdapter<CommentEntryBean.RowsBean.PriceCacheListBean, BaseViewHolder>(
            R.layout.item_comment_car
        ) {
        override fun convert(
            helper: BaseViewHolder,
            item: CommentEntryBean.RowsBean.PriceCacheListBean
        ) {
            helper.setText(R.id.tv_comment_car_name, item.priceName)
                .setText(R.id.tv_comment_car_content, "内容说明")
                .setText(
                    R.id.tv_comment_car_price, StringUtils.formatMoney(
                        context,
                        item.priceNumber,
                        2
                    )
                )
        }

        /**
         * Inflates the item itself so it can set the width to the screen width minus 64 dp. For
         * example, a 1080-pixel screen on which 64 dp converts to 192 pixels gets items 888 pixels
         * wide. If the screen width is unavailable, 311 pixels is used. Without a context, the
         * base adapter creates the holder unchanged.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val baseViewHolder = context?.let {
                val holder = BaseViewHolder(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_comment_car, parent, false
                    )
                )
                val screenWidth = context.resources?.displayMetrics?.widthPixels
                if (itemCount == 1)
                    holder.itemView.layoutParams.width = if (screenWidth != null) screenWidth -
                            StringUtils.dpToPx(context, 64f) else 311
                else
                    holder.itemView.layoutParams.width = if (screenWidth != null) screenWidth -
                            StringUtils.dpToPx(context, 64f) else 311

                holder
            } ?: super.onCreateViewHolder(parent, viewType)

            return baseViewHolder
        }
    }
}
