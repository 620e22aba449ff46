/*
 * The name the app's screens use for the compressor: getInstance().source(file or path) starts a
 * request on ImageCompressor, and FileCompressOptions are ImageCompressor's options for a compressed
 * file output.
 */
package com.zxy.tiny;

import com.zxy.compress.ImageCompressor;
import com.zxy.compress.core.CompressRequest;

import java.io.File;

public final class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    public static class FileCompressOptions extends ImageCompressor.Options {
    }

    private Tiny() {
    }

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public CompressRequest source(File file) {
        return ImageCompressor.getInstance().load(file);
    }

    public CompressRequest source(String path) {
        return ImageCompressor.getInstance().load(path);
    }
}
