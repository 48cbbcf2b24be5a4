/*
 * Signs the user in by email and password, or by an OAuth provider through AppAuth followed by
 * LoginOAuth2. Both paths end in onSignedIn, which stores the API key and user, then either
 * returns RESULT_OK to a caller or restarts the task at MainActivity. The same screen also
 * switches into a forgotten-password form and can show a remembered previous user in place of the
 * email field. showProgress disables the submit buttons while a request runs, and each request is
 * added to requestReference.
 */
package lv.zentabex.app.sections.login

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import lv.zentabex.api.users.ForgotPass
import lv.zentabex.api.users.GetOAuth2Providers
import lv.zentabex.api.users.Login
import lv.zentabex.api.users.LoginOAuth2
import lv.zentabex.api.users.struct.OAuth2Provider
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.App
import lv.zentabex.app.BaseActivity
import lv.zentabex.app.MainActivity
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.URLHelper
import lv.zentabex.app.databinding.ActivityLoginBinding
import lv.zentabex.app.utils.Storage
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.connectivity.ConnectionBuilder
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sign-in: email and password, the server's OAuth providers (inbox, Google), a forgotten password
 * and registration. A signed-in user's API key goes to Storage; then the screen that asked for
 * sign-in gets RESULT_OK, or MainActivity opens.
 */
class LoginActivity : BaseActivity() {

    /**
     * Set in onCreate; every view access goes through it.
     */
    private lateinit var binding: ActivityLoginBinding

    /**
     * Null until the provider list loads, so provider buttons do nothing before then.
     */
    private var oAuthManager: OAuthManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.loginButton.setOnClickListener { login() }
        binding.forgotPasswordButton.setOnClickListener { showForgotPassword(true) }
        binding.forgotPasswordSubmit.setOnClickListener { forgotPassword() }
        binding.registerButton.setOnClickListener { register() }
        binding.inboxlvButton.setOnClickListener { loginOAuth(OAuth2Provider.ID_INBOX) }
        binding.googleLoginButton.setOnClickListener { loginOAuth(OAuth2Provider.ID_GOOGLE) }
        // Forgets the remembered user and empties the email field, so showPreviousUser shows the
        // plain email field again.
        binding.withDifferenctAccount.setOnClickListener {
            Storage.clearPreviousUser(this)
            binding.email.setText("")
            showPreviousUser()
        }

        // Provider buttons show once the server lists the provider.
        binding.inboxlvButton.visibility = View.GONE
        binding.googleLoginButton.visibility = View.GONE

