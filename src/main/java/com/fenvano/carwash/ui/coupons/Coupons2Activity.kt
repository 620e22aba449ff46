/*
 * Shows coupon lists in one of three modes chosen by an intent extra: the coupon centre, the
 * user's own coupons, or picking a coupon for an order. initView reads the mode, price and current
 * coupon from the intent and wires the adapter and views. onCreate hands the mode to
 * CouponsViewModel, starts loading and feeds the view model's LiveData lists, ads and network
 * state into the adapter. Claim and card-redeem results show toasts and trigger a refresh, and a
 * payment-success bus event also refreshes. The caller gets back the chosen coupon,
 * RESULT_NOT_USE, or RESULT_OK after a claim in the centre.
 */
package com.fenvano.carwash.ui.coupons

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.annotation.IntDef
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager

import io.reactivex.disposables.CompositeDisposable

import com.fenvano.carwash.R
import com.fenvano.carwash.bean.Coupon
import com.fenvano.carwash.bean.CouponParam
import com.fenvano.carwash.di.InjectionMarker
import com.fenvano.carwash.event.PaySuccessReturnEvent
import com.fenvano.carwash.network.OperationResult
import com.fenvano.carwash.ui.BaseActivityConfig
import com.fenvano.carwash.ui.components.NetworkStateLayout
import com.fenvano.carwash.ui.components.PagingFooterViewHolder
import com.fenvano.carwash.util.RxBus
import com.fenvano.carwash.util.ToastUtils

import java.io.Serializable

import javax.inject.Inject

class Coupons2Activity : AppCompatActivity(), InjectionMarker, BaseActivityConfig {

    private var stateLayout: NetworkStateLayout? = null

    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Holds the RxBus subscription made in onCreate and is disposed in onDestroy, so payment
     * events stop reaching this activity's view model once it is destroyed.
     */
    private val disposable = CompositeDisposable()

    /**
     * Starts as COUPON_USER and is overwritten from the intent in initView and getToolbarTitle.
     * onCreate passes whatever value it holds at that point to the view model's init.
     */
    @CouponPosition
    internal var couponPosition = COUPON_USER

    @Inject
    internal var factory: ViewModelProvider.Factory? = null

    private var mViewModel: CouponsViewModel? = null

    /**
     * Each read asks ViewModelProviders, which returns the same instance for this activity, and
     * onCreate caches it once in mViewModel. The injected factory must be set before the first
     * read.
     */
    private val viewModel: CouponsViewModel
        get() = ViewModelProviders
                .of(this, factory)
                .get<CouponsViewModel>(CouponsViewModel::class.java)

    private var adapter: CouponsAdapter? = null

    /**
     * Order amount taken from the intent, defaulting to 0.0. In select mode a coupon is accepted
     * only when its conditions do not exceed this value.
     */
    private var price: Double = 0.toDouble()

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(COUPON_CENTER, COUPON_USER, COUPON_SELECT)
    annotation class CouponPosition

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = viewModel
        mViewModel!!.init(couponPosition)
        mViewModel!!.showCarousel(1)

        val couponList = mViewModel!!.couponList
        // These observers dereference adapter, so initView must have created it before any
        // LiveData value is delivered.
        couponList.observe(this, Observer { coupons -> adapter!!.submitList(coupons) })
        mViewModel!!.advertiseList().observe(this, Observer { adsList -> adapter!!.setAdsList(adsList) })
        mViewModel!!.networkState().observe(this, Observer { state -> adapter!!.setNetworkState(state) })

        // Only non-null values are applied, and the same flag goes to both the state layout and
        // the adapter so the two show or hide the empty view together.
        mViewModel!!.emptyData().observe(this,
                Observer {
                    if (it != null) {
                        timber.log.Timber.d("empty coupon data %s", it!!)
                        stateLayout!!.setEmpty(it!!, "暂无优惠券", R.drawable.qb_icon_yhq)
                        adapter!!.setEmpty(it!!)
                    }
                })

        //可使用优惠券
        if (couponPosition == COUPON_SELECT || couponPosition == COUPON_USER) {
            // Centre mode skips this call. In user and select modes, the service ids and invite
            // code from the intent are passed along when loading the user's coupons.
            val serviceIds = intent.getStringExtra(EXTRA_SERVICE_IDS)
            val inviteCode = intent.getStringExtra(Coupons2Activity.EXTRA_COUPON_INVITE_CODE)
            mViewModel!!.showUserCoupons(CouponParam(serviceIds, inviteCode))
        }

