/*
 * One compression asked for through ImageCompressor.load: the source file, then asFile() for a
 * compressed file as the output, withOptions() for the limits, and compress() to run it. The work
 * runs as a FileTask on a background thread; the callback gets the outcome on the main thread.
 */
package com.zxy.compress.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.zxy.compress.ImageCompressor;
import com.zxy.compress.common.CompressResult;
import com.zxy.compress.task.CompressTasks;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CompressRequest {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "image-compress");
        thread.setDaemon(true);
        return thread;
    });

    private File file;

    /** Receives the outcome: on failure isSuccess is false, bitmap and outfile are null and t says why. */
    public interface FileWithBitmapCallback {
        void callback(boolean isSuccess, Bitmap bitmap, String outfile, Throwable t);
    }

    /** The same outcome without the bitmap. */
    public interface FileCallback {
        void callback(boolean isSuccess, String outfile, Throwable t);
    }

    public CompressRequest setFile(File file) {
        this.file = file;
        return this;
    }

    public FileRequest asFile() {
        return new FileRequest(file);
    }

    public static final class FileRequest {
        private final File file;
        private ImageCompressor.Options options;

        FileRequest(File file) {
            this.file = file;
        }

        public FileRequest withOptions(ImageCompressor.Options options) {
            this.options = options;
            return this;
        }

        public void compress(FileCallback callback) {
            compress((isSuccess, bitmap, outfile, t) -> callback.callback(isSuccess, outfile, t));
        }

        public void compress(FileWithBitmapCallback callback) {
            CompressTasks.FileTask task = new CompressTasks.FileTask(options, true, file);
            EXECUTOR.execute(() -> {
                CompressResult result;
                try {
                    result = task.call();
                } catch (Throwable t) {
                    result = CompressResult.failed(t, true);
                }
                final CompressResult outcome = result;
                Runnable deliver = () -> {
                    if (callback != null) {
                        callback.callback(outcome.success, outcome.bitmap, outcome.outfile, outcome.throwable);
                    }
                };
                if (outcome.notifyOnMain) new Handler(Looper.getMainLooper()).post(deliver);
                else deliver.run();
            });
        }
    }
}
