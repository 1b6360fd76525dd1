/*
 * Calls IVersionApi.getVersion with fixed arguments, passing one version string both dotted and
 * with its dots replaced by underscores, and returns the resulting Observable.
 */
package app.store;

import io.reactivex.Observable;

import jp.co.jalmevel.emtgapp.api.IVersionApi;
import jp.co.jalmevel.emtgapp.api.entities.VersionResponse;

public final class VersionService {
  public final IVersionApi versionApi;

  public VersionService(IVersionApi versionApi) {
    this.versionApi = versionApi;
  }

  public final Observable<VersionResponse> fetchVersion() {
    // "2_6_1"
    String replaced = "2.6.1".replace(".", "_");

    return versionApi.getVersion("2.6.1",
            "",
            "286",
            "415",
            replaced,
            "json");
  }
}
