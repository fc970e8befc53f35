/*
 * Tests WholeEntityGsonConverter against hand-built OkHttp responses. A non-success HTTP status
 * selects an exception straight away. Otherwise the string code in the JSON body decides the
 * outcome: return the data, throw carrying that code, or show a toast and still parse. A success
 * also clears SerialConfig's token-expiry flag, which is shared state.
 */
package com.albevex.jhca.net

import com.albevex.jhca.SerialConfig
import com.albevex.jhca.homepage.bean.UpgradeBean
import com.albevex.jhca.idleUntil
import com.albevex.jhca.net.converter.WholeEntityGsonConverter
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WholeEntityGsonConverterTest {
    private val converter = WholeEntityGsonConverter()
    /**
     * A complete UpgradeBean payload, reused as the data field of both the success body and the
     * 500 body.
     */
    private val config = """{"status":1,"version":"2.0.7","versionNote":"n","pathUrl":"/a.apk","adId":"a","splashAd":"s","rewardAd":"r","feedAd":"f","screenAd":"x","adNum":3}"""

    /**
     * The request URL and message are fixed; each test varies only the HTTP code and the body.
     */
    private fun response(code: Int, body: String) = Response.Builder()
        .request(Request.Builder().url("http://127.0.0.1/api/app/config").build())
        .protocol(Protocol.HTTP_1_1).code(code).message("m")
        .body(body.toResponseBody("application/json".toMediaType())).build()

    private fun convert(code: Int, body: String): UpgradeBean? =
        converter.onConvert(UpgradeBean::class.java, response(code, body))

    @Test
    fun successCodeGivesDataAndClearsTokenExpiry() {
        // The flag is set first, so the later assert proves that a 200 body clears it, rather than
        // it being false already.
        SerialConfig.tokenExpired = true
        val bean = convert(200, """{"code":"200","msg":"ok","data":$config}""")!!
        assertEquals("2.0.7", bean.version)
        assertEquals(1, bean.status)
        assertFalse(SerialConfig.isTokenExpired)
    }

    @Test
    fun businessErrorCodesThrowWithTheirCodeBut500ToastsAndParses() {
        for (code in listOf("401", "403")) {
            try {
                convert(200, """{"code":"$code","msg":"denied"}""")
                fail("code $code")
            } catch (e: ResponseException) {
                assertEquals("denied", e.message)
                // The body's code string comes back as the exception's tag, and its msg as the
                // exception's message.
                assertEquals(code, e.tag)
            }
        }
        val bean = convert(200, """{"code":"500","msg":"busy","data":$config}""")!!
        assertEquals("2.0.7", bean.version)
        // A condition that never holds makes this wait out its whole limit, giving the posted
        // toast time to appear.
        idleUntil(100) { false }
        assertEquals("busy", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun httpErrorsThrowByStatus() {
        try {
            // An empty body is enough here: 404 must give RequestParamsException and 502
            // ServerResponseException, each with the status as its message.
            convert(404, "")
            fail("404")
        } catch (e: RequestParamsException) {
            assertEquals("404", e.message)
        }
        try {
            convert(502, "")
            fail("502")
        } catch (e: ServerResponseException) {
            assertEquals("502", e.message)
        }
    }
}
