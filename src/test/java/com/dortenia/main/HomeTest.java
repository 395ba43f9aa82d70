/*
 * Drives Home under Robolectric against a local ApiServer that answers from a JSON data file. It
 * follows each drawer section down to its last screen and tests the loader's error paths. Lists
 * load on a real background thread, so the helpers keep idling the main looper until the expected
 * rows or dialog appear. row waits for a list to reach a given size and returns a bound row view.
 * idleUntil gives up quietly after about two seconds, and the asserts that follow then report the
 * failure.
 */
package com.dortenia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dortenia.R;
import com.dortenia.constants.Api;
import com.dortenia.model.user.DataVehicleBrand;
import com.dortenia.stub.ApiServer;
import com.dortenia.utility.MyUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/**
 * Each screen opened from Home, against the API stand-in and its data file.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Static so the server starts only once for the class, because JUnit makes a new instance for
     * each test.
     */
    static boolean serverStarted;
    Home home;

    @Before
    public void setUp() throws Exception {
        if (!serverStarted) {
            // Listens on the port in Api.baseUrl, so the app's own URLs reach it.
            ApiServer.start(new URL(Api.baseUrl).getPort(), "stubs/api-data.json");
            serverStarted = true;
        }
    }

    static void idleUntil(BooleanSupplier done) {
        // Runs whatever is already queued first, so a load that has finished needs no wait.
        shadowOf(Looper.getMainLooper()).idle();
        // Runs at most 200 rounds, each with 10 ms of real sleep for the load thread and 20 ms of
        // looper time to run its posted result, which is about two seconds in all.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            LockSupport.parkNanos(10000000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Waits for the list on screen to show count rows, and gives its row at position. */
    View row(final int count, int position) {
        idleUntil(() -> {
            RecyclerView rv = home.findViewById(R.id.rv_list);
            // A view holder for the last row means the rows are laid out, so any position below
            // count can be looked up.
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == count
                    && rv.findViewHolderForAdapterPosition(count - 1) != null;
        });
        RecyclerView rv = home.findViewById(R.id.rv_list);
        assertEquals(count, rv.getAdapter().getItemCount());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String latestDialogMessage() {
        // The alert's text is in the dialog window's android message view.
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message);
    }

    void start() {
        // setup takes the activity through create, start and resume, so Home has already begun its
        // first gas chart load.
        home = Robolectric.buildActivity(Home.class).setup().get();
    }

    @Test
    public void startShowsHeaderDrawerAndBrands() {
        start();
        assertEquals(View.VISIBLE, home.ib_header_navigation.getVisibility());
        assertEquals(View.VISIBLE, Home.ib_header_logo.getVisibility());
        home.ib_header_navigation.performClick();
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        idleUntil(() -> {
            home.getWindow().getDecorView().draw(canvas); // the frames that slide the drawer in
            return home.drawer_layout.isDrawerOpen(GravityCompat.START);
        });
        assertTrue(home.drawer_layout.isDrawerOpen(GravityCompat.START));
        assertEquals("Gas Chart Products Branches Website", home.tv_gas_chart.getText() + " "
                + home.tv_products.getText() + " " + home.tv_branches.getText() + " " + home.tv_website.getText());
        // The gas chart shows two brands, and the title of the second row is checked.
        assertEquals("Holden", text(row(2, 1), R.id.tv_brand_title));
    }

    @Test
    public void gasChartBrandToModelToRowsAndToggle() {
        start();
        // Opening the first brand shows its two models and sets the header title to the brand
        // name.
        row(2, 0).findViewById(R.id.tv_brand_title).performClick();
        assertEquals("Camry", text(row(2, 1), R.id.tv_brand_title));
        assertEquals("Toyota", Home.tv_header_title.getText().toString());
        // The first model opens its two gas usage rows, and their chart parts start hidden.
        row(2, 0).findViewById(R.id.tv_brand_title).performClick();
        View usage = row(2, 1);
        assertEquals("Corolla R1234yf 1600 grams", text(usage, R.id.tv_brand_title) + " " + text(usage, R.id.tv_rate));
        assertEquals(View.GONE, usage.findViewById(R.id.lv_chart).getVisibility());
        // A header click sends TOGGLE_CLICK, which GasUsage handles by flipping the row and
        // rebinding it, and the next click shuts it again.
        usage.findViewById(R.id.lv_header).performClick();
        idleUntil(() -> row(2, 1).findViewById(R.id.lv_chart).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, row(2, 1).findViewById(R.id.lv_chart).getVisibility());
        row(2, 1).findViewById(R.id.lv_header).performClick();
        idleUntil(() -> row(2, 1).findViewById(R.id.lv_chart).getVisibility() == View.GONE);
        assertEquals(View.GONE, row(2, 1).findViewById(R.id.lv_chart).getVisibility());
        // Back pops the entry that ShowLevel added and brings back the models list.
        home.onBackPressed();
        assertEquals("Corolla", text(row(2, 0), R.id.tv_brand_title));
    }

    @Test
    public void productsOpenBuyProductWithTheCatalogue() {
        start();
        row(2, 0);
        home.tv_products.performClick();
        row(2, 1).findViewById(R.id.tv_brand_title).performClick();
        // Robolectric records the started intent instead of starting BuyProduct, so the test
        // builds that activity from the intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BuyProduct.class.getName(), intent.getComponent().getClassName());
        assertEquals("Compressor oil", intent.getStringExtra("ProductTitle"));
        BuyProduct buyProduct = Robolectric.buildActivity(BuyProduct.class, intent).setup().get();
        assertEquals("http://127.0.0.1:18765/catalogue/oil.pdf", shadowOf(buyProduct.wbv).getLastLoadedUrl());
        assertEquals("Compressor oil", buyProduct.tv_header_title.getText().toString());
        redirectLeavesNoLoadingDialog(buyProduct.wbv);
    }

    /** Two page starts (a redirect) before one finish: no loading dialog stays on screen. */
    static void redirectLeavesNoLoadingDialog(WebView wbv) {
        WebViewClient client = shadowOf(wbv).getWebViewClient();
        String url = shadowOf(wbv).getLastLoadedUrl();
        // Two starts and then one finish, as a redirect produces. Every dialog shown by then must
        // be closed.
        client.onPageStarted(wbv, url, null);
        client.onPageStarted(wbv, url, null);
        client.onPageFinished(wbv, url);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void branchesOpenBranchesDetail() {
        start();
        row(2, 0);
        home.tv_branches.performClick();
        // The first click opens the second branch type, and the second click, on the new list,
        // opens that type's second branch.
        row(2, 1).findViewById(R.id.tv_brand_title).performClick();
        row(2, 1).findViewById(R.id.tv_brand_title).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BranchesDetail.class.getName(), intent.getComponent().getClassName());
        BranchesDetail detail = Robolectric.buildActivity(BranchesDetail.class, intent).setup().get();
        assertEquals("Geelong|9 Malop Street, Geelong VIC 3220|Reception: 03 9000 0021|Sales: 03 9000 0022",
                detail.branch_title.getText() + "|" + detail.tv_add1.getText() + "|"
                        + detail.tv_add3.getText() + "|" + detail.tv_add4.getText());
        // The branch's latitude and longitude strings end up as the map marker's position.
        assertEquals(-38.1472, detail.marker.getPosition().latitude, 1e-9);
        assertEquals(144.3607, detail.marker.getPosition().longitude, 1e-9);
    }

    @Test
    public void websiteShowsTheConfiguredSiteOrTheOfflineAlert() {
        start();
        row(2, 0);
        home.tv_website.performClick();
        idleUntil(() -> home.findViewById(R.id.wbv) != null);
        assertEquals("Website", Home.tv_header_title.getText().toString());
        // The website screen hides the header logo that the list screens show.
        assertEquals(View.GONE, Home.ib_header_logo.getVisibility());
        WebView wbv = home.findViewById(R.id.wbv);
        // The expected URL is R.string.website, which App stores under Constants.website at first
        // start.
        assertEquals(home.getString(R.string.website), shadowOf(wbv).getLastLoadedUrl());
        redirectLeavesNoLoadingDialog(wbv);

        // With no active network IsInternetOn returns false, so the next website click must alert
        // instead of loading.
        goOffline();
        home.tv_website.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(home.getString(R.string.text_internet), latestDialogMessage());
    }

    static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void loaderAlertsOnServerErrorAndOffline() {
        start();
        row(2, 0);
        // Fails the test if either load ever reaches the listener.
        MyUtils.ListListener<DataVehicleBrand> listener = list -> fail();
        // The server has no list at this path, so the request fails and ends in the server error
        // alert.
        MyUtils.LoadList(home, Api.baseUrl + "vehicle/no_such_list", DataVehicleBrand[].class, listener);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(home.getString(R.string.text_server_error), latestDialogMessage());

        goOffline();
        MyUtils.LoadList(home, Api.vehicle_brand_list, DataVehicleBrand[].class, listener);
        // No wait is needed, because the offline check alerts before any thread starts.
        assertEquals(home.getString(R.string.text_internet), latestDialogMessage());
    }
}
