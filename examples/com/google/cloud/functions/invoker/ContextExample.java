/*
 * Builds a context twice from the same values, prints one, checks the two for equality and hash
 * code, then prints the error from an incomplete builder.
 */
package com.google.cloud.functions.invoker;

import java.util.Map;

/** Builds, compares and prints contexts. */
class ContextExample {

  public static void main(String[] args) {
    CloudFunctionsContext context = build();
    System.out.println(context);
    CloudFunctionsContext same = build();
    System.out.println("equal: " + context.equals(same));
    System.out.println("same hash: " + (context.hashCode() == same.hashCode()));
    try {
      // Params and attributes are required but unset here, so build throws and the message lists
      // both.
      CloudFunctionsContext.builder().setEventId("1").build();
    } catch (IllegalStateException e) {
      System.out.println(e.getMessage());
    }
  }

  // The resource is left unset.
  private static CloudFunctionsContext build() {
    return CloudFunctionsContext.builder()
        .setEventId("1")
        .setTimestamp("2026-12-15T00:00:00Z")
        .setEventType("example.event")
        .setParams(Map.of("name", "value"))
        .setAttributes(Map.of("origin", "example"))
        .build();
  }
}
