// Stand-in for expo-file-system (expo.modules.filesystem): only the members the fragments call.
package expo.modules.filesystem;

public class FileInfo {
    public boolean exists;
    public String uri;
    public String md5;
    public Long size;
    public Long modificationTime;
    public Long creationTime;
}
