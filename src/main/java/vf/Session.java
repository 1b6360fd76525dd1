package vf;

import hf.Resource;

import wf.Config;

/**
 * A resource that exposes the Config it works with.
 */
public interface Session extends Resource {
    Config getContext();
}
