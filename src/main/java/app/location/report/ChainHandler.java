package app.location.report;

/**
 * Links handlers into a chain toward a root parent. Level and enable settings are passed up to the
 * root, where this base class drops them. isAllowed checks the root first and then works back
 * down, calling each handler's isActive.
 */
public abstract class ChainHandler {
    ChainHandler parent;

    public ChainHandler() {
    }

    public ChainHandler(ChainHandler parent) {
        this.parent = parent;
    }

    public void setLevel(int level) {
        ChainHandler parentNode = parent;
        if (parentNode != null) {
            parentNode.setLevel(level);
        }
    }

    public void setEnabled(boolean enabled) {
        ChainHandler parentNode = parent;
        if (parentNode != null) {
            parentNode.setEnabled(enabled);
        }
    }

    protected abstract boolean isActive();

    public int getDepth() {
        ChainHandler parentNode = parent;
        // A root handler reports Integer.MAX_VALUE, and without overrides every child returns its
        // parent's value.
        return Math.min(Integer.MAX_VALUE, parentNode != null ? parentNode.getDepth() : Integer.MAX_VALUE);
    }

    // Allowed only when every handler up the chain is allowed and this one is active.
    public final boolean isAllowed() {
        ChainHandler parentNode = parent;
        // The recursion stops at the first parent that is not allowed, so isActive below it is
        // never called.
        if (parentNode != null ? !parentNode.isAllowed() : false) {
            return false;
        }
        return isActive();
    }
}
