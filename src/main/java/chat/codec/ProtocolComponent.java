package chat.codec;

/**
 * Marks the protocol's own pipeline handlers, which NetUtils.closeChannel takes out of a channel
 * before closing it.
 */
public interface ProtocolComponent {
}
