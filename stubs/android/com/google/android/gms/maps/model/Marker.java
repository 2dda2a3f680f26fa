// Stand-in for Play services maps (served only for AndroidX): a marker kept by its GoogleMap.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;
    private final BitmapDescriptor icon;
    private String snippet;
    private Object tag;
    private final Runnable onChange;
    private final Runnable onRemove;

    /** Made by GoogleMap.addMarker, which passes what to do when the marker changes or is removed. */
    public Marker(MarkerOptions options, Runnable onChange, Runnable onRemove) {
        if (options.position == null) {
            throw new IllegalArgumentException("A marker needs a position");
        }
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.icon = options.icon;
        this.onChange = onChange;
        this.onRemove = onRemove;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
        onChange.run();
    }

    /** Null for a default pin. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        onRemove.run();
    }
}
