package com.fenvano.carwash.util;

/** Spacing between list items: GridSpacingItemDecoration with a transparent divider. */
public class SpaceItemDecoration extends GridSpacingItemDecoration {

    public SpaceItemDecoration(int space) {
        super(space);
    }
}