        mViewModel!!.refreshState().observe(this, Observer { state -> initialState(state) })
        mViewModel!!.receiveCouponState().observe(this, Observer { state -> receiveState(state) })
        mViewModel!!.cardReceiveState().observe(this, Observer { state -> if (state != null) receiveCardState(state) })

        //如果有订单支付成功通知所有人更新优惠券数据
        disposable.add(RxBus.getInstance().toObservable(PaySuccessReturnEvent::class.java)
                .subscribe({ paySuccessEvent -> mViewModel!!.refresh() }) { throwable -> throwable.printStackTrace() })

    }

    /**
     * The adapter receives every state. Success shows a toast and reloads the list, failure shows
     * the server message, and any other status only updates the adapter.
     */
    private fun receiveCardState(state: OperationResult) {
        adapter!!.setReceiveCardState(state)
        when (state.status) {
            OperationResult.Status2.SUCCESS -> {
                //充值成功
                ToastUtils.show("兑换成功！", this)
                mViewModel!!.refresh()
            }
            OperationResult.Status2.FAILED -> ToastUtils.show(state.message, this)
            else -> {}
        }

    }

    /**
     * Binds claim progress to the state layout. On success it reloads and sets RESULT_OK; a list
     * screen that opened this one for result receives that in onActivityResult and refreshes its
     * own coupons.
     */
    private fun receiveState(state: OperationResult?) {
        if (state == null) return
        //显示优惠券领取状态 请求数据状态一致
        stateLayout!!.bindToNetwork(state)
        when (state.status) {
            OperationResult.Status2.SUCCESS -> {
                mViewModel!!.refresh()
                setResult(Activity.RESULT_OK)
            }
            OperationResult.Status2.FAILED -> {
            }
            else -> {}
        }
    }

    private fun initialState(state: OperationResult?) {
        if (state == null) return
        stateLayout!!.bindToNetwork(state)
        // Ends the pull-to-refresh spinner once a refresh result arrives, whatever its status.
        swipeRefreshLayout!!.setRefreshing(false)
    }


    override fun initView() {
        // The mode is read before inflating so that the centre and not-use buttons below get the
        // right visibility.
        couponPosition = intent.getIntExtra(EXTRA_COUPON_POSITION, COUPON_USER)
        setContentView(R.layout.activity_coupons)

        swipeRefreshLayout = findViewById(R.id.swipeLyt)
        stateLayout = findViewById(R.id.stateLyt)
        val list = findViewById<RecyclerView>(R.id.list)

        adapter = CouponsAdapter(
                PagingFooterViewHolder.OnRetryListener {
                    mViewModel!!.retry()
                })
        price = intent.getDoubleExtra(EXTRA_PRICE, 0.0)

        adapter!!.setPrice(price)
        // The coupon extra is optional, see intentFor
        adapter!!.setCurrentCoupon(intent.getSerializableExtra(EXTRA_COUPON) as Coupon?)

        adapter!!.setOnItemClickListener { coupon -> onItemClick(coupon) }
        adapter!!.setOnCouponReceiveClickListener { coupon -> onReceiveCoupon(coupon) }
        adapter!!.setOnCardReceiveClickListener { s -> onCardReceive(s) }

        list.adapter = adapter

        stateLayout!!.setOnRetryListener { mViewModel!!.refresh() }

        // Pull-to-refresh reloads both the coupon list and the carousel, the same two loads
        // onCreate starts with.
        swipeRefreshLayout!!.setOnRefreshListener {
            mViewModel!!.refresh()
            mViewModel!!.showCarousel(1)
        }

        // The centre is opened for result so that a claim there, which sets RESULT_OK, reloads
        // this list. The button is hidden when this screen is itself the centre.
        findViewById<View>(R.id.navCouponCenterIv).setOnClickListener { startActivityForResult(intentFor(this, COUPON_CENTER), REQUEST_COUPON_CENTER) }
        findViewById<View>(R.id.navCouponCenterIv).visibility = if (couponPosition == COUPON_CENTER) View.GONE else View.VISIBLE

        findViewById<View>(R.id.notUseBt).visibility = if (couponPosition == COUPON_SELECT) View.VISIBLE else View.GONE
        // Shown only in select mode; it tells the caller to apply no coupon by returning
        // RESULT_NOT_USE (17) with no data.
        findViewById<View>(R.id.notUseBt).setOnClickListener {
            setResult(RESULT_NOT_USE)
            onBackPressed()
        }

    }

    /**
     * Hides the keyboard before validating. An empty or null code shows a toast and sends no
     * request.
     */
    private fun onCardReceive(s: String) {
        hideSoftKeyboard()
        if (TextUtils.isEmpty(s)) {
            ToastUtils.show("请先输入卡密", this)
            return
        }
        mViewModel!!.receiveCard(s)
    }

    private fun onReceiveCoupon(coupon: Coupon) {
        mViewModel!!.receiveCoupon(coupon)
    }

    /**
     * In select mode a coupon is returned only if it is unused ("0"), not timed out (0) and its
     * conditions fit the price. With conditions 50 and price 40 a toast refuses it; with price 60
     * it is returned under EXTRA_COUPON_RESULT. Used or expired coupons do nothing here. Other
     * modes open the detail screen.
     */
    private fun onItemClick(coupon: Coupon) {
        //前往优惠券详情
        if (couponPosition == COUPON_SELECT) {
            //选择
            if ("0" == coupon.getIsUsed() && 0 == coupon.isTimeOut) {
                //判断优惠券与订单是否符合
                if (coupon.conditions <= price) {
                    val data = Intent()
                    data.putExtra(EXTRA_COUPON_RESULT, coupon)
                    setResult(Activity.RESULT_OK, data)
                    onBackPressed()
                } else {
                    ToastUtils.show("当前订单金额不满" + coupon.conditions + "元，无法使用该优惠券", this)
                }
            }
        } else {
            startActivity(CouponDetailsActivity.intentFor(this, coupon))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the coupon centre reloads the list; cancelled or other results are
        // ignored.
        if (requestCode == REQUEST_COUPON_CENTER && resultCode == Activity.RESULT_OK) {
            //reload user coupons
            mViewModel!!.refresh()
        }
    }

    private fun hideSoftKeyboard() {
        val view = currentFocus
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun getToolbarTitle(): Int {
        // Reads the mode from the intent itself rather than relying on initView having set it. An
        // unknown value yields -1.
        couponPosition = intent.getIntExtra(EXTRA_COUPON_POSITION, COUPON_USER)
        when (couponPosition) {
            COUPON_CENTER -> return R.string.coupon_center
            COUPON_USER -> return R.string.user_coupon2
            COUPON_SELECT -> return R.string.coupon_select
            else -> return -1
        }
    }

    companion object {
        const val COUPON_CENTER = 1
        const val COUPON_USER = 2
        const val COUPON_SELECT = 3

        /**
         * Returned when the user chooses to apply no coupon in select mode.
         */
        val RESULT_NOT_USE = 17

        private var REQUEST_COUPON_CENTER = 1

        private var EXTRA_COUPON_POSITION = "CouponPosition"
        private var EXTRA_PRICE = "ReservePrice"
        private var EXTRA_COUPON = "CurrentCoupon"
        private var EXTRA_SERVICE_IDS = "serviceIds"

        //选择的优惠券数据
        val EXTRA_COUPON_RESULT = "couponResultData"
        //选择的运营人员邀请码
        val EXTRA_COUPON_INVITE_CODE = "com.carwash.invitecode"

        /**
         * JvmOverloads exposes the default arguments to Java as shorter overloads. Price defaults
         * to 0.0, so select mode opened without a price rejects every coupon whose conditions
         * exceed zero.
         */
        @JvmOverloads
        fun intentFor(context: Context, @CouponPosition position: Int,
                      coupon: Coupon? = null, p: Double = 0.0, serviceIds: String = "", inviteCode: String = ""): Intent {
            val intent = Intent(context, Coupons2Activity::class.java)
            intent.putExtra(EXTRA_COUPON_POSITION, position)
            intent.putExtra(EXTRA_PRICE, p ?: 0.0)
            intent.putExtra(EXTRA_SERVICE_IDS, serviceIds)
            intent.putExtra(EXTRA_COUPON_INVITE_CODE, inviteCode)
            // The coupon is stored only when non-null. Otherwise getSerializableExtra in initView
            // yields null and the adapter gets no current coupon.
            coupon?.let { intent.putExtra(EXTRA_COUPON, it as Serializable) }

            return intent
        }
    }

}
