package co.lanrevan.mobile.android

import com.squareup.okhttp.OkHttpClient
import com.squareup.okhttp.OkUrlFactory
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import java.net.URL
import java.net.URLClassLoader
import java.net.URLStreamHandlerFactory

/**
 * Robolectric as the app's host, with one step of a device's app start that Robolectric leaves
 * off by default: the manifest's content providers (androidx.startup, Firebase) are installed
 * before Application.onCreate, in initOrder; and the HTTP stack of a device: Android's
 * HttpURLConnection is OkHttp's, so the JVM's URL connections are served by OkHttp too (the JDK's
 * refuses PATCH and drops the body of a 401 to a streamed POST).
 */
class AppHostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    companion object {
        init {
            // Once a JVM: the factory can be set only once, and this class may load again.
            if (System.getProperty("lanrevan.host.http") == null) {
                // OkHttp gets a class loader of its own: seeing android-all on the class path, it
                // would take the JVM for a device and reach for Android's native libraries.
                val jars = listOf(OkUrlFactory::class.java, OkHttpClient::class.java, okio.Buffer::class.java, Unit::class.java)
                    .map { it.protectionDomain.codeSource.location }.distinct()
                val loader = URLClassLoader(jars.toTypedArray(), ClassLoader.getPlatformClassLoader())
                val client = loader.loadClass(OkHttpClient::class.java.name).getConstructor().newInstance()
                URL.setURLStreamHandlerFactory(loader.loadClass(OkUrlFactory::class.java.name)
                    .getConstructor(client.javaClass).newInstance(client) as URLStreamHandlerFactory)
                System.setProperty("lanrevan.host.http", "okhttp")
            }
        }
    }
}
