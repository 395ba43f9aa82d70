package com.dortenia.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson maps each field from the JSON key in its SerializedName, as in DataVehicleModel.
 */
public class DataProductList {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("catalogue_link")
    @Expose
    private String catalogueLink;

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @return The catalogueLink
     */
    public String getCatalogueLink() {
        return catalogueLink;
    }

}
