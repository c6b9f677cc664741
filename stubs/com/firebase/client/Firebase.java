// Stand-in for the realtime database client com.firebase.client (its server can't be had here):
// the whole database is the JSON file named by the system property firebase.db
// (default stubs/firebase-db.json), and a Firebase addresses the node at its URL's path.
package com.firebase.client;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;

public class Firebase {
  static final ObjectMapper MAPPER = new ObjectMapper();
  private final String path;

  public Firebase(String url) {
    path = Uri.parse(url).getPath();
  }

  public void addListenerForSingleValueEvent(final ValueEventListener listener) {
    Handler main = new Handler(Looper.getMainLooper());
    try {
      // Reads the whole file again on every call, on the caller's thread, whereas the real client
      // fetches from its server in the background.
      JsonNode root = MAPPER.readTree(new File(System.getProperty("firebase.db", "stubs/firebase-db.json")));
      final DataSnapshot snapshot = new DataSnapshot(root).child(path);
      main.post(() -> listener.onDataChange(snapshot));
    } catch (IOException e) {
      final FirebaseError error = new FirebaseError(e.getMessage());
      main.post(() -> listener.onCancelled(error));
    }
  }
}
