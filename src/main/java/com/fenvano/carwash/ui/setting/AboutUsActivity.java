/*
 * Builds the About screen. It shows the installed version name, then inflates one row per entry in
 * items: an introduction row that opens a web page, and an update row that starts a Bugly upgrade
 * check. The update row also shows either the version from Bugly's cached upgrade info with a red
 * dot, or a "latest version" note.
 */
package com.fenvano.carwash.ui.setting;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.fenvano.carwash.R;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.ui.components.WebsiteActivity;

import java.util.Locale;

public class AboutUsActivity extends AppCompatActivity implements BaseActivityConfig {

    /**
     * The array index drives behaviour: index 0 goes to the click case for the introduction, and
     * index 1 goes to the click case for the upgrade and gets the version hint, so reordering
     * entries changes both.
     */
    private final String[] items = {"示例洗车介绍", "版本更新"};

    @Override
    public void initView() {
        setContentView(R.layout.activity_about_us);

        TextView versionText = findViewById(R.id.versionText);
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            versionText.setText(String.format(Locale.CHINA, "当前版本：v%s", versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        LinearLayout container = findViewById(R.id.itemContainer);
        // Clearing first keeps rows from stacking up if initView runs more than once.
        container.removeAllViews();

        // Read once before the loop; a null value is treated as "no newer version known", which
        // selects the grey hint and hides the red dot.
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();

        for(int i = 0; i< items.length; i++) {
            View itemRoot = getLayoutInflater().inflate(R.layout.about_item, container, false);
            TextView itemText = itemRoot.findViewById(R.id.itemText);
            itemText.setText(items[i]);
            // A final copy of the loop counter is needed so the click lambda can capture it.
            final int index = i;
            itemRoot.setOnClickListener(v -> {
                switch(index) {
                    case 0: // 介绍
                        Intent intent = new Intent(this, WebsiteActivity.class);
                        intent.putExtra("url", "https://www.company.example/about.html");
                        startActivity(intent);
                        break;
                    case 1: // 版本更新
                        Beta.checkUpgrade(true, false);
                        break;
                    default:
                        break;
                }
            });
            if(i == 1) { // 版本提示
                TextView currentVersionTv = itemRoot.findViewById(R.id.currentVersionTv);
                currentVersionTv.setVisibility(View.VISIBLE);
                if(upgradeInfo == null) {
                    currentVersionTv.setText("当前已是最新版本");
                    currentVersionTv.setTextColor(Color.parseColor("#aeb0c7"));
                    itemRoot.findViewById(R.id.redDot).setVisibility(View.GONE);
                } else {
                    currentVersionTv.setText(String.format(Locale.CHINA, "v%s", upgradeInfo.versionName));
                    itemRoot.findViewById(R.id.redDot).setVisibility(View.VISIBLE);
                }
            }
            // Every row but the last shows its divider line; with two items, only row 0 keeps it.
            itemRoot.findViewById(R.id.line).setVisibility(i == items.length - 1 ? View.GONE : View.VISIBLE);
            container.addView(itemRoot);
        }

    }

    @Override
    public int getToolbarTitle() {
        return R.string.about_us;
    }
}
