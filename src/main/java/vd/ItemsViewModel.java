/*
 * Holds a PostData and a list of CensorshipData that starts as Kotlin's shared read-only empty
 * list, so callers replace the field rather than add to it.
 */
package vd;

import androidx.lifecycle.ViewModel;

import app.model.CensorshipData;
import app.model.PostData;
import kotlin.collections.EmptyList;

import java.util.List;

public final class ItemsViewModel extends ViewModel {
    public PostData settings;
    public List<CensorshipData> items = EmptyList.INSTANCE;
}
