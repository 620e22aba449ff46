package com.fenvano.carwash.ui.order;

import static com.fenvano.carwash.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.arch.persistence.room.Room;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.MyCar;
import com.fenvano.carwash.bean.OrderBean;
import com.fenvano.carwash.bean.Product;
import com.fenvano.carwash.bean.Resource;
import com.fenvano.carwash.bean.Status;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.CarWashDatabase;
import com.fenvano.carwash.persistence.entity.AddressEntity;
import com.fenvano.carwash.persistence.entity.GarageEntity;
import com.fenvano.carwash.repository.AddressRepository;
import com.fenvano.carwash.repository.GarageRepository;
import com.fenvano.carwash.ui.order.pay.PayMethodActivity;
import com.fenvano.carwash.ui.order.product.ProductDetailsActivity;
import com.fenvano.carwash.ui.order.product.ProductModuleActivity;
import com.fenvano.carwash.ui.components.WebsiteActivity;
import com.fenvano.carwash.ui.user.vip.VipCenterActivity;
import com.fenvano.carwash.ui.wallet.WalletActivity;
import com.fenvano.carwash.ui.home.HomeTabsActivity;
import com.fenvano.carwash.ui.order.reserve.ReserveActivity;
import com.fenvano.carwash.upload.interceptor.TokenInterceptor;
import com.fenvano.carwash.upload.network.AndroidNetworkChecker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

