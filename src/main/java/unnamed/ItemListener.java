/*
 * Callback that receives the member picked from a list row.
 */
package unnamed;

import app.model.Member;

public interface ItemListener {
    public void onItemSelected(Member member);
}
