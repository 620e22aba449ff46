// Stand-in for RichText's com.zzhoujay.richtext.RichTextConfig and its builder (library not served).
package com.zzhoujay.richtext;

import android.widget.TextView;

import com.zzhoujay.richtext.callback.OnImageClickListener;

/**
 * RichText.generateAndSet in this stub reads only source and the image-click listener. Here
 * autoFix, size and resetSize are stored but change nothing, whereas the real RichText uses them
 * to size the images it loads.
 */
public final class RichTextConfig {
    final String source;
    final boolean autoFix;
    final int width;
    final int height;
    final boolean resetSize;
    final OnImageClickListener onImageClickListener;

    private RichTextConfig(RichTextConfigBuild build) {
        this.source = build.source;
        this.autoFix = build.autoFix;
        this.width = build.width;
        this.height = build.height;
        this.resetSize = build.resetSize;
        this.onImageClickListener = build.onImageClickListener;
    }

    public static final class RichTextConfigBuild {
        private final String source;
        private boolean autoFix = true;
        private int width;
        private int height;
        private boolean resetSize;
        private OnImageClickListener onImageClickListener;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        public RichTextConfigBuild autoFix(boolean autoFix) {
            this.autoFix = autoFix;
            return this;
        }

        public RichTextConfigBuild size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public RichTextConfigBuild resetSize(boolean resetSize) {
            this.resetSize = resetSize;
            return this;
        }

        public RichTextConfigBuild imageClick(OnImageClickListener listener) {
            this.onImageClickListener = listener;
            return this;
        }

        public RichText into(TextView textView) {
            RichText richText = new RichText(new RichTextConfig(this), textView);
            richText.generateAndSet();
            return richText;
        }
    }

    static RichTextConfigBuild build(String source) {
        return new RichTextConfigBuild(source);
    }
}
