// Stand-in for kotlin-reflect's top-level listOfNonEmptyScopes in kotlin.reflect.jvm.internal.impl.util.collectionUtils. Plain: only what the lifted
// kotlin-reflect code in src calls; nothing in the app runs it.
package kotlin.reflect.jvm.internal.impl.util.collectionUtils

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

fun listOfNonEmptyScopes(scopes: Iterable<MemberScope?>): List<MemberScope> =
    throw UnsupportedOperationException("kotlin-reflect stand-in")
