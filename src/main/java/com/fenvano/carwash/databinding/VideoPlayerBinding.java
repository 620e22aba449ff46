package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatTextView;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.fenvano.carwash.ui.live.VideoPlayerFragment;

public abstract class VideoPlayerBinding extends ViewDataBinding{

    // variables
    protected boolean loading;
    /**
     * The playing flag starts false. VideoPlayerBindingImpl uses it both to pick the play button's
     * icon and as the argument of the play-or-stop call made on a click.
     */
    protected boolean playing;
    /**
     * Duration and position arrive as ready text and are passed to their text views as given.
     */
    protected String duration;
    protected VideoPlayerFragment fragment;
    protected String position;
    protected String title;

     @NonNull
    public final ImageView playButton;
     @NonNull
    public final Guideline guideline;
     @NonNull
    public final ProgressBar progressBar;
     @NonNull
    public final SeekBar seekBar;
     @NonNull
    public final SurfaceView surfaceView;
     @NonNull
    public final AppCompatTextView durationText;
     @NonNull
    public final AppCompatTextView positionText;
    protected VideoPlayerBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView playButton
        , Guideline guideline
        , ProgressBar progressBar
        , SeekBar seekBar
        , SurfaceView surfaceView
        , AppCompatTextView durationText
        , AppCompatTextView positionText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.playButton = playButton;
        this.guideline = guideline;
        this.progressBar = progressBar;
        this.seekBar = seekBar;
        this.surfaceView = surfaceView;
        this.durationText = durationText;
        this.positionText = positionText;
    }
    public abstract void setLoading(boolean loading);
    public abstract void setPlaying(boolean playing);
    public abstract void setDuration(@Nullable String duration);
    public abstract void setFragment(@Nullable VideoPlayerFragment fragment);
    public abstract void setPosition(@Nullable String position);
    public abstract void setTitle(@Nullable String title);
}
