/*
 * The concrete context class: its constructor takes all six properties in declaration order and
 * passes them unchanged to the superclass.
 */
package com.google.cloud.functions.invoker;

import java.util.Map;

final class AutoValue_CloudFunctionsContext extends $AutoValue_CloudFunctionsContext {
  AutoValue_CloudFunctionsContext(
      String eventId,
      String timestamp,
      String eventType,
      String resource,
      Map<String, String> params,
      Map<String, String> attributes) {
    super(eventId, timestamp, eventType, resource, params, attributes);
  }
}
