package com.calnonia.message.itf;

/**
 * A recorder whose state changes its listeners are told of.
 */
public interface MicListenerSet {

    void notifyState(int state);
}
