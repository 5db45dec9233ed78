/*
 * Gathers file helpers for media work: queuing downloads through the system DownloadManager,
 * building picture files and content Uris, turning content Uris back into filesystem paths,
 * checking images, caching bitmaps and sharing files through a chooser. Paths flow from
 * getRealPathFromUri into isImageUri and isValidImage. getPathFromDocumentUri is the fallback when
 * the media cursor read fails. Sharing goes from shareFile to sendFiles, which turns each path
 * into a File with toFileOrNull, a MIME group with getMimeType and a FileProvider Uri.
 * downloadFile and getStorageDirName use one app-named public subdirectory, so the delete before
 * each download targets the path the new file is written to.
 */
package app.media

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import app.dialogs.ScreenNavigator
import com.behrouzbiryani.R
import com.minetra.faasos.library.utils.extension.isSpace
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object FileUtils {

    /**
     * Returns true when nothing exists at the path. For a regular file it returns the result of
     * File.delete, and for a directory it returns false and removes nothing.
     */
    @JvmStatic
    fun deleteFile(path: String): Boolean {
        val file = File(path)
        println("Delete File Path: ${file.absolutePath}")
        if (file.exists() == false) return true

        if (file.isFile) {

            return   file.delete()

        }
        return false

    }

    /**
     * Queues a download and returns its DownloadManager id. Passing the id of an earlier download
     * that is still pending, running or paused returns that id unchanged, so a download already in
     * progress is not enqueued again. A null DownloadManager yields null. Any exception opens the
     * URL through ScreenNavigator.openLink and returns the downloadId passed in.
     */
    @JvmStatic
    fun downloadFile(
            context: Context,
            downloadUrl: String,
            fileName: String, downloadId: Long?, title: String
    ): Long? {
        try {
            var downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?

            if (downloadId != null) {
                val query = DownloadManager.Query().setFilterById(downloadId)
                var cursor = downloadManager?.query(query)

                if (cursor != null && cursor.moveToFirst()) {
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    if (status == DownloadManager.STATUS_PENDING || status == DownloadManager.STATUS_RUNNING || status == DownloadManager.STATUS_PAUSED)
                        return downloadId
                }

            }

            var extension = MimeTypeMap.getFileExtensionFromUrl(downloadUrl)
            // Removes any existing file at the same external path the request below writes to: the
            // directory from getStorageDirName plus the name and extension.
            deleteFile(Environment.getExternalStorageDirectory().absolutePath + File.separator + getStorageDirName(context) + fileName + "." + extension)

            val request = DownloadManager.Request(Uri.parse(downloadUrl))
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setTitle(title)
                    .setVisibleInDownloadsUi(true)
            request.allowScanningByMediaScanner()
            request.setDestinationInExternalPublicDir(getStorageDirName(context), fileName + "." + extension)

            var downloadReference = downloadManager?.enqueue(request)
            return downloadReference
        } catch (e: Exception) {
            e.printStackTrace()
            ScreenNavigator.openLink(context, downloadUrl)
        }

        return downloadId
    }

    /**
     * Only builds the File object inside the app's own pictures directory, in a DalbeTor
     * subfolder; the file itself is not created. Returns null when the folder is missing and
     * cannot be made.
     */
    @JvmStatic
    fun createPictureFile(context: Context, fileName: String): File? {
        val fileDir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "DalbeTor")
        if (!fileDir.exists() && !fileDir.mkdirs()) {
            return null
        }
        return File(fileDir.path + File.separator + fileName)
    }

    /**
     * Points at one fixed imageResult.jpg in the rebel folder of the shared pictures directory, so
     * every successful call returns the same Uri and a new result replaces the last one.
     */
    @JvmStatic
    fun createResultImageUri(): Uri? {

        val fileDir = File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "rebel")
        if (!fileDir.exists() && !fileDir.mkdirs()) {
            Log.d("rebel", "Oops! Failed create rebel directory")
            return null
        }
        return Uri.fromFile(File(fileDir.path + File.separator + "imageResult.jpg"))
    }

    /**
     * Create a content Uri for a file in the app's pictures directory
     * @param context
     * @param fileName file name with extension
     */
    @JvmStatic
    fun getFileProviderUri(context: Context, fileName: String): Uri? {
        // The authority must match a FileProvider declared for the app, otherwise getUriForFile
        // throws IllegalArgumentException, which is not caught here.
        val file = createPictureFile(context, fileName) ?: return null
        return FileProvider.getUriForFile(context, "com.behrouzbiryani.provider", file)
    }

    /***
     * To get the file path from image URI
     */
    @JvmStatic
    fun getRealPathFromUri(context: Context, uri: Uri?): String? {
        // Starts as an empty string, so a null uri returns "" rather than null.
        var filePath: String? = ""
        if (uri != null) {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            if (cursor == null) {
                // With no cursor from the resolver, the Uri's own path component is returned.
                filePath = uri.path
            } else {
                try {
                    cursor.moveToFirst()
                    // Reads the _data column of the first row. A read that fails with
                    // IllegalStateException falls back to getPathFromDocumentUri, and other
                    // exceptions propagate to the caller.
                    val document_id = cursor.getString(cursor.getColumnIndex("_data"))
                    filePath = document_id
                } catch (e: IllegalStateException) {
                    filePath = getPathFromDocumentUri(context, uri)
                }
                cursor.close()
            }
        }
        return filePath
    }


    /***
     * This to get file path if Uri is document type
     */
    @JvmStatic
    private fun getPathFromDocumentUri(context: Context, uri: Uri): String? {
        var filePath: String? = null
        try {
            // A media document id has the form type:id, e.g. image:42 splits into image and 42,
            // and the second part is queried as the MediaStore images _ID. Any failure, such as a
            // Uri that is not a document Uri or an id without a colon, is caught and yields null.
            val documentId = DocumentsContract.getDocumentId(uri)
            val split = documentId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val fileName = split[1]
            val column = arrayOf(MediaStore.Images.Media.DATA)
            val selection = MediaStore.Images.Media._ID + "=?"
            val cursor = context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, selection, arrayOf(fileName), null)
            val columnIndex = cursor!!.getColumnIndex(column[0])
            if (cursor.moveToFirst()) {
                filePath = cursor.getString(columnIndex)
            }
            cursor.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return filePath
    }

    /**
     * To check if file is valid image type
     */
    @JvmStatic
    fun isValidImage(file: File?): Boolean {
        if (file != null && file.exists()) {
            val bmOptions = BitmapFactory.Options()
            // Decodes only the header, so no pixel memory is allocated. BitmapFactory sets
            // outWidth and outHeight to -1 when the file cannot be decoded as an image.
            bmOptions.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.path, bmOptions)
            return if (bmOptions.outWidth == -1 || bmOptions.outHeight == -1) {
                false
            } else {
                true
            }
        }
        return false
    }

    /***
     * Resolves the real path of the Uri and checks that it is a valid image
     * @Param mContext
     * @Param uri
     */
    @JvmStatic
    fun isImageUri(mContext: Context, uri: Uri?): Boolean {
        if (uri != null) {
            try {
                val realPath = getRealPathFromUri(mContext, uri)
                // A null path makes !! throw, and the catch turns that into false. An empty path
                // gives a File that does not exist, which is also false.
                val file = File(realPath!!)
                return isValidImage(file)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * Writes the bitmap as PNG to cache/images/<fileName>.png, creating the folder if needed, and
     * returns a File for that path; an IOException returns null. The quality value 100 has no
     * effect because PNG is lossless.
     */
    @JvmStatic
    fun saveBitmapToCache(context: Context, bitmap: Bitmap, fileName: String): File? {
        try {
            var cacheDir = File(context.cacheDir, "images")
            cacheDir.mkdirs()
            var file = FileOutputStream("$cacheDir" + "/" + fileName + ".png")
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file)
            file.close()
            return File("$cacheDir" + "/" + fileName + ".png")
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * Wraps the single url in a list for sendFiles, and the type argument becomes the message that
     * sendFiles puts in EXTRA_TEXT. A null url leaves the list empty, which sendFiles handles in
     * its multi-file branch; no type is found there and the failure toast is shown.
     */
    @JvmStatic
    fun shareFile(mActivity: Activity, url: String?, type: String? = null) {
        val list: MutableList<String> = ArrayList()
        if (url != null)
            list.add(url)

        sendFiles(mActivity, list, type)
    }

    /**
     * Returns null when isSpace is true for the string, otherwise a File for the path. sendFiles
     * applies !! to the result, so a null here ends in its catch.
     */
    fun String.toFileOrNull() =
            if (this.isSpace(this)) null else
                File(this)

    /**
     * Maps the URL's extension to a MIME type, e.g. clip.mp4 to video/mp4. Returns null when no
     * extension is found or the type is unknown.
     */
    private fun getMimeType(url: String): String? {
        var type: String? = null
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
        return type
    }

    /**
     * Ends with the separator, so callers append a file name directly, as downloadFile does.
     */
    fun getStorageDirName(context: Context): String {
        return context.getString(R.string.app_name) + File.separator
    }


    /** Shares files through a chooser */
    fun sendFiles(context: Context, filesToSend: List<String>, message: String?) {
        try {
            // The FileProvider authority is built from the running package name plus .provider.
            val authority: String = context.packageName + ".provider"
            if (filesToSend.size == 1) {  // Send single file
                val media = filesToSend[0].toFileOrNull()
                val intent = Intent(Intent.ACTION_SEND)
                val type = getMimeType(filesToSend[0])?.split("/")?.get(0)
                intent.type = "$type/*"
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, authority, media!!))
                intent.putExtra(Intent.EXTRA_TEXT, message)
                // Lets the receiving app read the content Uri. Assigning flags replaces any flags
                // set earlier on this intent.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.send_to)))
            } else { // Send multiple files

                val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                val typeCount = HashMap<String?, Int>()
                val mediaArray = ArrayList<Uri>()
                for (file in filesToSend) {
                    val media = file.toFileOrNull()
                    val type = getMimeType(file)?.split("/")?.get(0)
                    val typeNumber: Int = if (typeCount.containsKey(type)) typeCount[type]!! else 0
                    if (type != null) {
                        typeCount[type] = typeNumber
                    }
                    mediaArray.add(FileProvider.getUriForFile(context, authority, media!!))
                }

                var type: String? = null
                for (key in typeCount.keys) {
                    val count = typeCount[key]!!
                    if (count > -1) {
                        type = key
                    }
                }


                intent.type = "${type!!}/*"
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, mediaArray)
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.send_to)))
            }
        } catch (e: Exception) {  // Sharing failed, e.g. no app can handle the intent
            Toast.makeText(context, context.getString(R.string.no_app_found_to_open_this_file), Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }
}
