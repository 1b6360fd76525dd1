/*
 * Holds two fixed palettes of ten color pairs each, a PostData theme and an int selection that
 * starts at -1. Both palette fields are final and are filled once in the constructor.
 */
package vd;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.PostData;

import java.util.List;

public final class PostViewModel extends ViewModel {
    /**
     * Each pair holds two color strings in #AARRGGBB form, and every one is fully opaque (alpha
     * FF). The first six pairs repeat one color in both slots, and the last four pair two
     * different colors.
     */
    public final List<kotlin.Pair<String, String>> lightPalette;
    /**
     * Uses the same format as lightPalette, but all ten pairs repeat one color in both slots.
     */
    public final List<kotlin.Pair<String, String>> darkPalette;

    public PostViewModel() {
        new MutableLiveData<>();
        // listOf over varargs gives a fixed-size list, so entries cannot be added or removed
        // later.
        lightPalette = kotlin.collections.CollectionsKt.listOf(
                new kotlin.Pair<>("#FFFFFFFF", "#FFFFFFFF"),
                new kotlin.Pair<>("#FF303030", "#FF303030"),
                new kotlin.Pair<>("#FF54B5ED", "#FF54B5ED"),
                new kotlin.Pair<>("#FF7BC42F", "#FF7BC42F"),
                new kotlin.Pair<>("#FFEBC729", "#FFEBC729"),
                new kotlin.Pair<>("#FFE05656", "#FFE05656"),
                new kotlin.Pair<>("#FF8000FF", "#FFFF00DD"),
                new kotlin.Pair<>("#FFFF2A8E", "#FFFFDAE4"),
                new kotlin.Pair<>("#FFFF4D00", "#FFF7EF1D"),
                new kotlin.Pair<>("#FF00AACC", "#FFDEFA06")
        );

        darkPalette = kotlin.collections.CollectionsKt.listOf(
                new kotlin.Pair<>("#FF303030", "#FF303030"),
                new kotlin.Pair<>("#FFFFFFFF", "#FFFFFFFF"),
                new kotlin.Pair<>("#FF777777", "#FF777777"),
                new kotlin.Pair<>("#FFA36536", "#FFA36536"),
                new kotlin.Pair<>("#FF1D3F8C", "#FF1D3F8C"),
                new kotlin.Pair<>("#FF0099F7", "#FF0099F7"),
                new kotlin.Pair<>("#FF3DAF28", "#FF3DAF28"),
                new kotlin.Pair<>("#FFFFD000", "#FFFFD000"),
                new kotlin.Pair<>("#FFFF8500", "#FFFF8500"),
                new kotlin.Pair<>("#FFFF3250", "#FFFF3250")
        );
    }

    public PostData theme;
    /**
     * Send mode of the post: 1 direct or reservation, 0 staff confirmation; starts at -1.
     */
    public int selectedColorIndex = -1;
}
