package vf;

import wf.Config;

/**
 * Builds a Session for the given Config.
 */
public interface SessionFactory {
    Session createSession(Config context);
}
