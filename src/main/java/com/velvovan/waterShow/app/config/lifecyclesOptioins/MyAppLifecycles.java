/*
 * Sets up BaseUtils, the English-language flag and ARouter when the Application is created. Route
 * setup is guarded per Application: a repeat call with the same object does nothing, and a new
 * object first destroys ARouter, then registers the generated route roots again before calling
 * init.
 */
package com.velvovan.waterShow.app.config.lifecyclesOptioins;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovan.waterShow.app.google.GoogleUtil;

import java.util.HashMap;
import java.util.Map;

import iknow.android.utils.BaseUtils;

/**
 * 应用启动时的初始化：工具类的 Context、语言、路由表
 */
public class MyAppLifecycles {
    /**
     * True only when GoogleUtil reports exactly "English"; it is reassigned on each onCreate.
     */
    public static boolean isEnglish;
    private static Application sRouterApp;

    public void onCreate(Application application) {
        BaseUtils.init(application);
        isEnglish = "English".equals(GoogleUtil.getCurrentLanguage(application));
        initRouter(application);
    }

    /**
     * ARouter 通过扫描 dex 查找生成的路由表，离开设备（如 Robolectric）时找不到，
     * 所以在 init 之前把生成的路由组逐个登记（包括 arouter-api 自带的拦截器服务组）。
     */
    private static synchronized void initRouter(Application application) {
        // Together with synchronized, this check makes a second call for the same Application a
        // no-op.
        if (sRouterApp == application) {
            return;
        }
        if (sRouterApp != null) {
            // 同一进程里的第二个 Application（测试中每个用例一个）：让 ARouter 改用新的 Application
            ARouter.getInstance().destroy();
        }
        registerRoot(new com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi());
        registerRoot(new com.alibaba.android.arouter.routes.ARouter$$Root$$app());
        ARouter.init(application);
        sRouterApp = application;
    }

    private static void registerRoot(IRouteRoot root) {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        root.loadInto(groups);
        for (Map.Entry<String, Class<? extends IRouteGroup>> e : groups.entrySet()) {
            try {
                // Each group class needs a public no-argument constructor; any failure aborts
                // startup with an IllegalStateException naming the group.
                LogisticsCenter.addRouteGroupDynamic(e.getKey(), e.getValue().getConstructor().newInstance());
            } catch (Exception ex) {
                throw new IllegalStateException("cannot register route group " + e.getKey(), ex);
            }
        }
    }
}
