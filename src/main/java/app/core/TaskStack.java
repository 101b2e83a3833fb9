/*
 * Keeps one process-wide stack of SelectorConfig objects, with the newest at the end of the list.
 */
package app.core;

import java.util.LinkedList;
import com.luck.picture.lib.config.SelectorConfig;

public class TaskStack {
    public final LinkedList<SelectorConfig> items = new LinkedList<>();
    public static volatile TaskStack ins = null;

    /**
     * Double-checked locking on the volatile field creates the instance only once, even when
     * threads race.
     */
    public static TaskStack getInstance() {
        if (ins == null) {
            synchronized (TaskStack.class) {
                if (ins == null) {
                    ins = new TaskStack();
                }
            }
        }
        return ins;
    }

    public void push(SelectorConfig item) {
        items.add(item);
    }

    public void pop() {
        // LinkedList.removeLastOccurrence drops the last element equal to item, so an item pushed
        // twice loses its top entry.
        SelectorConfig item = peek();
        if (item != null) {
            item.destroy();
            items.removeLastOccurrence(item);
        }
    }

    /**
     * Never returns null: on an empty stack it returns a new SelectorConfig, so pop then destroys
     * that fresh object and leaves the list unchanged.
     */
    public SelectorConfig peek() {
        SelectorConfig last;
        if (items.size() > 0) {
            last = items.getLast();
        } else {
            last = new SelectorConfig();
        }
        return last;
    }
}
