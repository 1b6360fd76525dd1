/*
 * A string list created holding exactly one category id.
 */
package app.schedule;

import java.util.ArrayList;

public final class CategoryList extends ArrayList<String> {

    public CategoryList(String categoryId) {
        super();
        this.add(categoryId);
    }
}
