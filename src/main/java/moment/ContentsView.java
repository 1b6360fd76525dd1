/*
 * View contract for a contents screen that covers flag visibility, failures, the selected tab, the
 * position and the count.
 */
package moment;

import app.detail.ContentsDetailViewModel;

public interface ContentsView {

    void setFlag(boolean visibility);

    void showFailure(ContentsDetailViewModel error);

    void setTab(int position);

    void setPosition(int count);

    void setCount(int count);

}
