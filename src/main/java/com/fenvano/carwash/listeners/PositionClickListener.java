/*
 * Click listener bound to a fixed position that reports each click, with that position and the
 * clicked view, to a callback.
 */
package com.fenvano.carwash.listeners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final PositionClickCallback callback;
    final int position;

    public PositionClickListener(PositionClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is the one captured at construction, so a listener kept after items move
        // still reports its original index.
        callback.onPositionClick(position, view);
    }

    public interface PositionClickCallback {
        void onPositionClick(int position, View view);
    }
}
