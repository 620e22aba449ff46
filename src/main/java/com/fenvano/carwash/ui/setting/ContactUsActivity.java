/*
 * Shows a list of contact entries fetched by ContactUsViewModel, one inflated row per Contact.
 * onCreate sets up the binding and toolbar, asks the view model to fetch, and observes its
 * contactList. Tapping a phone-type row asks for confirmation and then places a call. If
 * CALL_PHONE is not granted, the number is kept in phone, and the call is retried from
 * onRequestPermissionsResult after the user allows it. Tapping a QQ-type row asks for confirmation
 * and then opens the QQ chat scheme.
 */
package com.fenvano.carwash.ui.setting;

import android.Manifest;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Contact;
import com.fenvano.carwash.databinding.AbstractContactUsBinding;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.ui.components.CommonDialog;
import com.fenvano.carwash.util.ToastUtils;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ContactUsActivity extends AppCompatActivity implements InjectionMarker {
    /**
     * Holds the number between the permission request and its result, since the callback only gets
     * the request code.
     */
    private String phone;

    /**
     * Identifies the CALL_PHONE request when its result comes back to onRequestPermissionsResult.
     */
    public static final int REQUEST_CALL_PHONE_PERMISSION = 2;

    /**
     * Must be injected before onCreate reaches ViewModelProviders.of, which passes this factory to
     * create the view model.
     */
    @Inject
    ViewModelProvider.Factory factory;

    private AbstractContactUsBinding mBinding;

    private ContactUsViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        mBinding.setActivity(this);
        initToolbar();
        mViewModel = ViewModelProviders.of(this, factory).get(ContactUsViewModel.class);
        // Fetching before observing is fine here: the value is posted later on the main thread,
        // and LiveData hands its latest value to a new observer anyway.
        mViewModel.fetchContactList();
        observeData();

    }

    private void observeData() {
        mViewModel.contactList.observe(this, contacts -> {
            if(contacts!=null){
                updateUIContainer(contacts);
            }
        });
    }

    /**
     * 动态创建联系我们,创建UI
     *
     * @param contacts
     */
    private void updateUIContainer(List<Contact> contacts) {
        // Rows are appended to itemLayout without clearing it, so a second non-null emission would
        // add a second copy of the list.
        for (int i = 0; i < contacts.size(); i++) {
            final Contact contact = contacts.get(i);
            View item = View.inflate(this, R.layout.item_setting_layout, null);
            item.setTag(i);
            //type 联系我们类型（1电话2QQ3微信4邮箱5地址6邮件7手机）
            int titleIconResId = type2typeIcon(contact.getType());
            ((ImageView) (item.findViewById(R.id.iv_icon))).setImageResource(titleIconResId);

            //描述 内容
            TextView tClearview = item.findViewById(R.id.tv_title);
            // Shows the description and the content joined by a colon, for example "Hotline: 123".
            tClearview.setText(String.format(Locale.CHINA, "%s: %s", contact.getDescrition(), contact.getContent()));


            // The last row's divider is set to INVISIBLE, which hides it but keeps its space in
            // the layout.
            if (i == contacts.size() - 1) {
                //最后一条隐藏线
                View clearview = item.findViewById(R.id.view_line);
                clearview.setVisibility(View.INVISIBLE);
            }

            //点击事件
            item.setOnClickListener(v -> {
                //按类型区分：电话/手机拨打电话，QQ打开QQ
                switch (contact.getType()) {
                    // Types "1" and "7" both dial the content as a number, type "2" opens QQ, and
                    // every other type has no tap action.
                    case "1":
                    case "7":
                        showCallAlertDialog(contact.getContent());
                        break;
                    case "2":
                        showQQAlertDialog(contact.getContent());
                        break;
                    default:
                        break;
                }
            });


            mBinding.itemLayout.addView(item);
        }
    }

    private void showQQAlertDialog(final String content) {
        new CommonDialog(this)
                .setTitleText((getString(R.string.sure_to_go_qq) + content + "?"))
                .setPositiveText(getString(R.string.confirm))
                .setNegativeText(getString(R.string.cancel))
                .setCommonListener((which, extData) -> {
                    if (extData) {
                        openQQ(content);
                    }
                })
                .show();
    }

    /**
     * 打开QQ客户端
     *
     * @param content 客户QQ
     */
    private void openQQ(String content) {
        // The contact content is appended as the uin parameter. If no installed app handles this
        // scheme, startActivity throws, and the catch shows a toast instead.
        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + content;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("打开QQ失败，可能未安装QQ", this);
        }
    }

    /**
     * Maps the type code to an icon, using a fallback icon for unknown codes. A null type would
     * make the String switch throw a NullPointerException.
     */
    private int type2typeIcon(String type) {
        switch (type) {
            case "1":
                return R.drawable.set_icon_customerservice;
            case "2":
                return R.drawable.set_icon_qq;
            case "3":
                return R.drawable.set_icon_wechat;
            case "4":
                return R.drawable.set_icon_email;
            case "5":
                return R.drawable.set_icon_adress;
            case "6":
                return R.drawable.set_icon_mail;
            case "7":
                return R.drawable.set_icon_mobilephone;
            default:
                return R.drawable.set_icon_unknown;
        }
    }

    private void showCallAlertDialog(final String phoneNum) {
        new CommonDialog(this)
                .setTitleText((getString(R.string.sure_to_call_phone) + phoneNum + "?"))
                .setPositiveText(getString(R.string.confirm))
                .setNegativeText(getString(R.string.cancel))
                .setCommonListener((which, extData) -> {
                    if (extData) {
                        // Saved before calling so onRequestPermissionsResult can dial the same
                        // number if a permission prompt interrupts.
                        phone = phoneNum;
                        callPhone(phoneNum);
                    }
                })
                .show();
    }

    private void callPhone(String phoneNum) {
        // Without the permission, this method only starts the request, and dialing waits for the
        // result. With it, ACTION_CALL places the call without the dialer confirming.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                    REQUEST_CALL_PHONE_PERMISSION);
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CALL_PHONE_PERMISSION) {
            // An empty result, which means the request was cancelled, or a denial leaves the call
            // unplaced with no message.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(phone);
            }
        }
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        // Non-null here because setSupportActionBar was just given the toolbar.
        getSupportActionBar().setTitle(R.string.setting);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());


    }
}
