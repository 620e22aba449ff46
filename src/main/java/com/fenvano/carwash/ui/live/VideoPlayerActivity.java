/*
 * Full-screen host for VideoPlayerFragment, built from the path and type extras of its launch
 * intent.
 */
package com.fenvano.carwash.ui.live;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.fenvano.carwash.R;

/**
 * 视频播放
 */
public class VideoPlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        String path = getIntent().getStringExtra("extra_path");
        // Without the type extra, the fragment receives -1.
        int type = getIntent().getIntExtra("extra_type", -1);

        // A null path leaves the container empty. On recreation, the restored fragment is kept
        // rather than added again.
        if (path != null && savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentFrame, VideoPlayerFragment.newInstance(path, type))
                    .commit();
        }
    }
}
