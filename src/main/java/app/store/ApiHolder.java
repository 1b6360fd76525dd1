/*
 * Holds two API interface references, a regular one and a long-timeout one, in final fields set
 * once by the constructor.
 */
package app.store;

import jp.co.jalmevel.emtgapp.api.IEmtgApi;
import jp.co.jalmevel.emtgapp.api.IEmtgLongTimeoutApi;

public final class ApiHolder {
  public final IEmtgApi api;
  public final IEmtgLongTimeoutApi longTimeoutApi;

  public ApiHolder(IEmtgApi api, IEmtgLongTimeoutApi longTimeoutApi) {
    this.api = api;
    this.longTimeoutApi = longTimeoutApi;
  }
}
