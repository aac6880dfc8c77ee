/*
 * Stand-in for a third-party sign-in service (an outside account SDK, which can't be had here):
 * hands in the identity that the system property "waterShow.signIn" gives as
 * "openId,nickname,iconUrl", as a finished sign-in would; when the property is unset the sign-in
 * is cancelled.
 */
package signin;

public final class ThirdPartySignIn {
    /** The platform under which this service's identities are kept. */
    public static final String PLATFORM = "signin";

    public interface Callback {
        void onSuccess(String openId, String nickname, String iconUrl);

        void onCancel();
    }

    private ThirdPartySignIn() {
    }

    public static void signIn(Callback callback) {
        String identity = System.getProperty("waterShow.signIn", "");
        if (identity.isEmpty()) {
            callback.onCancel();
            return;
        }
        String[] parts = (identity + ",,").split(",", -1);
        callback.onSuccess(parts[0], parts[1], parts[2]);
    }
}
