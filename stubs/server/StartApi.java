package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The server stand-in's start endpoints: the dictionary. */
class StartApi {
    static void register(Server s) {
        s.api("dictionaryListData", p -> dictionary(s.store));
    }

    /**
     * Every dictionary as a list indexed by its id (ids without entries give empty groups), each
     * group {list: [entry...]}; an entry's value may carry its remark after a "|".
     */
    static List<Map<String, Object>> dictionary(Store store) {
        List<Map<String, Object>> groups = new ArrayList<Map<String, Object>>();
        for (JsonElement e : Store.array(store.seed, "dictionary")) {
            JsonObject d = e.getAsJsonObject();
            int dictId = d.get("id").getAsInt();
            while (groups.size() <= dictId) {
                Map<String, Object> g = new LinkedHashMap<String, Object>();
                g.put("list", new ArrayList<Object>());
                groups.add(g);
            }
            List<Object> list = new ArrayList<Object>();
            int key = 0;
            for (JsonElement v : d.getAsJsonArray("values")) {
                String[] parts = v.getAsString().split("\\|", 2);
                key++;
                Map<String, Object> item = new LinkedHashMap<String, Object>();
                item.put("id", dictId * 100 + key);
                item.put("dictId", dictId);
                item.put("dictName", d.get("name").getAsString());
                item.put("dictKey", key);
                item.put("dictValue", parts[0]);
                item.put("dictRemark", parts.length > 1 ? parts[1] : parts[0]);
                item.put("dictSort", key);
                item.put("dictStatus", 1);
                list.add(item);
            }
            groups.get(dictId).put("list", list);
        }
        return groups;
    }
}
