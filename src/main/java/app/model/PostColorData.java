/*
 * Wrapper around a single mutable int state with equality by state; hashing and the string form
 * pass that int to helper methods.
 */
package app.model;

import strings.StringBuilderFactory;
import transition.LinkTransitionMode;
import unnamed.MessageFormatter;

public final class PostColorData {
    public int state;

    public PostColorData(int state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostColorData)) {
            return false;
        }
        return this.state == ((PostColorData) obj).state;
    }

    @Override
    public final int hashCode() {
        int state = this.state;
        // State 0 hashes to 0 without calling the helper. Because state is mutable, changing it
        // alters the hash of an instance already held in a hash-based collection.
        return state == 0 ? 0 : LinkTransitionMode.hashOf(state);
    }

    @Override
    public final String toString() {
        int state = this.state;
        return StringBuilderFactory.create("PostColorData(state=").append(MessageFormatter.backgroundTypeName(state)).append(")").toString();
    }
}
