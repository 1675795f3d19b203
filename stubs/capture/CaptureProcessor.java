// Stand-in for CameraX's StreamSharing snapshot processor (relay = its result relay).
package capture;

public final class CaptureProcessor {
    public final Object relay;

    public CaptureProcessor(Object relay) {
        this.relay = relay;
    }
}
