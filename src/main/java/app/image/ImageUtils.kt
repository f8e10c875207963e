/*
 * Holds two stateless helpers: one crops a region of a bitmap, and one checks the device's active
 * network transport.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

object ImageUtils {
    @JvmStatic
    fun cropBitmap(
        originalBitmap: Bitmap,
        panelBounds: Rect,
        translatedBounds: Rect
    ): Bitmap {
        // Both rects are taken as relative to the panel. Panel (10,20,…) with translated
        // (5,5,105,55) gives (15,25,115,75), which is 100 wide and 50 high.
        val rect = Rect(panelBounds.left + translatedBounds.left, panelBounds.top + translatedBounds.top, panelBounds.left + translatedBounds.right, panelBounds.top + translatedBounds.bottom)
        var width = rect.width()
        // With that rect on a 100-pixel-wide bitmap, maxWidth is 85, so the width is clamped to
        // 85.
        val maxWidth = originalBitmap.width - rect.left
        if (width > maxWidth) {
            width = maxWidth
        }
        var height = rect.height()
        val maxHeight = originalBitmap.height - rect.top
        if (height > maxHeight) {
            height = maxHeight
        }
        // If the clamped size is zero or less, no new bitmap is made, and whatever
        // CroppedBitmapHolder.cropped already held is returned.
        if (height > 0 && width > 0) {
            CroppedBitmapHolder.cropped = Bitmap.createBitmap(originalBitmap, rect.left, rect.top, width, height)
        }
        return CroppedBitmapHolder.cropped
    }
    @JvmStatic
    fun isOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network = connectivityManager.activeNetwork ?: return false
        val networkCapabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(activeNetwork)

        // Only Wi-Fi, cellular and Ethernet count. A network on any other transport gives false.
        return networkCapabilities?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: false
    }

}
