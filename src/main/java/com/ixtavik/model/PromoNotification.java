/*
 * Read-only model for a promotion message parsed with Jackson. The getter annotations bind the
 * JSON keys title, msg, package, show_time and should_show, and unknown keys are skipped.
 */
package com.ixtavik.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PromoNotification {

    String title;
    String msg;
    String packageName;
    /**
     * show_time maps to an int, so a missing key leaves it at 0.
     */
    int showTime;
    String shouldShow;

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("msg")
    public String getMsg() {
        return msg;
    }

    @JsonProperty("package")
    public String getPackageName() {
        return packageName;
    }

    @JsonProperty("show_time")
    public int getShowTime() {
        return showTime;
    }

    @JsonProperty("should_show")
    public String getShouldShow() {
        return shouldShow;
    }
}
