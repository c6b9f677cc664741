// Stand-in for com.firebase.client.ValueEventListener.
package com.firebase.client;

public interface ValueEventListener {
  void onDataChange(DataSnapshot snapshot);

  void onCancelled(FirebaseError error);
}
