/*
 * Holds one vehicle model record that Gson reads from or writes to JSON. Each private string field
 * is mapped to a snake_case key through @SerializedName, and @Expose marks it for Gson instances
 * built to honour that annotation. The getters and setters do no checks, so any field is null when
 * its key is missing from the JSON. The brand id links a model to its brand by value only, and
 * nothing here checks that the brand exists.
 */
package com.dortenia.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataVehicleModel {

    /**
     * Ids are kept as strings, so any numeric sorting or comparison needs parsing by the caller.
     */
    @SerializedName("vehicle_model_id")
    @Expose
    private String vehicleModelId;
    @SerializedName("vehicle_brand_id")
    @Expose
    private String vehicleBrandId;
    @SerializedName("vehicle_model_name")
    @Expose
    private String vehicleModelName;
    @SerializedName("vehicle_model_logo")
    @Expose
    private String vehicleModelLogo;

    /**
     * @return The vehicleModelId
     */
    public String getVehicleModelId() {
        return vehicleModelId;
    }

    /**
     * @param vehicleModelId The vehicle_model_id
     */
    public void setVehicleModelId(String vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    /**
     * @return The vehicleBrandId
     */
    public String getVehicleBrandId() {
        return vehicleBrandId;
    }

    /**
     * @param vehicleBrandId The vehicle_brand_id
     */
    public void setVehicleBrandId(String vehicleBrandId) {
        this.vehicleBrandId = vehicleBrandId;
    }

    /**
     * @return The vehicleModelName
     */
    public String getVehicleModelName() {
        return vehicleModelName;
    }

    /**
     * @param vehicleModelName The vehicle_model_name
     */
    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    /**
     * @return The vehicleModelLogo
     */
    public String getVehicleModelLogo() {
        return vehicleModelLogo;
    }

    /**
     * @param vehicleModelLogo The vehicle_model_logo
     */
    public void setVehicleModelLogo(String vehicleModelLogo) {
        this.vehicleModelLogo = vehicleModelLogo;
    }

}
