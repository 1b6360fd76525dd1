/*
 * View contract that shows a loading state and then a MainStatus.
 */
package moment;

import app.viewmodel.MainStatus;

public interface AuthorityView {

    void showLoading();

    void showAuthority(MainStatus status);

}
