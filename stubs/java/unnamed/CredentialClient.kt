// Stand-in for the Credential Manager / Google ID sign-in client: the Google account is the one the system property selbenor.google.account names, cancelled when unset; no saved-password offer.
package unnamed

import android.content.Context

class CredentialClient(context: Context) : AuthCallbacks {
    override fun onSignedIn(email: String, password: String) {
    }

    override suspend fun requestGoogleToken(clientId: String, nonce: String): AuthCallbacks.GoogleResult {
        val account = System.getProperty("selbenor.google.account") ?: return GoogleCancelled
        return GoogleSuccess("google:$account:$nonce")
    }
}
