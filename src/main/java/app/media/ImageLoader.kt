/*
 * Wraps Glide requests that load URLs, Uris, resource ids and GIFs into ImageViews, scoped to an
 * Activity, Fragment or Context. Circle-cropped loads use one of two RequestOptions that are built
 * fresh on each property access. The load*WithOptions helpers treat a placeholder id of -1 as
 * meaning the caller gave no placeholder. loadBitmapIntoTarget hands a decoded Bitmap to a
 * BitmapListener, and scaleDownBitmap resizes bitmaps without Glide.
 */
package app.media

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.cart.callback.BitmapListener
import com.behrouzbiryani.R
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.minetra.faasos.library.threadexecutors.AppExecutors

/**
 * Class Util to handle set/load images
 */
object ImageLoader {


    /**
     * Glide's disk cache must be cleared off the main thread, so the call runs on the executor
     * from AppExecutors().networkIO().
     */
    fun clearDiskCacheAsync(context: Context) {
        AppExecutors().networkIO().execute { Glide.get(context).clearDiskCache() }
    }

    /**
     * Skips both the disk and the memory cache, so every load fetches and decodes the source
     * again. loadUriInFragment and loadImageWithTransition use it.
     */
    private val circleCropOptions: RequestOptions
        get() = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .circleCrop()

    /**
     * Caches on disk at every stage and in memory. The circle loads for URL strings use it.
     */
    private val circleCropOptionsNoCache: RequestOptions
        get() = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .circleCrop()


    fun loadCircleImage(context: Context, url: String?, view: ImageView, placeHolderId: Int) {
        loadImageWithOptions(context, url, circleCropOptionsNoCache, view, placeHolderId)

    }

    fun loadCircleImageFragment(fragment: Fragment, url: String?, view: ImageView, placeHolderId: Int) {
        loadFragmentWithOptions(fragment, url, circleCropOptionsNoCache, view, placeHolderId)
    }

    fun loadUriInFragment(fragment: Fragment, uri: Uri?, view: ImageView, placeHolderId: Int) {
        loadUriWithOptions(fragment, uri, circleCropOptions, view, placeHolderId)
    }

    fun loadResourceImage(context: Context, resourceId: Int, view: ImageView) {
        loadGifResource(context, resourceId, view)
    }

    private fun loadGifResource(context: Context, resourceId: Int, view: ImageView) {
        Glide.with(context)
                .asGif()
                .load(resourceId)
                .into(view)
    }

    /**
     * The Int is loaded as a drawable resource id, decoded to a 115 by 120 pixel target and
     * center-cropped to fill it.
     */
    fun loadThumbnail(activity: Activity, url: Int, view: ImageView) {
        Glide.with(activity)
                .load(url)
                .centerCrop()
                .override(115, 120)
                .into(view)
    }

    fun loadThumbnailFragment(fragment: Fragment, url: Int, view: ImageView) {
        Glide.with(fragment)
                .load(url)
                .centerCrop()
                .override(115, 120)
                .into(view)
    }

    fun loadImageWithDefault(activity: Activity, url: String?, view: ImageView) {
        Glide.with(activity)
                .load(url)
                .placeholder(R.drawable.img_default)
                .into(view)
    }

    fun loadImage(context: Context, url: String?, view: ImageView) {
        loadImageWithDefaultPlaceholder(context, url, view)
    }

    fun loadImageFragment(fragment: Fragment, url: String?, view: ImageView) {
        Glide.with(fragment)
                .load(url)
                .placeholder(R.drawable.img_default)
                .into(view)
    }

