package fcm

import push.fcm.TokenState

/**
 * The FCM token store under the name DispatchTask and FcmTokenRegistrationTask import: one class,
 * push.fcm.FcmTokenStore.
 */
typealias FcmTokenStore = push.fcm.FcmTokenStore

/** The stored token (getToken under the name DispatchTask calls). */
fun FcmTokenStore.currentToken(): String? = token

/** Stores the token with its state (setToken under the name DispatchTask calls). */
fun FcmTokenStore.updateToken(state: TokenState, token: String?) = setToken(state, token)
