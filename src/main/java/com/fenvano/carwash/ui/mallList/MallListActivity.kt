/*
 * Shows one category's products in four tabs, each a MallListFragment given the same category id
 * and refresh flag but a different sort key. A ViewPager fed by FragmentListAdapter backs the
 * TabLayout, so tab positions and fragment positions match one to one. Reselecting a tab reloads
 * that page's list through its fragment's onRefresh. A floating cart view is added with EasyFloat.
 * Its touch callback saves the view position on press and compares it on release to tell a tap
 * from a drag, so the two fields are shared between those two events.
 */
package com.fenvano.carwash.ui.mallList

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.Gravity
import android.view.MotionEvent
import android.widget.Toast
import com.lzf.easyfloat.EasyFloat
import com.fenvano.carwash.R
import com.fenvano.carwash.adapter.FragmentListAdapter
import com.fenvano.carwash.util.StringUtils
import kotlinx.android.synthetic.main.activity_mall_list.*

class MallListActivity : AppCompatActivity() {

    companion object {
        const val INTENT_CATEGORY_ID = "intent_category_id"
        const val INTENT_CATEGORY_NAME = "intent_category_name"
    }

    // View x and y saved on ACTION_DOWN and read on the matching ACTION_UP.
    private var shoppingCartX: Float = 0f
    private var shoppingCartY: Float = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mall_list)

        // Defaults to 0 when the extra is absent; the fragment filters by category only for ids
        // above 0, so 0 lists every category.
        val categoryId = intent.getIntExtra(INTENT_CATEGORY_ID, 0)
        val title = intent.getStringExtra(INTENT_CATEGORY_NAME)

        tv_mall_list_title.text = title

        // The four bundles differ only in sort key, and the tab order below follows this list
        // order: time, sort, price, count.
        var fragment1 = MallListFragment()
        fragment1.arguments = Bundle().apply {
            putString(MallListFragment.ARGUMENTS_SORT_TYPE, MallListFragment.SORT_TYPE_TIME)
            putBoolean(MallListFragment.ARGUMENTS_IS_REFRESH, true)
            putInt(MallListFragment.ARGUMENTS_CATEGORY_ID, categoryId)
        }
        val fragment2 = MallListFragment()
        fragment2.arguments = Bundle().apply {
            putString(MallListFragment.ARGUMENTS_SORT_TYPE, MallListFragment.SORT_TYPE_SORT)
            putBoolean(MallListFragment.ARGUMENTS_IS_REFRESH, true)
            putInt(MallListFragment.ARGUMENTS_CATEGORY_ID, categoryId)
        }
        val fragment3 = MallListFragment()
        fragment3.arguments = Bundle().apply {
            putString(MallListFragment.ARGUMENTS_SORT_TYPE, MallListFragment.SORT_TYPE_PRICE)
            putBoolean(MallListFragment.ARGUMENTS_IS_REFRESH, true)
            putInt(MallListFragment.ARGUMENTS_CATEGORY_ID, categoryId)
        }
        val fragment4 = MallListFragment()
        fragment4.arguments = Bundle().apply {
            putString(MallListFragment.ARGUMENTS_SORT_TYPE, MallListFragment.SORT_TYPE_COUNT)
            putBoolean(MallListFragment.ARGUMENTS_IS_REFRESH, true)
            putInt(MallListFragment.ARGUMENTS_CATEGORY_ID, categoryId)
        }

        val fragments = mutableListOf<Fragment>()
        fragments += fragment1
        fragments += fragment2
        fragments += fragment3
        fragments += fragment4


        val mallListAdapter = FragmentListAdapter(this, fragments, supportFragmentManager)
        vp_mall_list.adapter = mallListAdapter
        // A limit equal to the page count (4) keeps every tab's fragment and view alive, so
        // switching tabs keeps loaded lists and a reselect refresh always finds a created view.
        vp_mall_list.offscreenPageLimit = fragments.size

        // Tabs are created from the adapter here, so their texts can only be set afterwards;
        // indices 0–3 must stay in step with the fragments list.
        tl_mall_list.setupWithViewPager(vp_mall_list)
        tl_mall_list.getTabAt(0)?.setText(R.string.mall_list_time)
        tl_mall_list.getTabAt(1)?.setText(R.string.mall_list_sort)
        tl_mall_list.getTabAt(2)?.setText(R.string.mall_list_price)
        tl_mall_list.getTabAt(3)?.setText(R.string.mall_list_count)

        tl_mall_list.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
                // The tab position indexes straight into fragments; the cast holds because all
                // four entries are MallListFragment.
                p0?.let {
                    fragments[it.position] as MallListFragment
                }?.onRefresh()
            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }
        })

        // The layout is placed at the bottom-end corner, offset by 13dp and 156dp converted to
        // pixels and negated.
        EasyFloat.with(this)
                .setTag("shopping_cart")
                .setGravity(Gravity.BOTTOM or Gravity.END, -StringUtils.dpToPx(this, 13f), -StringUtils.dpToPx(this, 156f))
                .setLayout(R.layout.view_shopping_cart)
                .registerCallbacks {
                    touchEvent { view, event ->
                        // only a release at the press position (no drag) counts as a click
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            shoppingCartX = view.x
                            shoppingCartY = view.y
                        } else if (event.action == MotionEvent.ACTION_UP) {
                            // Uses exact float equality. For example, press at (500, 800) and
                            // release at (500, 800) shows the toast, while a drag that leaves the
                            // view at (480, 800) does not.
                            if (shoppingCartX == view.x && shoppingCartY == view.y) {
                                Toast.makeText(this@MallListActivity, "购物车", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }.show()

    }
}
