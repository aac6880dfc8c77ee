/*
 * An empty interface that declares no methods, so implementing it adds only the type.
 */
package com.velvovan.waterShow.mvp.model.api.cache;

public interface CommonCache {

}
