/*
 * Runs a TaskListVisitor over the parsed tree, rewriting matching list items in place, and returns
 * the same root.
 */
package tasklist;

import org.commonmark.node.Node;
import org.commonmark.parser.PostProcessor;

public final class TaskListPostProcessor implements PostProcessor {
    @Override
    public Node process(Node node) {
        node.accept(new TaskListVisitor());
        return node;
    }
}