        // The screen starts idle on the login form, and showForgotPassword(false) also applies the
        // previous-user state.
        showProgress(false)
        showForgotPassword(false)
        loadOAuthProviders()
    }

    /**
     * Back first leaves the forgotten-password form, and only then leaves the screen.
     */
    override fun onBackPressed() {
        if (binding.forgotPasswordWrapper.visibility == View.VISIBLE) {
            showForgotPassword(false)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * With a remembered user, the email field is hidden but filled with that user's email, so
     * login() still sends it.
     */
    private fun showPreviousUser() {
        val title = Storage.getPreviousUserTitle(this)
        val visibility = if (title == null) View.GONE else View.VISIBLE
        binding.previousUserTitle.visibility = visibility
        binding.previousUserImage.visibility = visibility
        binding.withDifferenctAccount.visibility = visibility
        binding.emailWrapper.visibility = if (title == null) View.VISIBLE else View.GONE
        if (title != null) {
            binding.previousUserTitle.text = title
            binding.email.setText(Storage.getPreviousUserEmail(this))
            Glide.with(this).load(Storage.getPreviousUserImage(this)).circleCrop().into(binding.previousUserImage)
        }
    }

    /**
     * Switching back to the login form runs showPreviousUser again, which decides whether the
     * email field shows.
     */
    private fun showForgotPassword(show: Boolean) {
        val login = if (show) View.GONE else View.VISIBLE
        binding.forgotPasswordWrapper.visibility = if (show) View.VISIBLE else View.GONE
        binding.passwordWrapper.visibility = login
        binding.loginButton.visibility = login
        binding.forgotPasswordButton.visibility = login
        if (show) {
            binding.emailWrapper.visibility = View.GONE
            // Carries over whatever email was already typed.
            binding.forgotPasswordEmail.setText(binding.email.text)
            binding.forgotPasswordEmailWrapper.error = null
        } else {
            showPreviousUser()
        }
    }

    /**
     * Disables both submit buttons while a request runs, so a second tap cannot send it again.
     */
    private fun showProgress(show: Boolean) {
        binding.loginProgress.visibility = if (show) View.VISIBLE else View.GONE
        binding.loginButton.isEnabled = !show
        binding.forgotPasswordSubmit.isEnabled = !show
    }

    /**
     * An empty email or password sends nothing and marks the field.
     */
    private fun login() {
        // Only the email is trimmed; the password is sent exactly as typed.
        val email = binding.email.text?.toString()?.trim().orEmpty()
        val password = binding.password.text?.toString().orEmpty()
        binding.emailWrapper.error = null
        binding.passwordWrapper.error = null
        if (email.isEmpty()) {
            // Shown again in case the previous-user card had hidden it.
            binding.emailWrapper.visibility = View.VISIBLE
            binding.emailWrapper.error = getString(R.string.change_email_error_no_email)
            return
        }
        if (password.isEmpty()) {
            binding.passwordWrapper.error = getString(R.string.change_email_error_no_password)
            return
        }

        val login = Login()
        login.email = email
        login.password = password
        // The device's ANDROID_ID, which may be null.
        login.deviceKey = deviceKey()
        // For example, a 1080 by 2340 pixel screen sends "1080x2340".
        login.resolution = "${resources.displayMetrics.widthPixels}x${resources.displayMetrics.heightPixels}"
        login.userAgent = "Android ${Build.VERSION.RELEASE}; ${Build.MODEL}"
        // A kick, or an answer without an API key, counts as a failed sign-in and shows kickReason
        // or the generic message.
        login.setOnSuccessListener { re ->
            if (re.kicked == 1 || re.apiKey.isNullOrEmpty()) {
                showProgress(false)
                binding.passwordWrapper.error = re.kickReason ?: getString(R.string.network_error_message)
            } else {
                // Only a password sign-in stores the email address.
                Storage.setEmailAddress(this, email)
                onSignedIn(re.apiKey, re.user)
            }
        }
        login.setOnErrorListener { error ->
            showProgress(false)
            binding.passwordWrapper.error = errorText(error)
        }
        showProgress(true)
        requestReference.add(App.getInstance().call(login))
    }

    private fun forgotPassword() {
        val email = binding.forgotPasswordEmail.text?.toString()?.trim().orEmpty()
        binding.forgotPasswordEmailWrapper.error = null
        if (email.isEmpty()) {
            binding.forgotPasswordEmailWrapper.error = getString(R.string.change_email_error_no_email)
            return
        }

        val forgotPass = ForgotPass()
        forgotPass.email = email
        // On success, the form closes back to the login view.
        forgotPass.setOnSuccessListener {
            showProgress(false)
            Toast.makeText(this, R.string.login_forgot_password_sent, Toast.LENGTH_LONG).show()
            showForgotPassword(false)
        }
        forgotPass.setOnErrorListener { error ->
            showProgress(false)
            binding.forgotPasswordEmailWrapper.error = errorText(error)
        }
        showProgress(true)
        requestReference.add(App.getInstance().call(forgotPass))
    }

    /**
     * Registration is a page of the site.
     */
    private fun register() {
        try {
            // Opens the site's register/ page in a browser; with no app to open it, a toast shows
            // instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(URLHelper.getSimple(this, "register/"))))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.network_error_message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun loadOAuthProviders() {
        val request = GetOAuth2Providers()
        // Each provider button shows only if the server lists its id; a failed request leaves both
        // hidden and oAuthManager null.
        request.setOnSuccessListener { re ->
            oAuthManager = OAuthManager(re.providers)
            val ids = re.providers.mapNotNull { it.id }
            binding.inboxlvButton.visibility = if (OAuth2Provider.ID_INBOX in ids) View.VISIBLE else View.GONE
            binding.googleLoginButton.visibility = if (OAuth2Provider.ID_GOOGLE in ids) View.VISIBLE else View.GONE
        }
        requestReference.add(App.getInstance().call(request))
    }

    private fun loginOAuth(providerId: String) {
        // No manager or no intent for the provider means nothing happens.
        val intent = oAuthManager?.generateIntent(this, providerId) ?: return
        try {
            startActivityForResult(intent, REQUEST_OAUTH)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.network_error_message, Toast.LENGTH_SHORT).show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OAuth results with data are handled here.
        if (requestCode != REQUEST_OAUTH || data == null) return

        // With no response, an error is shown unless the user cancelled the flow.
        val response = AuthorizationResponse.fromIntent(data)
        if (response == null) {
            val exception = AuthorizationException.fromIntent(data)
            if (exception != null && exception != AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW) {
                binding.passwordWrapper.error = exception.errorDescription ?: exception.error
            }
            return
        }

        // Progress stays on through the token exchange and the LoginOAuth2 request, until one of
        // them fails or sign-in ends.
        showProgress(true)
        // The token endpoint may be plain http on this machine's server.
        val service = AuthorizationService(this, AppAuthConfiguration.Builder()
                .setConnectionBuilder(LoopbackConnectionBuilder)
                .build())
        // Each service is used for one token request and then disposed in its callback; no access
        // token shows the exception's text or the generic message.
        service.performTokenRequest(response.createTokenExchangeRequest()) { tokenResponse, exception ->
            service.dispose()
            val accessToken = tokenResponse?.accessToken
            if (accessToken == null) {
                showProgress(false)
                binding.passwordWrapper.error = exception?.errorDescription ?: exception?.error
                        ?: getString(R.string.network_error_message)
                return@performTokenRequest
            }
            loginWithToken(accessToken)
        }
    }

    private fun loginWithToken(accessToken: String) {
        // Uses the OAuth access token in place of an email and password.
        val login = LoginOAuth2()
        login.accessToken = accessToken
        login.deviceKey = deviceKey()
        login.setOnSuccessListener { re ->
            if (re.kicked == 1 || re.apiKey.isNullOrEmpty()) {
                showProgress(false)
                binding.passwordWrapper.error = re.kickReason ?: getString(R.string.network_error_message)
            } else {
                onSignedIn(re.apiKey, re.user)
            }
        }
        login.setOnErrorListener { error ->
            showProgress(false)
            binding.passwordWrapper.error = errorText(error)
        }
        // No showProgress(true) here, since onActivityResult already turned it on.
        requestReference.add(App.getInstance().call(login))
    }

    /**
     * The key goes into App.API_KEY for later calls and into Storage for later launches; the
     * remembered previous user is cleared.
     */
    private fun onSignedIn(apiKey: String, user: User?) {
        App.API_KEY = apiKey
        Storage.setApiKey(this, apiKey)
        if (user != null) Storage.setUser(this, user)
        Storage.clearPreviousUser(this)

        // Started for a result, the screen returns RESULT_OK to its caller; otherwise it replaces
        // the task with MainActivity.
        if (callingActivity != null) {
            setResult(RESULT_OK)
        } else {
            startActivity(Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        finish()
    }

    /**
     * The server's error text; a failed connection has none.
     */
    private fun errorText(error: String?): String =
            if (error.isNullOrEmpty()) getString(R.string.network_error_message) else error

    /**
     * Reads ANDROID_ID, which the lint check flags as a hardware id.
     */
    @SuppressLint("HardwareIds")
    private fun deviceKey(): String? =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * AppAuth's own builder takes https only; this one also takes http to localhost.
     */
    private object LoopbackConnectionBuilder : ConnectionBuilder {
        // Only plain http to localhost gets a direct connection, with 15-second timeouts and no
        // redirects followed; every other URI goes to AppAuth's default builder.
        override fun openConnection(uri: Uri): HttpURLConnection {
            if (uri.scheme == "http" && uri.host == "localhost") {
                return (URL(uri.toString()).openConnection() as HttpURLConnection).apply {
                    connectTimeout = TIMEOUT_MS
                    readTimeout = TIMEOUT_MS
                    instanceFollowRedirects = false
                }
            }
            return DefaultConnectionBuilder.INSTANCE.openConnection(uri)
        }
    }

    companion object {
        /**
         * Marks the AppAuth result in onActivityResult.
         */
        private const val REQUEST_OAUTH = 7001
        /**
         * 15000 ms, that is 15 seconds for both connect and read.
         */
        private const val TIMEOUT_MS = 15000

        /**
         * Opens sign-in as a new task; any context will do.
         */
        @JvmStatic
        fun open(context: Context) {
            // The flags clear the current task, so the screens behind it are closed.
            context.startActivity(Intent(context, LoginActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }
}
