/*
 * Common base for the compression Callables. It holds the options and whether results are reported
 * on the main thread; each subclass passes both to CompressEngine.
 */
package com.zxy.compress.task;

import com.zxy.compress.ImageCompressor;
import com.zxy.compress.common.CompressResult;

import java.util.concurrent.Callable;

abstract class CompressTask implements Callable<CompressResult> {
    ImageCompressor.Options options;
    boolean notifyOnMain;

    CompressTask(ImageCompressor.Options options, boolean notifyOnMain) {
        this.options = options;
        this.notifyOnMain = notifyOnMain;
    }
}
