// Stand-in for the shrunk JSON library com.google.a.e: hands on to Gson.
package com.google.a;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class e {
  private final Gson gson = new Gson();

  public String a(Object src, Type type) {
    return gson.toJson(src, type);
  }

  public <T> T a(String json, Class<T> type) {
    return gson.fromJson(json, type);
  }
}
