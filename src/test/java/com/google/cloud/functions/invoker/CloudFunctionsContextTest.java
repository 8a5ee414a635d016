/*
 * Checks the context's builder contract with JUnit: which properties are required, how missing or
 * null ones are reported, value equality and the text form. Most tests start from builder(), which
 * sets every property except timestamp, then add or replace properties before build(). PARAMS and
 * ATTRIBUTES are shared constants, so equality checks compare the same maps.
 */
package com.google.cloud.functions.invoker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Map;
import org.junit.jupiter.api.Test;

class CloudFunctionsContextTest {

  private static final Map<String, String> PARAMS = Map.of("p", "1");
  private static final Map<String, String> ATTRIBUTES = Map.of("a", "2");

  /**
   * Leaves timestamp unset so tests can show it stays null, or can add it to make a differing
   * context.
   */
  private static CloudFunctionsContext.Builder builder() {
    return CloudFunctionsContext.builder()
        .setEventId("id")
        .setEventType("type")
        .setResource("res")
        .setParams(PARAMS)
        .setAttributes(ATTRIBUTES);
  }

  @Test
  void buildsWithAllOrOnlyRequiredProperties() {
    CloudFunctionsContext context = builder().setTimestamp("ts").build();
    assertEquals("id", context.eventId());
    assertEquals("ts", context.timestamp());
    assertEquals("type", context.eventType());
    assertEquals("res", context.resource());
    assertEquals(PARAMS, context.params());
    assertEquals(ATTRIBUTES, context.attributes());

    // Only params and attributes are set, showing the other four properties are optional and stay
    // null.
    CloudFunctionsContext bare =
        CloudFunctionsContext.builder().setParams(PARAMS).setAttributes(ATTRIBUTES).build();
    assertNull(bare.eventId());
    assertNull(bare.timestamp());
    assertNull(bare.eventType());
    assertNull(bare.resource());
  }

  @Test
  void rejectsMissingOrNullRequiredProperties() {
    // The message lists every missing required property, params before attributes, so setting one
    // of them shortens it.
    assertEquals(
        "Missing required properties: params attributes",
        assertThrows(IllegalStateException.class, () -> CloudFunctionsContext.builder().build())
            .getMessage());
    assertEquals(
        "Missing required properties: params",
        assertThrows(
                IllegalStateException.class,
                () -> CloudFunctionsContext.builder().setAttributes(ATTRIBUTES).build())
            .getMessage());
    assertEquals(
        "Missing required properties: attributes",
        assertThrows(
                IllegalStateException.class,
                () -> CloudFunctionsContext.builder().setParams(PARAMS).build())
            .getMessage());
    // Null is rejected by the setter itself, before build, with a message naming the property.
    assertEquals(
        "Null params",
        assertThrows(NullPointerException.class, () -> builder().setParams(null)).getMessage());
    assertEquals(
        "Null attributes",
        assertThrows(NullPointerException.class, () -> builder().setAttributes(null))
            .getMessage());
  }

  @Test
  void comparesByValue() {
    CloudFunctionsContext context = builder().build();
    CloudFunctionsContext same = builder().build();
    assertEquals(context, same);
    assertEquals(context.hashCode(), same.hashCode());
    // Checked in both directions because equals must be symmetric when only one side has a
    // timestamp.
    assertNotEquals(context, builder().setTimestamp("ts").build());
    assertNotEquals(builder().setTimestamp("ts").build(), context);
    // An empty attributes map differs from ATTRIBUTES, so map contents take part in equality.
    assertNotEquals(context, builder().setAttributes(Map.of()).build());
  }

  @Test
  void printsEveryProperty() {
    // The unset timestamp prints as null, and the maps appear in their own toString form.
    assertEquals(
        "CloudFunctionsContext{eventId=id, timestamp=null, eventType=type, resource=res,"
            + " params={p=1}, attributes={a=2}}",
        builder().build().toString());
  }
}
