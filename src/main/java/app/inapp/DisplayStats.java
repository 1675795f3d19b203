/*
 * Per-message counters that the redisplay rules read: when the message was last shown, how many
 * times, how many shows are allowed and the minimum gap between them.
 */
package app.inapp;

public final class DisplayStats {
    public long lastDisplayTime;
    public int displayQuantity;
    public int displayLimit;
    public long displayDelay;

    public DisplayStats() {
        // -1 marks a message never shown, and the controller's delay check skips it; a shown
        // message stores epoch seconds here.
        this.lastDisplayTime = -1L;
        // The default allows one display, so a displayQuantity of 1 already meets it.
        this.displayLimit = 1;
    }

    public final String toString() {
        long lastTime = this.lastDisplayTime;
        int quantity = this.displayQuantity;
        int limit = this.displayLimit;
        long delay = this.displayDelay;
        StringBuilder sb = new StringBuilder();
        sb.append("OSInAppMessageDisplayStats{lastDisplayTime=");
        sb.append(lastTime);
        sb.append(", displayQuantity=");
        sb.append(quantity);
        sb.append(", displayLimit=");
        sb.append(limit);
        sb.append(", displayDelay=");
        sb.append(delay);
        sb.append("}");
        return sb.toString();
    }
}
