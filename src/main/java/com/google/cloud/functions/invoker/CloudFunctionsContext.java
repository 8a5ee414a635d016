/*
 * Defines the six properties of an event context and the builder that fills them; callers get a
 * builder from builder(), call the setters they need, then call build().
 */
package com.google.cloud.functions.invoker;

import java.util.Map;

/** The context of one event. Instances are immutable and built through {@link #builder()}. */
abstract class CloudFunctionsContext {

  public abstract String eventId();

  public abstract String timestamp();

  public abstract String eventType();

  public abstract String resource();

  /**
   * Package-private, unlike the other accessors, so only code in this package reads params.
   */
  abstract Map<String, String> params();

  public abstract Map<String, String> attributes();

  static Builder builder() {
    return new AutoValue_CloudFunctionsContext.Builder();
  }

  abstract static class Builder {
    abstract Builder setEventId(String eventId);

    abstract Builder setTimestamp(String timestamp);

    abstract Builder setEventType(String eventType);

    abstract Builder setResource(String resource);

    abstract Builder setParams(Map<String, String> params);

    abstract Builder setAttributes(Map<String, String> attributes);

    /**
     * The tests expect this to throw IllegalStateException when params or attributes is unset.
     */
    abstract CloudFunctionsContext build();
  }
}
