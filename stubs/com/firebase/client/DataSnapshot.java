// Stand-in for com.firebase.client.DataSnapshot: one node of the JSON database, mapped by Jackson.
package com.firebase.client;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;

public class DataSnapshot {
  private final JsonNode node;

  DataSnapshot(JsonNode node) {
    this.node = node;
  }

  public boolean exists() {
    return !node.isMissingNode() && !node.isNull();
  }

  public DataSnapshot child(String path) {
    JsonNode child = node;
    for (String segment : path.split("/")) {
      if (!segment.isEmpty()) child = child.path(segment);
    }
    return new DataSnapshot(child);
  }

  public <T> T getValue(Class<T> type) {
    if (!exists()) return null;
    try {
      return Firebase.MAPPER.treeToValue(node, type);
    } catch (JsonProcessingException e) {
      // Mapping failure throws IllegalStateException here, while the legacy Firebase client throws
      // FirebaseException.
      throw new IllegalStateException("Can't map " + node + " to " + type.getName(), e);
    }
  }
}
