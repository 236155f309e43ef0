/*
 * Renders a task list item by visiting its children first, then recording the done state and
 * applying spans over the text the children produced.
 */
package tasklist;

import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.ext.tasklist.TaskListItem;
import io.noties.markwon.ext.tasklist.TaskListProps;

public final class TaskListItemVisitor implements MarkwonVisitor.NodeVisitor<TaskListItem> {

    @Override
    public void visit(MarkwonVisitor visitor, TaskListItem taskListItem) {

        final int length = visitor.length();

        visitor.visitChildren(taskListItem);

        // DONE is set before setSpansForNode so the spans created there can read it.
        TaskListProps.DONE.set(visitor.renderProps(), taskListItem.isDone());
        visitor.setSpansForNode(taskListItem, length);

        if (visitor.hasNext(taskListItem)) {
            visitor.ensureNewLine();
        }
    }
}
