package com.dortenia.implementor;

import android.view.View;

/**
 * Lets an adapter notify the Activity or Fragment that uses it
 * when one of its items is clicked.
 */
public interface RecyclerViewItemClickListener
{
    /**
     * Called by the adapter when an item is clicked.
     *
     * @param clickedItemPosition Position of the clicked item in the list
     * @param clickId             Id of the clicked view inside the item
     * @param clickedView         The clicked view
     */
    void onItemClick(int clickedItemPosition, int clickId, View clickedView);
}
