// Stand-in for the host scanner plug-in's barcode-to-map converter (renamed), as
// app.functions.SwitchLambda kind 3 calls it. Nothing in the app scans barcodes.
package app.collect;

import barcode.Barcode;

public final class BarcodeMapper {
    private BarcodeMapper() {
    }

    public static Object convert(Barcode barcode) {
        throw new UnsupportedOperationException("barcode scanner plug-in stand-in");
    }
}
