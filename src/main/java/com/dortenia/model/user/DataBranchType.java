package com.dortenia.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson maps each field from the JSON key in its SerializedName, as in DataVehicleModel.
 */
public class DataBranchType {

    @SerializedName("branch_type_id")
    @Expose
    private String branchTypeId;
    @SerializedName("branch_type")
    @Expose
    private String branchType;

    /**
     * @return The branchTypeId
     */
    public String getBranchTypeId() {
        return branchTypeId;
    }

    /**
     * @return The branchType
     */
    public String getBranchType() {
        return branchType;
    }

}
