/*
 * Builds the signed-in user's profile tab: avatar, name, balance line, VIP badge and three icon
 * grids for wash orders, mall orders and personal tools. initData gets a UserViewModel from the
 * injected factory, asks it for the user and VIP detail, and binds the LiveData results into the
 * views. Later refreshes all go through fetchUserData, which is triggered by pull-to-refresh,
 * RxBus events, the order broadcast and a successful login result. Most entries pass through
 * navigateLogin first. Scroll position, onPause and onHiddenChanged drive isShow and
 * changeImmersion, which swap the app bar and the host's status colour.
 */
package com.fenvano.carwash.ui.user

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenvano.carwash.R
import com.fenvano.carwash.bean.UserInfo
import com.fenvano.carwash.customView.UserTabItem
import com.fenvano.carwash.di.InjectionMarker
import com.fenvano.carwash.event.MoneyChangeEvent
import com.fenvano.carwash.event.OrderChangeEvent
import com.fenvano.carwash.event.TokenChangeEvent
import com.fenvano.carwash.event.VipChangeEvent
import com.fenvano.carwash.ui.BaseFragmentConfig
import com.fenvano.carwash.ui.address.AddressActivity
import com.fenvano.carwash.ui.car.garage.GarageActivity
import com.fenvano.carwash.ui.commentList.CommentListActivity
import com.fenvano.carwash.ui.coupons.CouponsActivity
import com.fenvano.carwash.ui.home.HomeTabsActivity
import com.fenvano.carwash.ui.invoice.InvoiceListActivity
import com.fenvano.carwash.ui.order.OrderActivity
import com.fenvano.carwash.ui.setting.SettingActivity
import com.fenvano.carwash.ui.user.signup.LoginActivity
import com.fenvano.carwash.ui.user.vip.VipCenterActivity
import com.fenvano.carwash.ui.wallet.WalletActivity
import com.fenvano.carwash.ui.wallet.charge.ChargeActivity
import com.fenvano.carwash.util.PreferenceUtils
import com.fenvano.carwash.util.RxBus
import com.fenvano.carwash.util.isLogin

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_user2.*
import kotlinx.android.synthetic.main.fragment_user2.view.*

import javax.inject.Inject

class User2Fragment : Fragment(), InjectionMarker, BaseFragmentConfig {
    /**
     * Request code for SettingActivity. A RESULT_OK from it makes onActivityResult zero the
     * counts. The login screen uses the literal 1 instead.
     */
    private val SETTING_REQUEST_CODE = 2
    /**
     * Holds every RxBus subscription made in observeEventBus, so onDestroy can drop them all
     * together.
     */
    private val disposable = CompositeDisposable()
    /**
     * Stays null until initData runs. Before that, onResume skips loading and shows the guest
     * defaults.
     */
    private var mViewModel: UserViewModel? = null
    /**
     * resetAppointmentCount writes "0" into the number TextView of each view held here.
     */
    private val orderViewList = ArrayList<View>()

    /**
     * This must be injected before initData runs, since ViewModelProviders.of reads it there. An
     * uninitialised lateinit throws on access.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * True only while the fragment is resumed and not hidden. changeImmersion recolours the host
     * only when this is true, so a background tab never sets the status colour.
     */
    var isShow = false

    /**
     * The filter also carries the connectivity action, but only the order-receive action leads to
     * a refresh. An exception from fetchUserData, such as the view model not yet being set, is
     * printed and dropped.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("com.carwash.broadcast.ORDER_RECEIVE" == intent.action) {
                try {
                    fetchUserData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * The receiver is registered on the host activity, not the fragment. onDestroy unregisters it.
     */
    private fun registerBroadCast() {
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        intentFilter.addAction("com.carwash.broadcast.ORDER_RECEIVE")
        activity?.registerReceiver(receiver, intentFilter)
    }

