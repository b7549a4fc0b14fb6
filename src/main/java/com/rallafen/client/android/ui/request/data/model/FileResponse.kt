/*
 * Holds the upload response, turns a picked MediaFile or server file data into SeekFile, and maps
 * a MIME string to a file type code.
 */
package com.rallafen.client.android.ui.request.data.model

import com.jaiselrahman.filepicker.model.MediaFile

data class FileResponse(
    var modelState: String? = "",
    var message: String? = "",
    var status: String? = "",
    var Data: SeekFileResponse? = SeekFileResponse()
)

fun MediaFile.mapToSeekFile(): SeekFile {
    return SeekFile(this.name, this.mimeType, this.path, this.path, this.mediaType)
}

fun SeekFileResponse.mapToSeekFile(): SeekFile {
    return SeekFile(this.fileName, this.fileType, this.fileUrl, this.fileUrl, this.mediaTypeInt)
}

/**
 * Checks run in order, so "application/pdf" gives 0, "video/mp4" gives 3, "image/jpeg" gives 1 and
 * "text/plain" gives 2.
 */
internal fun getFileType(type: String): Int {
    return if (type.toLowerCase().contains("pdf")) 0
    else if (type.toLowerCase().contains("mp4")) 3
    else if (type.toLowerCase().contains("image")) 1
    else 2
}
