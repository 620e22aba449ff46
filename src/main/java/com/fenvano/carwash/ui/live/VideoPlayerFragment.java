/*
 * Shows a single video, either a live stream or an on-demand file, in a fragment, using the
 * NELivePlayer SDK drawn on a SurfaceView bound through data binding. The player is created and
 * its listeners are attached in onActivityCreated. Once the surface exists, a background thread
 * sets the data source and calls prepareAsync. Playback starts in the prepared callback, which
 * also sets isPrepared. Play/pause, mute, snapshot and close are public methods called from the
 * layout through setFragment. The lifecycle callbacks pause and resume playback, and onDetach
 * tears the player down.
 */
package com.fenvano.carwash.ui.live;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.netease.neliveplayer.sdk.NEDefinitionData;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.fenvano.carwash.R;
import com.fenvano.carwash.databinding.VideoPlayerBinding;
import com.fenvano.carwash.ui.components.CommonDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

/**
 * Stream URL and LIVE/NORMAL type arrive as fragment arguments. They are read in onCreate before
 * the player is configured, because the type chooses the buffer strategy and whether the seek bar
 * is driven.
 */
public class VideoPlayerFragment extends Fragment {

    static final String TAG = "VideoPlayerFragment";

    /**
     * Puts the URL and type in a Bundle rather than in fields so that they are restored with the
     * fragment's arguments if the system recreates it.
     */
    public static VideoPlayerFragment newInstance(String url, int type) {
        Bundle args = new Bundle();
        args.putString(VideoPlayerFragment.EXTRA_PATH, url);
        args.putInt(VideoPlayerFragment.EXTRA_TYPE, type);
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Values stored under EXTRA_TYPE and held in mVideoType; any value other than LIVE takes the
     * non-live paths except where NORMAL is compared explicitly.
     */
    public static final int LIVE = 0;
    public static final int NORMAL = 1;

    public static final String EXTRA_PATH = "extra_path";
    public static final String EXTRA_TYPE = "extra_type";

    //拉流url
    private String mLiveStreamPath = "http://media.example/video/sample.mp4";
    /**
     * Set in onCreateView and used by every listener to push title, times, playing state and seek
     * progress into the layout.
     */
    VideoPlayerBinding mBinding;
    private NELivePlayer mNeLivePlayer;
    /**
     * Defaults to NORMAL when no arguments were supplied, together with the field's default URL.
     */
    int mVideoType = NORMAL;
    /**
     * Toggled before use in switchMute, so the first call passes false to setMute.
     */
    private boolean mMute = true;
    /**
     * Set only in onPrepared; playOrStop, snapshot, onPause and onResume return or skip while it
     * is false so they never touch an unprepared player.
     */
    private boolean isPrepared = false;

    /**
     * Request code matched in onRequestPermissionsResult to resume a snapshot after the storage
     * permission prompt.
     */
    private static final int REQUEST_STORAGE_READ_AND_WRITE_ACCESS_PERMISSION = 99;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the field defaults for URL and type stay in effect.
        if (getArguments() != null) {
            mLiveStreamPath = getArguments().getString(VideoPlayerFragment.EXTRA_PATH);
            mVideoType = getArguments().getInt(VideoPlayerFragment.EXTRA_TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding gets this fragment as a variable so the layout can call playOrStop,
        // switchMute, snapshot and close directly.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_player, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The player must exist before the surface callback is registered, because surfaceCreated
        // calls setDisplay and setDataSource on it.
        initLivePlayer();
        mBinding.surfaceView.getHolder().setKeepScreenOn(true);
        // Data-source setup is deferred to surfaceCreated so that the display holder is attached
        // before preparation starts.
        mBinding.surfaceView.getHolder().addCallback(mCallback);
        mBinding.setDuration("00:00");
        mBinding.setPosition("00:00");
        mBinding.seekBar.setOnSeekBarChangeListener(mSeekListener);
    }

    /**
     * Seeking by drag is not acted on; progress is only written from onCurrentRealTime for NORMAL
     * videos.
     */
    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        }
        public void onStartTrackingTouch(SeekBar seekBar) {
            if (mVideoType == LIVE) return;
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    //使用NELivePlayer.create方法创建播放器
    private void initLivePlayer() {
        // Uses the application context so that the player does not hold a reference to the
        // activity.
        mNeLivePlayer = NELivePlayer.create(getContext().getApplicationContext());

        //缓冲策略设置
        if (mVideoType == LIVE) {
            // Live streams and on-demand files get different buffer strategies from the SDK.
            mNeLivePlayer.setBufferStrategy(1);
        } else {
            mNeLivePlayer.setBufferStrategy(3);
        }
        // Autoplay is off, so playback only begins when onPrepared calls start.
        mNeLivePlayer.setShouldAutoplay(false);

        //设置是否硬解,在setDataSource之前
        mNeLivePlayer.setHardwareDecoder(false);

        // Lets the SDK change definition on its own; such changes arrive in
        // onAutoSwitchDefinition.
        mNeLivePlayer.setAutoSwitchDefinition(true);


        mNeLivePlayer.setOnPreparedListener(mOnPreparedListener);
        mNeLivePlayer.setOnCompletionListener(mOnCompletionListener);
        mNeLivePlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        mNeLivePlayer.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        mNeLivePlayer.setOnErrorListener(mOnErrorListener);
        mNeLivePlayer.setOnInfoListener(mOnInfoListener);
        mNeLivePlayer.setOnVideoParseErrorListener(mOnVideoParseErrorListener);
        mNeLivePlayer.setOnDefinitionListener(mOnDefinitionListener);
        // Asks for the current play time every 1000 ms, which drives the time label and the seek
        // bar.
        mNeLivePlayer.setOnCurrentRealTimeListener(1000L, mOnCurrentRealTimeListener);
    }

    /**
     * The surface can be created only after the view is laid out, so this callback is where the
     * source is opened.
     */
    SurfaceHolder.Callback mCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            Log.i(TAG, "surfaceCreated....." + holder);
            //surfaceView创建后将holder set到 NELivePlayer
            mNeLivePlayer.setDisplay(mBinding.surfaceView.getHolder());
            // setDataSource can block on network I/O, so it and prepareAsync run off the main
            // thread; the result comes back through mOnPreparedListener.
            final Thread thread = new Thread() {

                @Override
                public void run() {
                    super.run();
                    //必须，设置直播源
                    boolean ret = false;
                    try {
                        // The return value is only logged. Only an IOException stops the thread
                        // before prepareAsync.
                        ret = mNeLivePlayer.setDataSource(mLiveStreamPath);
                        Log.i(TAG, "setDataSource>>>" + ret);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The toast is posted to the root view because this code is on a worker
                        // thread and Toast must be shown from the main thread.
                        mBinding.getRoot().post(() -> Toast.makeText(getContext(), "播放失败", Toast.LENGTH_SHORT).show());
                        return;
                    }
                    //准备完毕后，调用mNeLivePlayer的start开始播放，在listener中被回调
                    mNeLivePlayer.prepareAsync();
                }
            };
            thread.start();

        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    };

    /**
     * Entry point of playback: marks the player prepared, starts it, updates the bindings and
     * hides the loading progress bar.
     */
    NELivePlayer.OnPreparedListener mOnPreparedListener = new NELivePlayer.OnPreparedListener() {
        @Override
        public void onPrepared(NELivePlayer mp) {
            Log.i(TAG, "onPrepared..........");
            isPrepared = true;
            mNeLivePlayer.start();
            // Duration is written only when positive; live streams may report none, leaving the
            // initial "00:00" text.
            long duration = mNeLivePlayer.getDuration();
            if (duration > 0) {
                mBinding.setPosition(stringForTime(duration));
            }
            mBinding.setPlaying(true);
            mBinding.progressBar.setVisibility(View.GONE);
            Toast.makeText(getContext(), "开始播放", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * When the end is reached, shows a one-button dialog whose title depends on the video type;
     * confirming it closes the screen through the activity's back handling.
     */
    NELivePlayer.OnCompletionListener mOnCompletionListener = new NELivePlayer.OnCompletionListener() {
        @Override
        public void onCompletion(NELivePlayer mp) {
            Log.i(TAG, "onCompletion..........");

            CommonDialog mCommonDialog = new CommonDialog(getContext());
            String type = mVideoType == LIVE ? "直播结束" : "播放结束";
            mCommonDialog.setTitleText(type)
                    .setPositiveText("确定")
                    .setCommonListener((dialog, isPositive) -> getActivity().onBackPressed())
                    .show();
        }
    };

    NELivePlayer.OnBufferingUpdateListener mOnBufferingUpdateListener = new NELivePlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(NELivePlayer nelpMediaPlayer, int i) {
            Log.i(TAG, "onBufferingUpdate.........." + i);
        }
    };

    NELivePlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener = new NELivePlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(NELivePlayer mp, int i, int i1, int i2, int i3) {
            Log.i(TAG, "onVideoSizeChanged.........." + i + ":::" + i1 + ":::" + i2 + ":::" + i3);

        }
    };

    /**
     * Errors and info events are only logged; both callbacks return false.
     */
    NELivePlayer.OnErrorListener mOnErrorListener = new NELivePlayer.OnErrorListener() {
        @Override
        public boolean onError(NELivePlayer mp, int i, int i1) {
            Log.i(TAG, "onError.........." + i + ":::" + i1);

            return false;
        }
    };

    NELivePlayer.OnInfoListener mOnInfoListener = new NELivePlayer.OnInfoListener() {
        @Override
        public boolean onInfo(NELivePlayer mp, int i, int i1) {
            Log.i(TAG, "onInfo.........." + i + ":::" + i1);
            return false;
        }
    };
    NELivePlayer.OnVideoParseErrorListener mOnVideoParseErrorListener = new NELivePlayer.OnVideoParseErrorListener() {
        @Override
        public void onVideoParseError(NELivePlayer p0) {
            Log.i(TAG, "onVideoParseError..........");
        }
    };

    /**
     * Sets the title from the SDK's parsed definition list; each entry marked isUse overwrites the
     * title, so the last such entry wins.
     */
    NELivePlayer.OnDefinitionListener mOnDefinitionListener = new NELivePlayer.OnDefinitionListener() {
        @Override
        public void onParseDefinition(List<NEDefinitionData> definitionData) {
            for (NEDefinitionData data : definitionData) {
                Log.i(TAG, "onParseDefinition" + data.definitionType);
                // Maps the four known definition types to labels, with a fallback label for any
                // other type.
                if (data.isUse) {
                    // 清晰度编码参考 NEDefinitionData.DefinitionType
                    if (data.definitionType == NEDefinitionData.DefinitionType.NELP_MEDIA_HD) {
                        mBinding.setTitle("高清");
                    } else if (data.definitionType == NEDefinitionData.DefinitionType.NELP_MEDIA_MD) {
                        mBinding.setTitle("标准");
                    } else if (data.definitionType == NEDefinitionData.DefinitionType.NELP_MEDIA_SD) {
                        mBinding.setTitle("低清");
                    } else if (data.definitionType == NEDefinitionData.DefinitionType.NELP_MEDIA_SHD) {
                        mBinding.setTitle("超清");
                    } else {
                        mBinding.setTitle("未知清晰度");
                    }
                }
            }
        }

        @Override
        public void onAutoSwitchDefinition(final NEDefinitionData.DefinitionType definition) {
            Log.i(TAG, "onAutoSwitchDefinition" + definition);

        }
    };

    /**
     * Called at the 1000 ms interval set in initLivePlayer with the current play time in
     * milliseconds.
     */
    NELivePlayer.OnCurrentRealTimeListener mOnCurrentRealTimeListener = new NELivePlayer.OnCurrentRealTimeListener() {

        @Override
        public void onCurrentRealTime(long curReatTime) {
            Log.i(TAG, "onCurrentRealTime>>>>" + curReatTime);
            // Formats the current time through stringForTime and writes it to the binding's
            // duration field.
            mBinding.setDuration(stringForTime(curReatTime));
            if (mVideoType == NORMAL) {
                // Scales the current time to per-mille of the total length, e.g. 30000 ms of
                // 120000 ms gives 30000 * 1000 / 120000 = 250.
                long progress = (curReatTime * 1000) / mNeLivePlayer.getDuration();
                Log.i(TAG, "进度>>>>" + progress);
                mBinding.seekBar.setProgress((int) progress);
            }
        }
    };

    /**
     * 播放
     *
     * @param playOrStop 是否可以暂停
     */
    public void playOrStop(boolean playOrStop) {
        // Ignored until onPrepared has run.
        if (!isPrepared) return;

        // Pauses only when the argument is true and the player is currently playing. Every other
        // case calls start, including a false argument while already playing.
        if (playOrStop && (mNeLivePlayer != null && mNeLivePlayer.isPlaying())) {
            //直接调用mNeLivePlayer的pause暂停播放
            mNeLivePlayer.pause();
            mBinding.setPlaying(false);
            Toast.makeText(getContext(), "暂停播放", Toast.LENGTH_SHORT).show();
        } else {
            //直接调用mNeLivePlayer的start开启播放
            if (mNeLivePlayer != null) {
                mNeLivePlayer.start();
                mBinding.setPlaying(true);
            }
        }
    }

    /**
     * 声音开关
     */
    public void switchMute() {
        //设置静音
        mMute = !mMute;
        // The flag is flipped and reported by toast even if the player has been released.
        if (mNeLivePlayer != null) {
            mNeLivePlayer.setMute(mMute);
        }
        mBinding.setLoading(mMute);
        Toast.makeText(getContext(), mMute ? "静音" : "开启声音", Toast.LENGTH_SHORT).show();
    }

    /**
     * 清晰度切换
     */
    public void switchDefinition() {
    }

    /**
     * 截图
     */
    public void snapshot() {
        // Snapshots need a prepared player, because the bitmap size comes from the video width and
        // height.
        if (!isPrepared) return;

        // Without write permission the user is asked first, and the capture continues in
        // onRequestPermissionsResult. Cancelling does nothing.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
            alertDialog.setMessage("要执行截图功能,请授予APP对手机存储读取/写入的权限");
            // Asks for read and write storage together under one request code.
            alertDialog.setPositiveButton("确定", (dialog, which) -> requestPermissions(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, REQUEST_STORAGE_READ_AND_WRITE_ACCESS_PERMISSION));
            alertDialog.setNegativeButton("取消", (dialog, which) -> {
            });
            alertDialog.show();
        } else {
            doSnapshot();
        }
    }

    /**
     * Grabs the current frame, saves it as a JPEG in the public Pictures directory and asks the
     * media scanner to index it. The work runs on the io scheduler, and the toast is shown on the
     * main thread.
     */
    private void doSnapshot() {
        // Emits true after saving, false if the SDK could not copy the frame, or an error for file
        // failures.
        Observable.<Boolean>create(emitter -> {
            //调用NELivePlayer的getSnapshot方法获取当时的画面
            Bitmap bitmap = Bitmap.createBitmap(mNeLivePlayer.getVideoWidth(),
                    mNeLivePlayer.getVideoHeight(),
                    Bitmap.Config.ARGB_8888);
            // Copies the current frame into the bitmap; false skips saving and reports failure.
            boolean res = mNeLivePlayer.getSnapshot(bitmap);
            if (res) {
                // File names carry a timestamp to the second, e.g. Screenshots_<date>_<time>.jpg,
                // so two captures in the same second get the same name.
                String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
                String filename = df.format(new Date());
                String file = path + File.separator + "Screenshots_" + filename + ".jpg";  //save path here
                File file_store = new File(file);

                try {
                    // A failure to create the file ends the emission with onError, which shows the
                    // failure toast.
                    file_store.createNewFile();
                } catch (IOException e) {
                    emitter.onError(e);
                    return;
                }
                try {
                    FileOutputStream out = new FileOutputStream(file_store);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();

                    //通知系统更新图片库
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file_store));
                    // Broadcasting ACTION_MEDIA_SCANNER_SCAN_FILE makes the new picture visible to
                    // gallery apps.
                    getContext().sendBroadcast(intent);
                    emitter.onNext(true);
                } catch (FileNotFoundException e) {
                    emitter.onError(e);
                } catch (IOException e) {
                    emitter.onError(e);
                }
            } else {
                // A failed frame copy is reported as a normal false value, so doOnNext shows the
                // failure text.
                emitter.onNext(false);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(b -> {
                    String msg = b ? "已截图" : "截图失败";
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                })
                .doOnError(throwable -> {
                    Toast.makeText(getContext(), "截图失败", Toast.LENGTH_SHORT).show();
                })
                .subscribe(b -> {
                }, throwable -> {
                });
    }

    /**
     * Only the first grant result is checked, which belongs to READ_EXTERNAL_STORAGE as requested
     * in snapshot.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STORAGE_READ_AND_WRITE_ACCESS_PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    doSnapshot();
                } else {
                    Toast.makeText(getContext(), "你没有授予APP对手机储存读取/写入的权限,无法截图", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Closes the screen by delegating to the activity's back handling, as the completion dialog
     * does.
     */
    public void close() {
        getActivity().onBackPressed();
    }

    /**
     * Pauses only a prepared, playing player, so leaving the screen before preparation finishes
     * changes nothing.
     */
    @Override
    public void onPause() {
        super.onPause();
        //直接调用mNeLivePlayer的pause暂停播放
        if (mNeLivePlayer != null && isPrepared && mNeLivePlayer.isPlaying()) {
            mNeLivePlayer.pause();
        }
    }

    /**
     * Restarts a prepared player that is not playing. This includes one the user paused with
     * playOrStop, so a manual pause is not kept across pause and resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        //直接调用mNeLivePlayer的start开启播放
        if (mNeLivePlayer != null && isPrepared && !mNeLivePlayer.isPlaying()) {
            mNeLivePlayer.start();
        }
    }

    /**
     * Stops, resets and releases the player in that order, then detaches the surface callback and
     * releases the surface.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        //销毁直播流
        mNeLivePlayer.stop();
        mNeLivePlayer.reset();
        mNeLivePlayer.release();
        mBinding.surfaceView.getHolder().removeCallback(mCallback);
        mBinding.surfaceView.getHolder().getSurface().release();

        // Clearing the field makes the null checks in playOrStop, switchMute, onPause and onResume
        // skip the player afterwards.
        mNeLivePlayer = null;
    }

    /**
     * Formats milliseconds as HH:MM:SS, rounding to the nearest second.
     */
    private static String stringForTime(long timeMs) {
        // For example, 3725400 ms gives 3725.4 + 0.5 = 3725.9, truncated to 3725 s, so 5 seconds,
        // 2 minutes and 1 hour are formatted as "01:02:05".
        int totalSeconds = (int) (((double) timeMs / (double) 1000) + 0.5);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        StringBuilder formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.US);

        return formatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
    }
}
