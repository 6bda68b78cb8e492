/*
 * Subclass of FileProvider with no members, so it inherits all its behaviour unchanged.
 */
package id.inpos.kasir;

import androidx.core.content.FileProvider;

public final class INPOSFileProvider extends FileProvider {
}
