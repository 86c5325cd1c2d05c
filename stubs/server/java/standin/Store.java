// Stand-in server (not the app's real server): the data store. Named collections of JSON objects,
// loaded from stubs/server/seed/*.json at start and kept in memory, plus uploaded files, sessions
// and log-in tokens. Each seed file is one JSON object: {"collection": [ {...}, ... ], ...};
// files that name the same collection add to it. Files under seed/download/ are served under
// /zzgzj/resources/download/ by their path there.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public final class Store {

    private final Map<String, List<JSONObject>> collections = new HashMap<>();
    /** Uploaded or seeded file contents by path (as served under resources/download/). */
    final Map<String, byte[]> files = new HashMap<>();
    /** JSESSIONID -> session attributes. */
    final Map<String, Map<String, Object>> sessions = new HashMap<>();
    /** token header value -> userNo. */
    final Map<String, String> tokens = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    /** Loads every *.json file of the folder, in name order. */
    public static Store load(File seedDir) throws IOException {
        Store store = new Store();
        File[] seeds = seedDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (seeds == null)
            throw new IOException("no seed folder " + seedDir.getAbsolutePath());
        Arrays.sort(seeds);
        for (File seed : seeds) {
            JSONObject all = JSON.parseObject(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8));
            for (String name : all.keySet()) {
                JSONArray items = all.getJSONArray(name);
                for (int i = 0; i < items.size(); i++)
                    store.list(name).add(items.getJSONObject(i));
            }
        }
        File downloads = new File(seedDir, "download");
        if (downloads.isDirectory())
            try (java.util.stream.Stream<java.nio.file.Path> paths = Files.walk(downloads.toPath())) {
                for (java.nio.file.Path path : (Iterable<java.nio.file.Path>) paths.filter(Files::isRegularFile)::iterator)
                    store.files.put(downloads.toPath().relativize(path).toString().replace(File.separatorChar, '/'), Files.readAllBytes(path));
            }
        return store;
    }

    /** The live list of a collection (created empty when first named). */
    /** Goes back to the seed: its collections and files, no sessions and no log-ins. */
    synchronized void reset(Store seed) {
        collections.clear();
        collections.putAll(seed.collections);
        files.clear();
        files.putAll(seed.files);
        sessions.clear();
        tokens.clear();
    }

    public synchronized List<JSONObject> list(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    public synchronized List<JSONObject> find(String collection, Predicate<JSONObject> test) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject item : list(collection))
            if (test.test(item))
                found.add(item);
        return found;
    }

    /** The items whose fields equal the given values (null values match anything). */
    public List<JSONObject> where(String collection, Map<String, ?> match) {
        return find(collection, item -> {
            for (Map.Entry<String, ?> e : match.entrySet())
                if (e.getValue() != null && !Objects.equals(String.valueOf(e.getValue()), item.getString(e.getKey())))
                    return false;
            return true;
        });
    }

    public JSONObject first(String collection, String field, Object value) {
        List<JSONObject> found = where(collection, Map.of(field, String.valueOf(value)));
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Inserts the item, or merges it into the stored one with the same idField value. An item
     * without an id gets a new one. Returns the stored item.
     */
    public synchronized JSONObject save(String collection, String idField, JSONObject item) {
        String id = item.getString(idField);
        if (id != null && !id.isEmpty()) {
            JSONObject old = first(collection, idField, id);
            if (old != null) {
                old.putAll(item);
                return old;
            }
        } else {
            item.put(idField, nextId());
        }
        list(collection).add(item);
        return item;
    }

    public synchronized boolean delete(String collection, String idField, Object id) {
        return list(collection).removeIf(item -> String.valueOf(id).equals(item.getString(idField)));
    }

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    public synchronized void putFile(String path, byte[] content) {
        files.put(path, content);
    }

    /** token header value -> userNo of the log-ins. */
    public Map<String, String> tokens() {
        return tokens;
    }

    /** The employee that a token was issued to, or null. */
    public synchronized JSONObject userOfToken(String token) {
        String userNo = token == null ? null : tokens.get(token);
        return userNo == null ? null : first("employees", "userNo", userNo);
    }
}
