/*
 * Presents a SAX2 Attributes object through the SAX1 AttributeList interface by forwarding every
 * call to the attributes field, which must be set before any call.
 */
package sax;

import org.xml.sax.AttributeList;
import org.xml.sax.Attributes;

public final class AttributesAdapter implements AttributeList {
  public Attributes attributes;

  @Override
  public int getLength() {
    return attributes.getLength();
  }

  @Override
  public String getName(int i) {
    String name = attributes.getQName(i);
    // When no qualified name is reported, the local name is returned instead, so SAX1 callers
    // still get a name.
    return name == null ? attributes.getLocalName(i) : name;
  }

  @Override
  public String getType(int i) {
    return attributes.getType(i);
  }

  @Override
  public String getValue(int i) {
    return attributes.getValue(i);
  }

  @Override
  public String getType(String name) {
    return attributes.getType(name);
  }

  @Override
  public String getValue(String name) {
    return attributes.getValue(name);
  }
}
