/*
 * Checks the app's utility helpers one by one under Robolectric, from QR and file helpers to image
 * loading and animated views. Native graphics mode is on so that bitmaps hold real pixels; the QR
 * decoding and the colour checks on loaded images depend on this. The image tests share small
 * helpers. One encodes a 4×4 solid-colour PNG, so the colour of the pixel a view shows reveals
 * which source won.
 */
package com.albevex.jhca.utils

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.albevex.jhca.idleUntil
import com.albevex.jhca.widget.FlowBorderView
import com.sun.net.httpserver.HttpServer
import ad.listener.OauthUtils
import app.image.bytes.ByteBufferRewinder
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import ui.spinner.SpinnerDrawable
import util.ListClearer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.nio.ByteBuffer
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HelpersTest {
    /**
     * This is a getter, so each use asks Robolectric for the current application instead of
     * keeping one from construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun qrImageHasTheAskedSizeAndDecodesBackWithItsLogo() {
        val logo = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFE53935.toInt()) }
        // Even with the 20×20 red logo passed in, the 300×300 image must still decode to the same
        // text with the ZXing reader below.
        val qr = QRCodeUtils.createQRImage("https://books.example/1", 300, 300, logo)!!
        assertEquals(300, qr.width)
        assertEquals(300, qr.height)
        val pixels = IntArray(300 * 300).also { qr.getPixels(it, 0, 300, 0, 0, 300, 300) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(300, 300, pixels)))).text
        assertEquals("https://books.example/1", text)
        // Empty content gives null instead of an image.
        assertEquals(null, QRCodeUtils.createQRImage("", 300, 300, null))
    }

    @Test
    fun textFileRoundTripAndMimeTypes() {
        val file = File(app.filesDir, "a.txt")
        assertTrue(TextFileManager.writeTextFile(file.path, "第一行\n"))
        // append = true adds to the existing file; the read is trimmed at the end, so a trailing
        // newline from reading does not matter.
        assertTrue(TextFileManager.writeTextFile(file.path, "第二行", append = true))
        assertEquals("第一行\n第二行", TextFileManager.readTextFile(file.path).trimEnd())
        assertEquals("text/plain", FileUtils.getMimeType("a.txt"))
        // An upper-case PDF extension is expected to give the generic binary type, not a PDF type.
        assertEquals("application/octet-stream", FileUtils.getMimeType("a.PDF"))
        // The file is shared through a content: URI, not a file: one.
        assertEquals("content", FileUtils.getFileUri(app, file).scheme)
    }

    @Test
    fun dateAndDurationRules() {
        // 3661 s splits into 3600 + 60 + 1, which is one hour, one minute and one second; 120 s
        // gives only minutes, so zero units are left out.
        assertEquals("1时1分1秒", DateUtils.timeConversion(3661))
        assertEquals("2分", DateUtils.timeConversion(120))
        // 65 s becomes 01:05, while 3665 s, which is over an hour, also gets an hour field:
        // 01:01:05.
        assertEquals("01:05", DateUtils.progress2Time(65))
        assertEquals("01:01:05", DateUtils.progress2Time(3665))
        assertEquals("2025-07-16", DateUtils.dealOldStrToNewStr("2025/07/16", "yyyy/MM/dd", "yyyy-MM-dd"))
    }

    @Test
    fun channelComesFromTheManifestMetaData() {
        // All three helpers must agree on the same channel value, read from the test build's
        // manifest meta-data.
        assertEquals("official", ChannelManager.getChannelId(app))
        assertEquals("official", ChannelManager.getChannelNameId(app))
        assertEquals("official", AppInfoUtils.getChannel(app))
    }

    @Test
    fun bufferRewindsToItsStartAndPooledListsAreCleared() {
        // Two reads move the position to 2, so the rewind must bring it back to 0.
        val buffer = ByteBuffer.wrap(byteArrayOf(9, 8, 7)).also { it.get(); it.get() }
        val rewound = ByteBufferRewinder.ByteBufferRewinderFactory().build(buffer).rewindAndGet() as ByteBuffer
        assertEquals(0, rewound.position())
        val list = arrayListOf<Any>(1)
        // reset must empty, in place, the list handed to it.
        ListClearer().reset(list)
        assertTrue(list.isEmpty())
    }

    @Test
    fun oauthDigestCipherAndResultHelpers() {
        // The well-known MD5 of "abc", as 32 lower-case hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", OauthUtils.md5Hex("abc".toByteArray()))
        val key = "0123456789abcdef"
        val iv = "fedcba9876543210"
        // The two characters are 6 bytes in UTF-8, and the result is one 16-byte block, so the
        // plaintext is padded up to the AES block size.
        val encrypted = OauthUtils().encryptAes("漫画", key, iv)
        assertEquals(16, encrypted.size)
        // Decrypting with NoPadding and trimming trailing spaces shows that the padding is spaces,
        // and that the 16-byte key and IV are used as given in CBC mode.
        val cipher = Cipher.getInstance("AES/CBC/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(iv.toByteArray()))
        assertEquals("漫画", String(cipher.doFinal(encrypted)).trimEnd(' '))
        // The first argument does not appear in the result, the null is dropped, and the rest are
        // joined with |.
        assertEquals("a|3", OauthUtils.joinArgs("t", arrayOf("a", null, 3)))
        // The result Intent carries the code and the message as JSON in this extra.
        val result = OauthUtils.buildOauthResult(0, "ok").getStringExtra("extra_oauth_result_json")
        assertEquals("{\"code\":0,\"msg\":\"ok\"}", result)
        // A content URI under media counts as a media URI; a file URI does not.
        assertTrue(OauthUtils.isMediaUri(android.net.Uri.parse("content://media/external/images/1")))
        assertFalse(OauthUtils.isMediaUri(android.net.Uri.parse("file:///a.png")))
    }

    /**
     * Encodes a 4×4 bitmap of a single colour as PNG bytes.
     */
    private fun png(color: Int) = ByteArrayOutputStream().also {
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    private fun imageView() = ImageView(app).apply { layoutParams = ViewGroup.LayoutParams(4, 4) }

    /**
     * Reads the top-left pixel of the bitmap the view shows; the cast fails if the drawable is not
     * a BitmapDrawable.
     */
    private fun pixel(view: ImageView) = (view.drawable as BitmapDrawable).bitmap.getPixel(0, 0)

    @Test
    fun fallbackFetchSendsNoKeyElsewhereAndALateAnswerLeavesTheNewerImage() {
        // The list is synchronized because the server's pool threads add to it while the test
        // thread reads its size.
        val keys = Collections.synchronizedList(mutableListOf<String?>())
        val release = CountDownLatch(1)
        val red = png(Color.RED)
        // Glide's request fails; the fallback's (OkHttp's) is held until the view has moved on.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            executor = Executors.newCachedThreadPool()
            // Records each request's X-API-Key header, or null when it is absent, before
            // answering.
            createContext("/") { ex ->
                keys += ex.requestHeaders.getFirst("X-API-Key")
                if (ex.requestHeaders.getFirst("User-Agent").orEmpty().startsWith("okhttp")) {
                    // The wait is capped at 5 seconds, so a test that never counts down cannot
                    // block the server thread for good.
                    release.await(5, TimeUnit.SECONDS)
                    ex.sendResponseHeaders(200, red.size.toLong())
                    ex.responseBody.write(red)
                } else ex.sendResponseHeaders(404, -1)
                ex.close()
            }
            start()
        }
        val view = imageView()
        ImageLoadUtil.showImgWithDefault(view, "http://127.0.0.1:${server.address.port}/cover.png")
        // Two recorded requests mean that both the failing first fetch and the held fallback have
        // reached the server.
        assertTrue(idleUntil { keys.size >= 2 })
        // A newer local image for the same view; it must win even though the held fetch finishes
        // after it.
        ImageLoadUtil.showImgWithDefault(view, png(Color.BLUE))
        assertTrue(idleUntil { view.drawable != null })
        release.countDown()
        // Waits out the whole limit, so the late red answer has time to arrive and be handled
        // before the check.
        idleUntil(1000) { false }
        // stop(0) shuts the server down without waiting for open exchanges.
        server.stop(0)
        assertEquals(Color.BLUE, pixel(view))
        // No request to this host may carry the API key header.
        assertTrue(keys.all { it == null })
    }

    @Test
    fun blurredImageTakesTheMaskColour() {
        val view = imageView()
        // The red source must come out fully in the mask colour, at least at its first pixel.
        ImageLoadUtil.loadBlurImage(view, png(Color.RED), Color.BLUE)
        assertTrue(idleUntil { view.drawable != null })
        assertEquals(Color.BLUE, pixel(view))
    }

    @Test
    fun flowBorderStopsWhenDetachedAndRunsAgainWhenAttached() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val border = FlowBorderView(activity)
        // Reads the private valueAnimator field by reflection, so renaming that field breaks this
        // test.
        val animator = FlowBorderView::class.java.getDeclaredField("valueAnimator").apply { isAccessible = true }.get(border) as ValueAnimator
        activity.setContentView(border)
        assertTrue(animator.isStarted)
        // Replacing the content view detaches the border, which must stop its animator; attaching
        // it again must restart it.
        activity.setContentView(View(activity))
        assertFalse(animator.isStarted)
        activity.setContentView(border)
        assertTrue(animator.isStarted)
    }

    @Test
    fun spinnerAnimatesAndDrawsEverySpokeWithinAlpha() {
        val spinner = SpinnerDrawable()
        // Bounds are set before drawing, so the drawable has a 44×44 area to draw into.
        spinner.setBounds(0, 0, 44, 44)
        assertFalse(spinner.isRunning)
        spinner.start()
        assertTrue(spinner.isRunning)
        spinner.draw(Canvas(Bitmap.createBitmap(44, 44, Bitmap.Config.ARGB_8888)))
        // After drawing, the paint's alpha must be 255, which is full opacity.
        assertEquals(255, spinner.paint.alpha)
        spinner.stop()
        assertFalse(spinner.isRunning)
    }
}
