/*
 * Lets a SAX1 DocumentHandler receive events from a SAX2 parser. Each ContentHandler callback that
 * has a SAX1 counterpart is forwarded. Element names become the qualified name, or the local name
 * when that is null. Prefix mappings and skipped entities are dropped. Attributes are handed over
 * through one shared AttributesAdapter that is pointed at new attributes on every startElement.
 */
package sax;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.DocumentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public final class ContentHandlerAdapter implements ContentHandler {

    public final DocumentHandler handler;
    /**
     * One adapter is reused for all elements, so a handler that keeps it past startElement will
     * see the next element's attributes.
     */
    public final AttributesAdapter attributesAdapter = new AttributesAdapter();

    public ContentHandlerAdapter(DocumentHandler handler) {
        this.handler = handler;
    }

    @Override
    public void characters(char[] ch, int start, int end) throws SAXException {
        handler.characters(ch, start, end);
    }

    @Override
    public void endDocument() throws SAXException {
        handler.endDocument();
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // Uses the same fallback as startElement, so a handler sees matching names on start and
        // end.
        if (qName == null) {
            qName = localName;
        }

        handler.endElement(qName);
    }

    /**
     * DocumentHandler has no callback for prefix mappings, so the event is dropped.
     */
    @Override
    public void endPrefixMapping(String prefix) {
        // do nothing
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int end) throws SAXException {
        handler.ignorableWhitespace(ch, start, end);
    }

    @Override
    public void processingInstruction(String target, String data) throws SAXException {
        handler.processingInstruction(target, data);
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        handler.setDocumentLocator(locator);
    }

    @Override
    public void skippedEntity(String name) {
        // do nothing
    }

    @Override
    public void startDocument() throws SAXException {
        handler.startDocument();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        if (qName == null) {
            qName = localName;
        }

        // The adapter is pointed at this element's attributes before the handler runs, so the
        // handler reads the current element's values.
        attributesAdapter.attributes = attributes;

        handler.startElement(qName, attributesAdapter);
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) {
        // do nothing
    }
}
