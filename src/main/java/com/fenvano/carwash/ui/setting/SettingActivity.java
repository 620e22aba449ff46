/*
 * Shows the settings screen. initView inflates one tappable row for each entry in titleIds and
 * iconIds into the bound item layout, and each row opens the contact, agreement web page or about
 * screen according to its index. logout asks for confirmation, calls SettingViewModel.logout, and
 * then chains removeUserData on whatever result is emitted. removeUserData wipes the local tables,
 * drops the stored token, posts a TokenChangeEvent and leaves the screen. Both subscriptions are
 * held in mDisposable, which onDestroy disposes.
 */
package com.fenvano.carwash.ui.setting;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.R;
import com.fenvano.carwash.databinding.AbstractSettingBinding;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.event.TokenChangeEvent;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.ui.components.CommonDialog;
import com.fenvano.carwash.ui.components.WebsiteActivity;
import com.fenvano.carwash.util.PreferenceUtils;
import com.fenvano.carwash.util.RxBus;

import javax.inject.Inject;

public class SettingActivity extends AppCompatActivity implements InjectionMarker,
        BaseActivityConfig {

    /**
     * Row titles must stay index-aligned with iconIds and with the case numbers in initView's
     * click switch, because a row's position is its only identity.
     */
    private final static int[] titleIds = new int[]{
            R.string.contact_us,
            R.string.user_agreement,
            R.string.about_us
    };

    private final static int[] iconIds = new int[]{
            R.drawable.set_icon_contactus,
            R.drawable.set_icon_useragreement,
            R.drawable.set_icon_aboutus
    };

    private AbstractSettingBinding binding;

    private SettingViewModel mViewModel;

    private final CompositeDisposable mDisposable = new CompositeDisposable();

    @Inject
    ViewModelProvider.Factory factory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs factory to be set beforehand, because SettingViewModel has only a six-argument
        // injected constructor and can only be built through that factory.
        mViewModel = ViewModelProviders.of(this, factory).get(SettingViewModel.class);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.setActivity(this);

        SettingActivity activity = this;
        for (int i = 0; i < titleIds.length; i++) {
            View childView = View.inflate(this, R.layout.item_setting_layout, null);
            // The index is stored as a boxed Integer so that the one shared listener can tell
            // which row was tapped; the (int) cast in the listener relies on that type.
            childView.setTag(i);

            ((ImageView) childView.findViewById(R.id.iv_icon)).setImageResource(iconIds[i]);
            ((TextView) childView.findViewById(R.id.tv_title)).setText(titleIds[i]);

            // With three rows, only i == 2 hides its separator line, so the bottom row has no
            // divider under it.
            if (i == titleIds.length - 1) {
                View lineView = childView.findViewById(R.id.view_line);
                lineView.setVisibility(View.INVISIBLE);
            }

            childView.setOnClickListener(childClickView -> {
                switch ((int) childClickView.getTag()) {
                    case 0:
                        activity.startActivity(new Intent(activity, ContactUsActivity.class));
                        break;
                    case 1:
                        Intent intent = new Intent(activity, WebsiteActivity.class);
                        intent.putExtra("url",
                                "https://www.carwash.example/user-c.html");
                        activity.startActivity(intent);
                        break;
                    case 2:
                        activity.startActivity(new Intent(activity, AboutUsActivity.class));
                        break;
                }
            });

            binding.itemLayout.addView(childView);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels an in-flight logout or data wipe, so their callbacks never run against
        // a destroyed activity.
        mDisposable.dispose();
    }

    @Override
    public int getToolbarTitle() {
        return R.string.setting;
    }

    /**
     * A negative choice in the dialog does nothing here; the request starts only when the user
     * confirms.
     */
    public void logout() {
        SettingActivity activity = this;
        new CommonDialog(this)
                .setTitleText(getString(R.string.is_it_logout))
                .setNegativeText(getString(R.string.cancel))
                .setPositiveText(getString(R.string.confirm))
                .setDialogType(2)
                .setCommonListener((dialog, positive) -> {
                    if (positive) {
                        // Sets the binding's checked flag for the duration of the request;
                        // removeUserData clears it again once the local wipe finishes.
                        binding.setChecked(true);
                        // The ViewModel turns network failures into an error Resource instead of
                        // failing the stream, so removeUserData also runs after a failed logout;
                        // the printStackTrace handler only sees failures outside that mapping.
                        mDisposable.add(
                                mViewModel.logout()
                                        .subscribe(rsrc -> removeUserData(),
                                                Throwable::printStackTrace)
                        );
                    }
                })
                .show();
    }

    private void removeUserData() {
            // The callback runs only after the tables are cleared, so the token is removed and the
            // TokenChangeEvent is posted after the wipe.
            mDisposable.add(mViewModel.removeUserData().subscribe(result -> {
                    binding.setChecked(false);
                    PreferenceUtils.remove(this,"token");
                    RxBus.getInstance().post(new TokenChangeEvent(3, "logout"));
                    showErrMsg("成功退出账户，请重新登陆");
                    // -1 equals Activity.RESULT_OK, which tells the caller that the user is now
                    // logged out.
                    setResult(-1);
                    onBackPressed();
            }));
    }

    private void removeAlias() {

    }

    private void showErrMsg(String message){
        Toast.makeText(this, message,Toast.LENGTH_SHORT).show();
    }

}
