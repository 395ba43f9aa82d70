package com.dortenia.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson maps each field from the JSON key in its SerializedName, as in DataVehicleModel.
 */
public class DataVehicleBrand {

    @SerializedName("vehicle_brand_id")
    @Expose
    private String vehicleBrandId;
    @SerializedName("vehicle_brand_name")
    @Expose
    private String vehicleBrandName;

    /**
     * @return The vehicleBrandId
     */
    public String getVehicleBrandId() {
        return vehicleBrandId;
    }

    /**
     * @return The vehicleBrandName
     */
    public String getVehicleBrandName() {
        return vehicleBrandName;
    }

}
