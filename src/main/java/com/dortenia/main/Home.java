/*
 * Hosts the list screens under one header and a drawer menu. onCreate binds the views and wires
 * the clicks, and on a fresh start it puts the gas chart in the container. A drawer click clears
 * the back stack and swaps in that section's first screen with no back entry. ShowScreen with
 * addToBackStack is what the fragments use to go a level deeper. The header logo and title are
 * static fields so the fragments can set them, and each onCreate replaces them with the new views.
 */
package com.dortenia.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortenia.App;
import com.dortenia.R;
import com.dortenia.main.fragment.Branches;
import com.dortenia.main.fragment.GasChart;
import com.dortenia.main.fragment.Products;
import com.dortenia.main.fragment.Website;

/**
 * The launcher screen: the shared header, the drawer menu and the container that holds the
 * current screen. The gas chart shows first.
 */
public class Home extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "Home";

    public static ImageView ib_header_logo;
    public static TextView tv_header_title;
    ImageView ib_header_navigation, ib_header_back;
    DrawerLayout drawer_layout;
    TextView tv_gas_chart, tv_products, tv_branches, tv_website;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.RegisterActivityForBugsense(this);
        setContentView(R.layout.activity_home);
        findViewById();
        main();
        // After a recreation the fragment manager restores the container's fragment by itself, so
        // adding one here as well would stack a second gas chart over it.
        if (savedInstanceState == null) {
            ShowScreen(new GasChart(), false);
        }
    }

    private void findViewById() {
        ib_header_navigation = (ImageView) findViewById(R.id.ib_header_navigation);
        ib_header_back = (ImageView) findViewById(R.id.ib_header_back);
        ib_header_logo = (ImageView) findViewById(R.id.ib_header_logo);
        tv_header_title = (TextView) findViewById(R.id.tv_header_title);
        drawer_layout = (DrawerLayout) findViewById(R.id.drawer_layout);
        tv_gas_chart = (TextView) findViewById(R.id.tv_gas_chart);
        tv_products = (TextView) findViewById(R.id.tv_products);
        tv_branches = (TextView) findViewById(R.id.tv_branches);
        tv_website = (TextView) findViewById(R.id.tv_website);
    }

    private void main() {
        ib_header_back.setVisibility(View.GONE);
        ib_header_navigation.setOnClickListener(this);
        tv_gas_chart.setOnClickListener(this);
        tv_products.setOnClickListener(this);
        tv_branches.setOnClickListener(this);
        tv_website.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == ib_header_navigation) {
            drawer_layout.openDrawer(GravityCompat.START);
            return;
        }
        // GasChart is the default, so a click on tv_gas_chart, or on any view not matched below,
        // shows the gas chart.
        Fragment fragment = new GasChart();
        if (v == tv_products) {
            fragment = new Products();
        } else if (v == tv_branches) {
            fragment = new Branches();
        } else if (v == tv_website) {
            fragment = new Website();
        }
        // Empties the whole back stack, so Back from the new section never returns to a level of
        // the old one.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        ShowScreen(fragment, false);
        drawer_layout.closeDrawers();
    }

    /**
     * Puts fragment in the container; with addToBackStack, Back returns to the screen before.
     */
    public void ShowScreen(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
