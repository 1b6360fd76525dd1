/*
 * Fragments built by class name receive no constructor arguments, so initArguments fills them
 * afterwards.
 */
package app.callback;

/**
 * A tab content fragment that sets up its own arguments after being built by class name.
 */
public interface ArgumentsInitializable {

    void initArguments();
}
