/*
 * Shows a single advertisement image. intentFor builds the launching Intent with the Advertise
 * stored as a serializable extra, and onCreate reads it back under the same key. The image is
 * loaded through GlideHelper, and a tap hands the advertisement to AdvertiseRouter and closes the
 * screen.
 */
package com.fenvano.carwash.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Advertise;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.util.AdvertiseRouter;

public class HomeAlertAdsActivity extends AppCompatActivity {
    private static final String EXTRA_ADS = "ads";

    public static Intent intentFor(Context context, Advertise ads) {
        Intent intent = new Intent(context, HomeAlertAdsActivity.class);
        intent.putExtra(EXTRA_ADS, ads);

        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home_alert_ads);

        // Read with the same key and type that intentFor writes, so this screen expects to be
        // started through intentFor.
        final Advertise advertise = (Advertise) getIntent().getSerializableExtra(EXTRA_ADS);

        final ImageView imageView = findViewById(R.id.imageIv);

        GlideHelper.with(this)
                .load(advertise.getImg())
                .into(imageView);

        imageView.setOnClickListener(v -> {
            AdvertiseRouter.handleAdvertiseClick(HomeAlertAdsActivity.this, advertise);
            // Closes this screen once the advertisement has been routed, so it isn't left behind
            // the destination.
            finish();
        });
    }
}
