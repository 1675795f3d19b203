/*
 * Wraps a name lookup as a one-argument function, so it can be applied to each member scope a
 * caller supplies. The name and kind are fixed at construction, and invoke() receives only the
 * scope.
 */
package ir.dorravo.dispatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

/**
 * Looks up the captured name in a member scope: variables for kind 0, functions otherwise.
 */
public final class ScopeMemberLookup extends Lambda implements Function1 {
    public final int kind;
    public final Name name;

    /**
     * super(1) sets the arity to one, which matches the single scope argument of Function1.
     */
    public ScopeMemberLookup(Name name, int kind) {
        super(1);
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final Object invoke(Object argument) {
        MemberScope memberScope = (MemberScope) argument;
        switch (this.kind) {
            // The scope is null-checked before the lookup; the variable query uses
            // WHEN_GET_SUPER_MEMBERS as its lookup location.
            case 0:
                Intrinsics.checkNotNullParameter(memberScope, "it");
                return memberScope.getContributedVariables(this.name, NoLookupLocation.WHEN_GET_SUPER_MEMBERS);
            default:
                // The function query uses FROM_BUILTINS as its lookup location instead.
                Intrinsics.checkNotNullParameter(memberScope, "it");
                return memberScope.getContributedFunctions(this.name, NoLookupLocation.FROM_BUILTINS);
        }
    }
}
