/*
 * Lists the two player activities of group home, together with the typed extras each one accepts
 * from a URI.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2;
import com.lordarix.xingju.ui.activity.shortvideo.SimplePlayerActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The routes of group "home", as ARouter's annotation processor writes them from the @Route
 * classes (no processor runs in this build). Parameter types are TypeKind ordinals of the
 * classes' @Autowired fields (0 boolean, 3 int, 8 String).
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // There are ten parameters. For example,
    // /home/playDetail?theater_id=5&theater_num=2&forceSwitch=true yields int 5, int 2 and boolean
    // true. push_id, from_type_id, show_id and ext_stat_json stay Strings.
    atlas.put("/home/playDetail", RouteMeta.build(RouteType.ACTIVITY, ShortVideoActivity2.class, "/home/playdetail", "home", new java.util.HashMap<String, Integer>(){{put("push_id", 8); put("theater_id", 3); put("from_type", 3); put("from_type_id", 8); put("theater_num", 3); put("duration", 3); put("forceSwitch", 0); put("entrance_scene", 3); put("show_id", 8); put("ext_stat_json", 8);}}, -1, -2147483648));
    // Only theater_id is declared, so no other query value becomes an extra for this player.
    atlas.put("/home/simplePlayer", RouteMeta.build(RouteType.ACTIVITY, SimplePlayerActivity.class, "/home/simpleplayer", "home", new java.util.HashMap<String, Integer>(){{put("theater_id", 3);}}, -1, -2147483648));
  }
}
