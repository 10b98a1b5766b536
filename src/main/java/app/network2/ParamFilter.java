/*
 * Removes request parameters whose names appear in SettingsHolder.settings.excludedParams.
 * filterList walks a list and drops excluded QueryParam items. It hands Map elements to filterMap
 * and n_2 elements to filterJsonObject, and passes any other element through. Each method returns
 * its input itself when the exclusion list is empty, and a new container otherwise. Only the top
 * level is filtered: nested values are copied as they are.
 */
package app.network2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.config.SettingsHolder;
import app.param.QueryParam;
import gson.adapter2.l_2;
import gson.adapter2.m;
import gson.adapter2.n_2;

public final class ParamFilter {
    // 丢弃被排除的参数，以及过滤后为空的 Map / JsonObject
    public static List filterList(ArrayList list) {
        if (list == null) return null;
        List<String> rmParamList = SettingsHolder.settings.excludedParams;
        if (rmParamList.isEmpty()) return list;

        List<Object> newList = new ArrayList<>();
        // For example, with excludedParams [sign], the list [QueryParam sign, Map {sign=1},
        // QueryParam page] becomes [QueryParam page]. The map is empty after filtering, so it is
        // dropped too.
        for (Object o : list) {
            if (o instanceof QueryParam) {
                String name = ((QueryParam) o).name;
                if (rmParamList.contains(name))
                    continue;
            } else if (o instanceof Map) {
                Map map = filterMap((Map) o);
                if (map == null || map.size() == 0) continue;
                o = map;
            } else if (o instanceof n_2) {
                n_2 jsonObject = filterJsonObject((n_2) o);
                if (jsonObject == null || jsonObject.a.size() == 0) continue;
                o = jsonObject;
            }
            newList.add(o);
        }
        return newList;
    }

    public static Map<?, ?> filterMap(Map<?, ?> map) {
        if (map == null) return null;
        List<String> rmParamList = SettingsHolder.settings.excludedParams;
        if (rmParamList.isEmpty()) return map;

        Map<Object, Object> newMap = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            // Keys are compared and stored as their toString() values, so the returned map has
            // String keys even when the input did not. A null key would throw here. LinkedHashMap
            // keeps the original entry order.
            String key = entry.getKey().toString();
            if (rmParamList.contains(key))
                continue;
            newMap.put(key, entry.getValue());
        }
        return newMap;
    }

    private static n_2 filterJsonObject(n_2 object) {
        if (object == null) return null;
        List<String> rmParamList = SettingsHolder.settings.excludedParams;
        if (rmParamList.isEmpty()) return object;

        n_2 jsonObject = new n_2();
        Set<Map.Entry<String, l_2>> entrySet = object.a.entrySet();
        for (Map.Entry<String, l_2> jsonElementEntry : entrySet) {
            String key = jsonElementEntry.getKey();
            if (rmParamList.contains(key))
                continue;
            // When an entry is copied into the new object, a null value is replaced with m.a.
            jsonObject.a.put(key, jsonElementEntry.getValue() == null ? m.a : jsonElementEntry.getValue());
        }
        return jsonObject;
    }
}
