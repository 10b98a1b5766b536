/*
 * Registers the single provider route of group degrade, so ARouter can build it when that group is
 * first reached.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lib.base_module.router.DegradeServiceImpl;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The routes of group "degrade" (module base_module), as ARouter's annotation processor writes them.
 */
public class ARouter$$Group$$degrade implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the capital S that the provider index points to. PROVIDER makes navigation
    // return an instance instead of starting an activity.
    atlas.put("/degrade/Service", RouteMeta.build(RouteType.PROVIDER, DegradeServiceImpl.class, "/degrade/service", "degrade", null, -1, -2147483648));
  }
}
