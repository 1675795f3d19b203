// Stand-in for ML Kit's Barcode (com.google.mlkit.vision.barcode.common.Barcode, not on Maven
// Central), as the host scanner plug-in body in app.functions.SwitchLambda kind 3 receives it.
package barcode;

public abstract class Barcode {
}
