/*
 * Builds a shop screen with a horizontal strip of categories, four product-list pages that each
 * sort by a different key, and a tab row over those pages. Each category row opens
 * MallListActivity for that category. initView wires the views and must run after onCreateView,
 * because it reads the fragment's root view. It must also run before initData, which fills the
 * category adapter from MallViewModel observers. Pull-to-refresh and the ViewModel's failure state
 * both drive one SwipeRefreshLayout. That refresh gesture is only allowed while the app bar is
 * fully expanded.
 */
package com.fenvano.carwash.ui.mall

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.AppBarLayout
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenvano.carwash.R
import com.fenvano.carwash.adapter.FragmentListAdapter
import com.fenvano.carwash.bean.MallCategoryBean
import com.fenvano.carwash.di.InjectionMarker
import com.fenvano.carwash.network.OperationResult
import com.fenvano.carwash.ui.BaseFragmentConfig
import com.fenvano.carwash.ui.mallList.MallListActivity
import com.fenvano.carwash.ui.mallList.MallListFragment

import javax.inject.Inject

class MallFragment : Fragment(), InjectionMarker, BaseFragmentConfig {

    /**
     * Filled by injection; it must be set before initData, which passes it to ViewModelProviders.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Created in initData; onRefresh dereferences it with !!, so a refresh before initData would
     * throw.
     */
    private var mViewModel: MallViewModel? = null

