/*
 * Holds the immutable value of a cloud functions event context, made of six fields that are set
 * once in the constructor and read through accessors. The fields are also compared one by one in
 * equals and hashCode. The nested Builder collects the same fields through chained setters, and
 * build passes them to the concrete subclass. The four string fields may be null, but params and
 * attributes must not be, and both the setters and the constructor throw NullPointerException for
 * them.
 */
package com.google.cloud.functions.invoker;

import java.util.Map;

abstract class $AutoValue_CloudFunctionsContext extends CloudFunctionsContext {

  private final String eventId;

  private final String timestamp;

  private final String eventType;

  private final String resource;

  private final Map<String, String> params;

  private final Map<String, String> attributes;

  /**
   * Only the two maps are checked for null here. The string fields may be null, and equals,
   * hashCode and toString all accept that.
   */
  $AutoValue_CloudFunctionsContext(
      String eventId,
      String timestamp,
      String eventType,
      String resource,
      Map<String, String> params,
      Map<String, String> attributes) {
    this.eventId = eventId;
    this.timestamp = timestamp;
    this.eventType = eventType;
    this.resource = resource;
    if (params == null) {
      throw new NullPointerException("Null params");
    }
    this.params = params;
    if (attributes == null) {
      throw new NullPointerException("Null attributes");
    }
    this.attributes = attributes;
  }

  @Override
  public String eventId() {
    return eventId;
  }

  @Override
  public String timestamp() {
    return timestamp;
  }

  @Override
  public String eventType() {
    return eventType;
  }

  @Override
  public String resource() {
    return resource;
  }

  @Override
  Map<String, String> params() {
    return params;
  }

  @Override
  public Map<String, String> attributes() {
    return attributes;
  }

  @Override
  public String toString() {
    return "CloudFunctionsContext{eventId=" + eventId + ", timestamp=" + timestamp + ", eventType=" + eventType + ", resource=" + resource + ", params=" + params + ", attributes=" + attributes + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CloudFunctionsContext can be equal, not just this subclass, because the other side is
    // read through its accessors. A null string field equals only another null.
    if (o instanceof CloudFunctionsContext) {
      CloudFunctionsContext that = (CloudFunctionsContext) o;
      return (this.eventId == null ? that.eventId() == null : this.eventId.equals(that.eventId()))
           && (this.timestamp == null ? that.timestamp() == null : this.timestamp.equals(that.timestamp()))
           && (this.eventType == null ? that.eventType() == null : this.eventType.equals(that.eventType()))
           && (this.resource == null ? that.resource() == null : this.resource.equals(that.resource()))
           && this.params.equals(that.params())
           && this.attributes.equals(that.attributes());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in the
    // field's hash, using 0 for a null string. With every string null and both maps empty, each
    // XOR adds 0, so the result is 1 multiplied by 1000003 six times, wrapping in int arithmetic.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (eventId == null) ? 0 : this.eventId.hashCode();
    h$ *= 1000003;
    h$ ^= (timestamp == null) ? 0 : this.timestamp.hashCode();
    h$ *= 1000003;
    h$ ^= (eventType == null) ? 0 : this.eventType.hashCode();
    h$ *= 1000003;
    h$ ^= (resource == null) ? 0 : this.resource.hashCode();
    h$ *= 1000003;
    h$ ^= this.params.hashCode();
    h$ *= 1000003;
    h$ ^= this.attributes.hashCode();
    return h$;
  }

  /**
   * All fields start null, and each setter returns this so calls can be chained before build.
   */
  static class Builder extends CloudFunctionsContext.Builder {
    private String eventId;
    private String timestamp;
    private String eventType;
    private String resource;
    private Map<String, String> params;
    private Map<String, String> attributes;
    @Override
    CloudFunctionsContext.Builder setEventId(String eventId) {
      this.eventId = eventId;
      return this;
    }
    @Override
    CloudFunctionsContext.Builder setTimestamp(String timestamp) {
      this.timestamp = timestamp;
      return this;
    }
    @Override
    CloudFunctionsContext.Builder setEventType(String eventType) {
      this.eventType = eventType;
      return this;
    }
    @Override
    CloudFunctionsContext.Builder setResource(String resource) {
      this.resource = resource;
      return this;
    }
    @Override
    CloudFunctionsContext.Builder setParams(Map<String, String> params) {
      // Because null is refused here, build's missing check fires only when setParams or
      // setAttributes was never called.
      if (params == null) {
        throw new NullPointerException("Null params");
      }
      this.params = params;
      return this;
    }
    @Override
    CloudFunctionsContext.Builder setAttributes(Map<String, String> attributes) {
      if (attributes == null) {
        throw new NullPointerException("Null attributes");
      }
      this.attributes = attributes;
      return this;
    }
    @Override
    CloudFunctionsContext build() {
      // Each missing name is appended with a leading space. If neither map was set, the message is
      // "Missing required properties: params attributes".
      String missing = "";
      if (params == null) {
        missing += " params";
      }
      if (attributes == null) {
        missing += " attributes";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The map references are passed on as they are, so later changes to a map given to the
      // builder show through the built context.
      return new AutoValue_CloudFunctionsContext(
          this.eventId,
          this.timestamp,
          this.eventType,
          this.resource,
          this.params,
          this.attributes);
    }
  }

}