    override fun getToolbarTitle(): Int = (-1)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_user2, container, false)

    /**
     * Each resume calls loadUser again and attaches another observer tied to this fragment's
     * lifecycle. A null result leaves the current views as they are. If there is no view model, no
     * activity or no login, the views fall back to the defaults.
     */
    override fun onResume() {
        super.onResume()
        isShow = true
        changeImmersion()
        if (mViewModel != null && activity != null) {
            if (activity!!.isLogin()) {
                mViewModel!!.loadUser().observe(this, Observer<UserInfo> { info ->
                    if (info != null) {
                        setUserInfo(info)
                    }
                })
                return
            }
        }
        resetUserInfo()

    }

    /**
     * Pausing turns off the host recolouring before changeImmersion runs, so only the app bar
     * visibility changes.
     */
    override fun onPause() {
        super.onPause()
        isShow = false
        changeImmersion()
    }

    /**
     * A tab host that hides or shows fragments calls this instead of pause and resume, so isShow
     * follows visibility here too.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isShow = !hidden
        changeImmersion()
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
     * for example when initData never ran. The try keeps that from escaping onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
        try {
            activity?.unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView(view: View) {
        initItemView()
        srl_user.setColorSchemeResources(R.color.refresh_progress_1,R.color.refresh_progress_2)
    }

    /**
     * Guest defaults are drawn first and stay until LiveData delivers. The view model must exist
     * before showUser, observeData and fetchUserData use it through !!. The stored token is read
     * on every call, so a changed token is picked up here.
     */
    override fun initData() {
        resetUserInfo()
        registerBroadCast()
        mViewModel = ViewModelProviders.of(this, factory).get(UserViewModel::class.java)
        mViewModel!!.showUser(PreferenceUtils.getString(activity, "token"), false)
        mViewModel!!.showVipDetail("initData")
        observeData()
        observeEventBus()


        // The avatar, name and VIP badge share one handler. It opens the profile editor when
        // logged in, otherwise the login screen.
        iv_user_avatar.setOnClickListener { onUserClick() }
        tv_user_name.setOnClickListener { onUserClick() }
        iv_user_vip.setOnClickListener { onUserClick() }
        // The balance line goes to the charge screen, but only for a logged-in user.
        tv_user_remark.setOnClickListener {
            if (activity != null) {
                if (!activity!!.isLogin()) {
                    navigateLogin()
                    return@setOnClickListener
                }
            }
            startActivity(Intent(activity, ChargeActivity::class.java))
        }

        // Refresh is allowed only while the scroll view is at the very top, so a downward drag in
        // the middle of the page scrolls instead of refreshing.
        srl_user.setOnRefreshListener { fetchUserData() }
        sv_user.viewTreeObserver.addOnScrollChangedListener {
            srl_user?.isEnabled = sv_user != null && sv_user.scrollY == 0
            changeImmersion()
        }
    }

    /**
     * The switch point is 100 px of scroll. At scrollY 150 the app bar shows and the host gets
     * colorPrimary. At 40 the bar hides and the host gets colorAccent. The host must be a
     * HomeTabsActivity or the cast throws. sv_user must exist, or the !! throws.
     */
    private fun changeImmersion() {
        if (sv_user?.scrollY!! >= 100) {
            appbar?.visibility = View.VISIBLE
            if (isShow)
                (activity as HomeTabsActivity).changeImmersion(R.color.colorPrimary)
        } else {
            appbar?.visibility = View.GONE
            if (isShow)
                (activity as HomeTabsActivity).changeImmersion(R.color.colorAccent)
        }

    }

    /**
     * A null activity skips the login check and goes straight to navigateLogin.
     */
    private fun onUserClick() {
        if (activity != null) {
            if (activity!!.isLogin()) {
                startActivity(Intent(activity, UserInfoActivity::class.java))
                return
            }
        }
        navigateLogin()
    }


    /**
     * Each subscription stays alive until onDestroy, so events that arrive while the tab is hidden
     * still refresh the data. A stream error is only printed.
     */
    private fun observeEventBus() {
        disposable.add(RxBus.getDefault().toObservable(OrderChangeEvent::class.java).subscribe({
            fetchUserData()
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                t.printStackTrace()
            }
        }))

        disposable.add(RxBus.getDefault().toObservable(OrderChangeEvent::class.java).subscribe({
            fetchUserData()
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                t.printStackTrace()
            }
        }))

        disposable.add(RxBus.getDefault().toObservable(MoneyChangeEvent::class.java).subscribe({
            fetchUserData()
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                t.printStackTrace()
            }
        }))

        disposable.add(RxBus.getDefault().toObservable(TokenChangeEvent::class.java).subscribe({
            fetchUserData()
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                t.printStackTrace()
            }
        }))

        disposable.add(RxBus.getDefault().toObservable(VipChangeEvent::class.java).subscribe({
            fetchUserData()
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                t.printStackTrace()
            }
        }))
    }


    /**
     * The refresh spinner is stopped 200 ms later whether or not a fetch happens. The view is
     * looked up again at that moment, so a destroyed view is skipped. Only a logged-in user
     * triggers the three view-model requests.
     */
    private fun fetchUserData() {
        Handler().postDelayed({ view?.findViewById<SwipeRefreshLayout>(R.id.srl_user)?.isRefreshing = false}, 200)
        if (activity != null) {
            if (activity!!.isLogin()) {
                mViewModel!!.fetchAppointmentStatusCount()
                mViewModel!!.showUser(PreferenceUtils.getString(activity, "token"), true)
                mViewModel!!.showVipDetail("fetchData")
            }
        }
    }

    /**
     * Settings opens for a result, so a RESULT_OK can reset the counts. The service icon only
     * shows a toast.
     */
    private fun initItemView() {
        iv_user_setting.setOnClickListener { startActivityForResult(Intent(activity, SettingActivity::class.java), SETTING_REQUEST_CODE) }
        iv_user_service.setOnClickListener { Toast.makeText(activity,"service", Toast.LENGTH_SHORT).show() }

        // navigateLogin returns true only when logged in. Otherwise it opens login and returns
        // false, so each of these screens opens only for a signed-in user.
        uti_user_coupon.setOnClickListener { if (navigateLogin()) startActivity(CouponsActivity.intentFor(activity, CouponsActivity.COUPON_USER)) }
        uti_user_vip.setOnClickListener { if (navigateLogin()) startActivity(VipCenterActivity.intentFor(activity)) }
        uti_user_wallet.setOnClickListener { if (navigateLogin()) startActivity(Intent(activity, WalletActivity::class.java)) }
        uti_user_comment.setOnClickListener { if (navigateLogin()) startActivity(Intent(activity, CommentListActivity::class.java)) }

        // The "all" header opens the order list with status 7. The grid entries below use other
        // status values.
        cl_user_car_all.setOnClickListener { onCarClick(7) }

        cl_user_mall_all.setOnClickListener { Toast.makeText(activity,"全部订单",Toast.LENGTH_SHORT).show() }

        // Five entries in a four-column grid give one full row plus a second row with one item.
        // Every count starts at 0.
        val carAdapter = UserAdapter()
        rv_user_car.layoutManager = GridLayoutManager(activity, 4)
        rv_user_car.adapter = carAdapter
        carAdapter.setNewData(listOf(UserBean(R.drawable.user_car_no_pay,R.string.user_car_no_pay,0),
                UserBean(R.drawable.user_car_processing,R.string.user_car_processing,0),
                UserBean(R.drawable.user_car_completed,R.string.user_car_completed,0),
                UserBean(R.drawable.user_car_no_comment,R.string.user_car_no_comment,0),
                UserBean(R.drawable.user_car_service,R.string.user_car_service,0)))
        // Grid positions map to order_status values as 0→3, 1→4, 2→2 and 3→5. For example, tapping
        // the processing entry at position 1 opens OrderActivity with status 4. Position 4 only
        // shows a toast.
        carAdapter.setOnItemClickListener { _, _, position ->
            if (activity!=null){
                if (!activity!!.isLogin()){
                    navigateLogin()
                    return@setOnItemClickListener
                }
            }
            when(position){
                0-> onCarClick(3)
                1-> onCarClick(4)
                2-> onCarClick(2)
                3-> onCarClick(5)
                4-> Toast.makeText(activity,"退款售后",Toast.LENGTH_SHORT).show()
            }
        }

        // Six entries lay out as four on the first row and two on the second.
        val mallAdapter = UserAdapter()
        rv_user_mall.layoutManager = GridLayoutManager(activity, 4)
        rv_user_mall.adapter = mallAdapter
        mallAdapter.setNewData(listOf(UserBean(R.drawable.user_mall_no_pay,R.string.user_mall_no_pay,0),
                UserBean(R.drawable.user_mall_no_ship,R.string.user_mall_no_ship,0),
                UserBean(R.drawable.user_mall_no_receipt,R.string.user_mall_no_receipt,0),
                UserBean(R.drawable.user_mall_no_comment,R.string.user_mall_no_comment,0),
                UserBean(R.drawable.user_mall_completed,R.string.user_mall_completed,0),
                UserBean(R.drawable.user_mall_service,R.string.user_mall_service,0)))
        // After the login gate, every mall entry only shows a toast naming that state.
        mallAdapter.setOnItemClickListener { _, _, position ->
            if (activity!=null){
                if (!activity!!.isLogin()){
                    navigateLogin()
                    return@setOnItemClickListener
                }
            }
            when(position){
                0-> Toast.makeText(activity,"待付款",Toast.LENGTH_SHORT).show()
                1-> Toast.makeText(activity,"待发货",Toast.LENGTH_SHORT).show()
                2-> Toast.makeText(activity,"待收货",Toast.LENGTH_SHORT).show()
                3-> Toast.makeText(activity,"待评价",Toast.LENGTH_SHORT).show()
                4-> Toast.makeText(activity,"已完成",Toast.LENGTH_SHORT).show()
                5-> Toast.makeText(activity,"退款售后",Toast.LENGTH_SHORT).show()
            }
        }

        // Four entries fill exactly one row of the grid.
        val myAdapter = UserAdapter()
        rv_user_my.layoutManager= GridLayoutManager(activity, 4)
        rv_user_my.adapter = myAdapter
        myAdapter.setNewData(listOf(UserBean(R.drawable.user_my_garage,R.string.user_my_garage,0),
                UserBean(R.drawable.user_my_address,R.string.user_my_address,0),
                UserBean(R.drawable.user_my_invoice,R.string.user_my_invoice,0),
                UserBean(R.drawable.user_my_share,R.string.user_my_share,0)))
        myAdapter.setOnItemClickListener { _, _, position ->
            // the share entry is reachable without login
            if (position != 3) {
                if (activity != null) {
                    if (!activity!!.isLogin()) {
                        navigateLogin()
                        return@setOnItemClickListener
                    }
                }
            }
            when(position){
                0-> startActivity(Intent(activity,GarageActivity::class.java))
                // The address list is opened with a navigation extra of 2.
                1-> startActivity(Intent(activity, AddressActivity::class.java).putExtra("navigation", 2))
                2-> startActivity(Intent(activity, InvoiceListActivity::class.java))
                3-> startActivity(ShareActivity.intentFor(activity))
            }
        }
    }

    /**
     * Request code 1 is matched in onActivityResult, where RESULT_OK triggers fetchUserData. A
     * null activity also leads to the login screen.
     */
    private fun navigateLogin(): Boolean {
        if (activity != null) {
            if (activity!!.isLogin()) {
                return true
            }
        }
        startActivityForResult(Intent(activity, LoginActivity::class.java), 1)
        return false
    }

    /**
     * This repeats the login check because the "all" header calls it directly, without the grid's
     * gate.
     */
    private fun onCarClick(status:Int){
        if (activity != null) {
            if (activity!!.isLogin()) {
                val intent = Intent(activity, OrderActivity::class.java)
                intent.putExtra("order_status",status)
                startActivity(intent)
                return
            }
        }
        navigateLogin()
    }

    /**
     * The view's tag must be an Int string resource, or the cast throws. Share and setting skip
     * the login gate. Only the charge title starts a screen; any other title does nothing.
     */
    private fun onSectionItemClick(view: View) {
        val titleId = view.tag as Int
        if (titleId != R.string.mine_share && titleId != R.string.mine_setting) {
            if (activity != null) {
                if (!activity!!.isLogin()) {
                    navigateLogin()
                    return
                }
            }
        }
        when (titleId) {
            R.string.mine_charge -> {
                startActivity(Intent(activity, ChargeActivity::class.java))
            }
            else -> {
            }
        }

    }

    /**
     * Request code 1 means the login screen returned. A successful login refreshes the data, while
     * any other result changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SETTING_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                resetAppointmentCount()
            }
        } else if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                fetchUserData()
            }
        }
    }

    /**
     * This needs an attached activity and a created view, since both are dereferenced with !!. It
     * also hides the VIP badge.
     */
    private fun resetUserInfo() {
        Glide.with(activity!!).load(R.drawable.wash_man_default_avatar).into(view!!.iv_user_avatar)
        tv_user_name.setText(R.string.user_name)
        iv_user_vip.visibility = View.GONE
        tv_user_remark.setText(R.string.user_remark)
    }

    private fun resetAppointmentCount() {
        for (i in orderViewList.indices) {
            val view = orderViewList[i]
            val countTv = view.findViewById<TextView>(R.id.number)
            countTv!!.text = "0"
        }
    }


    /**
     * The user observer is attached only if the user was logged in when initData ran. After a
     * later login, onResume's loadUser observer fills the views instead. The VIP observer is
     * always attached, and each value it emits must carry a non-null isVip.
     */
    private fun observeData() {
        if (activity != null) {
            if (activity!!.isLogin()) {
                mViewModel!!.user.observe(this, Observer<UserInfo> { info -> setUserInfo(info)})
            }
        }
        mViewModel!!.vipDetail().observe(this, Observer { vipDetail ->
            if (vipDetail?.isVip!!) {
                iv_user_vip.visibility = View.VISIBLE
            } else {
                iv_user_vip.visibility = View.GONE
            }
        })

    }

    /**
     * A null avatar falls back to the default drawable. The balance is appended to the remark
     * prefix, and the whole string is underlined. For a 12-character result the span covers 0 to
     * 12.
     */
    private fun setUserInfo(info: UserInfo?) {
        Glide.with(activity!!).load(info?.avatar ?: R.drawable.wash_man_default_avatar).into(view!!.iv_user_avatar)
        tv_user_name.text = info?.nickname
        val string = getString(R.string.user_remark_money) + info?.avaiMoney?.toString()
        val builder = SpannableString(string)
        builder.setSpan(UnderlineSpan(), 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_user_remark.text=builder
    }

    /**
     * Maps positions 0, 1 and 2 to statuses 1, 2 and 0. Any other position maps to 1.
     */
    private fun position2orderStatus(position:Int):Int{
        return when(position){
            0-> 1
            1-> 2
            2-> 0
            else->1
        }
    }

    /**
     * This is an inner class, so it needs a fragment instance to exist. Each row binds one
     * UserBean into the UserTabItem in item_user.
     */
    inner class UserAdapter: BaseQuickAdapter<UserBean,BaseViewHolder>(R.layout.item_user){
        override fun convert(helper: BaseViewHolder, item: UserBean) {
            val tbi=helper.getView<UserTabItem>(R.id.tbi_user)
            tbi.setIcon(item.icon)
            tbi.setText(item.text)
            tbi.setCount(item.count)
        }

    }

    /**
     * icon is a drawable resource id and text is a string resource id. count is the number shown
     * on the tab item.
     */
    data class UserBean(var icon: Int,var text: Int,var count: Int)
}
