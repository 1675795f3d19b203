// Stand-in for a CameraX callback holder (active until its result is forwarded).
package shared;

public final class NotificationStore {
    public boolean active = true;
}
