/*
 * Shows one branch's details, received as JSON in the launching Intent: its name, address,
 * reception and sales numbers, a map pin, and buttons to email or phone it. onCreate binds the
 * views, sets up the header and click listeners, then getdata parses the JSON into
 * dataSubBranchType, fills the text views and starts the map load. onMapReady later drops the pin
 * at the coordinates that loadMap stored in latLong. Calling goes through a confirmation dialog
 * and then the CALL_PHONE runtime permission, with callFrom carried across the permission request
 * so the call can be retried once the result arrives.
 */
package com.dortenia.main;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortenia.App;
import com.dortenia.R;
import com.dortenia.constants.Constants;
import com.dortenia.model.user.DataSubBranchType;
import com.dortenia.utility.LogUtil;
import com.dortenia.utility.MyUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class BranchesDetail extends AppCompatActivity implements View.OnClickListener, OnMapReadyCallback{

    private static final String TAG = "BranchesDetail";

    ImageView ib_header_navigation, ib_header_back, ib_header_logo, img_email, img_call;
    TextView tv_header_title;

    /**
     * Branch coordinates, set by loadMap before the map is requested so that onMapReady can place
     * the pin.
     */
    LatLng latLong;
    /**
     * Parsed branch data; the call, dialog and email handlers read the phone and email from it, so
     * getdata must have set it first.
     */
    DataSubBranchType dataSubBranchType;

    GoogleMap googleMap;
    /**
     * Collects the bounds of added markers; onMapReady includes the branch position in it.
     */
    LatLngBounds.Builder builder = new LatLngBounds.Builder();
    MarkerOptions marker;

    TextView tv_add1, tv_add3, tv_add4, branch_title;
    Double latitude, longitude;

    /**
     * Source of the pending call, kept so onRequestPermissionsResult can retry
     * checkPermissionToCallPhone with the same value; 1 selects the branch phone.
     */
    int callFrom = 1;
    /**
     * Refreshed from the branch data each time the email icon is tapped.
     */
    String email;
    String inputString;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.RegisterActivityForBugsense(this);
        setContentView(R.layout.activity_branches_detail);
        // Views must be bound before main and getdata use them; getdata runs last, so the branch
        // name replaces the fixed header title that main sets.
        findViewById();
        main();
        getdata();
    }

    private void findViewById() {
        ib_header_navigation = (ImageView) findViewById(R.id.ib_header_navigation);
        ib_header_back = (ImageView) findViewById(R.id.ib_header_back);
        ib_header_logo = (ImageView) findViewById(R.id.ib_header_logo);
        tv_header_title = (TextView) findViewById(R.id.tv_header_title);
        img_email = (ImageView) findViewById(R.id.img_email);
        img_call = (ImageView) findViewById(R.id.img_call);
        branch_title = (TextView) findViewById(R.id.branch_title);

        tv_add1 = (TextView) findViewById(R.id.tv_add1);
        tv_add3 = (TextView) findViewById(R.id.tv_add3);
        tv_add4 = (TextView) findViewById(R.id.tv_add4);
    }

    private void main() {
        ib_header_navigation.setVisibility(View.GONE);
        ib_header_back.setVisibility(View.VISIBLE);
        ib_header_logo.setVisibility(View.GONE);
        tv_header_title.setVisibility(View.VISIBLE);
        ib_header_back.setOnClickListener(this);
        tv_header_title.setText("Head Office(Box Hill)");


        img_call.setOnClickListener(this);
        img_email.setOnClickListener(this);
    }

    /**
     * Expects the Intent extra under Constants.data to hold a JSON object that Gson maps onto
     * DataSubBranchType.
     */
    private void getdata() {
        Intent intent = getIntent();
        if (intent != null) {
            String Data = intent.getStringExtra(Constants.data);
            Gson gson = new GsonBuilder().create();
            dataSubBranchType = gson.fromJson(Data, DataSubBranchType.class);
            int length = dataSubBranchType.getBranchName().length();
            LogUtil.Print(TAG, "size---->" + length);
                // Shrinks the header font for longer names: 21 to 24 characters use font_20sp, 25
                // to 27 use font_18sp, 28 or more use font_14sp, and 20 or fewer keep the layout
                // size. For example, a 26-character name fails the first test and takes font_18sp.
                float textSize = 0;
                if (length > 20 && length < 25) {
                    LogUtil.Print(TAG, "size--font_16sp-->" + length);
                    // getDimensionPixelSize returns pixels, which is why the size is applied with
                    // COMPLEX_UNIT_PX rather than as sp.
                    textSize = getResources().getDimensionPixelSize(R.dimen.font_20sp);
                    tv_header_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                } else if (length > 24 && length < 28) {
                    LogUtil.Print(TAG, "size--font_14sp-->" + length);
                    textSize = getResources().getDimensionPixelSize(R.dimen.font_18sp);
                    tv_header_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                } else if (length >= 28) {
                    LogUtil.Print(TAG, "size--font_14sp-->" + length);
                    textSize = getResources().getDimensionPixelSize(R.dimen.font_14sp);
                    tv_header_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            // Concatenating with an empty string turns a null field into the text null instead of
            // throwing.
            tv_header_title.setText("" + dataSubBranchType.getBranchName());
            branch_title.setText("" + dataSubBranchType.getBranchName());
            tv_add1.setText("" + dataSubBranchType.getAddress());
            // Every X in the localized template is replaced by the number, so the template should
            // hold X only where the number goes.
            tv_add3.setText("" + getString(R.string.text_Reception).replace("X", "" + dataSubBranchType.getReceptionNo()));
            tv_add4.setText("" + getString(R.string.text_Sales).replace("X", "" + dataSubBranchType.getSalesNo()));

            // Coordinates arrive as text; Double.valueOf throws if either one is missing or not
            // numeric, before loadMap is reached.
            latitude = Double.valueOf(dataSubBranchType.getLatitude());
            longitude = Double.valueOf(dataSubBranchType.getLongitude());
            loadMap(latitude, longitude);
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference against the fields bound in findViewById.
        if (v == ib_header_back) {
            onBackPressed();
        } else if (v == img_call) {
            CallDialog();
        } else if (v == img_email) {
            // Opens a chooser of apps for a mailto address taken from the branch email, with the
            // app name as subject; any exception raised here shows the server-error alert instead.
            try {
                email = dataSubBranchType.getEmail();
                Intent emailIntent = new Intent(
                        Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", email, null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(emailIntent, "Send email..."));
            } catch (Exception e) {
                e.printStackTrace();
                MyUtils.ShowAlert(this, getString(R.string.text_server_error),getString(R.string.app_name));
            }
        }
    }

    /**
     * The position is stored first because getMapAsync delivers the map later through onMapReady,
     * which reads latLong. The layout must hold a SupportMapFragment with the id map.
     */
    private void loadMap(Double latitude, Double longitude) {
        latLong = new LatLng(latitude, longitude);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // A null map leaves this.googleMap unset and skips all setup.
        if (googleMap == null) {
            return;
        } else {
            this.googleMap = googleMap;
        }
        // Turns off the map toolbar and the my-location button.
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);

        if (latLong != null) {
            // Adding marker on the Google Map
            marker = new MarkerOptions();
            marker.position(latLong).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_cool_drive));
            googleMap.addMarker(marker);
            builder.include(latLong);

            // Centres the camera on the branch at zoom level 12 with an animated move; the bounds
            // builder is not used for the camera.
            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLong).zoom(12).build();
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Request code 1 is the code that checkPermissionToCallPhone passes to
            // requestPermissions.
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Perimssion", "Granted");
                    // With the permission now granted, re-entering checkPermissionToCallPhone
                    // places the call for the saved callFrom.
                    checkPermissionToCallPhone(callFrom);
                } else {
                    Log.e("Not Perimssion", "Granted");
                    // On denial, Continue asks for the permission again by the same path, and Skip
                    // only closes the dialog.
                    new AlertDialog.Builder(this)
                            .setMessage(getString(R.string.text_phone_call_msg))
                            .setPositiveButton(getResources().getString(R.string.text_continue),
                                    new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            checkPermissionToCallPhone(callFrom);
                                        }
                                    })
                            .setNegativeButton(getResources().getString(R.string.text_skip),
                                    new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    }).setIcon(android.R.drawable.ic_dialog_alert).show();
                }
                break;
        }
    }

    /**
     * Places a direct call when CALL_PHONE is granted; otherwise it requests the permission, and
     * onRequestPermissionsResult continues the call. Only from == 1 fills in the branch phone; any
     * other value leaves num empty, giving the URI tel: with nothing after it.
     */
    private void checkPermissionToCallPhone(int from) {
        // Saved before the check so the permission callback can retry with the same source.
        callFrom = from;
        int permissionCheck = ActivityCompat.checkSelfPermission(
                getApplicationContext(), Manifest.permission.CALL_PHONE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            String num = "";
            if (from == 1) {
                num = dataSubBranchType.getPhone();
            }
            // ACTION_CALL dials straight away without showing the dialer first, which is why the
            // CALL_PHONE permission is needed.
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + num));
            startActivity(callIntent);
        }

    }

    /**
     * Shows a confirmation dialog with the branch phone number; Call starts the permission check
     * and closes the dialog, while Cancel only closes it.
     */
    public void CallDialog() {
        final Dialog dialog = new Dialog(BranchesDetail.this, R.style.DialogTransparent);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_call, null);
        // The transparent window background leaves only the inflated layout, styled by
        // DialogTransparent, visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(view);
        dialog.setTitle(R.string.app_name);
        dialog.show();

        TextView tv_number = (TextView) view.findViewById(R.id.tv_number);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_call = (TextView) view.findViewById(R.id.tv_call);

        tv_number.setText(dataSubBranchType.getPhone());

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing 1 makes checkPermissionToCallPhone dial the branch phone number.
                checkPermissionToCallPhone(1);
                dialog.dismiss();
            }
        });
    }
}
