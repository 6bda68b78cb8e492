// Stand-in for laying files on the device by hand (as adb push would): host.files=DIR copies the
// contents of DIR into the app's files folder (Context.getFilesDir()) before the app starts.
package host;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.robolectric.RuntimeEnvironment;

public final class AppFiles {
    private AppFiles() {
    }

    public static void lay(String dir) throws IOException {
        if (dir == null || dir.trim().isEmpty()) return;
        Path from = Paths.get(dir);
        Path to = RuntimeEnvironment.getApplication().getFilesDir().toPath();
        List<Path> paths;
        try (Stream<Path> walk = Files.walk(from)) {
            paths = walk.collect(Collectors.toList());
        }
        for (Path path : paths) {
            Path target = to.resolve(from.relativize(path).toString());
            if (Files.isDirectory(path)) Files.createDirectories(target);
            else Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
        }
        System.out.println("  (laid " + (paths.size() - 1) + " files and folders of " + dir + " into the app's files folder)");
    }
}
