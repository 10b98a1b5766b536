/*
 * Maps a service interface's name to the provider route that implements it, so ARouter can look
 * the service up by type.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.lib.base_module.router.DegradeServiceImpl;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The providers of module base_module by the service interface they implement, as ARouter's
 * annotation processor writes them: DegradeServiceImpl answers a navigation that finds no route.
 */
public class ARouter$$Providers$$base_module implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key must be DegradeService's fully qualified name, because lookup by type uses that
    // name. The path must equal the key in group degrade's table.
    providers.put("com.alibaba.android.arouter.facade.service.DegradeService", RouteMeta.build(RouteType.PROVIDER, DegradeServiceImpl.class, "/degrade/Service", "degrade", null, -1, -2147483648));
  }
}
