/*
 * Moves a storage entry: move prepares an operation through the storage handler, and then either
 * takes a ready URI from resolveUri or runs the transfer and deletes the source.
 */
package unnamed

import android.net.Uri

public abstract class UriMover {
    public abstract fun getSource(): StorageEntry;

    public open fun resolveUri(resolved: MoveOperation): Uri? {
        return null;
    }

    public abstract fun openTransfer(source: StorageEntry, context: MoveContext): MoveOperation

    public open suspend fun move(context: MoveContext): Uri {
        val operation = context.storage.handler().prepareMove(getSource(), context);
        val resolved = resolveUri(operation);
        // A non-null URI skips both the transfer and the deletion of the source.
        if (resolved != null) {
            return resolved;
        }
        val uri = operation.moveFrom(getSource());
        // the source is removed once it has been moved
        if (!getSource().delete()) {
            throw StorageException("Failed to delete source after move", 13);
        }
        return uri;
    }
}
