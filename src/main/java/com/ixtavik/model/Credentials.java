package com.ixtavik.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Written with the user_email and user_pwd keys. userName and token have setters but no getters,
 * so they are not written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Credentials {

    String email;
    String password;
    String userName;
    String token;

    public void setUserName(String s) {
        this.userName = s;
    }

    @JsonProperty("user_email")
    public String getEmail() {
        return email;
    }

    public void setEmail(String e) {
        this.email = e;
    }

    public void setToken(String t) {
        this.token = t;
    }

    @JsonProperty("user_pwd")
    public String getPassword() {
        return password;
    }

    public void setPassword(String p) {
        this.password = p;
    }
}
