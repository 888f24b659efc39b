/*
 * Value object that pairs a field name with a map of properties keyed by class. equals and
 * hashCode both use the name and the whole map. Two descriptors with equal names and equal maps
 * therefore match each other as hash keys.
 */
package app.descriptor;


import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

  public final String name;

  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  /**
   * A descriptor with no properties, so of("id") equals any other of("id").
   */
  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor other = (FieldDescriptor) obj;
    return name.equals(other.name) && properties.equals(other.properties);
  }

  @Override
  public int hashCode() {
    // Built from the same two parts that equals compares, so equal descriptors always hash alike.
    return name.hashCode() * 31 + properties.hashCode();
  }

  @Override
  public String toString() {
    // Prints only the property values, not their class keys.
    return new StringBuilder("FieldDescriptor{name=")
        .append(name)
        .append(", properties=")
        .append(properties.values())
        .append("}")
        .toString();
  }
}
