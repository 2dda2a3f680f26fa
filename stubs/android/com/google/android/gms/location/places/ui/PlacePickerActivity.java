// Stand-in for the Play services Places API (not served by any registry): a screen where the user types a place, found through Geocoder.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The typed text is either "latitude, longitude" or a place name or address, which Geocoder turns
 * into coordinates. The coordinates go back as the activity's result; Back cancels.
 */
public class PlacePickerActivity extends Activity {
    private EditText query;
    private TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Select a place");
        query = new EditText(this);
        query.setHint("Place, address or latitude, longitude");
        Button pick = new Button(this);
        pick.setText("Select");
        message = new TextView(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(query);
        layout.addView(pick);
        layout.addView(message);
        setContentView(layout);
        pick.setOnClickListener(view -> find(query.getText().toString().trim()));
    }

    private void find(final String text) {
        String[] parts = text.split(",");
        if (parts.length == 2) {
            try {
                finishWith(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
                return;
            } catch (NumberFormatException notCoordinates) {
                // a name that contains a comma: look it up below
            }
        }
        message.setText("Searching...");
        final Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        new Thread(() -> {
            List<Address> found = null;
            try {
                found = geocoder.getFromLocationName(text, 1);
            } catch (IOException | IllegalArgumentException e) {
                // reported below as not found
            }
            final Address address = found != null && !found.isEmpty() ? found.get(0) : null;
            runOnUiThread(() -> {
                if (address != null) {
                    finishWith(address.getLatitude(), address.getLongitude());
                } else {
                    message.setText("No place found for \"" + text + "\"");
                }
            });
        }).start();
    }

    private void finishWith(double latitude, double longitude) {
        Intent result = new Intent();
        result.putExtra(PlacePicker.EXTRA_LATITUDE, latitude);
        result.putExtra(PlacePicker.EXTRA_LONGITUDE, longitude);
        setResult(RESULT_OK, result);
        finish();
    }
}
