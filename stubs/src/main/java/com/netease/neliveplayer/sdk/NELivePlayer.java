// Stand-in for the NetEase live player's com.netease.neliveplayer.sdk.NELivePlayer (a native video decoder
// and renderer). Nothing is decoded or drawn: prepareAsync() reports prepared on the main thread once a data
// source is set, start/pause/stop only change the playing state, and the stream has no known duration or
// picture size.
package com.netease.neliveplayer.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Only the prepared listener is stored here. The other listener setters, and the buffer, autoplay,
 * decoder, definition and display setters, ignore their arguments. So no completion, error,
 * buffering, size or info callback ever fires, whereas the NetEase player reports these events
 * through those listeners.
 */
public class NELivePlayer {
    public interface OnPreparedListener {
        void onPrepared(NELivePlayer player);
    }

    public interface OnCompletionListener {
        void onCompletion(NELivePlayer player);
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(NELivePlayer player, int percent);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(NELivePlayer player, int width, int height, int sarNum, int sarDen);
    }

    public interface OnErrorListener {
        boolean onError(NELivePlayer player, int what, int extra);
    }

    public interface OnInfoListener {
        boolean onInfo(NELivePlayer player, int what, int extra);
    }

    public interface OnVideoParseErrorListener {
        void onVideoParseError(NELivePlayer player);
    }

    public interface OnDefinitionListener {
        void onParseDefinition(List<NEDefinitionData> definitionData);

        void onAutoSwitchDefinition(NEDefinitionData.DefinitionType definition);
    }

    public interface OnCurrentRealTimeListener {
        void onCurrentRealTime(long currentRealTime);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String dataSource;
    private boolean playing;
    private boolean mute;
    private OnPreparedListener onPreparedListener;

    private NELivePlayer() {
    }

    public static NELivePlayer create(Context context) {
        return new NELivePlayer();
    }

    public void setBufferStrategy(int strategy) {
    }

    public void setShouldAutoplay(boolean autoplay) {
    }

    public void setHardwareDecoder(boolean hardware) {
    }

    public void setAutoSwitchDefinition(boolean autoSwitch) {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
    }

    public void setOnErrorListener(OnErrorListener listener) {
    }

    public void setOnInfoListener(OnInfoListener listener) {
    }

    public void setOnVideoParseErrorListener(OnVideoParseErrorListener listener) {
    }

    public void setOnDefinitionListener(OnDefinitionListener listener) {
    }

    public void setOnCurrentRealTimeListener(long intervalMs, OnCurrentRealTimeListener listener) {
    }

    public void setDisplay(SurfaceHolder holder) {
    }

    public boolean setDataSource(String path) throws IOException {
        dataSource = path;
        return path != null && !path.isEmpty();
    }

    public void prepareAsync() {
        if (dataSource == null || dataSource.isEmpty()) return;
        handler.post(() -> {
            if (onPreparedListener != null) onPreparedListener.onPrepared(this);
        });
    }

    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
    }

    public void reset() {
        playing = false;
        dataSource = null;
    }

    /**
     * Dropping queued posts means a prepared callback still waiting from prepareAsync is not
     * delivered after release.
     */
    public void release() {
        playing = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getDuration() {
        return 0;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    /**
     * This always answers false and leaves the bitmap untouched, whereas the real player fills it
     * with the current frame.
     */
    public boolean getSnapshot(Bitmap bitmap) {
        return false;
    }
}
