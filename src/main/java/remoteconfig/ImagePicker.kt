package remoteconfig

import android.content.Intent
import com.dravelin.app.LinphoneApplication
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Pictures picked from the gallery or taken with the camera, as files of the app. */
object ImagePicker {
    /** A file in the app's cache folder "pictures" (the one FileProvider shares). */
    fun createTempFile(name: String): File {
        val folder = File(LinphoneApplication.coreContext.context.cacheDir, "pictures")
        folder.mkdirs()
        return File(folder, name)
    }

    /**
     * The path of the picked picture: a gallery pick (the result's data) is copied into a new
     * file; otherwise the camera's file, when the camera wrote to it. Null when neither holds one.
     */
    suspend fun resolvePickedImage(data: Intent?, cameraFile: File?): String? = withContext(Dispatchers.IO) {
        val uri = data?.data
        if (uri != null) {
            val input = LinphoneApplication.coreContext.context.contentResolver.openInputStream(uri) ?: return@withContext null
            val file = createTempFile(System.currentTimeMillis().toString() + ".picked")
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file.path
        } else if (cameraFile != null && cameraFile.length() > 0) {
            cameraFile.path
        } else {
            null
        }
    }
}
