/*
 * Stand-in for com.jaiselrahman:filepicker MediaFile: only the members this app calls (getName,
 * getMimeType, getPath, getMediaType, getSize) and the constructor FilePickerActivity uses.
 * Parcelable, so a list of them travels back under FilePickerActivity.MEDIA_FILES. As in the
 * library, getName() is the file name without its suffix, and getMediaType() is 0 (file),
 * 1 (image), 2 (audio) or 3 (video), here taken from the MIME type.
 */
package com.jaiselrahman.filepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class MediaFile implements Parcelable {

    private static final int TYPE_FILE = 0;
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_AUDIO = 2;
    private static final int TYPE_VIDEO = 3;

    private final String name;
    private final String path;
    private final String mimeType;
    private final long size;
    private final int mediaType;

    public MediaFile(File file, String mimeType) {
        String fileName = file.getName();
        int dot = fileName.lastIndexOf('.');
        this.name = dot > 0 ? fileName.substring(0, dot) : fileName;
        this.path = file.getAbsolutePath();
        this.mimeType = mimeType;
        this.size = file.length();
        if (mimeType != null && mimeType.startsWith("image/")) {
            this.mediaType = TYPE_IMAGE;
        } else if (mimeType != null && mimeType.startsWith("audio/")) {
            this.mediaType = TYPE_AUDIO;
        } else if (mimeType != null && mimeType.startsWith("video/")) {
            this.mediaType = TYPE_VIDEO;
        } else {
            this.mediaType = TYPE_FILE;
        }
    }

    private MediaFile(Parcel in) {
        name = in.readString();
        path = in.readString();
        mimeType = in.readString();
        size = in.readLong();
        mediaType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(mimeType);
        dest.writeLong(size);
        dest.writeInt(mediaType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaFile> CREATOR = new Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) {
            return new MediaFile(in);
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getSize() {
        return size;
    }

    public int getMediaType() {
        return mediaType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaFile && path.equals(((MediaFile) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
