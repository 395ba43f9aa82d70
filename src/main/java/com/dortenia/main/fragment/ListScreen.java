package com.dortenia.main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortenia.R;
import com.dortenia.implementor.RecyclerViewItemClickListener;
import com.dortenia.main.Home;

/**
 * What the list screens in Home's container share: the fragment_list layout, Home's header with
 * the logo and the screen's title, and the opening of the next level.
 */
public abstract class ListScreen extends Fragment implements RecyclerViewItemClickListener {

    RecyclerView rv_list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);
        rv_list = (RecyclerView) rootView.findViewById(R.id.rv_list);
        Home.ib_header_logo.setVisibility(View.VISIBLE);
        Home.tv_header_title.setText("" + getTitle());
        main();
        return rootView;
    }

    /**
     * @return The header title: the one that the level above handed on, if any
     */
    CharSequence getTitle() {
        return getArguments().getString("title");
    }

    /**
     * Loads the list into rv_list.
     */
    abstract void main();

    /**
     * Shows next one level down, with the clicked item's id under key and its name as the title;
     * Back returns here.
     */
    void ShowLevel(ListScreen next, String key, String id, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(key, id);
        bundle.putString("title", title);
        next.setArguments(bundle);
        ((Home) getActivity()).ShowScreen(next, true);
    }
}
