// Stand-in for R8-outlined string/log helpers that landed in an ML Kit class (minified b0_2):
// j joins three strings into a StringBuilder; o reports message under tag through the SDK
// logger, with an exception carrying the first text.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class b0_2 {
    private b0_2() {
    }

    public static StringBuilder j(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static void o(String exceptionMessage, String tag, String message) {
        logging.Logging.logger.error(tag, message, new IllegalStateException(exceptionMessage));
    }
}
