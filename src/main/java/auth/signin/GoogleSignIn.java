/*
 * Holds one shared ApiBuilder, created once at class load from a label, an ExceptionResolver built
 * with 3 and a ClientFactory built with 21.
 */
package auth.signin;

import api.ApiBuilder;
import client.ClientFactory;
import resolver.ExceptionResolver;

public abstract class GoogleSignIn {
    public static final ApiBuilder googleSignInApi;

    static {
        ClientFactory connectionCallbacks = new ClientFactory(21);
        ExceptionResolver sharePrefs = new ExceptionResolver(3);
        googleSignInApi = new ApiBuilder("Auth.GOOGLE_SIGN_IN_API", sharePrefs, connectionCallbacks);
    }
}
