/*
 * Callable tasks that each turn one kind of image source (stream, bitmap, file, URI, byte array or
 * resource id) into input for CompressEngine and return its CompressResult. call() only delegates
 * to compress(), so the same work can run directly or on an executor. BitmapTask passes false as
 * the engine's last argument; all other tasks pass true. Exceptions from reading or compressing
 * propagate to the caller.
 */
package com.zxy.compress.task;

import android.graphics.Bitmap;
import android.net.Uri;

import com.zxy.compress.ImageCompressor;
import com.zxy.compress.common.CompressResult;
import com.zxy.compress.common.UriUtils;
import com.zxy.compress.core.CompressEngine;
import com.zxy.compress.core.ImageKit;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CompressTasks {

    public static final class StreamTask extends CompressTask {
        private InputStream is;

        public StreamTask(ImageCompressor.Options options, boolean notifyOnMain, InputStream is) {
            super(options, notifyOnMain);
            this.is = is;
        }

        @Override
        public CompressResult call() throws Exception {
            return compress();
        }

        public CompressResult compress() throws Exception {
            // The stream is read but not closed here, so whoever opened it keeps ownership of
            // closing it.
            CompressResult res = CompressEngine.compress(ImageKit.read(is), options, notifyOnMain, true);
            return res;
        }

    }

    public static final class BitmapTask extends CompressTask {

        private Bitmap bm;

        public BitmapTask(ImageCompressor.Options options, boolean notifyOnMain, Bitmap bm) {
            super(options, notifyOnMain);
            this.bm = bm;
        }

        @Override
        public CompressResult call() throws Exception {
            return compress();
        }

        public CompressResult compress() throws Exception {
            // The bitmap is first transformed according to the options, and false is passed as the
            // last flag, unlike every other task.
            CompressResult res = CompressEngine.compress(CompressEngine.transform(bm, options), options, notifyOnMain, false);
            return res;
        }
    }

    public static final class FileTask extends CompressTask {

        private File file;

        public FileTask(ImageCompressor.Options options, boolean notifyOnMain, File file) {
            super(options, notifyOnMain);
            this.file = file;
        }

        @Override
        public CompressResult call() throws Exception {
            return compress();
        }

        public CompressResult compress() throws Exception {
            if (options != null && options.recordPath) {
                // The path is recorded before the file is opened, so it is set even when opening
                // or compressing fails.
                options.path = file.getAbsolutePath();
            }
            FileInputStream fs = null;
            try {
                fs = new FileInputStream(file);
                // ImageKit.read consumes the stream before compress runs. The finally block closes
                // it on success and failure alike, and a close error is swallowed so it cannot
                // replace the result or the original exception.
                return CompressEngine.compress(ImageKit.read(fs), options, notifyOnMain, true);
            } finally {
                if (fs != null) {
                    try {
                        fs.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }

    public static final class UriTask extends CompressTask {

        private Uri uri;

        public UriTask(ImageCompressor.Options options, boolean notifyOnMain, Uri uri) {
            super(options, notifyOnMain);
            this.uri = uri;
        }

        @Override
        public CompressResult call() throws Exception {
            return compress();
        }

        public CompressResult compress() throws Exception {
            // Decoding happens before the path lookup, so a failing decode leaves options.path
            // unchanged.
            Bitmap bitmap = CompressEngine.decodeUri(uri, options);
            if (options != null && options.recordPath) {
                // Only file and content URIs record a path; for any other scheme, options.path
                // keeps whatever value it already had.
                if (UriUtils.isFileUri(uri) || UriUtils.isContentUri(uri)) {
                    options.path = UriUtils.getPath(uri);
                }
            }
            return CompressEngine.compress(bitmap, options, notifyOnMain, true);
        }
    }

    public static final class ByteArrayTask extends CompressTask {

        private byte[] bytes;

        public ByteArrayTask(ImageCompressor.Options options, boolean notifyOnMain, byte[] bytes) {
            super(options, notifyOnMain);
            this.bytes = bytes;
        }

        @Override
        public CompressResult call() throws Exception {
            return compress();
        }

        public CompressResult compress() throws Exception {
            // Raw bytes go straight to the engine, with no separate read step as in the stream and
            // file tasks.
            return CompressEngine.compress(bytes, options, notifyOnMain, true);
        }
    }

    public static final class ResourceTask extends CompressTask {

        private int resId;

        public ResourceTask(ImageCompressor.Options options, boolean notifyOnMain, int id) {
            super(options, notifyOnMain);
            resId = id;
        }

        @Override
        public CompressResult call() throws Exception {
            return compress();
        }

        public CompressResult compress() throws Exception {
            // The engine loads the resource by id using the options, and the result is then
            // compressed like the other sources.
            return CompressEngine.compress(CompressEngine.readResource(resId, options), options, notifyOnMain, true);
        }
    }
}
