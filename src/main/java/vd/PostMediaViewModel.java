package vd;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.CensorshipData;
import app.model.PostData;
import app.model.PostMediaData;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PostMediaViewModel extends ViewModel {
    public final MutableLiveData<CensorshipData> selectedItem = new MutableLiveData<>();
    /**
     * Starts as an empty mutable list, so addItems can append to it in place.
     */
    public final MutableLiveData<List<PostMediaData>> items = new MutableLiveData<>(new ArrayList());
    public PostData settings;
    public PostData pendingSettings;

    /**
     * Send mode of the post (1 when sent directly); starts at -1 until a send is confirmed.
     */
    public int selectedIndex = -1;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public PostMediaViewModel() {
        new MutableLiveData<>();
        new ArrayList<>();
        new MutableLiveData<>();
    }

    public final Integer itemCount() {
        List<PostMediaData> l = items.getValue();
        // Returns null, not 0, when the list value is unset.
        return l != null ? l.size() : null;
    }

    public final boolean hasItem(String id) {
        List<PostMediaData> l = items.getValue();
        // Compares uris (an item's id) with the same equality check as indexOfItem; false for an unset or empty
        // list.
        return l != null && !l.isEmpty() && l.stream().anyMatch(it -> Intrinsics.areEqual(it.uri, id));
    }

    public final int indexOfItem(String id) {
        List<PostMediaData> l = items.getValue();
        if (l != null) {
            int i = 0;
            for (Object obj : l) {
                // The counter goes negative only if it wraps past Integer.MAX_VALUE.
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                final PostMediaData it = (PostMediaData) obj;
                if (Intrinsics.areEqual(id, it.uri)) {
                    return i;
                }
                ++i;
            }
        }
        return -1;
    }

    /**
     * Skips items with a null uri or a uri already in the list. hasItem sees only the current list,
     * so two items sharing an id within the argument are both added.
     */
    public final void addItems(List<PostMediaData> items) {
        List<PostMediaData> l = this.items.getValue();
        // Does nothing when the list value is unset.
        if (l == null)
            return;

        final List<PostMediaData> newItems = new ArrayList<>();
        for (Object item : items) {
            final PostMediaData it = (PostMediaData) item;
            if (it.uri != null && !hasItem(it.uri)) {
                newItems.add(it);
            }
        }

        if (!newItems.isEmpty()) {
            // Mutates the existing list, then sets that same instance so observers are notified.
            l.addAll(newItems);
            this.items.setValue(l);
        }
    }

    public final void setLoading(boolean value) {
        loading.setValue(value);
    }
}
