// Stand-in server (not the app's real server): file upload (multipart, util/MultiFileUploadTask) into
// attachment groups, the group's file list, and download of stored files under resources/download/.
package standin.routes;

import com.alibaba.fastjson.JSONObject;
import standin.Call;
import standin.Router;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FileRoutes implements Router.Part {

    @Override
    public void register(Router r) {
        r.main("au_file/uploadFiles", c -> upload(c, c.user()))
                .main("nau/uploadFiles", c -> upload(c, c.userOrNull()))
                .main("hr/queryAffix", c -> {
                    c.user();
                    return files(c);
                })
                .main("hr_nau/queryAffix", FileRoutes::files)
                .main("au_file/downloadFileByPathAndWatermark", c -> download(c, c.param("path", "")))
                .under("/zzgzj/resources/download/", c -> download(c, c.path.substring("/zzgzj/resources/download/".length())));
    }

    /** Stores each uploaded file in the request's attachment group (a new group when it names none). */
    static Object upload(Call c, JSONObject user) {
        if (c.files().isEmpty())
            throw Call.refuse("文件为空");
        String group = c.param("affixGroupNo", "null");
        if (group.equals("null"))
            group = c.store.nextId();
        List<JSONObject> saved = new ArrayList<>();
        for (Call.Upload upload : c.files()) {
            JSONObject info = new JSONObject();
            String id = c.store.nextId();
            info.put("affixId", id);
            info.put("afffixGroupNo", group);
            info.put("affixGroupNo", group);
            info.put("fileOldName", upload.fileName);
            info.put("fileName", id + "_" + upload.fileName);
            info.put("filePath", "upload/" + group + "/");
            info.put("fileSize", upload.content.length);
            info.put("uploadUser", user == null ? null : user.getString("empNo"));
            info.put("uploadDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
            c.store.putFile(info.getString("filePath") + info.getString("fileName"), upload.content);
            c.store.list("affixes").add(info);
            saved.add(info);
        }
        JSONObject answer = new JSONObject();
        answer.put("affixGroupNo", group);
        answer.put("fileInfoList", saved);
        return answer;
    }

    static Object files(Call c) {
        JSONObject answer = new JSONObject();
        answer.put("fileInfoList", c.store.where("affixes", Map.of("affixGroupNo", c.param("affixGroupNo", "-"))));
        return answer;
    }

    static Object download(Call c, String path) {
        byte[] content = c.store.file(path);
        if (content == null)
            throw new Call.Refusal(404, "文件不存在: " + path);
        return content;
    }
}
