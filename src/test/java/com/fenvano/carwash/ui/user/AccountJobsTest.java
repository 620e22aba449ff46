/*
 * Robolectric tests that open the home tabs on the Mine tab and drive the account screens against
 * StubServer: sign-up, password and SMS login, logout and contact links, nickname and avatar
 * edits, password reset, sharing and picture viewing. Robolectric does not launch started intents,
 * so `start` takes the next started intent, builds that activity and records the intent in
 * `intents`. `returnTo` then uses the recorded intent to hand the finished screen's result back to
 * its opener. Server replies arrive off the main thread, so `waitFor` polls a condition while
 * idling the main looper. After a screen above the tab closes, `backHome` must run so the paused
 * home controller resumes and Mine refreshes.
 */
package com.fenvano.carwash.ui.user;

import static com.fenvano.carwash.Screens.tapTab;
import static com.fenvano.carwash.Screens.tap;
import static com.fenvano.carwash.Screens.idle;
import static com.fenvano.carwash.Screens.texts;
import static com.fenvano.carwash.Screens.type;
import static com.fenvano.carwash.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.Screens;
import com.fenvano.carwash.bean.UserVip;
import com.fenvano.carwash.databinding.UserInfoBinding;
import com.fenvano.carwash.server.StubServer;
import com.fenvano.carwash.ui.components.PictureViewActivity;
import com.fenvano.carwash.ui.home.HomeTabsActivity;
import com.fenvano.carwash.ui.setting.ContactUsActivity;
import com.fenvano.carwash.ui.setting.SettingActivity;
import com.fenvano.carwash.ui.user.signup.LoginActivity;
import com.fenvano.carwash.ui.user.signup.SignUpActivity;
import com.fenvano.carwash.ui.user.signup.SmsLoginActivity;
import com.fenvano.carwash.util.ToastUtils;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.tauth.Tencent;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

