/*
 * Stand-in for com.jaiselrahman:filepicker Configurations: only the Builder setters this app calls
 * and the getters FilePickerActivity reads. Parcelable, so it travels in the picker's Intent under
 * FilePickerActivity.CONFIGS. Defaults as documented for the library: images and videos shown,
 * audios and files hidden, no permission check, no limit (-1), zero-size files skipped, the
 * library's document suffixes. Capture flags are kept, but this picker offers no camera capture.
 */
package com.jaiselrahman.filepicker.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds fewer options than the library's Configurations, which also carries settings such as a
 * root path, ignored paths, preselected media files and grid span counts, with Builder setters for
 * each.
 */
public class Configurations implements Parcelable {

    private final boolean checkPermission;
    private final boolean showFiles;
    private final boolean showImages;
    private final boolean showVideos;
    private final boolean showAudios;
    private final int maxSelection;
    private final String[] suffixes;
    private final boolean singleChoiceMode;
    private final boolean skipZeroSizeFiles;
    private final boolean imageCapture;
    private final boolean videoCapture;

    private Configurations(Builder builder) {
        checkPermission = builder.checkPermission;
        showFiles = builder.showFiles;
        showImages = builder.showImages;
        showVideos = builder.showVideos;
        showAudios = builder.showAudios;
        maxSelection = builder.maxSelection;
        suffixes = builder.suffixes.clone();
        singleChoiceMode = builder.singleChoiceMode;
        skipZeroSizeFiles = builder.skipZeroSizeFiles;
        imageCapture = builder.imageCapture;
        videoCapture = builder.videoCapture;
    }

    private Configurations(Parcel in) {
        checkPermission = in.readInt() != 0;
        showFiles = in.readInt() != 0;
        showImages = in.readInt() != 0;
        showVideos = in.readInt() != 0;
        showAudios = in.readInt() != 0;
        maxSelection = in.readInt();
        suffixes = in.createStringArray();
        singleChoiceMode = in.readInt() != 0;
        skipZeroSizeFiles = in.readInt() != 0;
        imageCapture = in.readInt() != 0;
        videoCapture = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(checkPermission ? 1 : 0);
        dest.writeInt(showFiles ? 1 : 0);
        dest.writeInt(showImages ? 1 : 0);
        dest.writeInt(showVideos ? 1 : 0);
        dest.writeInt(showAudios ? 1 : 0);
        dest.writeInt(maxSelection);
        dest.writeStringArray(suffixes);
        dest.writeInt(singleChoiceMode ? 1 : 0);
        dest.writeInt(skipZeroSizeFiles ? 1 : 0);
        dest.writeInt(imageCapture ? 1 : 0);
        dest.writeInt(videoCapture ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Configurations> CREATOR = new Creator<Configurations>() {
        @Override
        public Configurations createFromParcel(Parcel in) {
            return new Configurations(in);
        }

        @Override
        public Configurations[] newArray(int size) {
            return new Configurations[size];
        }
    };

    public boolean isCheckPermission() {
        return checkPermission;
    }

    public boolean isShowFiles() {
        return showFiles;
    }

    public boolean isShowImages() {
        return showImages;
    }

    public boolean isShowVideos() {
        return showVideos;
    }

    public boolean isShowAudios() {
        return showAudios;
    }

    public int getMaxSelection() {
        return maxSelection;
    }

    public String[] getSuffixes() {
        return suffixes.clone();
    }

    public boolean isSingleChoiceMode() {
        return singleChoiceMode;
    }

    public boolean isSkipZeroSizeFiles() {
        return skipZeroSizeFiles;
    }

    public boolean isImageCaptureEnabled() {
        return imageCapture;
    }

    public boolean isVideoCaptureEnabled() {
        return videoCapture;
    }

    public static class Builder {

        private boolean checkPermission = false;
        private boolean showFiles = false;
        private boolean showImages = true;
        private boolean showVideos = true;
        private boolean showAudios = false;
        private int maxSelection = -1;
        private String[] suffixes = {
                "txt", "pdf", "html", "rtf", "csv", "xml",
                "zip", "tar", "gz", "rar", "7z", "torrent",
                "doc", "docx", "odt", "ott",
                "ppt", "pptx", "pps",
                "xls", "xlsx", "ods", "ots"};
        private boolean singleChoiceMode = false;
        private boolean skipZeroSizeFiles = true;
        private boolean imageCapture = false;
        private boolean videoCapture = false;

        public Builder setCheckPermission(boolean checkPermission) {
            this.checkPermission = checkPermission;
            return this;
        }

        public Builder setShowFiles(boolean showFiles) {
            this.showFiles = showFiles;
            return this;
        }

        public Builder setShowImages(boolean showImages) {
            this.showImages = showImages;
            return this;
        }

        public Builder setShowVideos(boolean showVideos) {
            this.showVideos = showVideos;
            return this;
        }

        public Builder setShowAudios(boolean showAudios) {
            this.showAudios = showAudios;
            return this;
        }

        public Builder setMaxSelection(int maxSelection) {
            this.maxSelection = maxSelection;
            return this;
        }

        public Builder setSuffixes(String... suffixes) {
            this.suffixes = suffixes.clone();
            return this;
        }

        public Builder setSingleChoiceMode(boolean singleChoiceMode) {
            this.singleChoiceMode = singleChoiceMode;
            return this;
        }

        public Builder setSkipZeroSizeFiles(boolean skipZeroSizeFiles) {
            this.skipZeroSizeFiles = skipZeroSizeFiles;
            return this;
        }

        public Builder enableImageCapture(boolean imageCapture) {
            this.imageCapture = imageCapture;
            return this;
        }

        public Builder enableVideoCapture(boolean videoCapture) {
            this.videoCapture = videoCapture;
            return this;
        }

        public Configurations build() {
            return new Configurations(this);
        }
    }
}
