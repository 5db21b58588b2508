/*
 * Stand-in for the Maps SDK (a map renderer, not rebuilt here): the fragment that shows
 * the map. getMapAsync(callback) hands the map over once the fragment has its view; the view lists the
 * camera and the markers as text.
 */
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap(this::show);
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private TextView view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = new TextView(requireContext());
        view.setBackgroundColor(0xFFE0F2F1);
        view.setPadding(24, 24, 24, 24);
        show();
        for (OnMapReadyCallback callback : waiting)
            ready(callback);
        waiting.clear();
        return view;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (view == null)
            waiting.add(callback);
        else
            ready(callback);
    }

    private void ready(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    private void show() {
        if (view == null)
            return;
        StringBuilder text = new StringBuilder("Map");
        if (map.cameraPosition != null)
            text.append("\ncamera: ").append(map.cameraPosition.target.latitude).append(", ")
                    .append(map.cameraPosition.target.longitude).append(" zoom ").append(map.cameraPosition.zoom);
        // Only titles are listed; the SDK draws each marker at its position with its icon.
        for (MarkerOptions marker : map.markers)
            text.append("\nmarker: ").append(marker.getTitle());
        // Any style, whatever its JSON, just turns the view dark; the SDK applies the style's
        // rules.
        if (map.style != null) {
            view.setBackgroundColor(0xFF263238);
            view.setTextColor(Color.WHITE);
        }
        view.setText(text);
    }
}
