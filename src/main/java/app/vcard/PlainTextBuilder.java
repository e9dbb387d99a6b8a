/*
 * Gathers text during a node traversal into one StringBuilder. onEnter appends each TextNode
 * through Element.G and may add a space before an element, and onExit may add one after. takeText
 * returns the text and clears the builder so it can be reused.
 */
package app.vcard;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

import traversal.Listener;

public final class PlainTextBuilder implements Listener {
    public final StringBuilder builder;
    
    public PlainTextBuilder() {
        this(new StringBuilder(1024));
    }
    
    /**
     * The given builder is kept, not copied, so text goes straight into the caller's instance.
     */
    public PlainTextBuilder(StringBuilder builder) {
        this.builder = builder;
    }
    
    public void appendChar(char c) {
        this.builder.append(c);
    }
    
    public String takeText() {
        String s = this.builder.toString();
        this.builder.setLength(0);
        return s;
    }
    
    @Override
    public void onExit(Node n, int depth) {
        if (!(n instanceof Element)) return;
        Element e = (Element)n;
        Node parent = n.r();
        if ((e.j.j & 4) == 0) return;
        // only a text node or an element without the flag gets a separating space
        if (!(parent instanceof TextNode || parent instanceof Element && (((Element)parent).j.j & 4) == 0)) return;
        if (!TextNode.H(this.builder)) {
            this.builder.append(' ');
        }
    }
    
    @Override
    public void onEnter(Node n, int depth) {
        if (n instanceof TextNode) {
            Element.G(this.builder, (TextNode)n);
        } else if (n instanceof Element) {
            Element e = (Element)n;
            // Nothing is added before the first text, so this branch never produces a leading
            // space.
            if (this.builder.length() > 0) {
                if ((e.j.j & 4) != 0 || e.p("br")) {
                    if (!TextNode.H(this.builder)) {
                        this.builder.append(' ');
                    }
                }
            }
        }
    }
}
