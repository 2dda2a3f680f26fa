// Stand-in for Play services maps (served only for AndroidX): a circle kept by its GoogleMap.
package com.google.android.gms.maps.model;

public final class Circle {
    private final LatLng center;
    private final double radius;
    private final int fillColor;
    private final int strokeColor;
    private final float strokeWidth;
    private final Runnable onRemove;

    /** Made by GoogleMap.addCircle, which passes what to do when the circle is removed. */
    public Circle(CircleOptions options, Runnable onRemove) {
        if (options.center == null) {
            throw new IllegalArgumentException("A circle needs a center");
        }
        this.center = options.center;
        this.radius = options.radius;
        this.fillColor = options.fillColor;
        this.strokeColor = options.strokeColor;
        this.strokeWidth = options.strokeWidth;
        this.onRemove = onRemove;
    }

    public LatLng getCenter() {
        return center;
    }

    /** In metres. */
    public double getRadius() {
        return radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void remove() {
        onRemove.run();
    }
}
