// Stand-in for androidx.media (MediaSessionCompat.QueueItem, renamed): only the members the fragments call.
package unnamed;

public class SessionQueueItem {
    public final MediaDescriptionCompat description;
    public final long queueId;

    public SessionQueueItem(MediaDescriptionCompat description, long queueId) {
        this.description = description;
        this.queueId = queueId;
    }
}
