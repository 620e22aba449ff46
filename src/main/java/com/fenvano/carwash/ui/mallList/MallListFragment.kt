/*
 * Loads a paged product list into a two-column grid from MallListViewModel, for one sort key and
 * an optional category taken from the fragment arguments. The page field is the shared cursor.
 * Every mallList emission moves it forward, while load-more and onRefresh request data by it.
 * onRefresh also sets the swipe spinner, and the data observer checks that flag to choose between
 * replacing the list and appending to it. Failures show a toast and stop the spinner. initData
 * uses synthetic view references, so it runs from onViewCreated.
 */
package com.fenvano.carwash.ui.mallList

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenvano.carwash.R
import com.fenvano.carwash.bean.MallEntryBean
import com.fenvano.carwash.network.OperationResult
import com.fenvano.carwash.ui.components.WebsiteActivity
import com.fenvano.carwash.util.SpaceItemDecoration
import com.fenvano.carwash.util.StringUtils
import kotlinx.android.synthetic.main.fragment_mall_list.*
import java.math.BigDecimal
import java.math.RoundingMode

class MallListFragment : Fragment() {

    companion object {
        const val ARGUMENTS_IS_REFRESH = "arguments_is_refresh"
        const val ARGUMENTS_SORT_TYPE = "arguments_sort_type"
        const val SORT_TYPE_TIME = "updateTime"
        const val SORT_TYPE_SORT = "sort"
        const val SORT_TYPE_PRICE = "salesPrice"
        const val SORT_TYPE_COUNT = "salesCount"
        const val ARGUMENTS_CATEGORY_ID = "arguments_category_id"
    }

    lateinit var mViewModel: MallListViewModel

    /**
     * Next page to request, starting at 0; only the mallList observer increments it and only
     * onRefresh resets it.
     */
    private var page = 0

    private lateinit var mallListAdapter: MallListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mall_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initData()
    }

    fun initView() {
        srl_mall_list.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2)
    }

    fun initData() {
        // A missing sort key falls back to SORT_TYPE_SORT.
        val sortType = arguments?.getString(ARGUMENTS_SORT_TYPE) ?: SORT_TYPE_SORT

        // Bundle.getInt gives 0 for a missing key, so -1 appears only when there are no arguments;
        // neither value sets a category filter.
        val categoryId = arguments?.getInt(ARGUMENTS_CATEGORY_ID) ?: -1

        // A false flag, or no arguments, turns swipe-to-refresh off.
        if (arguments?.getBoolean(ARGUMENTS_IS_REFRESH) == true) {
            srl_mall_list.setOnRefreshListener { onRefresh() }
        } else {
            srl_mall_list.isEnabled = false
        }

        mallListAdapter = MallListAdapter(activity)
        rv_mall_list.layoutManager = GridLayoutManager(activity, 2)
        rv_mall_list.adapter = mallListAdapter
        rv_mall_list.addItemDecoration(SpaceItemDecoration(StringUtils.dpToPx(activity, 10f)))
        mallListAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // Requests the current page; page is advanced only when data comes back.
                mViewModel.showMallList(page)
            }
        }, rv_mall_list)

        mallListAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The item is cast to RowsBean, and its detailUrl goes to WebsiteActivity under
                // the "url" key.
                startActivity(Intent(
                        context,
                        WebsiteActivity::class.java
                ).putExtra("url", (adapter.getItem(position) as MallEntryBean.RowsBean).detailUrl))
            }
        })

        // Scoped to this fragment, so each tab gets its own ViewModel, sort and paging state.
        mViewModel = ViewModelProviders.of(this).get(MallListViewModel::class.java)

        mViewModel.setSort(sortType)
        // Builds the filter string, e.g. id 7 gives "categoryId=7".
        if (categoryId > 0) {
            mViewModel.setSearch("categoryId=" + categoryId)
        }

        // Only FAILED is handled; page is not advanced on failure, so the next load-more asks for
        // the same page again.
        mViewModel.networkState().observe(this, Observer { result ->

            when (result?.status) {
                OperationResult.Status.FAILED -> {
                    Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show()
                    if (srl_mall_list.isRefreshing) srl_mall_list.isRefreshing = false
                }
                else -> {}
            }
        })

        mViewModel.mallList().observe(this, Observer { data ->
            if (srl_mall_list.isRefreshing) {
                srl_mall_list.isRefreshing = false
                mallListAdapter.setNewData(data?.rows)
                // Example: 10 rows with total 10 ends loading; with total 25, load-more is turned
                // back on after onRefresh disabled it.
                if (mallListAdapter.data.size >= (data?.total ?: 0))
                    mallListAdapter.loadMoreEnd()
                else
                    mallListAdapter.isEnableLoadMore = true
            } else {
                // The first load also lands here, because refreshing is false, and appends to the
                // empty adapter.
                data?.rows?.let { mallListAdapter.addData(it) }
                if (mallListAdapter.data.size >= (data?.total ?: 0))
                    mallListAdapter.loadMoreEnd()
                else
                    mallListAdapter.loadMoreComplete()
            }
            // Runs on every emission, including the first, so a load at page 0 makes the next
            // request page 1.
            page++
        })

        mViewModel.showMallList(page)
    }

    fun onRefresh() {
        srl_mall_list.isRefreshing = true
        // Turns off load-more while reloading, so a scroll to the end cannot request an old page
        // at the same time.
        mallListAdapter.isEnableLoadMore = false
        page = 0
        mViewModel.showMallList(page)
    }

    /**
     * mViewModel must already be set by initData. A non-positive id keeps the previous filter, and
     * the request reuses the current page without resetting it.
     */
    fun setCategoryId(categoryId: Int) {
        if (categoryId > 0) {
            mViewModel.setSearch("categoryId=" + categoryId)
        }
        mViewModel.showMallList(page)
    }

    class MallListAdapter(val context: Context?) : BaseQuickAdapter<MallEntryBean.RowsBean, BaseViewHolder>(
            R.layout.item_mall_entry
    ) {
        override fun convert(helper: BaseViewHolder, item: MallEntryBean.RowsBean) {
            // prices are stored in cents
            helper.setText(R.id.tv_mall_list_text, item.frontName)
                    .setText(R.id.tv_mall_list_price, StringUtils.formatMoney(context, item.originalPrice.divide(BigDecimal(100), 2, RoundingMode.HALF_EVEN), 2))
            // Throws if the adapter was built with a null context.
            Glide.with(context!!)
                    .load(item.coverPic)
                    .into(helper.getView<ImageView>(R.id.iv_mall_list_image))
        }
    }
}
