// Stand-in for ML Kit barcode-scanning (com.google.mlkit.vision.barcode.internal.zzh, the scanner client): only the members the fragments call.
package com.google.mlkit.vision.barcode.internal;

import java.io.Closeable;

import unnamed.g53;
import unnamed.gu;
import unnamed.r59;

/** The barcode scanner client, made for one format mask. */
public class zzh implements Closeable {
    public final gu options;

    public zzh(gu options) {
        this.options = options;
    }

    /** Starts scanning the image; the task gives the barcodes found. */
    public r59 f(g53 image) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void close() {
    }
}
