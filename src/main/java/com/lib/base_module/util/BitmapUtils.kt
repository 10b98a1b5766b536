package com.lib.base_module.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BitmapUtils {

    private val JPEG_SIGNATURE = byteArrayOf(
        0xff.toByte(),
        0xd8.toByte(),
        0xff.toByte()
    )

    /*
    JPEG files always start with the bytes 0xff 0xd8 0xff.
    */
    fun isJPG(buff: ByteArray?): Boolean {
        if (buff == null || buff.size < 3) {
            return false
        }
        val head = byteArrayOf(
            buff[0],
            buff[1],
            buff[2]
        )
        return JPEG_SIGNATURE.contentEquals(head)
    }

    fun getOrientation(jpeg: ByteArray?): Int {
        if (jpeg == null) {
            return 0
        }
        var offset = 0
        var length = 0
        // Walks JPEG markers; the post-increment consumes the 0xFF prefix so offset then points at
        // the marker type byte.
        while (offset + 3 < jpeg.size && (jpeg[offset++].toInt() and 0xFF) == 0xFF) {
            val type = jpeg[offset].toInt() and 0xFF
            // Padding byte
            if (type == 0xFF) continue
            offset++
            // Markers without a length field
            if (type == 0xD8 || type == 0x01) continue
            // End of image or start of scan
            if (type == 0xD9 || type == 0xDA) break
            // Segment length is big-endian and includes its own two bytes, so less than 2 is
            // malformed.
            length = pack(jpeg, offset, 2, false)
            if (length < 2 || offset + length > jpeg.size) {
                // Invalid length
                return 0
            }
            // Found JPEG APP1 (EXIF) section
            if (type == 0xE1 && length >= 8 && pack(
                    jpeg,
                    offset + 2,
                    4,
                    false
                ) == 0x45786966 && pack(jpeg, offset + 6, 2, false) == 0x0
            ) {
                // Skips the 2-byte length plus the 6-byte "Exif\0\0" header, leaving offset at the
                // TIFF header.
                offset += 8
                length -= 8
                break
            }
            offset += length
            length = 0
        }
        // JPEG TIFF HEADER
        if (length > 8) {
            // Identify the byte ORDER
            val tag = pack(jpeg, offset, 4, false)
            val littleEndian: Boolean
            // little-endian byte order
            if (tag == 0x49492A00) {
                littleEndian = true
            } else if (tag == 0x4D4D002A) { // big-endian byte order
                littleEndian = false
            } else {
                // Invalid byte order
                return 0
            }
            // Offset of the first IFD plus the size of its entry count
            val count = pack(jpeg, offset + 4, 4, littleEndian) + 2
            // IFD offset is relative to the TIFF header; 8 is the minimum (header size) plus 2 for
            // the entry count, hence 10.
            if (count < 10 || count > length) {
                // Invalid first IFD offset
                return 0
            }
            var ifd = offset + count
            // Get entry count of IFD.
            var entry = pack(jpeg, ifd - 2, 2, littleEndian)
            while (entry-- > 0) {
                // Each IFD entry is 12 bytes: tag 2, type 2, count 4, value 4.
                if (ifd + 12 > offset + length) break // 12 bytes spaces not enough

                // See if tag is ORIENTATION
                if (pack(jpeg, ifd, 2, littleEndian) == 0x0112) {
                    // Type and count of the entry are not checked
                    return when (pack(jpeg, ifd + 8, 2, littleEndian)) {
                        // EXIF orientation codes mapped to clockwise degrees; mirrored codes fall
                        // through to 0.
                        6 -> 90
                        3 -> 180
                        8 -> 270
                        else -> 0
                    }
                }
                ifd += 12
            }
        }
        return 0
    }

    fun rotatingImage(bitmap: Bitmap, angle: Int):Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        // Filtered rotation; angle 0 still goes through createBitmap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Reads length bytes as an unsigned integer, reversing direction for little-endian, e.g. bytes
     * 12 34 give 0x1234 big-endian or 0x3412 little-endian.
     */
    private fun pack(jpeg: ByteArray, offset: Int, length: Int, littleEndian: Boolean): Int {
        var offset = offset
        var length = length
        var answer = 0
        var step = 1
        if (littleEndian) {
            offset += length - 1
            step = -1
        }
        while (length-- > 0) {
            answer = (answer shl 8) or (jpeg[offset].toInt() and 0xFF)
            offset += step
        }
        return answer
    }

    fun compressImageFromUri(context: Context, uri: Uri, outputFile: File) {
        // JPEG quality on the 0-100 scale, not a size limit.
        val maxOutputSize = 50

        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            // The stream is read three times: full bytes for EXIF parsing, then bounds, then
            // pixels, because each stream is consumed once.
            val buff = toByteArray(getInputStream(context, uri))
            getInputStream(context, uri).use {
                BitmapFactory.decodeStream(it, null, options)
            }
            // Sample size is computed from the bounds-only decode above, before pixels are
            // allocated.
            options.inSampleSize = calculateSampleSize(options)
            options.inJustDecodeBounds = false

            var bitmap = getInputStream(context, uri).use {
                BitmapFactory.decodeStream(it, null, options)
            }

            // Orientation is read from the raw bytes because decodeStream ignores EXIF rotation.
            if (bitmap != null && isJPG(buff)) {
                val orientation = getOrientation(buff)
                bitmap = rotatingImage(bitmap, orientation)
            }
            FileOutputStream(outputFile).use {
                // If decoding failed, the output file is still created but left empty.
                bitmap?.compress(Bitmap.CompressFormat.JPEG, maxOutputSize, it)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    @Suppress("MagicNumber")
    private fun calculateSampleSize(options: BitmapFactory.Options): Int {
        val definition = 1280

        var width: Int = options.outWidth
        // Odd dimensions are rounded up to even before the ratio, e.g. 1081 becomes 1082.
        width += if (width % 2 == 1) 1 else 0

        var height: Int = options.outHeight
        height += if (height % 2 == 1) 1 else 0
        val longSideLength = width.coerceAtLeast(height)

        val shortSideLength = width.coerceAtMost(height)
        val scale = shortSideLength.toFloat() / longSideLength

        var inSampleSize = 1
        // 0.5625 is 9:16; ratios between that and square are downsampled by fixed steps from the
        // long side.
        if (scale <= 1.0f && scale > 0.5625) {
            if (longSideLength >= 1664) {
                // A long side of exactly 4990 falls into the else branch and gives 4990 / 1280 =
                // 3.
                inSampleSize = if (longSideLength < 4990) {
                    2
                } else if (longSideLength in 4991 until 10240) {
                    4
                } else {
                    longSideLength / definition
                }
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            // Integer division, e.g. 2560 / 1280 = 2; below 1280 it stays 1.
            val ratio = longSideLength / definition
            if (ratio != 0) {
                inSampleSize = ratio
            }
        } else {
            // Sample so the short side nears 1280, e.g. 4000x1000: scale 0.25, 4000 / 5120 rounds
            // up to 1; zero dimensions give NaN, which converts to 0.
            inSampleSize = ceil(longSideLength / (definition / scale.toDouble())).toInt()
        }

        return inSampleSize
    }

    private fun getInputStream(context: Context, uri: Uri): InputStream? {
        return context.contentResolver.openInputStream(uri)
    }

    private fun toByteArray(`is`: InputStream?): ByteArray {
        // A null stream yields an empty array, which isJPG rejects.
        if (`is` == null) return ByteArray(0)
        return `is`.use {
            try {
                ByteArrayOutputStream().use { os ->
                    val buffer = ByteArray(4 * 1024)
                    var len: Int
                    while (`is`.read(buffer, 0, buffer.size).also { len = it } != -1) {
                        os.write(buffer, 0, len)
                    }
                    os.toByteArray()
                }
            } catch (e: Exception) {
                // Read errors also return an empty array instead of throwing.
                ByteArray(0)
            }
        }
    }

    /**
     * Invalid Base64 makes decode throw IllegalArgumentException; undecodable bytes make
     * decodeByteArray return null, which is thrown as IllegalArgumentException too.
     */
    @Throws(ArrayIndexOutOfBoundsException::class)
    suspend fun decodeToBitmap(imageBase64: String): Bitmap {
        return withContext(Dispatchers.IO) {
            val imageData = imageBase64.decodeBase64Image()
            BitmapFactory.decodeByteArray(
                imageData,
                0,
                imageData.size
            ) ?: throw IllegalArgumentException("image data could not be decoded")
        }
    }

    /**
     * get bitmap from [DrawableRes]
     * and reqWidth scale to [reqWidth] & [reqHeight], if [reqHeight] is 0 scale to [reqWidth]
     * if [keepAspectRatio], then image will scale with aspect ratio, according to the size of [reqWidth] & [reqHeight],
     * 0 or negative of [reqWidth] means won't scale the width of bitmap
     * use for Drawable to Bitmap, to prevent the image from being too big and make OOM when use it.
     *
     * @param context android context
     * @param drawableRes drawable resource
     * @param reqWidth the target width of bitmap after scale, if less than 1, the original value will be used
     * @param reqHeight the target height of bitmap after scale, if less than 1, the original value will be used
     * @param keepAspectRatio if set to true, will keep aspect ratio of the image by [reqWidth] & [reqHeight], instead of stretch it
     * @return the bitmap
     */
    fun getBitmapFromDrawable(
        context: Context,
        @DrawableRes drawableRes: Int,
        reqWidth: Int = 0,
        reqHeight: Int = 0,
        keepAspectRatio: Boolean = true,
    ): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableRes)
            ?: throw IllegalStateException("unsupported drawable type")
        val bitmap = when (drawable) {
            is BitmapDrawable -> {
                // The resource bitmap is rescaled into a new one; createScaledBitmap may return
                // the source itself when size is unchanged.
                val srcBm = drawable.bitmap
                val (w, h) = getScaledWH(
                    reqWidth,
                    reqHeight,
                    srcBm.width,
                    srcBm.height,
                    keepAspectRatio,
                )

                Bitmap.createScaledBitmap(srcBm, w, h, true)
            }
            is VectorDrawable, is VectorDrawableCompat -> {
                val (w, h) = getScaledWH(
                    reqWidth,
                    reqHeight,
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    keepAspectRatio,
                )
                // Vector drawables have no pixels, so they are rasterized at the computed size.
                val result = Bitmap.createBitmap(
                    w,
                    h,
                    Bitmap.Config.ARGB_8888
                )
                Canvas(result).also { c ->
                    drawable.setBounds(
                        0,
                        0,
                        c.width,
                        c.height
                    )
                    drawable.draw(c)
                }
                result
            }
            else -> {
                throw IllegalStateException("unsupported drawable type")
            }
        }

        return bitmap
    }

    /**
     * use for bitmap scaling, to prevent the image from being too big and make OOM when use it.
     * if [keepAspectRatio], then image will scale with aspect ratio, according to the size of [reqWidth] & [reqHeight],
     * 0 or negative of [reqWidth] means won't scale the width of bitmap
     */
    fun scaleBitmap(
        sourceBm: Bitmap,
        reqWidth: Int = 0,
        reqHeight: Int = 0,
        keepAspectRatio: Boolean = true,
    ): Bitmap {
        val (w, h) = getScaledWH(
            reqWidth,
            reqHeight,
            sourceBm.width,
            sourceBm.height,
            keepAspectRatio,
        )
        return Bitmap.createScaledBitmap(sourceBm, w, h, true)
    }

    private fun getScaledWH(
        reqWidth: Int,
        reqHeight: Int,
        srcWidth: Int,
        srcHeight: Int,
        keepAspectRatio: Boolean,
    ): Pair<Int, Int> {
        // Zero source height gives an infinite or NaN ratio.
        val imageRatio = srcWidth.toFloat() / srcHeight
        val outWidth: Int
        val outHeight: Int

        /*
        reqWidth > 0 && reqHeight > 0:
            if keepAspectRatio = true:
                scaledW / scaledH == ratio -> true // keep image ratio
                if reqImageRatio < imageRatio:
                    scaledW = reqWidth
                    scaledH = scaledW / Ratio
                else:
                    scaledH = reqHeight
                    scaledW = scaledH * Ratio
            if keepAspectRatio = false:
                scaledW = reqWidth
                scaledH = reqHeight
        reqWidth > 0:
            scaledW = reqWidth
            scaledH = scaledW / Ratio
        reqHeight > 0:
            sacledH = reqHeight
            scaledW = reqHeight * Ratio
        no scaling:
            scaledW = srcW
            scaledH = srcH
            */
        if (reqWidth > 0 && reqHeight > 0) {
            if (keepAspectRatio) {
                val reqImageRatio = reqWidth.toFloat() / reqHeight
                // The request is wider than the image, so height limits: e.g. image 2.0, request
                // 300x100 gives 200x100.
                if (reqImageRatio < imageRatio) {
                    outWidth = reqWidth
                    outHeight = (outWidth / imageRatio).toInt()
                } else {
                    outHeight = reqHeight
                    outWidth = (outHeight * imageRatio).toInt()
                }
                return Pair(outWidth, outHeight)
            }
            return Pair(reqWidth, reqHeight)
        }
        if (reqWidth > 0) {
            // Truncates toward zero, e.g. width 100 at ratio 3.0 gives height 33.
            return Pair(reqWidth, (reqWidth / imageRatio).toInt())
        }
        if (reqHeight > 0) {
            return Pair((reqHeight * imageRatio).toInt(), reqHeight)
        }
        // With no positive request the source size is kept.
        return Pair(srcWidth, srcHeight)
    }
}
