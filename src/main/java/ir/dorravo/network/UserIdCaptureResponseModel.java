package ir.dorravo.network;

/** The server's answer to a user-id capture: {"success": bool, "userId": ..., "customUserId": ...}. */
public final class UserIdCaptureResponseModel {
    public boolean success;
    public String userId;
    public String customUserId;
}
