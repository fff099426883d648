package co.lanrevan.mobile.shared

import androidx.startup.AppInitializer
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.di.lazyInjector
import co.lanrevan.mobile.shared.domain.model.AccountVerificationRequest
import co.lanrevan.mobile.shared.domain.usecase.account.GetUserProfileUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.AccountVerificationUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.DeviceRequest
import co.lanrevan.mobile.shared.domain.usecase.auth.LoginRequest
import co.lanrevan.mobile.shared.domain.usecase.auth.LoginUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.RegisterRequest
import co.lanrevan.mobile.shared.domain.usecase.auth.RegisterUseCase
import com.russhwolf.settings.SettingsInitializer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import java.net.URL

/** Sign-up, emailed code, login and profile through the data layer as the Kodein modules build it. */
@RunWith(RobolectricTestRunner::class)
class AuthDataLayerTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start()
        System.setProperty("lanrevan.api.url", server.url)
        // what the startup provider of multiplatform-settings-no-arg does when the app starts
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(SettingsInitializer::class.java)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun signsUpVerifiesTheEmailedCodeLogsInAndReadsTheProfile() = runBlocking {
        val register: RegisterUseCase by lazyInjector.instance()
        val verify: AccountVerificationUseCase by lazyInjector.instance()
        val login: LoginUseCase by lazyInjector.instance()
        val profile: GetUserProfileUseCase by lazyInjector.instance()
        val email = "ada@example.com"
        val device = DeviceRequest("device-1", "Pixel", "fcm-1", "android")

        assertTrue(register.execute(RegisterRequest("Ada", "Obi", "8031234567", "+234", email, "secret123", "NG", "female", "")) is Response.Success)
        val mail = Json.parseToJsonElement(URL("${server.url}/_stub/mailbox?to=$email").readText()).jsonObject
        val code = mail.getValue("code").jsonPrimitive.content

        val wrong = verify.execute(AccountVerificationRequest(email, if (code == "000000") "111111" else "000000", device))
        assertEquals(400, (wrong as Response.Error).code)
        assertTrue(verify.execute(AccountVerificationRequest(email, code, device)) is Response.Success)

        val session = login.execute(LoginRequest(email, "secret123", device)) as Response.Success
        SessionManager().saveUserSession(session.data.mobileToken) // as AuthViewModel.saveLoginSession does

        val me = (profile.execute() as Response.Success).data
        assertEquals(email, me.user?.email)
        assertEquals("Ada", me.user?.firstName)
        assertEquals("no-kyc", me.kycStatus)
        assertEquals(me.user?.id, server.store.userByEmail(email)?.id)
    }
}
