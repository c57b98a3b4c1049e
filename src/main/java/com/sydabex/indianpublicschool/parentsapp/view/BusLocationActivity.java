/*
 * Draws a bus's recorded route on a Google map with markers for pickup and drop events. onCreate
 * requests the map asynchronously and reads a serialized list of tracking beans from the intent
 * extra busTrack, keeping the driver name, mobile number and bus number from the first bean. When
 * the map is ready, onMapReady centres the camera on the first recorded point and then walks the
 * first bean's locations in order. Each location is added to a black polyline, and each location
 * whose flag is between 1 and 4 also gets a coloured marker. Each marker is labelled with the
 * student id, the event text and the time. Only the first bean in the list is ever read.
 */
package com.sydabex.indianpublicschool.parentsapp.view;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydabex.indianpublicschool.parentsapp.R;
import com.sydabex.indianpublicschool.parentsapp.models.BusTrackingBean;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * this class is used for the bus direction
 */
public class BusLocationActivity extends AppCompatActivity implements OnMapReadyCallback {

	/**
	 * Assigned in onMapReady before moveToLocation is called, which depends on it.
	 */
	private GoogleMap googleMap;
	private String name = "", mobile = "", busNumber = "";
	PolylineOptions polylineOptions;
	/**
	 * Only element 0 is used; its getLst supplies the route points in the order they are drawn.
	 */
	List<BusTrackingBean> busTrackingBeanList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bus_location);

		SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map);
		// onMapReady reads busTrackingBeanList, which is filled in just below this request.
		mapFragment.getMapAsync(this);
		// The extra must be an ArrayList of BusTrackingBean with at least one element, or the cast
		// or get(0) throws.
		busTrackingBeanList = (ArrayList<BusTrackingBean>) getIntent().getSerializableExtra("busTrack");
		name = busTrackingBeanList.get(0).getDriverName();
		mobile = busTrackingBeanList.get(0).getDrvMobile();
		busNumber = busTrackingBeanList.get(0).getBusNo();

	}

	/**
	 * Reads the first location of the first bean; latitude and longitude arrive as strings and go
	 * through Double.parseDouble, so a non-numeric value throws NumberFormatException.
	 */
	private void moveToLocation() {

		BusTrackingBean.LstBean lsttrack = busTrackingBeanList.get(0).getLst().get(0);
		String latitud = lsttrack.getLatitude();
		String longitude = lsttrack.getLongitude();

		LatLng llng = new LatLng(Double.parseDouble(latitud), Double.parseDouble(longitude));
		// centre the camera on the first recorded point at zoom level 17
		googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(llng, 17f));
		googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(llng, 17f));
	}

	@Override
	public void onMapReady(final GoogleMap googleMap) {
		this.googleMap = googleMap;

		// Shows the map's on-screen zoom buttons.
		this.googleMap.getUiSettings().setZoomControlsEnabled(true);

		polylineOptions = new PolylineOptions();
		List<LatLng> latLngList = new ArrayList<>();
		List<BusTrackingBean.LstBean> locations = busTrackingBeanList.get(0).getLst();

		// The camera is centred before any marker or line is added.
		moveToLocation();

		// Points are collected in list order, so the polyline follows the recorded sequence. Flags
		// map to markers as 1 red Pickup, 2 green Drop, 3 blue Pickup All, 4 yellow Drop All; a
		// location with any other flag gets no marker but still joins the line.
		for (BusTrackingBean.LstBean templocationModel : locations) {

			LatLng llng = new LatLng(Double.parseDouble(templocationModel.getLatitude()),
					Double.parseDouble(templocationModel.getLongitude()));
			latLngList.add(llng);
			MarkerOptions markerOptions = new MarkerOptions().position(llng);

			if (templocationModel.getFlags() == 1) {
				markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
				markerOptions.title(templocationModel.getStudentsId());
				// The newline puts the date and time on a second line inside the custom snippet
				// view.
				markerOptions.snippet("Pickup\n"+ templocationModel.getDatetime());
				googleMap.addMarker(markerOptions);

				// getInfoWindow returning null keeps the map's default window frame and fills it
				// from getInfoContents. The adapter covers the whole map, so each branch replaces
				// the previous one; all four install the same layout, a bold black centred title
				// over grey snippet text.
				googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
					@Override
					public View getInfoWindow(Marker marker) {
						return null;
					}

					@Override
					public View getInfoContents(Marker marker) {
						LinearLayout info = new LinearLayout(BusLocationActivity.this);
						info.setOrientation(LinearLayout.VERTICAL);

						TextView title = new TextView(BusLocationActivity.this);
						title.setTextColor(Color.BLACK);
						title.setGravity(Gravity.CENTER);
						title.setTypeface(null, Typeface.BOLD);
						title.setText(marker.getTitle());

						TextView snippet = new TextView(BusLocationActivity.this);
						snippet.setTextColor(Color.GRAY);
						snippet.setText(marker.getSnippet());

						info.addView(title);
						info.addView(snippet);

						return info;
					}
				});
			} else if (templocationModel.getFlags() ==  2) {
				markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
				markerOptions.title(templocationModel.getStudentsId());
				markerOptions.snippet("Drop\n"+ templocationModel.getDatetime());
				googleMap.addMarker(markerOptions);

				googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
					@Override
					public View getInfoWindow(Marker marker) {
						return null;
					}

					@Override
					public View getInfoContents(Marker marker) {
						LinearLayout info = new LinearLayout(BusLocationActivity.this);
						info.setOrientation(LinearLayout.VERTICAL);

						TextView title = new TextView(BusLocationActivity.this);
						title.setTextColor(Color.BLACK);
						title.setGravity(Gravity.CENTER);
						title.setTypeface(null, Typeface.BOLD);
						title.setText(marker.getTitle());

						TextView snippet = new TextView(BusLocationActivity.this);
						snippet.setTextColor(Color.GRAY);
						snippet.setText(marker.getSnippet());

						info.addView(title);
						info.addView(snippet);

						return info;
					}
				});
			} else if (templocationModel.getFlags() == 3) {
				markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE));
				markerOptions.title(templocationModel.getStudentsId());
				markerOptions.snippet("Pickup All\n"+ templocationModel.getDatetime());
				googleMap.addMarker(markerOptions);

				googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
					@Override
					public View getInfoWindow(Marker marker) {
						return null;
					}

					@Override
					public View getInfoContents(Marker marker) {
						LinearLayout info = new LinearLayout(BusLocationActivity.this);
						info.setOrientation(LinearLayout.VERTICAL);

						TextView title = new TextView(BusLocationActivity.this);
						title.setTextColor(Color.BLACK);
						title.setGravity(Gravity.CENTER);
						title.setTypeface(null, Typeface.BOLD);
						title.setText(marker.getTitle());

						TextView snippet = new TextView(BusLocationActivity.this);
						snippet.setTextColor(Color.GRAY);
						snippet.setText(marker.getSnippet());

						info.addView(title);
						info.addView(snippet);

						return info;
					}
				});
			} else if (templocationModel.getFlags() == 4) {
				markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW));
				markerOptions.title(templocationModel.getStudentsId());
				markerOptions.snippet("Drop All\n"+ templocationModel.getDatetime());
				googleMap.addMarker(markerOptions);

				googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
					@Override
					public View getInfoWindow(Marker marker) {
						return null;
					}

					@Override
					public View getInfoContents(Marker marker) {
						LinearLayout info = new LinearLayout(BusLocationActivity.this);
						info.setOrientation(LinearLayout.VERTICAL);

						TextView title = new TextView(BusLocationActivity.this);
						title.setTextColor(Color.BLACK);
						title.setGravity(Gravity.CENTER);
						title.setTypeface(null, Typeface.BOLD);
						title.setText(marker.getTitle());

						TextView snippet = new TextView(BusLocationActivity.this);
						snippet.setTextColor(Color.GRAY);
						snippet.setText(marker.getSnippet());

						info.addView(title);
						info.addView(snippet);

						return info;
					}
				});
			}
		}
		// The line is drawn 5 screen pixels wide in black and joins every point, including
		// locations that have no marker.
		polylineOptions.color(Color.BLACK);
		polylineOptions.width(5);
		polylineOptions.addAll(latLngList);
		googleMap.addPolyline(polylineOptions);

	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Applies the slide animations as the map screen closes.
		overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
	}
}
