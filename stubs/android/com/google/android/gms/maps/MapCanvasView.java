// Stand-in for Play services maps (served only for AndroidX): a plain view drawing a GoogleMap's circles and markers on a Web Mercator grid.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import java.util.List;

/** No tiles: a light background, the circles, and each marker as its bitmap or as a coloured dot with its title. */
final class MapCanvasView extends View {
    private static final double EARTH_CIRCUMFERENCE_METRES = 40075016.686;

    private final GoogleMap map;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;

    MapCanvasView(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        this.density = context.getResources().getDisplayMetrics().density;
        map.view = this;
        paint.setTextSize(12 * density);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                tap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent start, MotionEvent e, float dx, float dy) {
                if (!map.getUiSettings().isScrollGesturesEnabled()) return false;
                map.moveCamera(CameraUpdateFactory.newLatLng(toLatLng(getWidth() / 2f + dx, getHeight() / 2f + dy)));
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!map.getUiSettings().isZoomGesturesEnabled()) return false;
                CameraPosition camera = map.getCameraPosition();
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(camera.target, Math.min(21f, camera.zoom + 1)));
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** World pixels across the whole map at the camera's zoom. */
    private double worldSize() {
        return 256 * density * Math.pow(2, map.getCameraPosition().zoom);
    }

    private double worldX(double longitude) {
        return (longitude + 180) / 360 * worldSize();
    }

    private double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
    }

    private float screenX(LatLng latLng) {
        return (float) (worldX(latLng.longitude) - worldX(map.getCameraPosition().target.longitude) + getWidth() / 2.0);
    }

    private float screenY(LatLng latLng) {
        return (float) (worldY(latLng.latitude) - worldY(map.getCameraPosition().target.latitude) + getHeight() / 2.0);
    }

    private LatLng toLatLng(float x, float y) {
        LatLng target = map.getCameraPosition().target;
        double wx = worldX(target.longitude) + x - getWidth() / 2.0;
        double wy = worldY(target.latitude) + y - getHeight() / 2.0;
        double longitude = wx / worldSize() * 360 - 180;
        double n = Math.PI - 2 * Math.PI * wy / worldSize();
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), longitude);
    }

    private void tap(float x, float y) {
        List<Marker> markers = map.getMarkers();
        float reach = 24 * density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (Math.hypot(screenX(marker.getPosition()) - x, screenY(marker.getPosition()) - y) <= reach) {
                map.onTap(marker, null);
                return;
            }
        }
        map.onTap(null, toLatLng(x, y));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(232, 236, 224));
        for (Circle circle : map.getCircles()) {
            double metresPerPixel = EARTH_CIRCUMFERENCE_METRES * Math.cos(Math.toRadians(circle.getCenter().latitude)) / worldSize();
            float radius = (float) (circle.getRadius() / metresPerPixel);
            float x = screenX(circle.getCenter());
            float y = screenY(circle.getCenter());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(x, y, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circle.getStrokeWidth());
            paint.setColor(circle.getStrokeColor());
            canvas.drawCircle(x, y, radius, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : map.getMarkers()) {
            float x = screenX(marker.getPosition());
            float y = screenY(marker.getPosition());
            if (marker.getIcon() != null && marker.getIcon().bitmap != null) {
                canvas.drawBitmap(marker.getIcon().bitmap, x - marker.getIcon().bitmap.getWidth() / 2f,
                        y - marker.getIcon().bitmap.getHeight(), null);
            } else {
                float hue = marker.getIcon() != null ? marker.getIcon().hue : 0f;
                paint.setColor(Color.HSVToColor(new float[]{hue, 1f, 0.9f}));
                canvas.drawCircle(x, y, 8 * density, paint);
            }
            if (marker.getTitle() != null) {
                paint.setColor(Color.BLACK);
                canvas.drawText(marker.getTitle(), x + 10 * density, y + 4 * density, paint);
            }
        }
    }
}
