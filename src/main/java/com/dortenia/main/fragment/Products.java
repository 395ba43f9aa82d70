/*
 * Lists the products from Api.product_list, sending no form fields, under the text_products title.
 * A click starts BuyProduct with the product's catalogue link and name as extras, and HomeTest
 * checks that BuyProduct loads that link and shows that name in its header. Nothing is added to
 * the fragment back stack here, because a new activity opens instead.
 */
package com.dortenia.main.fragment;

import android.content.Intent;
import android.view.View;

import com.dortenia.R;
import com.dortenia.constants.Api;
import com.dortenia.main.BuyProduct;
import com.dortenia.main.adapter.ProductAdapter;
import com.dortenia.model.user.DataProductList;
import com.dortenia.utility.MyUtils;

import java.util.List;

/**
 * The products; a click opens the product's catalogue in BuyProduct.
 */
public class Products extends ListScreen {

    List<DataProductList> list;

    @Override
    CharSequence getTitle() {
        return getString(R.string.text_products);
    }

    @Override
    void main() {
        MyUtils.LoadList(getActivity(), Api.product_list, DataProductList[].class,
                new MyUtils.ListListener<DataProductList>() {
                    @Override
                    public void onList(List<DataProductList> result) {
                        list = result;
                        ProductAdapter adapter = new ProductAdapter(getActivity(), list);
                        adapter.setOnRecyclerViewItemClickListener(Products.this);
                        rv_list.setAdapter(adapter);
                    }
                });
    }

    @Override
    public void onItemClick(int clickedItemPosition, int clickId, View clickedView) {
        Intent intent = new Intent(getActivity(), BuyProduct.class);
        // These extra keys are the ones BuyProduct reads in HomeTest's check.
        intent.putExtra("CatalogueLink", list.get(clickedItemPosition).getCatalogueLink());
        intent.putExtra("ProductTitle", list.get(clickedItemPosition).getName());
        startActivity(intent);
    }
}
