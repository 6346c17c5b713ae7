package com.dortevel.android.data.network.io.dto.workspace;

import com.google.gson.annotations.SerializedName;

/**
 * The company to create as the user's workspace, filled step by step while the user picks it.
 * Null fields are left out of the JSON.
 */
public class WorkspaceRequest {

    @SerializedName("title")
    private String title;

    @SerializedName("vatNumber")
    private String vatNumber;

    @SerializedName("country")
    private Integer country;

    @SerializedName("initial")
    private Boolean initial;

    @SerializedName("notVerified")
    private Boolean notVerified;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVatNumber() {
        return vatNumber;
    }

    public void setVatNumber(String vatNumber) {
        this.vatNumber = vatNumber;
    }

    public Integer getCountry() {
        return country;
    }

    public void setCountry(Integer country) {
        this.country = country;
    }

    public Boolean getInitial() {
        return initial;
    }

    public void setInitial(Boolean initial) {
        this.initial = initial;
    }

    public Boolean getNotVerified() {
        return notVerified;
    }

    public void setNotVerified(Boolean notVerified) {
        this.notVerified = notVerified;
    }
}
