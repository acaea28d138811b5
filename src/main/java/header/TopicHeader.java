package header;

/**
 * The fields of a subscribe body: the app's key and secret for the topic service, the topic and
 * the subscribe id. kind is the shrunk class's selector; the subscribe header is kind 17, whose
 * key and secret the code leaves empty.
 */
public final class TopicHeader {

    public Object appKey = "";
    public Object appSecret = "";
    public Object topic;
    public Object subscribeId;

    public TopicHeader(int kind) {
    }
}
