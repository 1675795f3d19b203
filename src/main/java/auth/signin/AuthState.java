/*
 * Immutable sign-in options made of an enabled flag and an account name, both copied from an
 * ApiBuilder's flag and name fields. Equality and hashing go by those two fields.
 */
package auth.signin;

import api.ApiBuilder;
import com.google.android.gms.common.internal.Objects;

import options.Options;

import java.util.Arrays;

public final class AuthState implements Options {
    /**
     * Built once at class load with the builder flag set to false. The name is not assigned here,
     * so accountName holds whatever the builder left in name.
     */
    public static final AuthState DEFAULT;
    public final boolean enabled;
    public final String accountName;

    static {
        ApiBuilder builder = new ApiBuilder(7, false);
        Boolean flag = Boolean.FALSE;
        builder.flag = flag;
        DEFAULT = new AuthState(builder);
    }

    public AuthState(ApiBuilder builder) {
        // Unboxing throws NullPointerException if the builder's flag was never set.
        this.enabled = (Boolean) builder.flag;
        this.accountName = (String) builder.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof AuthState)) {
            return false;
        } else {
            AuthState authState = (AuthState) obj;
            return Objects.equal(null, null) && this.enabled == authState.enabled && Objects.equal(this.accountName, authState.accountName);
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null, this.enabled, this.accountName});
    }
}