// Account jobs driven from the Mine tab against the stand-in server.
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Wraps every test; each test also calls StubServer directly for the SMS codes it sent.
     */
    @Rule
    public final Screens.Server server = new Screens.Server();

    /**
     * Kept as a controller so `openLogin` can pause and stop the home screen and `backHome` can
     * restart and resume it.
     */
    private ActivityController<HomeTabsActivity> homeCtl;
    private HomeTabsActivity home;
    /**
     * Maps each activity built by `start` to the intent that opened it, so `returnTo` can pass
     * that intent back as the request a result answers.
     */
    private final Map<Activity, Intent> intents = new HashMap<>();

    /**
     * Runs before each test. Index 3 is the tab whose fragment `mine()` finds. The loop after the
     * wait checks that a visitor is not sent to login, and it also empties the started-activity
     * queue, so later `start` calls only see intents from the test's own taps.
     */
    @Before
    public void openMine() throws Exception {
        homeCtl = Robolectric.buildActivity(HomeTabsActivity.class).setup();
        home = homeCtl.get();
        tapTab(home, 3);
        idle();
        // A visitor's membership is answered (none) without a login screen.
        LiveData<UserVip> vip = ViewModelProviders.of(mine()).get(UserViewModel.class).vipDetail();
        // An empty observer keeps the LiveData active, so a source that only feeds active
        // observers still delivers its value.
        vip.observeForever(v -> { });
        waitFor(() -> vip.getValue() != null);
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(LoginActivity.class.getName(), i.getComponent().getClassName());
        }
    }

    /**
     * The first number has ten digits and is refused before any code is sent. The agreement box
     * must be checked before sign-up proceeds. After login returns, the header shows the phone
     * with its middle four digits masked: 13900000002 becomes 139 + **** + 0002.
     */
    @Test
    public void signUpWithTheCodeTheServerSent() throws Exception {
        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.nav_sign_up_btn));
        SignUpActivity signUp = start(SignUpActivity.class);
        String phone = "13900000002";
        type(signUp, R.id.username, "1390000000");
        tap(signUp.findViewById(R.id.sms_btn));
        assertTrue(shown(signUp).contains("请输入正确格式的手机号"));
        type(signUp, R.id.username, phone);
        tap(signUp.findViewById(R.id.sms_btn));
        // The code is sent asynchronously, so the test polls StubServer until a code for this
        // phone exists, then types that exact code.
        waitFor(() -> StubServer.lastSmsCode(phone) != null);
        type(signUp, R.id.sms, StubServer.lastSmsCode(phone));
        type(signUp, R.id.password, "secret1");
        tap(signUp.findViewById(R.id.sign_up_btn));
        assertTrue(shown(signUp).contains("请先同意用户协议"));
        ((CheckBox) signUp.findViewById(R.id.agreements_check)).setChecked(true);
        tap(signUp.findViewById(R.id.sign_up_btn));
        waitFor(signUp::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(signUp).getResultCode());
        assertTrue(ToastUtils.isLogin(home));
        // The sign-up result goes to login first, then login's result goes to home, in the same
        // order the screens were opened.
        returnTo(login, signUp);
        backHome(login);
        waitFor(() -> "139****0002".equals(headerName()));
    }

    /**
     * Ten digits, then a blank password, are each refused on the spot. A wrong password reaches
     * the server, and the sign that it was rejected is the cleared password field while login
     * stays open.
     */
    @Test
    public void logInWithThePasswordAndLogOutInTheSettings() throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.username, "1380000000");
        type(login, R.id.password, "demo123");
        tap(login.findViewById(R.id.login_btn));
        assertTrue(shown(login).contains("请输入正确格式的手机号"));
        type(login, R.id.username, "13800000001");
        // A single space counts as no password, so the second expected message appears rather than
        // a server call.
        type(login, R.id.password, " ");
        tap(login.findViewById(R.id.login_btn));
        assertTrue(shown(login).contains("请先输入密码"));
        type(login, R.id.password, "wrong12");
        tap(login.findViewById(R.id.login_btn));
        waitFor(() -> ((EditText) login.findViewById(R.id.password)).length() == 0);
        assertFalse(login.isFinishing());
        assertFalse(ToastUtils.isLogin(home));

        // The order is placed before the successful login so that Mine's counts, loaded after
        // returning home, include it.
        demoHasAnOrder();
        type(login, R.id.password, "demo123");
        whileBusy(() -> tap(login.findViewById(R.id.login_btn)));
        waitFor(login::isFinishing);
        assertTrue(ToastUtils.isLogin(home));
        backHome(login);
        // The header name and the order section load separately, so both are awaited in one
        // condition.
        waitFor(() -> "Demo".equals(headerName()) && ONE_IN_PROGRESS.equals(orderCounts()));

        // Settings → log out → confirm.
        click(mine().getView(), "设置");
        SettingActivity setting = start(SettingActivity.class);
        // contact us: the first row calls the service line, the second opens QQ
        click(setting.getWindow().getDecorView(), "联系我们");
        ContactUsActivity contact = start(ContactUsActivity.class);
        // Granted before the number is clicked, so the confirmed dial leads straight to a started
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Screens.click(contact.getWindow().getDecorView(), "400-000-0000");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // `getNextStartedActivity` removes the intent from the queue, so the QQ check below reads
        // the next one.
        assertEquals("tel:400-000-0000", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        Screens.click(contact.getWindow().getDecorView(), "800012345");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800012345", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        contact.finish();
        click(setting.getWindow().getDecorView(), "退出登录");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(setting::isFinishing);
        // The toast is read only after settings finishes, since it is shown on the way out.
        assertEquals("成功退出账户，请重新登陆", ShadowToast.getTextOfLatestToast());
        assertFalse(ToastUtils.isLogin(home));
        backHome(setting);
        // No `waitFor` is used here because `backHome` has already idled the looper.
        assertEquals("", headerName());
    }

    // A rotation on the code step keeps the code that was sent: no second one makes it stale.
    @Test
    public void aRotationOnTheCodeStepSendsNoSecondCode() throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.username, "13800000001");
        tap(login.findViewById(R.id.smsLoginIv));
        ActivityController<SmsLoginActivity> smsCtl = Robolectric.buildActivity(SmsLoginActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ((CheckBox) smsCtl.get().findViewById(R.id.agreements_check)).setChecked(true);
        // The agreement box is checked first, otherwise no code would be requested.
        tap(smsCtl.get().findViewById(R.id.getSmsBtn));
        waitFor(() -> StubServer.lastSmsCode("13800000001") != null);
        String code = StubServer.lastSmsCode("13800000001");
        smsCtl.recreate();
        // Polls up to 20 rounds of idle plus 100 ms, about 2 s. A second send would replace the
        // stored code and end the loop early, making the assertion fail.
        for (int i = 0; i < 20 && code.equals(StubServer.lastSmsCode("13800000001")); i++) {
            idle();
            Thread.sleep(100);
        }
        assertEquals(code, StubServer.lastSmsCode("13800000001"));
    }

    /**
     * Starts as a visitor. The phone typed on login is carried to the SMS screen. The SMS screen
     * needs the agreement box and a well-formed number, here ten digits starting with 2, before
     * any code is requested.
     */
    @Test
    public void logInWithAnSmsCode() throws Exception {
        click(mine().getView(), "我的钱包"); // a visitor's wallet leads to login
        // Pausing and stopping home mirrors a new screen covering it; `backHome` later undoes
        // this.
        homeCtl.pause().stop();
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.username, "13800000001");
        tap(login.findViewById(R.id.smsLoginIv));
        SmsLoginActivity sms = start(SmsLoginActivity.class);
        assertEquals("13800000001", ((EditText) sms.findViewById(R.id.phoneEt)).getText().toString());
        tap(sms.findViewById(R.id.getSmsBtn));
        assertTrue(shown(sms).contains("请先同意用户协议"));
        ((CheckBox) sms.findViewById(R.id.agreements_check)).setChecked(true);
        type(sms, R.id.phoneEt, "2380000000");
        tap(sms.findViewById(R.id.getSmsBtn));
        assertTrue(shown(sms).contains("请输入正确格式的手机号"));
        type(sms, R.id.phoneEt, "13800000001");
        tap(sms.findViewById(R.id.getSmsBtn));
        idle();
        waitFor(() -> StubServer.lastSmsCode("13800000001") != null);
        String code = StubServer.lastSmsCode("13800000001");

        // Two digits are too few, so the login tap is refused locally.
        type(sms, R.id.pinEntryEt, "12");
        tap(sms.findViewById(R.id.loginBtn));
        assertTrue(shown(sms).contains("请先输入验证码"));
        // Builds a wrong code of the same length: the code plus one, wrapped at a million and
        // zero-padded to six digits. For example, 004271 becomes 004272 and 999999 becomes 000000.
        // This assumes the code is numeric. No login tap follows, so a full-length entry is what
        // submits it.
        type(sms, R.id.pinEntryEt, String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        // A rejected code clears the field. That, with the screen still open, is the sign of the
        // refusal.
        waitFor(() -> ((EditText) sms.findViewById(R.id.pinEntryEt)).length() == 0);
        assertFalse(sms.isFinishing());
        assertFalse(ToastUtils.isLogin(home));

        demoHasAnOrder();
        // Typing the right code alone logs in, with the IO work forced onto the main thread by
        // `whileBusy`.
        whileBusy(() -> type(sms, R.id.pinEntryEt, code));
        waitFor(sms::isFinishing);
        assertTrue(ToastUtils.isLogin(home));
        returnTo(login, sms);
        backHome(login);
        waitFor(() -> "Demo".equals(headerName()) && ONE_IN_PROGRESS.equals(orderCounts()));
    }

    /**
     * The profile page is the first fragment's view, and its rows are filled in once the user data
     * arrives.
     */
    @Test
    public void editTheNicknameAndSeeItOnTheMineTab() throws Exception {
        logIn();
        tap(header());
        UserInfoActivity info = start(UserInfoActivity.class);
        View page = info.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> ((ViewGroup) page.findViewById(R.id.container)).getChildCount() > 0);
        click(page, "管理");
        // After the first click, the nickname editor is the second child of the first row in the
        // container.
        EditText nickname = (EditText) ((ViewGroup) ((ViewGroup) page.findViewById(R.id.container)).getChildAt(0)).getChildAt(1);
        nickname.setText("Washer");
        click(page, "保存");
        waitFor(() -> shown(info).contains("信息更新成功!"));
        info.finish();
        backHome(info);
        waitFor(() -> "Washer".equals(headerName()));
    }

    // A picture from the album, cropped and uploaded, is the new avatar at once, on the profile and on Mine.
    @Test
    public void changeTheAvatarAndSeeItAtOnce() throws Exception {
        logIn();
        tap(header());
        UserInfoActivity info = start(UserInfoActivity.class);
        UserInfoBinding page = DataBindingUtil.getBinding(info.getSupportFragmentManager().getFragments().get(0).getView());
        // A freshly logged-in demo user starts with no avatar drawable.
        assertNull(page.avatarView.getDrawable());
        // Granted before the header tap, so the picture source dialog opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(page.headerContainer);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        // Writes a 64×64 red PNG to the cache directory as the file the album returns.
        File picked = new File(info.getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(picked)) {
            Bitmap red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            red.eraseColor(Color.RED);
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent album = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), album.getComponent().getClassName());
        // The album answers with its `select_result` list holding the one picked path.
        shadowOf(info).receiveResult(album, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(picked.getPath()))));
        // the compressed picture goes to the crop screen, which writes the square it cuts where it is told to
        waitFor(() -> UCropActivity.class.getName().equals(shadowOf(info).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        Uri square = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Puts the picked PNG where the crop screen was told to write its output, then reports
        // that URI back as its result.
        Files.copy(picked.toPath(), new File(square.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, square));
        waitFor(() -> shown(info).contains("头像上传成功！"));
        // The upload message can show before the image loads, so the drawable type is awaited
        // separately.
        waitFor(() -> page.avatarView.getDrawable() instanceof BitmapDrawable);
        info.finish();
        backHome(info);
        // On Mine, the avatar is the first child of the row that holds the corner mark.
        ImageView onMine = (ImageView) ((ViewGroup) mine().getView().findViewById(R.id.corner_marker).getParent()).getChildAt(0);
        waitFor(() -> onMine.getDrawable() instanceof BitmapDrawable);
    }

    /**
     * The forgot-password button reuses the sign-up screen with its sign-up-only group hidden. A
     * blank code is refused before any send. Five characters are refused, while eight pass.
     * Afterwards the old password is rejected, shown by the cleared field, and the new one logs
     * in.
     */
    @Test
    public void resetTheForgottenPasswordThenLogInWithTheNewOne() throws Exception {
        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.forget_btn));
        SignUpActivity reset = start(SignUpActivity.class);
        assertEquals(View.GONE, reset.findViewById(R.id.sign_up_group).getVisibility());
        type(reset, R.id.username, "13800000001");
        type(reset, R.id.password, "newpass1");
        type(reset, R.id.sms, " ");
        tap(reset.findViewById(R.id.sign_up_btn));
        assertTrue(shown(reset).contains("请输入手机验证码"));
        tap(reset.findViewById(R.id.sms_btn));
        waitFor(() -> StubServer.lastSmsCode("13800000001") != null);
        type(reset, R.id.sms, StubServer.lastSmsCode("13800000001"));
        type(reset, R.id.password, "short");
        tap(reset.findViewById(R.id.sign_up_btn));
        assertTrue(shown(reset).contains("请输入六位以上密码"));
        type(reset, R.id.password, "newpass1");
        tap(reset.findViewById(R.id.sign_up_btn));
        waitFor(reset::isFinishing);

        type(login, R.id.username, "13800000001");
        type(login, R.id.password, "demo123");
        tap(login.findViewById(R.id.login_btn));
        waitFor(() -> ((EditText) login.findViewById(R.id.password)).length() == 0);
        assertFalse(login.isFinishing());
        type(login, R.id.password, "newpass1");
        tap(login.findViewById(R.id.login_btn));
        waitFor(login::isFinishing);
    }

    @Test
    public void shareWithoutLoggingInHandsEachChannelItsConfig() throws Exception {
        click(mine().getView(), "分享");
        ShareActivity share = start(ShareActivity.class);
        // The share sheet is driven through its decor view, so the local `click` can climb to
        // clickable rows.
        View sheet = share.getWindow().getDecorView();
        // QQ and Weibo get the seed's config of their channel (once the configs are in), WeChat is missing
        waitFor(() -> {
            click(sheet, "QQ");
            return Tencent.lastShare() != null && "Wash my car for me".equals(Tencent.lastShare().getString("title"));
        });
        click(sheet, "微博");
        waitFor(() -> WbShareHandler.lastMessage() != null && "Car wash on Weibo".equals(WbShareHandler.lastMessage().textObject.title));
        click(sheet, "朋友圈");
        waitFor(() -> "没有安装微信或者微信版本过低".equals(ShadowToast.getTextOfLatestToast()));
        // Clears the earlier toast, so the second wait needs a new toast from the second WeChat
        // button.
        ShadowToast.reset();
        click(sheet, "微信");
        waitFor(() -> "没有安装微信或者微信版本过低".equals(ShadowToast.getTextOfLatestToast()));
        tap(share.findViewById(R.id.cancelTv));
        assertTrue(share.isFinishing());
    }

    @Test
    public void viewAndSaveAPicture() throws Exception {
        // Opens the viewer directly on the second of two URLs. The label reads index plus one over
        // the count, so index 1 of 2 shows 2/2.
        Intent intent = new Intent(home, PictureViewActivity.class);
        intent.putExtra("image_urls", new String[]{StubServer.getBaseUrl() + "/a.png", StubServer.getBaseUrl() + "/b.png"});
        intent.putExtra("image_index", 1);
        PictureViewActivity pictures = Robolectric.buildActivity(PictureViewActivity.class, intent).setup().visible().get();
        ViewPager pager = pictures.findViewById(R.id.viewpager);
        assertEquals("2/2", ((TextView) pictures.findViewById(R.id.label)).getText().toString());
        pager.setCurrentItem(0);
        assertEquals("1/2", ((TextView) pictures.findViewById(R.id.label)).getText().toString());
        // A long press on the page opens a dialog whose texts include the save option.
        pager.getChildAt(0).performLongClick();
        idle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("保存图片"));
    }

    /**
     * Logs the demo account in by password from a visitor's Mine tab, then waits for the header to
     * show its name.
     */
    private void logIn() throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.username, "13800000001");
        type(login, R.id.password, "demo123");
        tap(login.findViewById(R.id.login_btn));
        waitFor(login::isFinishing);
        backHome(login);
        waitFor(() -> "Demo".equals(headerName()));
    }

    /**
     * Mine's order section text as `texts` returns it: one in progress, none completed, none
     * abnormal, each entry followed by a bar.
     */
    private static final String ONE_IN_PROGRESS = "1|进行中订单|0|已完成订单|0|异常的订单|";

    // The demo user has an unpaid order, which Mine counts as in progress.
    private static void demoHasAnOrder() {
        // Logs in over HTTP on its own to get a token, so the order is placed without touching the
        // app's session.
        Screens.placeOrder((String) ((Map) Screens.call("POST", "/user/login", null, "telphone=13800000001&password=demo123").get("data")).get("token"));
    }

    // Logs in while the main thread stays busy until the server has answered (the request runs on it, as when other
    // work follows 登录): the login's states and token must still reach the screens in the order they were set.
    private static void whileBusy(Runnable logIn) {
        // Sends all work scheduled on the IO scheduler through the trampoline, so it runs on the
        // calling main thread. The finally block resets the handler so later tests get the default
        // IO scheduler again.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        try {
            logIn.run();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    private String orderCounts() {
        // Joins every text in the order section into one string, which is compared with
        // ONE_IN_PROGRESS.
        return texts(mine().getView().findViewById(R.id.orderSection));
    }

    /**
     * A visitor's header tap starts login, and home is paused and stopped as if covered. The
     * returned login activity was built by `start`, so `returnTo` can answer it.
     */
    private LoginActivity openLogin() {
        tap(header());
        homeCtl.pause().stop();
        return start(LoginActivity.class);
    }

    // `closed` has finished: its result goes back to `parent`.
    private void returnTo(Activity parent, Activity closed) {
        // Needs `closed` to have been built by `start`; otherwise `intents` has no request intent
        // to pass back.
        assertTrue(closed.isFinishing());
        shadowOf(parent).receiveResult(intents.get(closed), shadowOf(closed).getResultCode(),
                shadowOf(closed).getResultIntent());
        idle();
    }

    // The screen above the Mine tab has closed: the tab comes back to the front.
    private void backHome(Activity closed) {
        // Delivers the result, then restarts and resumes home so the Mine tab reloads what
        // changed.
        returnTo(home, closed);
        homeCtl.restart().resume();
        idle();
    }

    private UserFragment mine() {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) {
                return (UserFragment) f;
            }
        }
        // Fails the test if the tabs never added the Mine fragment.
        throw new AssertionError("no Mine tab");
    }

    // The header: the avatar row holding the corner mark.
    private View header() {
        // The corner mark sits in the avatar row, and that row's parent is the tappable header.
        return (View) mine().getView().findViewById(R.id.corner_marker).getParent().getParent();
    }

    private String headerName() {
        ViewGroup row = (ViewGroup) mine().getView().findViewById(R.id.corner_marker).getParent();
        // The name is the row's second child, next to the avatar at index 0.
        return ((TextView) row.getChildAt(1)).getText().toString();
    }

    // Clicks the view showing `text` (or the clickable view holding it).
    private static void click(View root, String text) {
        // Fails with the missing text in the message. Otherwise it walks up from the text's view
        // to the nearest clickable ancestor, since labels inside rows are often not clickable
        // themselves.
        View v = withText(root, text);
        assertNotNull("no " + text, v);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        tap(v);
        idle();
    }

    private <T extends Activity> T start(Class<T> type) {
        // Takes the next started intent off the queue, so each call consumes one start, in the
        // order the app made them.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // `setup()` takes the activity through create, start and resume before it is returned.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        intents.put(activity, intent);
        return activity;
    }

    // All texts on the activity's screen (snackbars included).
    private static String shown(Activity activity) {
        // Idles first so that toasts and snackbars posted by the last tap are on screen before the
        // texts are read.
        idle();
        return texts(activity.getWindow().getDecorView());
    }

    // Runs the main looper while the server answers, up to 10 s.
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Checks the condition before each round. If it already holds, nothing is idled. Otherwise
        // the loop asserts the 10 s deadline, idles the main looper, sleeps 20 ms and checks
        // again.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
        }
    }
}
