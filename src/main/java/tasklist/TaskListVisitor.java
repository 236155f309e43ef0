/*
 * Replaces list items whose first paragraph text starts with a checkbox marker such as [ ] or [x]
 * with TaskListItem nodes that carry the checked state, keeping the rest of the text and the
 * children. Other list items are only descended into.
 */
package tasklist;

import android.text.TextUtils;

import io.noties.markwon.ext.tasklist.TaskListItem;
import io.noties.markwon.utils.ParserUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.commonmark.node.AbstractVisitor;
import org.commonmark.node.ListItem;
import org.commonmark.node.Node;
import org.commonmark.node.Paragraph;
import org.commonmark.node.Text;

public final class TaskListVisitor extends AbstractVisitor {

    /**
     * Group 1 is the single marker character and group 2 is the text after the required
     * whitespace. Since matches() needs the whole literal and . does not cross line breaks, a
     * literal containing a line break never matches.
     */
    public static final Pattern taskPattern = Pattern.compile("^\\[([xX\\s])]\\s+(.*)");

    @Override
    public void visit(ListItem listItem) {

        final Node child = listItem.getFirstChild();
        if (child instanceof Paragraph) {
            final Node paragraphChild = child.getFirstChild();
            if (paragraphChild instanceof Text) {
                final Text text = (Text) paragraphChild;

                final Matcher matcher = taskPattern.matcher(text.getLiteral());
                if (matcher.matches()) {

                    final String chSequence = matcher.group(1);
                    // A whitespace marker means not done.
                    final boolean isDone = "x".equals(chSequence)
                            || "X".equals(chSequence);

                    final Node taskListItem = new TaskListItem(isDone);
                    final Node p = new Paragraph();

                    // The new node is inserted just before the list item, so it takes the item's
                    // place once the item is unlinked below.
                    listItem.insertBefore(taskListItem);

                    final String literal = matcher.group(2);
                    // A literal such as "[x] " leaves group 2 empty, so no empty Text node is
                    // added.
                    if (!TextUtils.isEmpty(literal)) {
                        p.appendChild(new Text(literal));
                    }

                    // Moves the nodes that follow the matched Text in the old paragraph into the
                    // new one, after the stripped text.
                    ParserUtils.moveChildren(p, paragraphChild);
                    taskListItem.appendChild(p);

                    // Moves the siblings that follow the old paragraph, such as nested lists, into
                    // the task item.
                    ParserUtils.moveChildren(taskListItem, child);
                    listItem.unlink();

                    // Descends from the new node because the original item is now detached;
                    // returning here skips visiting the detached item.
                    visitChildren(taskListItem);
                    return;
                }
            }
        }

        visitChildren(listItem);
    }
}
