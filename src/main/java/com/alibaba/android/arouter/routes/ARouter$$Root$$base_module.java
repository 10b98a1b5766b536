/*
 * Registers group degrade's route table for this module.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The route groups of module base_module, as ARouter's annotation processor writes them: each group's
 * table is loaded on the first navigation into it.
 */
public class ARouter$$Root$$base_module implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // All modules' roots fill the same group index, so another module naming a group degrade would
    // replace this entry.
    routes.put("degrade", ARouter$$Group$$degrade.class);
  }
}
