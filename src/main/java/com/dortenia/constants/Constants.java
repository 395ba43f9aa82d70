package com.dortenia.constants;

public class Constants {

	/** Intent extra holding a branch as Gson JSON. */
	public static final String data = "data";

	/** Preference key of the configured website. */
	public static final String website = "website";

	/** Click ids that the adapters hand to RecyclerViewItemClickListener. */
	public static final int ITEM_CLICK = 1;
	public static final int TOGGLE_CLICK = 2;
}
