/*
 * Job node that takes a given parent Job and decides once, at construction, whether it counts as
 * attached. It does this by searching its ancestors for any job that reports isAttached, and it
 * declares that it handles exceptions itself.
 */
package app.core;

public class ActiveRootNode extends JobSupport implements CompletableJob {
    public final boolean rootAttached;

    public ActiveRootNode(Job job) {
        super(true);
        // The parent must be linked before checkParentChain runs, because that walk starts from
        // getParentHandle.
        initParentJobInternal(job);
        this.rootAttached = checkParentChain();
    }

    // Walks up the parent chain until an attached job is found
    public final boolean checkParentChain() {
        JobSupport parent;
        ChildHandle parentHandle = getParentHandle();
        // A parent link that is not a ChildHandleNode, or one that has no job, ends the walk with
        // the result unattached.
        if (!(parentHandle instanceof ChildHandleNode)) {
            parentHandle = null;
        }
        ChildHandleNode handleNode = (ChildHandleNode) parentHandle;
        if (handleNode == null || (parent = (JobSupport) handleNode.job) == null) {
            return false;
        }
        while (!parent.isAttached()) {
            ChildHandle ancestorHandle = parent.getParentHandle();
            if (!(ancestorHandle instanceof ChildHandleNode)) {
                ancestorHandle = null;
            }
            ChildHandleNode ancestorNode = (ChildHandleNode) ancestorHandle;
            if (ancestorNode == null || (parent = (JobSupport) ancestorNode.job) == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean handlesException() {
        return true;
    }

    @Override
    public boolean isAttached() {
        // Returns the value cached at construction; later changes among the ancestors are not
        // looked at again.
        return this.rootAttached;
    }
}
