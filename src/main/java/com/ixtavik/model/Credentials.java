/*
 * Holds login data for JSON through Jackson. The getters write email and password under the keys
 * user_email and user_pwd, and unknown keys are ignored when reading.
 */
package com.ixtavik.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Credentials {

    String email;
    String password;
    String userName;
    String token;

    /**
     * userName and token have setters but no getters, so Jackson can set them but never writes
     * them out.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @JsonProperty("user_email")
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @JsonProperty("user_pwd")
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