    private lateinit var mallCategoryAdapter: MallCategoryAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_mall, container, false)
    }

    override fun initView(view: View?) {
        /**
         * 车品
         */
        this.view!!.findViewById<SwipeRefreshLayout>(R.id.srl_mall).setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2)

        /**
         * 分类
         */
        mallCategoryAdapter = MallCategoryAdapter(activity)
        // A horizontal layout turns the category RecyclerView into a single scrolling row.
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        this.view!!.findViewById<RecyclerView>(R.id.rv_mall_category).run {
            setLayoutManager(layoutManager)
            adapter = mallCategoryAdapter
        }

        // Fires through setOnItemClick in MallCategoryAdapter.convert, which has already removed
        // header rows, so position indexes the adapter's data.
        mallCategoryAdapter.setOnItemClickListener { adapter, v, position ->
            val item = adapter.getItem(position) as MallCategoryBean.RowsBean
            startActivity(Intent(activity, MallListActivity::class.java).putExtra("intent_category_id", item.id.toInt()).putExtra("intent_category_name", item.name))
        }

        // Each page gets its sort key through the "arguments_sort_type" argument. The order of
        // this list must match the tab titles set below: 0 updateTime, 1 sort, 2 salesPrice, 3
        // salesCount.
        val mallList1Fragment = MallListFragment()
        mallList1Fragment.arguments = Bundle().apply { putString("arguments_sort_type", "updateTime") }
        val mallList2Fragment = MallListFragment()
        mallList2Fragment.arguments = Bundle().apply { putString("arguments_sort_type", "sort") }
        val mallList3Fragment = MallListFragment()
        mallList3Fragment.arguments = Bundle().apply { putString("arguments_sort_type", "salesPrice") }
        val mallList4Fragment = MallListFragment()
        mallList4Fragment.arguments = Bundle().apply { putString("arguments_sort_type", "salesCount") }
        val fragments = arrayListOf<Fragment>(mallList1Fragment, mallList2Fragment, mallList3Fragment, mallList4Fragment)
        this.view!!.findViewById<ViewPager>(R.id.vp_mall).run {
            adapter = FragmentListAdapter(activity, fragments, childFragmentManager)
            // A limit equal to the page count keeps all four list fragments alive while
            // off-screen.
            offscreenPageLimit = fragments.size
        }
        // setupWithViewPager creates the tabs from the pager adapter. The titles are then
        // overwritten by index, and getTabAt returning null simply skips a title.
        this.view!!.findViewById<TabLayout>(R.id.tl_mall_category).setupWithViewPager(this.view!!.findViewById(R.id.vp_mall))
        this.view!!.findViewById<TabLayout>(R.id.tl_mall_category).getTabAt(0)?.setText(R.string.mall_list_time)
        this.view!!.findViewById<TabLayout>(R.id.tl_mall_category).getTabAt(1)?.setText(R.string.mall_list_sort)
        this.view!!.findViewById<TabLayout>(R.id.tl_mall_category).getTabAt(2)?.setText(R.string.mall_list_price)
        this.view!!.findViewById<TabLayout>(R.id.tl_mall_category).getTabAt(3)?.setText(R.string.mall_list_count)

        this.view!!.findViewById<TabLayout>(R.id.tl_mall_category).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tapping the tab that is already selected reloads that page. It calls onRefresh on
            // the same fragment instance held in the fragments list.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.run {
                    (fragments[position] as MallListFragment).onRefresh()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun initData() {
        mViewModel = ViewModelProviders.of(this, factory).get(MallViewModel::class.java)

        // On a FAILED status, the error message is shown in a toast and any running refresh
        // spinner is stopped, so the spinner does not hang after a failed load.
        mViewModel!!.networkState().observe(this, Observer {
            if (it?.status == OperationResult.Status2.FAILED) {
                Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
                view!!.findViewById<SwipeRefreshLayout>(R.id.srl_mall).run {
                    if (isRefreshing)
                        view!!.findViewById<SwipeRefreshLayout>(R.id.srl_mall).isRefreshing = false
                }
            }
        })

        // A null value passes null rows to setNewData, as the adapter library allows.
        mViewModel!!.mallCategory().observe(this, Observer {
            mallCategoryAdapter.setNewData(it?.rows)
        })
        mViewModel!!.showCategory("init")

        mViewModel!!.advertiseList().observe(this, Observer {
            Log.e("testtest", "广告")
        })
        mViewModel!!.showAdvertise(4)

        // The pull gesture routes to this fragment's onRefresh, which both reloads the data and
        // controls the spinner.
        view!!.findViewById<SwipeRefreshLayout>(R.id.srl_mall).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                this@MallFragment.onRefresh()
            }
        })

        view!!.findViewById<AppBarLayout>(R.id.abl_mall_top).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            view!!.findViewById<SwipeRefreshLayout>(R.id.srl_mall)?.let {
                // The refresh gesture is enabled only when verticalOffset is 0, which is when the
                // app bar is fully expanded. Otherwise a downward drag would compete with
                // expanding the collapsed bar.
                it.isEnabled = verticalOffset == 0
            }
        })
    }

    fun onRefresh() {
        // The spinner-hiding task is posted before the spinner is shown and fires after 200 ms
        // whether or not the data has arrived. It uses view?. because the view may be gone by
        // then.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                view?.findViewById<SwipeRefreshLayout>(R.id.srl_mall)?.isRefreshing = false
            }
        }, 200)
        view!!.findViewById<SwipeRefreshLayout>(R.id.srl_mall).isRefreshing = true
        // This repeats the same requests initData makes, so the existing observers receive the new
        // results.
        mViewModel!!.showCategory("init")
        mViewModel!!.showAdvertise(4)
    }

    override fun getToolbarTitle(): Int = -1

    /**
     * The context is used both for Glide and to size rows; when it is null, onCreateViewHolder
     * falls back to the library's default holder.
     */
    class MallCategoryAdapter(val context: Context?) : BaseQuickAdapter<MallCategoryBean.RowsBean, BaseViewHolder>(R.layout.item_mall_category) {

        override fun convert(helper: BaseViewHolder, item: MallCategoryBean.RowsBean) {
            helper.setText(R.id.tv_mall_category_text, item.name)
            Glide.with(context!!).load(item.img).into(helper.getView<ImageView>(R.id.iv_mall_category_icon))
            // The click listener is set on the row's inner layout, not the item root, and forwards
            // to the adapter's normal item-click path.
            val view = helper.getView<View>(R.id.cl_mall_category)
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val position1 = helper.adapterPosition
                    // NO_POSITION means the holder is no longer bound, for example during removal,
                    // so the click is dropped.
                    if (position1 == RecyclerView.NO_POSITION) {
                        return
                    }
                    val position = position1 - headerLayoutCount
                    setOnItemClick(v, position)
                }
            })
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            if (context != null) {
                val view = LayoutInflater.from(context).inflate(R.layout.item_mall_category, parent, false)
                val displayWidth = context.resources?.displayMetrics?.widthPixels
                // With four or fewer items, each row gets an equal share of the screen width, e.g.
                // 1080 px / 3 = 360 px. With more items, each row gets two ninths of the width,
                // e.g. 1080 / 9 * 2 = 240 px, so about 4.5 rows show and the strip scrolls. If the
                // display width is unavailable, 96 px is used.
                if (itemCount <= 4) {
                    view.layoutParams.width = if (displayWidth != null) displayWidth / itemCount else 96
                } else {
                    view.layoutParams.width = if (displayWidth != null) displayWidth / 9 * 2 else 96
                }
                return BaseViewHolder(view)
            } else {
                return super.onCreateViewHolder(parent, viewType)
            }
        }
    }
}
