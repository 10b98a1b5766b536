/*
 * Builds and caches the app's OkHttp clients, each created lazily on first access by createClient.
 * That method sets up TLS from the platform trust store, persistent cookies, timeouts, no proxy
 * and an interceptor chain. Its debug flag decides whether NetworkLogInterceptor is added, and the
 * flag is also passed to HttpLogInterceptor. client is built with debug off, while
 * accountLoginClient and encryptClient are each built separately with it on.
 */
package com.lordarix.xingju.http

import com.lordarix.xingju.app.HeadInterceptor
import dialog.AppContextHolder
import cookie.PersistentCookieJar
import okhttp3.OkHttpClient
import unnamed.NetworkLogInterceptor
import java.io.File
import java.net.Proxy
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManager
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object DefaultHttpClient {
    /** The client every request goes through unless it sets its own (App hands it to RxHttp). */
    val client by lazy {
        createClient(false)
    }

    private val accountLoginClient by lazy {
        createClient(true)
    }

    /** The client device login goes through (encrypted bodies, like encryptClient). */
    val loginClient: Lazy<OkHttpClient> = lazy { accountLoginClient }


    /**
     * Gives the getter a JVM name apart from getEncryptClient(), whose signature it would
     * otherwise match.
     */
    @get:JvmName("encryptClientLazy")
    private val encryptClient by lazy{
        createClient(true)
    }
    private fun createClient(debug:Boolean): OkHttpClient {
        // platform default trust store
        val manager = try {
            val trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            // Initializing with a null KeyStore loads the system default trust anchors; first()
            // throws if no X509TrustManager comes back.
            trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
        } catch (e: NoSuchAlgorithmException) {
            throw AssertionError(e)
        } catch (e: KeyStoreException) {
            throw AssertionError(e)
        }
        val sslFactory =  try {
            val keyManagers: Array<KeyManager?>? = null
            val trustManagers =
                arrayOf(manager)
            val sslContext =
                SSLContext.getInstance("TLS")
            // With no key managers no client certificate is offered, and the null random source
            // lets the context use its default.
            sslContext.init(keyManagers, trustManagers, null)
            sslContext.socketFactory
        } catch (e: NoSuchAlgorithmException) {
            throw AssertionError(e)
        } catch (e: KeyManagementException) {
            throw AssertionError(e)
        } catch (e: KeyStoreException) {
            throw AssertionError(e)
        }
        val client = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .cookieJar(PersistentCookieJar(File(AppContextHolder.context.externalCacheDir,"RxHttpCookie")))
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(HeadInterceptor())
            .sslSocketFactory(sslFactory,manager)
            .proxy(Proxy.NO_PROXY)
        if(debug){
            client.addInterceptor(NetworkLogInterceptor())
        }
        // Added last, so it runs after HeadInterceptor and any debug interceptor and sees the
        // request as they left it.
        client.addInterceptor(HttpLogInterceptor(debug) { HttpLogWriter.write(it) })
        return client.build()
    }

    fun getEncryptClient(): OkHttpClient {
        return encryptClient
    }

}
