// Stand-in server: the temp folder of uploaded and generated files, served back at /uploads/<name>.
package chase.standin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Stream;

public final class Uploads {
    private final Path folder;
    private final String baseUrl;
    private final AtomicLong counter = new AtomicLong();

    Uploads(String baseUrl) throws IOException {
        this.folder = Files.createTempDirectory("stand-in-uploads");
        this.baseUrl = baseUrl;
    }

    /** Saves the bytes under a new name kept from originalName and returns their URL. */
    public String save(String originalName, byte[] bytes) throws IOException {
        String name = counter.incrementAndGet() + "_" + originalName.replaceAll("[^A-Za-z0-9._-]", "_");
        Files.write(folder.resolve(name), bytes);
        return baseUrl + "uploads/" + name;
    }

    /** Deletes the folder with its files (on stop). */
    void clear() throws IOException {
        try (Stream<Path> files = Files.list(folder)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.delete(file);
            }
        }
        Files.delete(folder);
    }

    /** The saved file of that name, or null. */
    Path find(String name) {
        Path file = folder.resolve(name).normalize();
        return file.getParent().equals(folder) && Files.isRegularFile(file) ? file : null;
    }
}
