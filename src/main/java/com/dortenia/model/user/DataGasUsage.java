package com.dortenia.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson maps each field from the JSON key in its SerializedName, as in DataVehicleModel.
 */
public class DataGasUsage {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("charge_text")
    @Expose
    private String charge_text;
    @SerializedName("charge")
    @Expose
    private String charge;
    @SerializedName("years")
    @Expose
    private String years;
    @SerializedName("notes")
    @Expose
    private String notes;
    /**
     * Whether the row shows its chart; kept on the device, not sent by the server.
     */
    private transient boolean open;

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @return The charge_text
     */
    public String getCharge_text() {
        return charge_text;
    }

    /**
     * @return The charge
     */
    public String getCharge() {
        return charge;
    }

    /**
     * @return The years
     */
    public String getYears() {
        return years;
    }

    /**
     * @return The notes
     */
    public String getNotes() {
        return notes;
    }

    /**
     * @return Whether the row is open
     */
    public boolean isOpen() {
        return open;
    }

    /**
     * @param open Whether the row is open
     */
    public void setOpen(boolean open) {
        this.open = open;
    }

}