// Wash orders driven from their screens against the stand-in server.
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Rule
    public final Server server = new Server(); // paid orders wait 30 s for a washer

    private final Application app = RuntimeEnvironment.getApplication();
    private WashApiService api;
    private CarWashDatabase db;

    @Test
    public void chooseTwoServicesThenConfirmOpensReserve() throws Exception {
        logIn();
        ProductModuleActivity products = services();
        tap(products.findViewById(R.id.confirmBtn));
        assertShown(products, "请先选择对应服务！");
        Intent reserve = chooseTwoServices(products);
        assertShown(dialog(), "Waxing is added");
        assertEquals("2", ((TextView) products.findViewById(R.id.redDotTv)).getText().toString());
        assertShown(products, "￥110.00");
        assertEquals(2, ((List<Product>) reserve.getSerializableExtra("com.carwash.order.products")).size());
    }

    // The coupon type: its rows count down, and each opens what its operation names (a web page, the VIP centre), or
    // says that a newer app is needed.
    @Test
    public void theOffersRowsOpenTheirTargets() throws Exception {
        ProductModuleActivity products = services();
        click(root(products), "Offers");
        // the screen draws its frames for a second, as a display does: the pager scrolls to the tab's page, the
        // countdown ticks
        Canvas frame = new Canvas(Bitmap.createBitmap(root(products).getWidth(), root(products).getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root(products).draw(frame);
        }
        waitFor(() -> find(root(products), "06天") != null); // the VIP month, 7 days from the server's start
        View row = find(root(products), "06天");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView offers = (RecyclerView) row.getParent();
        assertShown(offers, "02天");
        tap(offers.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("https://www.carwash.example/offer/wash-week", next(WebsiteActivity.class).getStringExtra("url"));
        tap(offers.findViewHolderForAdapterPosition(1).itemView);
        next(VipCenterActivity.class);
        tap(offers.findViewHolderForAdapterPosition(2).itemView);
        assertShown(products, "请先更新到最新版才能跳转");
    }

    @Test
    public void aServicesDetailsAndReviewsFromItsLongPressMenu() throws Exception {
        ProductModuleActivity products = services();
        View decor = root(products);
        waitFor(() -> shownList(decor) != null);
        shownList(decor).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        assertDialog("查看服务详情");
        chooseItem(0);
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class,
                next(ProductDetailsActivity.class)).setup().get();
        assertShown(details, "Exterior wash");
        assertShown(details, "pH-neutral shampoo");
        assertShown(details, "Spotless, thanks!");
        assertShown(details, "Wang");
        // The list rebinds the row of a comment without pictures to one with: its pictures show.
        assertShown(details, "Quick and friendly");
        RecyclerView list = details.findViewById(R.id.list);
        RecyclerView.ViewHolder row = list.findContainingViewHolder(find(list, "Spotless, thanks!"));
        list.getAdapter().bindViewHolder(row, list.getChildAdapterPosition(list.findContainingItemView(find(list, "Quick and friendly"))));
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.imageContainer).getVisibility());
    }

    // Reserving with its checks: no address, a scanned code that is no invite code, the duplicate order.
    @Test
    public void reserveWithCarAndAddressThenTheSameCarAgain() throws Exception {
        logIn();
        Intent toReserve = chooseTwoServices(services());
        addCar(); // without a car the screen keeps 提交预约 disabled
        ReserveActivity noPlace = Robolectric.buildActivity(ReserveActivity.class,
                new Intent(toReserve).putExtra("com.carwash.order.currentAddress", "")).setup().get();
        waitFor(() -> texts(root(noPlace)).contains("合计")); // 提交预约 is enabled once the total is in
        click(root(noPlace), "提交预约");
        assertShown(noPlace, "请先选择或添加地址");
        tap(noPlace.findViewById(R.id.scanIv));
        Intent scan = shadowOf(app).getNextStartedActivity();
        shadowOf(noPlace).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "http://example.com/x"));
        assertShown(noPlace, "无效的邀请码！");

        addAddress();
        // two services (110) less the promotion for every order (15) and the new user's coupon (10), as charged
        reserve(toReserve, "￥85.00");
        // The car has an unpaid order now: the server says so and the dialog leads to it.
        ReserveActivity again = Robolectric.buildActivity(ReserveActivity.class, toReserve).setup().get();
        assertShown(again, "ZA88888");
        assertDialog("被未付款的订单锁定"); // the new user's coupon is held by that order: the screen says so first
        click(dialog(), "取消");
        waitFor(() -> texts(root(again)).contains("合计:|"));
        click(root(again), "提交预约");
        assertDialog("this car already has an unpaid order");
        click(dialog(), "前往查看");
        next(OrderDetailActivity.class);
    }

    @Test
    public void payByBalanceThenAThirdPartyChannelLeavesTheNextUnpaid() throws Exception {
        logIn();
        Intent toReserve = chooseTwoServices(services());
        addCarAndAddress();
        PayMethodActivity pay = reserve(toReserve, "￥85.00");
        assertShown(pay, "我的余额（剩余￥200.00）");
        tap(pay.findViewById(R.id.payBt));
        assertDialog("您已支付成功，正在为您派单，请稍后");

        // The next order (the coupon is used up) shows the balance less the first price; WeChat leaves it unpaid.
        PayMethodActivity next = reserve(toReserve, "￥95.00");
        assertShown(next, "我的余额（剩余￥115.00）");
        ViewGroup channels = next.findViewById(R.id.thirdPayContainer);
        waitFor(() -> channels.findViewWithTag("1") != null);
        tap(channels.findViewWithTag("1"));
        tap(next.findViewById(R.id.payBt));
        assertShown(next, "stays unpaid");
        assertShown(next, "重新支付");
    }

    // From an unpaid order's detail, at a balance that just covers the fee (three paid 50 orders leave 50 for the
    // fourth): preselected, left for WeChat, the balance is picked again and pays.
    @Test
    public void aBalanceThatJustCoversTheFeeIsPickedAgainAndPays() throws Exception {
        logIn();
        long car = addCarAndAddress();
        for (int i = 0; i < 3; i++) {
            order(car, true, "102");
        }
        assertShown(wallet().findViewById(R.id.container), "￥50.00"); // the Mine tab refreshes the user's balance
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                OrderDetailActivity.intentFor(app, order(car, false, "102").getAppointmentId())).setup().get();
        click(root(detail), "去支付");
        PayMethodActivity pay = Robolectric.buildActivity(PayMethodActivity.class, next(PayMethodActivity.class)).setup().get();
        assertShown(pay, "我的余额（剩余￥50.00）");
        ViewGroup channels = pay.findViewById(R.id.thirdPayContainer);
        waitFor(() -> channels.findViewWithTag("1") != null);
        tap(channels.findViewWithTag("1"));
        tap(pay.findViewById(R.id.balanceCard));
        tap(pay.findViewById(R.id.payBt));
        assertDialog("您已支付成功，正在为您派单，请稍后");
    }

    // An order left unpaid past its time (here 2 s) is cancelled; its coupon is free for the next order of
    // the car, which the server takes without calling it a duplicate.
    @Test
    public void anOrderLeftUnpaidIsCancelledAndFreesItsCoupon() throws Exception {
        logIn();
        Intent toReserve = chooseTwoServices(services());
        addCarAndAddress();
        System.setProperty("carwash.stub.payMillis", "2000");
        try {
            reserve(toReserve, "￥85.00");
            Thread.sleep(2000);
            reserve(toReserve, "￥85.00");
        } finally {
            System.clearProperty("carwash.stub.payMillis");
        }
    }

    @Test
    public void myOrdersByStatusThenDeleteACancelledOne() throws Exception {
        logIn();
        long car = addCarAndAddress();
        OrderBean paid = order(car, true);
        api.cancelAppointment(order(car, false).getAppointmentId()).blockingFirst();
        OrderActivity going = Robolectric.buildActivity(OrderActivity.class,
                new Intent(app, OrderActivity.class).putExtra("order_status", 1)).setup().get();
        assertShown(going, "进行中订单");
        assertShown(going, "Waiting for washer");
        assertNull(find(root(going), "Cancelled"));
        click(root(going), "Waiting for washer");
        assertEquals(paid.getAppointmentId(), next(OrderDetailActivity.class).getLongExtra("order_id", 0));

        OrderActivity abnormal = Robolectric.buildActivity(OrderActivity.class,
                new Intent(app, OrderActivity.class).putExtra("order_status", 0)).setup().get();
        assertShown(abnormal, "异常订单");
        assertShown(abnormal, "Cancelled");
        assertNull(find(root(abnormal), "Waiting for washer"));
        View row = find(root(abnormal), "Cancelled");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        chooseItem(0);
        assertShown(abnormal, "删除成功");
        assertNull(find(root(abnormal), "Cancelled"));
    }

    // The order detail (unpaid, waiting for a washer, cancelled) and cancelling an order
    @Test
    public void orderDetailPerStatusThenCancelAPaidOneForARefund() throws Exception {
        logIn();
        long car = addCarAndAddress();
        OrderDetailActivity unpaid = Robolectric.buildActivity(OrderDetailActivity.class,
                OrderDetailActivity.intentFor(app, order(car, false).getAppointmentId())).setup().get();
        assertShown(unpaid, "剩余支付时间");
        String left = texts(unpaid.findViewById(R.id.time_lyt)).replace("|", "");
        assertTrue(left, left.equals("30:00") || left.startsWith("29:")); // counted from its creation, not its wash time
        assertShown(unpaid, "去支付");
        assertShown(unpaid, "未付款");
        cancel(unpaid);

        OrderDetailActivity paid = Robolectric.buildActivity(OrderDetailActivity.class,
                OrderDetailActivity.intentFor(app, order(car, true).getAppointmentId())).setup().get();
        assertShown(paid, "正在为您派单，已等待");
        assertTrue(texts(root(paid)), texts(root(paid)).contains("|00分")); // waiting since it was paid
        assertShown(paid, "余额支付");
        assertShown(wallet().findViewById(R.id.container), "￥120.00");
        cancel(paid);
        assertShown(wallet().findViewById(R.id.container), "￥200.00");
    }

    // The wallet as the Mine tab (which refreshes the user) opens it.
    private static WalletActivity wallet() throws InterruptedException {
        HomeTabsActivity home = Robolectric.buildActivity(HomeTabsActivity.class).setup().get();
        tapTab(home, 3);
        waitFor(() -> root(home).findViewWithTag(R.string.mine_wallet) != null);
        tap(root(home).findViewWithTag(R.string.mine_wallet));
        return Robolectric.buildActivity(WalletActivity.class, next(WalletActivity.class)).setup().get();
    }

    // The detail's cancel button, confirmed: the order shows as cancelled.
    private static void cancel(OrderDetailActivity detail) throws InterruptedException {
        click(root(detail), "取消订单");
        assertShown(dialog(), "确定要删除该订单吗？");
        ViewGroup buttons = (ViewGroup) find(dialog(), "取消").getParent();
        tap(buttons.getChildAt(buttons.getChildCount() - 1)); // 确定
        assertShown(detail, "已取消该服务订单");
        assertShown(detail, "订单已取消");
    }

    // An order of two services (80) for the car, made through the app's API; paid by balance when asked, else for a
    // wash three hours on.
    private OrderBean order(long carId, boolean pay) {
        return order(carId, pay, "101,102");
    }

    private OrderBean order(long carId, boolean pay, String services) {
        Map<String, String> params = new HashMap<>();
        params.put("time", String.valueOf(pay ? 0 : System.currentTimeMillis() + 3 * 3600_000L));
        params.put("userCarId", String.valueOf(carId));
        params.put("serviceTypeIds", services);
        params.put("location", "31.2,121.4");
        params.put("address", "Home street 1");
        OrderBean order = api.createAppointment(params).blockingFirst().getData();
        if (pay) {
            assertEquals(0, api.payBalance(order.getOrderId(), order.getFee()).blockingFirst().getStatu());
        }
        return order;
    }

    // The services screen as the home map opens it at the located place.
    private ProductModuleActivity services() {
        return Robolectric.buildActivity(ProductModuleActivity.class,
                ProductModuleActivity.intentFor(app, "Home street 1", new LatLng(31.2, 121.4))).setup().get();
    }

    // Choosing as the app does: the services screen, the exterior wash ticked (it adds the waxing it suggests), confirm;
    // gives the reserve screen's intent.
    private Intent chooseTwoServices(ProductModuleActivity products) throws Exception {
        View decor = root(products);
        waitFor(() -> shownList(decor) != null);
        tap(shownList(decor).findViewHolderForAdapterPosition(0).itemView);
        idle();
        tap(products.findViewById(R.id.confirmBtn));
        return next(ReserveActivity.class);
    }

    // The reserve screen shows the car and the total, submits; gives the pay screen it opens, asking that total.
    private PayMethodActivity reserve(Intent toReserve, String total) throws Exception {
        ReserveActivity reserve = Robolectric.buildActivity(ReserveActivity.class, toReserve).setup().get();
        assertShown(reserve, "ZA88888");
        waitFor(() -> texts(root(reserve)).contains("合计:|" + total + "|"));
        assertTrue(texts(root(reserve)), texts(root(reserve)).contains("合计:|" + total + "|"));
        click(root(reserve), "提交预约");
        waitFor(reserve::isFinishing);
        PayMethodActivity pay = Robolectric.buildActivity(PayMethodActivity.class, next(PayMethodActivity.class)).setup().get();
        assertEquals(total, ((TextView) pay.findViewById(R.id.priceTv)).getText().toString());
        return pay;
    }

    // A car and an address for the demo user, through the app's own repositories; gives the car's id.
    private long addCarAndAddress() {
        long car = addCar();
        addAddress();
        return car;
    }

    private long addCar() {
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        api = new Retrofit.Builder().baseUrl(System.getProperty("carwash.baseUrl"))
                .client(new OkHttpClient.Builder().addInterceptor(new TokenInterceptor(app, new AndroidNetworkChecker(app))).build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(JacksonConverterFactory.create(mapper))
                .build().create(WashApiService.class);
        db = Room.inMemoryDatabaseBuilder(app, CarWashDatabase.class).allowMainThreadQueries().build();
        MyCar car = new MyCar();
        car.setCarNo("ZA88888");
        car.setCarModel("11");
        car.setType("1");
        Resource<GarageEntity> added = new GarageRepository(api, db.carBrandDao(), db.carModelDao(), db.garageDao3(), db.priceDao())
                .addGarage(car).blockingFirst();
        assertEquals(added.message, Status.SUCCESS, added.status);
        return added.data.carId;
    }

    private void addAddress() {
        AddressEntity address = new AddressEntity();
        address.name = "Li";
        address.phone = "13800000001";
        address.location = "Home street 1";
        address.address = "Gate 2";
        address.latitude = "31.2";
        address.longitude = "121.4";
        Resource saved = new AddressRepository(api, db.addressDao()).add(address).blockingFirst();
        assertEquals(saved.message, Status.SUCCESS, saved.status);
    }

    private static void assertDialog(String text) throws InterruptedException {
        waitFor(() -> dialog() != null && find(dialog(), text) != null);
        assertShown(dialog(), text);
    }
}
