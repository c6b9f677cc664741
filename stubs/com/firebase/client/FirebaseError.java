// Stand-in for com.firebase.client.FirebaseError: why a read failed.
package com.firebase.client;

public class FirebaseError {
  private final String message;

  /**
   * Carries only a message; the real FirebaseError also has an error code, read with getCode.
   */
  public FirebaseError(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
