/*
 * Walks the entries of one of two attribute containers by index, building a new attribute object
 * for each entry and letting the caller remove the entry that next() last returned.
 */
package app.html.attributes;

import io.noties.markwon.html.jsoup.nodes.Attribute;
import io.noties.markwon.html.jsoup.nodes.Attributes;

import java.util.Iterator;

// kind 0 walks Markwon's attributes; any other kind walks jsoup's, skipping keys that Attributes.e() rejects
public final class AttributeIterator implements Iterator {

    /**
     * Fixed in the constructor; each method switches on it and casts owner to the matching
     * Attributes type, so a mismatched pair fails with ClassCastException on first use.
     */
    public final int kind;
    public final Object owner;
    /**
     * Index of the next entry: next() advances it after building an attribute, and remove() steps
     * it back by one so that it names the entry next() last returned.
     */
    public int position;

    public AttributeIterator(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return position < ((Attributes) owner).a;
            default:
                // The skipping happens only in hasNext, so in this branch next() relies on
                // hasNext() having been called first to move past keys for which e() is true.
                while (position < ((org.jsoup.nodes.Attributes) owner).a) {
                    String[] keys = ((org.jsoup.nodes.Attributes) owner).c;
                    if (org.jsoup.nodes.Attributes.e(keys[position])) {
                        position = position + 1;
                        continue;
                    }
                    break;
                }
                return position < ((org.jsoup.nodes.Attributes) owner).a;
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                Attributes attrs = (Attributes) owner;
                String value = attrs.d[position];
                // A null value at this index becomes an empty string in the Markwon attribute,
                // whereas the jsoup branch passes the value through unchanged.
                String string = value != null ? value : "";
                Attribute attribute = new Attribute(attrs.c[position], string, attrs);
                position = position + 1;
                return attribute;
            default:
                org.jsoup.nodes.Attributes attrs1 = (org.jsoup.nodes.Attributes) owner;
                org.jsoup.nodes.Attribute jsoupAttribute = new org.jsoup.nodes.Attribute(attrs1.c[position], attrs1.d[position], attrs1);
                position = position + 1;
                return jsoupAttribute;
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                position = position - 1;
                ((Attributes) owner).d(position);
                return;
            default:
                position = position - 1;
                ((org.jsoup.nodes.Attributes) owner).g(position);
                return;
        }
    }
}
