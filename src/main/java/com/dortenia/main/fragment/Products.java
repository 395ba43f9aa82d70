package com.dortenia.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortenia.R;
import com.dortenia.constants.Api;
import com.dortenia.implementor.RecyclerViewItemClickListener;
import com.dortenia.main.BuyProduct;
import com.dortenia.main.Home;
import com.dortenia.main.adapter.ProductAdapter;
import com.dortenia.model.user.DataProductList;
import com.dortenia.utility.MyUtils;

import java.util.List;

/**
 * The products; a click opens the product's catalogue in BuyProduct.
 */
public class Products extends Fragment implements RecyclerViewItemClickListener {

    RecyclerView rv_list;
    List<DataProductList> list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);
        rv_list = (RecyclerView) rootView.findViewById(R.id.rv_list);
        main();
        return rootView;
    }

    private void main() {
        Home.ib_header_logo.setVisibility(View.VISIBLE);
        Home.tv_header_title.setText(R.string.text_products);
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
        intent.putExtra("CatalogueLink", list.get(clickedItemPosition).getCatalogueLink());
        intent.putExtra("ProductTitle", list.get(clickedItemPosition).getName());
        startActivity(intent);
    }
}
