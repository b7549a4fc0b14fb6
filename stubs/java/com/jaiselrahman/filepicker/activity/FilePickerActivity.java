/*
 * Stand-in for com.jaiselrahman:filepicker FilePickerActivity: a working picker screen, built in
 * code (no layouts). Only what this app uses: it reads the Configurations under CONFIGS, asks for
 * the storage permissions first when setCheckPermission(true) and any is missing, then lists the
 * files under the device's external storage (recursively, up to MAX_DEPTH folders deep, at most
 * MAX_FILES files, skipping hidden entries and the top-level "Android" folder), newest first,
 * filtered as configured: images, videos and audios by MIME type, other files by suffix, zero-size
 * files skipped if asked. A tap selects or unselects a file, up to maxSelection (-1: no limit);
 * "Done" returns the selection as an ArrayList<MediaFile> under MEDIA_FILES with RESULT_OK. In
 * single-choice mode the tapped file is returned at once. Back returns RESULT_CANCELED. The
 * library's camera capture is not offered. Views use framework ids: android.R.id.title (header),
 * android.R.id.list (the list), android.R.id.empty (no files), android.R.id.button1 ("Done").
 * The manifest must declare this activity.
 */
package com.jaiselrahman.filepicker.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jaiselrahman.filepicker.config.Configurations;
import com.jaiselrahman.filepicker.model.MediaFile;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FilePickerActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {

    public static final String CONFIGS = "CONFIGS";
    public static final String MEDIA_FILES = "MEDIA_FILES";

    private static final int REQUEST_PERMISSIONS = 1;
    private static final int MAX_DEPTH = 8;
    private static final int MAX_FILES = 5000;
    private static final int SELECTED_COLOR = Color.argb(0x55, 0x3F, 0x51, 0xB5);

    /** Used when neither MimeTypeMap nor URLConnection knows an extension. */
    private static final Map<String, String> KNOWN_TYPES = new HashMap<>();

    static {
        KNOWN_TYPES.put("jpg", "image/jpeg");
        KNOWN_TYPES.put("jpeg", "image/jpeg");
        KNOWN_TYPES.put("png", "image/png");
        KNOWN_TYPES.put("gif", "image/gif");
        KNOWN_TYPES.put("webp", "image/webp");
        KNOWN_TYPES.put("bmp", "image/bmp");
        KNOWN_TYPES.put("heic", "image/heic");
        KNOWN_TYPES.put("mp4", "video/mp4");
        KNOWN_TYPES.put("3gp", "video/3gpp");
        KNOWN_TYPES.put("mkv", "video/x-matroska");
        KNOWN_TYPES.put("webm", "video/webm");
        KNOWN_TYPES.put("mp3", "audio/mpeg");
        KNOWN_TYPES.put("m4a", "audio/mp4");
        KNOWN_TYPES.put("aac", "audio/aac");
        KNOWN_TYPES.put("wav", "audio/x-wav");
        KNOWN_TYPES.put("ogg", "audio/ogg");
        KNOWN_TYPES.put("amr", "audio/amr");
        KNOWN_TYPES.put("flac", "audio/flac");
        KNOWN_TYPES.put("pdf", "application/pdf");
    }

    private final List<MediaFile> files = new ArrayList<>();
    private final ArrayList<MediaFile> selected = new ArrayList<>();
    private Configurations configs;
    private TextView header;
    private Button doneButton;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configs = getIntent().getParcelableExtra(CONFIGS);
        if (configs == null) {
            configs = new Configurations.Builder().build();
        }
        buildUi();
        List<String> missing = missingPermissions();
        if (configs.isCheckPermission() && !missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        } else {
            loadFiles();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS) {
            // Whatever was granted, list what can be read.
            loadFiles();
        }
    }

    private List<String> missingPermissions() {
        List<String> needed = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 33) {
            if (configs.isShowImages()) {
                needed.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
            if (configs.isShowVideos()) {
                needed.add(Manifest.permission.READ_MEDIA_VIDEO);
            }
            if (configs.isShowAudios()) {
                needed.add(Manifest.permission.READ_MEDIA_AUDIO);
            }
        } else {
            needed.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        List<String> missing = new ArrayList<>();
        for (String permission : needed) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private void buildUi() {
        int padding = dp(16);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        header = new TextView(this);
        header.setId(android.R.id.title);
        header.setTextSize(18);
        header.setPadding(padding, padding, padding, padding);
        root.addView(header, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout listFrame = new FrameLayout(this);
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        TextView empty = new TextView(this);
        empty.setId(android.R.id.empty);
        empty.setText("No files found");
        empty.setPadding(padding, padding, padding, padding);
        listFrame.addView(list, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listFrame.addView(empty, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        list.setEmptyView(empty);
        root.addView(listFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        doneButton = new Button(this);
        doneButton.setId(android.R.id.button1);
        doneButton.setText("Done");
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithSelection();
            }
        });
        if (configs.isSingleChoiceMode()) {
            doneButton.setVisibility(View.GONE);
        }
        root.addView(doneButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return files.size();
            }

            @Override
            public MediaFile getItem(int position) {
                return files.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(FilePickerActivity.this);
                row.setPadding(dp(16), dp(12), dp(16), dp(12));
                MediaFile file = files.get(position);
                File onDisk = new File(file.getPath());
                File folder = onDisk.getParentFile();
                row.setText(onDisk.getName() + "\n"
                        + Formatter.formatShortFileSize(FilePickerActivity.this, file.getSize())
                        + (folder != null ? " \u00b7 " + folder.getName() : ""));
                row.setBackgroundColor(selected.contains(file) ? SELECTED_COLOR : Color.TRANSPARENT);
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onFileTapped(files.get(position));
            }
        });

        setContentView(root);
        refresh();
    }

    private void onFileTapped(MediaFile file) {
        if (configs.isSingleChoiceMode()) {
            selected.clear();
            selected.add(file);
            finishWithSelection();
            return;
        }
        int max = configs.getMaxSelection();
        if (!selected.remove(file)) {
            if (max > 0 && selected.size() >= max) {
                Toast.makeText(this, "You can select up to " + max + (max == 1 ? " file" : " files"),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            selected.add(file);
        }
        refresh();
    }

    private void refresh() {
        int max = configs.getMaxSelection();
        header.setText("Selected " + selected.size() + (max > 0 && !configs.isSingleChoiceMode() ? " / " + max : ""));
        doneButton.setEnabled(!selected.isEmpty());
        adapter.notifyDataSetChanged();
    }

    private void finishWithSelection() {
        Intent data = new Intent();
        data.putParcelableArrayListExtra(MEDIA_FILES, new ArrayList<>(selected));
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * The list comes from walking the directory tree under
     * Environment.getExternalStorageDirectory() synchronously on the main thread, capped by
     * MAX_DEPTH and MAX_FILES, unlike the library, which gets its file list from a MediaStore
     * query run through a loader.
     */
    private void loadFiles() {
        List<File> found = new ArrayList<>();
        // An unmounted or unreadable storage simply lists nothing.
        scan(Environment.getExternalStorageDirectory(), 0, found);
        Collections.sort(found, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        files.clear();
        for (File file : found) {
            files.add(new MediaFile(file, mimeTypeOf(file.getName())));
        }
        refresh();
    }

    private void scan(File dir, int depth, List<File> found) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (found.size() >= MAX_FILES) {
                return;
            }
            String name = child.getName();
            if (name.startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                if (depth < MAX_DEPTH && !(depth == 0 && name.equals("Android"))) {
                    scan(child, depth + 1, found);
                }
            } else if (accepts(child)) {
                found.add(child);
            }
        }
    }

    private boolean accepts(File file) {
        if (configs.isSkipZeroSizeFiles() && file.length() == 0) {
            return false;
        }
        String mimeType = mimeTypeOf(file.getName());
        if (mimeType.startsWith("image/")) {
            return configs.isShowImages();
        }
        if (mimeType.startsWith("video/")) {
            return configs.isShowVideos();
        }
        if (mimeType.startsWith("audio/")) {
            return configs.isShowAudios();
        }
        if (!configs.isShowFiles()) {
            return false;
        }
        String extension = extensionOf(file.getName());
        for (String suffix : configs.getSuffixes()) {
            if (suffix != null && extension.equals(suffix.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private static String mimeTypeOf(String fileName) {
        String extension = extensionOf(fileName);
        String mimeType = extension.isEmpty() ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType == null) {
            mimeType = URLConnection.guessContentTypeFromName(fileName);
        }
        if (mimeType == null) {
            mimeType = KNOWN_TYPES.get(extension);
        }
        return mimeType != null ? mimeType : "application/octet-stream";
    }

    private static String extensionOf(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot >= 0 ? fileName.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
