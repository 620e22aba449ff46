/*
 * Entry point of the compression library: a lazily created singleton whose load methods start a
 * CompressRequest for a file. The nested option classes carry the size limits, bitmap config,
 * quality and path settings that the tasks and engine read. The Application is fetched from
 * ApplicationProvider on first use and then cached.
 */
package com.zxy.compress;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.zxy.compress.common.ApplicationProvider;
import com.zxy.compress.core.CompressRequest;
import com.zxy.compress.core.ImageKit;

import java.io.File;

/**
 * 压缩入口
 */
public final class ImageCompressor {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private volatile static ImageCompressor instance = null;
    private boolean debug = false;
    /**
     * Set on the first getApplication call and reused afterwards.
     */
    private Application application;

    public static class BaseOptions {
        /**
         * 图片最大的宽度
         */
        public int maxWidth;
        /**
         * 图片最大的高度
         */
        public int maxHeight;
        /**
         * 图片存储格式
         */
        public Bitmap.Config config = ImageKit.DEFAULT_CONFIG;
    }

    /**
     * path is also an output: FileTask and UriTask write the source location into it when
     * recordPath is true. One Options instance shared across tasks therefore ends up holding the
     * last path written.
     */
    public static class Options extends BaseOptions {
        /**
         * 压缩比率
         */
        public float scale;
        /**
         * 压缩质量，默认为 76
         */
        public int quality = 76;
        /**
         * 设置是否开启保持图片原比例压缩，默认为false
         */
        public boolean keepRatio = false;

        /**
         * 为 true 时将源图片路径写入 path，默认为false
         */
        public boolean recordPath = false;

        /**
         * 源图片路径（recordPath 开启时写入）
         */
        public String path;
    }

    private ImageCompressor() {
    }

    public static ImageCompressor getInstance() {
        if (instance == null) {
            synchronized (ImageCompressor.class) {
                if (instance == null) {
                    instance = new ImageCompressor();
                }
            }
        }
        return instance;
    }

    public boolean isDebug() {
        return debug;
    }

    public Application getApplication() {
        if (application == null) {
            application = ApplicationProvider.getApplication();
        }
        return application;
    }

    /**
     * 待压缩的文件
     */
    public synchronized CompressRequest load(String pathname) {
        // A null or empty path becomes new File(""), so the request always gets a non-null File,
        // and any failure appears only when the file is read.
        return new CompressRequest().setFile(TextUtils.isEmpty(pathname) ? new File("") : new File(pathname));
    }

    /**
     * 待压缩的文件
     */
    public synchronized CompressRequest load(File file) {
        // The file is passed through unchanged, including null.
        return new CompressRequest().setFile(file);
    }

}
