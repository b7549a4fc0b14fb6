/*
 * Stand-in for play-services-maps GoogleMap: only the members this app calls. It draws nothing; it
 * records what the app does so a run or a test can read the map state: the markers on the map
 * (getMarkers), the camera (getCameraPosition, with every position it went through in
 * getCameraHistory and the number of animated moves in getAnimatedMoveCount), map type, buildings,
 * UI settings, the my-location layer and the map-click listener (getOnMapClickListener; a host
 * "taps" the map by calling its onMapClick). Animated moves finish at once. Zoom is clamped to
 * [2, 21] as on a normal map.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<CameraPosition> cameraHistory = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private int animatedMoveCount;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean buildingsEnabled;
    private boolean myLocationEnabled;
    private OnMapClickListener onMapClickListener;

    public GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        move(update);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        move(update);
        animatedMoveCount++;
        if (callback != null) {
            callback.onFinish();
        }
    }

    private void move(CameraUpdate update) {
        CameraPosition next = update.applyTo(cameraPosition);
        cameraPosition = new CameraPosition(next.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom)));
        cameraHistory.add(cameraPosition);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /** Not in the library: the markers now on the map, oldest first. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** Not in the library: every camera position reached by moveCamera/animateCamera, in order. */
    public List<CameraPosition> getCameraHistory() {
        return Collections.unmodifiableList(new ArrayList<>(cameraHistory));
    }

    /** Not in the library: how many animateCamera calls were made. */
    public int getAnimatedMoveCount() {
        return animatedMoveCount;
    }

    /** Not in the library: the listener set with setOnMapClickListener, or null. */
    public OnMapClickListener getOnMapClickListener() {
        return onMapClickListener;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
