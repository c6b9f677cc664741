/*
 * Mutable wallet record for Jackson with the JSON keys wallet_address, points_count and
 * transfer_time. Each setter shares its property with the annotated getter, so reading and writing
 * both use those names, and unknown keys are ignored.
 */
package com.ixtavik.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Wallet {

    String walletAddress;
    /**
     * Points are kept as a float, the same type as the total that AppHelper.addPoints stores.
     */
    float pointsCount;
    long transferTime;

    @JsonProperty("wallet_address")
    public String getWalletAddress() {
        return walletAddress;
    }

    public void setWalletAddress(String walletAddress) {
        this.walletAddress = walletAddress;
    }

    @JsonProperty("points_count")
    public float getPointsCount() {
        return pointsCount;
    }

    public void setPointsCount(float pointsCount) {
        this.pointsCount = pointsCount;
    }

    @JsonProperty("transfer_time")
    public long getTransferTime() {
        return transferTime;
    }

    public void setTransferTime(long transferTime) {
        this.transferTime = transferTime;
    }
}
