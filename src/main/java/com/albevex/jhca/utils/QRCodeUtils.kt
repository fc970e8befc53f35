/*
 * Renders text as a QR code bitmap with black modules on white, optionally with a logo scaled to a
 * fifth of the code's width drawn over the centre. createQRImage encodes through ZXing with UTF-8
 * and error-correction level H, copies the module matrix into an ARGB pixel array, and hands the
 * bitmap to addLogo when a logo is given. Level H is the highest QR correction level, so the part
 * of the code hidden by the logo can be recovered when scanned. Writer and I/O errors are printed
 * and give null, while a failure drawing the logo gives back the plain code.
 */
package com.albevex.jhca.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.io.IOException

object QRCodeUtils {

    /**
     * 生成二维码 要转换的地址或字符串,可以是中文
     *
     * @param content
     * @param widthPix
     * @param heightPix
     * @param logoBm
     * @return
     */
    fun createQRImage(content: String?, widthPix: Int, heightPix: Int, logoBm: Bitmap?): Bitmap? {
        return try {
            // Null or empty text gives null without encoding.
            if (null == content || "" == content) {
                null
            } else {
                // 配置参数
                val hints:MutableMap<EncodeHintType,Any> = HashMap()
                // UTF-8 lets Chinese and other non-ASCII text be encoded.
                hints[EncodeHintType.CHARACTER_SET] = "utf-8"
                //容错级别
                hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
                //生成二维码
                val matrix = QRCodeWriter().encode(
                    content, BarcodeFormat.QR_CODE,
                    widthPix, heightPix, hints
                )
                // Row-major: the pixel at (x, y) goes at index y * widthPix + x.
                val pixels = IntArray(widthPix * heightPix)
                //下面这里按照二维码的算法，逐个生成二维码的图片，
                //两个for循环是图片横列扫描的结果
                for (y in 0 until heightPix) {
                    for (x in 0 until widthPix) {
                        if (matrix[x, y]) {
                            // These are opaque black and opaque white as ARGB ints.
                            pixels[y * widthPix + x] = -0x1000000
                        } else {
                            pixels[y * widthPix + x] = -0x1
                        }
                    }
                }
                //生成二维码图片的格式，使用ARGB_8888
                var bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888)
                // The stride is widthPix, matching the row-major layout above.
                bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix)
                //添加中间的logo
                if (logoBm != null) {
                    bitmap = addLogo(bitmap, logoBm)
                }
                bitmap
            }
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 在二维码中间添加Logo图案
     */
    private fun addLogo(src: Bitmap?, logo: Bitmap?): Bitmap? {
        if (src == null) {
            return null
        }
        if (logo == null) {
            return src
        }
        //获取图片的宽高
        val srcWidth = src.width
        val srcHeight = src.height
        val logoWidth = logo.width
        val logoHeight = logo.height
        // A source with no size gives null; a logo with no size leaves the code as it is.
        if (srcWidth == 0 || srcHeight == 0) {
            return null
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return src
        }
        //logo大小为二维码整体大小的1/5
        val scaleFactor = srcWidth * 1.0f / 5 / logoWidth
        var bitmap: Bitmap? = null
        try {
            bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap!!)
            canvas.drawBitmap(src, 0f, 0f, null)
            canvas.scale(
                scaleFactor, scaleFactor, (srcWidth / 2).toFloat(),
                (srcHeight / 2).toFloat()
            )
            // The logo is placed at the centre in unscaled coordinates, and because the scale
            // pivots on the centre, the logo stays centred after shrinking.
            canvas.drawBitmap(
                logo, ((srcWidth - logoWidth) / 2).toFloat(),
                ((srcHeight - logoHeight) / 2).toFloat(), null
            )
            canvas.save()
            canvas.restore()
        } catch (e: Exception) {
            // Without its logo the plain code is still handed back.
            bitmap = src
            e.printStackTrace()
        }
        return bitmap
    }
}
