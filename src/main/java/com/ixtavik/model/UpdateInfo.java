/*
 * Read-only model for update details parsed with Jackson from the keys title, msg, version and
 * package, ignoring unknown keys; version is an int, so an absent key leaves it at 0.
 */
package com.ixtavik.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateInfo {

    String title;
    String msg;
    String packageName;
    int version;

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("msg")
    public String getMsg() {
        return msg;
    }

    @JsonProperty("version")
    public int getVersion() {
        return version;
    }

    @JsonProperty("package")
    public String getPackageName() {
        return packageName;
    }
}