    /**
     * Only a successful load reaches the listener. onLoadFailed is not overridden, so a failed
     * load produces no callback.
     */
    @JvmStatic
    fun loadBitmapIntoTarget(context: Context, url: String, simpleTarget: BitmapListener) {


        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        simpleTarget.onBitmapReady(resource)
                    }
                })
    }


    fun loadImageWithOptions(context: Context, url: String?, requestOptions: RequestOptions, view: ImageView, placeHolderId: Int) {
        // A value of -1 means the caller gave no placeholder, so img_default is used. Any other
        // value is applied after requestOptions and takes precedence over it.
        if (placeHolderId == -1) {
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.img_default)
                    .apply(requestOptions)
                    .into(view)
        } else {
            val options = RequestOptions().placeholder(placeHolderId)
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .apply(options)
                    .into(view)
        }
    }

    fun loadUriWithOptions(fragment: Fragment, uri: Uri?, requestOptions: RequestOptions, view: ImageView, placeHolderId: Int) {
        // Unlike loadImageWithOptions, -1 here leaves the request with no placeholder.
        if (placeHolderId == -1) {
            Glide.with(fragment)
                    .load(uri)
                    .apply(requestOptions)
                    .into(view)
        } else {
            val options = RequestOptions().placeholder(placeHolderId)
            Glide.with(fragment)
                    .load(uri)
                    .apply(requestOptions)
                    .apply(options)
                    .into(view)
        }
    }

    fun loadFragmentWithOptions(fragment: Fragment, url: String?, requestOptions: RequestOptions, view: ImageView, placeHolderId: Int) {
        // Same -1 rule as loadUriWithOptions, for a URL string.
        if (placeHolderId == -1) {
            Glide.with(fragment)
                    .load(url)
                    .apply(requestOptions)
                    .into(view)
        } else {
            val options = RequestOptions().placeholder(placeHolderId)
            Glide.with(fragment)
                    .load(url)
                    .apply(requestOptions)
                    .apply(options)
                    .into(view)
        }
    }

    fun loadThumbnailImage(context: Context, url: String?, view: ImageView) {
        loadImageWithThumbnail(context, url, view)
    }

    /**
     * placeHolderId goes to GenericTransitionOptions.with, which takes it as a view animation
     * resource played when the image appears, not as a placeholder.
     */
    fun loadImageWithTransition(activity: Context, url: String?, view: ImageView, placeHolderId: Int) {
        Glide.with(activity)
                .load(url)
                .apply(circleCropOptions)
                .transition(GenericTransitionOptions.with(placeHolderId))
                .into(view)
    }

    fun loadPlainImage(context: Context, url: String?, view: ImageView) {
        Glide.with(context)
                .load(url)
                .into(view)
    }

    fun loadImageWithPlaceholder(context: Context, url: String?, view: ImageView, placeholder: Int) {
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .into(view)
    }

    fun loadImageWithDefaultPlaceholder(context: Context, url: String?, view: ImageView) {
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.img_default)
                .into(view)
    }

    private fun loadImageWithThumbnail(context: Context, url: String?, view: ImageView) {
        // A second request for the same URL with ?d=50 appended is shown as the thumbnail until
        // the full request completes.
        val thumbnailRequest = Glide.with(context).load("$url?d=50")

        val bigImageRequest = Glide.with(context).load(url)
        bigImageRequest.thumbnail(thumbnailRequest)
                .placeholder(R.drawable.img_default)
                .into(view)
    }

    /**
     * Fits the bitmap inside maxImageSize by maxImageHeightSize while keeping its aspect ratio.
     * For example, 1000x500 with limits of 200 and 200 gives ratio min(0.2, 0.4) = 0.2 and a
     * 200x100 result. A smaller source gets a ratio above 1 and is enlarged.
     */
    fun scaleDownBitmap(realImage: Bitmap, maxImageSize: Float, maxImageHeightSize: Float, filter: Boolean): Bitmap {
        val ratio = Math.min(
                maxImageSize / realImage.width,
                maxImageHeightSize / realImage.height)

        val width = Math.round(ratio * realImage.width).toFloat()
        val height = Math.round(ratio * realImage.height).toFloat()

        return Bitmap.createScaledBitmap(realImage, width.toInt(),
                height.toInt(), filter)
    }
}
