/*
 * Robolectric tests that start the app's screens, adapter and push service on the JVM and check
 * what they show or start. Each test builds its subject fresh, drives it through clicks or direct
 * callbacks, and reads the result back through Robolectric shadows: the latest dialog, the last
 * permission request, the next started activity or the posted notification. Expected text sizes
 * are resolved from the app's own dimension resources, so the tests follow any change to those
 * values.
 */
package com.dortenia.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortenia.R;
import com.dortenia.constants.Constants;
import com.dortenia.main.adapter.GasChartDetailAdapter;
import com.dortenia.model.user.DataGasUsage;
import com.dortenia.notification.GcmService;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The rules that the screens rest on: title and rate sizes, the gauge, a branch's call and email,
 * and push messages.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * A new char array holds only '\0', so replacing that gives a string of length copies of 'a',
     * e.g. name(3) is "aaa".
     */
    static String name(int length) {
        return new String(new char[length]).replace('\0', 'a');
    }

    /**
     * Resolves the dimension to whole pixels for the current test configuration, the value a
     * view's text size is expected to match within 0.01.
     */
    static int px(int dimen) {
        return RuntimeEnvironment.getApplication().getResources().getDimensionPixelSize(dimen);
    }

    /**
     * The branch arrives as one JSON string under Constants.data; phone and email are fixed so the
     * call and email tests can check them, and setup() runs the activity through create, start and
     * resume.
     */
    static BranchesDetail branch(String name) {
        Intent intent = new Intent().putExtra(Constants.data, "{\"branch_name\":\"" + name
                + "\",\"latitude\":\"-37.8\",\"longitude\":\"145.1\",\"phone\":\"0390000001\",\"email\":\"a@example.com\"}");
        return Robolectric.buildActivity(BranchesDetail.class, intent).setup().get();
    }

    @Test
    public void headerTitleShrinksWithLongNames() {
        // Lengths sit on both sides of each step: 20 gives 22sp, 21 to 24 give 20sp, 25 to 27 give
        // 18sp, and 28 gives 14sp, for both BuyProduct and BranchesDetail.
        int[] lengths = {20, 21, 24, 25, 27, 28};
        int[] sizes = {R.dimen.font_22sp, R.dimen.font_20sp, R.dimen.font_20sp, R.dimen.font_18sp, R.dimen.font_18sp, R.dimen.font_14sp};
        for (int i = 0; i < lengths.length; i++) {
            Intent intent = new Intent().putExtra("ProductTitle", name(lengths[i])).putExtra("CatalogueLink", "http://127.0.0.1/");
            BuyProduct product = Robolectric.buildActivity(BuyProduct.class, intent).setup().get();
            assertEquals("product " + lengths[i], px(sizes[i]), product.tv_header_title.getTextSize(), 0.01);
            assertEquals("branch " + lengths[i], px(sizes[i]), branch(name(lengths[i])).tv_header_title.getTextSize(), 0.01);
        }
    }

    @Test
    public void gasUsageRowSizesTextAndTurnsTheGauge() {
        // Gson reads these single-quoted strings leniently. charge_text lengths 5, 6, 8, 12 and 14
        // map to the sizes below, and charge 'x', which is not a number, must still bind and gives
        // -135.
        String json = "[{'charge_text':'12345','charge':'500'},{'charge_text':'123456','charge':'1600'},"
                + "{'charge_text':'12345678','charge':'1100'},{'charge_text':'123456789012','charge':'x'},"
                + "{'charge_text':'12345678901234','charge':'1000'}]";
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GasChartDetailAdapter adapter = new GasChartDetailAdapter(activity,
                Arrays.asList(new Gson().fromJson(json, DataGasUsage[].class)));
        // One holder is rebound for every row, as a RecyclerView reuses views, so each bind must
        // set both the text size and the rotation instead of relying on a fresh view.
        GasChartDetailAdapter.ViewHolder holder = adapter.onCreateViewHolder(new LinearLayout(activity), 0);
        int[] sizes = {R.dimen.font_22sp, R.dimen.font_18sp, R.dimen.font_14sp, R.dimen.font_12sp, R.dimen.font_8sp};
        float[] rotations = {-68, 81, 12, -135, -1};
        for (int i = 0; i < sizes.length; i++) {
            adapter.onBindViewHolder(holder, i);
            TextView tv_rate = holder.itemView.findViewById(R.id.tv_rate);
            assertEquals("row " + i, px(sizes[i]), tv_rate.getTextSize(), 0.01);
            assertEquals("row " + i, rotations[i], holder.itemView.findViewById(R.id.img_meter).getRotation(), 0.01);
        }
    }

    /**
     * Fails with an exception if the view is absent or is not a TextView.
     */
    static String tv(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void callAsksForThePermissionAndCallsTheBranch() {
        BranchesDetail detail = branch("Head Office");
        detail.img_call.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("0390000001", tv(dialog, R.id.tv_number));
        // Tapping call in the confirm dialog must request CALL_PHONE rather than dial straight
        // away.
        dialog.findViewById(R.id.tv_call).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);
        // Request code 1 with a denial must show the explanation message in a dialog's standard
        // message view.
        detail.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(detail.getString(R.string.text_phone_call_msg), tv(ShadowDialog.getLatestDialog(), android.R.id.message));

        // Granting the permission in the shadow application first means any check the activity
        // makes before dialling passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:0390000001", call.getAction() + " " + call.getData());
    }

    @Test
    public void emailOpensAChooserForTheBranchAddress() {
        BranchesDetail detail = branch("Head Office");
        detail.img_email.performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Chooser action, wrapped SENDTO action, mailto address and subject are joined into one
        // string, so a failure shows every part at once.
        assertEquals(Intent.ACTION_CHOOSER + " " + Intent.ACTION_SENDTO + " mailto:a@example.com " + detail.getString(R.string.app_name),
                chooser.getAction() + " " + email.getAction() + " " + email.getScheme() + ":" + email.getData().getSchemeSpecificPart() + " " + email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void pushedMessageShowsAsANotification() {
        GcmService service = Robolectric.buildService(GcmService.class).create().get();
        Bundle data = new Bundle();
        data.putString("message", "New gas chart online");
        service.onMessageReceived("sender", data);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The message must be posted under GcmService.NOTIFICATION_ID, and "android.text" is the
        // extras key where a notification keeps its body text.
        Bundle extras = shadowOf(manager).getNotification(GcmService.NOTIFICATION_ID).extras;
        assertEquals("New gas chart online", extras.getString("android.text"));
    }
}
