/*
 * Builds one AppAuth authorization-code request per OAuth2 provider at construction time and keys
 * it by provider id. generateIntent looks up a request and turns it into a launchable Intent
 * through a short-lived AuthorizationService.
 */
package lv.zentabex.app.sections.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import lv.zentabex.api.users.struct.OAuth2Provider
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

class OAuthManager(providers: List<OAuth2Provider>) {
    /**
     * The initial capacity is never below 16.
     */
    private val authorizationRequests = HashMap<String, AuthorizationRequest>(providers.size.coerceAtLeast(16))

    init {
        for (provider in providers) {
            val authType = provider.id
            val endpoints = AuthorizationServiceConfiguration(
                Uri.parse(provider.endpoint),
                Uri.parse(provider.tokenEndpoint)
            )

            // If two providers share an id, the later one replaces the earlier one.
            authorizationRequests[authType] =
                AuthorizationRequest
                    .Builder(
                        endpoints,
                        "YOUR_CLIENT_ID",
                        ResponseTypeValues.CODE,
                        Uri.parse("lv.zentabex.app:/oauth2redirect")
                    )
                    .build()
        }
    }

    fun generateIntent(context: Context, authType: String): Intent? {
        // An unknown authType gives null rather than an exception.
        val authRequest = authorizationRequests[authType] ?: return null
        val service = AuthorizationService(context)
        try {
            return service.getAuthorizationRequestIntent(authRequest)
        } finally {
            service.dispose()
        }
    }
}
