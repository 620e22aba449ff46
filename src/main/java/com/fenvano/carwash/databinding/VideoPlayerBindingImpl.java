package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.ui.live.VideoPlayerFragment;

public class VideoPlayerBindingImpl extends VideoPlayerBinding implements com.fenvano.carwash.listeners.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 8 are found by id; the views in slots 0 to 4 are found by their tags, which
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surfaceview, 5);
        sViewsWithIds.put(R.id.progressbar, 6);
        sViewsWithIds.put(R.id.line_bottom, 7);
        sViewsWithIds.put(R.id.seekbar, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView playIcon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener playClickListener;
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;

    public VideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.support.constraint.Guideline) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.SeekBar) bindings[8]
            , (android.view.SurfaceView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            );
        this.playButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playIcon = (ImageView) bindings[1];
        this.playIcon.setTag(null);
        this.durationText.setTag(null);
        this.positionText.setTag(null);
        setRootTag(root);
        // listeners
        playClickListener = new com.fenvano.carwash.listeners.PositionClickListener(this, 2);
        // playClickListener (id 2) goes on playButton and closeClickListener (id 1) on playIcon.
        // Both exist before invalidateAll so that the first full pass can attach them.
        closeClickListener = new com.fenvano.carwash.listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is included in every mask of executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 19, 47, 39 and 26 map to playing, duration, fragment and position, and any other id
        // returns false. A null for id 19 throws NullPointerException on unboxing.
        if (19 == variableId) {
            setPlaying((boolean) variable);
        }
        else if (47 == variableId) {
            setDuration((String) variable);
        }
        else if (39 == variableId) {
            setFragment((VideoPlayerFragment) variable);
        }
        else if (26 == variableId) {
            setPosition((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }
    @Override
    public void setPlaying(boolean playing) {
        this.playing = playing;
        synchronized(this) {
            // Bit 0x10 marks playing, which the 0x50 masks pick up.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable String duration) {
        this.duration = duration;
        synchronized(this) {
            // Bit 0x2 marks duration, matched by mask 0x42.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable VideoPlayerFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // Bit 0x4 marks the fragment. No mask in executeBindings includes it, because the
            // fragment is read only on clicks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable String position) {
        this.position = position;
        synchronized(this) {
            // Bit 0x1 marks position, matched by mask 0x41.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock; bits that a setter sets after
            // this point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable premieLiveVideoPlayerFragmentPlayPlayButtonGetDrawableGetPlayingCase0 = null;
        java.lang.String position = this.position;
        java.lang.String duration = this.duration;
        com.fenvano.carwash.ui.live.VideoPlayerFragment fragment = this.fragment;
        boolean playing = this.playing;

        // 0x50 matches a playing change (0x10) or a full refresh (0x40). Example: setPlaying(true)
        // leaves a snapshot of 0x10, so only the button's drawable changes, to ic_video_pause,
        // loaded through the button's own resources.
        if ((dirtyFlags & 0x50L) != 0) {

            if((dirtyFlags & 0x50L) != 0) {
                if(playing) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // playing ? R.drawable.ic_video_pause : R.drawable.ic_video_play
                if(playing) {
                    premieLiveVideoPlayerFragmentPlayPlayButtonGetDrawableGetPlayingCase0 = getDrawableFromResource(playButton, com.fenvano.carwash.R.drawable.ic_video_pause);
                }
                else {
                    premieLiveVideoPlayerFragmentPlayPlayButtonGetDrawableGetPlayingCase0 = getDrawableFromResource(playButton, com.fenvano.carwash.R.drawable.ic_video_play);
                }
        }
        // The listeners are attached only when the full-refresh bit is set.
        if ((dirtyFlags & 0x40L) != 0) {
            this.playButton.setOnClickListener(playClickListener);
            this.playIcon.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.fenvano.carwash.binding.ImageLoader.setImageDrawableSafe(this.playButton, premieLiveVideoPlayerFragmentPlayPlayButtonGetDrawableGetPlayingCase0);
        }
        // Example: setDuration alone gives a snapshot of 0x2. Because 0x2 & 0x42 is non-zero while
        // 0x2 & 0x41 is zero, only durationText is updated; a null string is passed on as is.
        if ((dirtyFlags & 0x42L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, duration);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, position);
        }
    }

    // callback ids: 1 = close, 2 = play/pause
    @Override
    public final void onPositionClick(int callbackId, android.view.View callbackArg_0) {
        // Both fields are read at click time, so the fragment gets the playing value last set,
        // even when a rebind that would change the icon is still pending.
        com.fenvano.carwash.ui.live.VideoPlayerFragment fragment = this.fragment;
        boolean playing = this.playing;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // Id 2 passes the current state to playOrStop and id 1 calls close; with no fragment set,
        // either click does nothing.
        switch(callbackId) {
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.playOrStop(playing);
                }
                break;
            }
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
