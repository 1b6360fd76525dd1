package vd;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.PostData;

import java.util.List;

public final class PostViewModel extends ViewModel {
    /**
     * Ten pairs of colors in #AARRGGBB form. The first six pairs repeat one color; the last four
     * hold two different colors.
     */
    public final List<ge.ColorPair<String, String>> lightPalette;
    public final List<ge.ColorPair<String, String>> darkPalette;

    public PostViewModel() {
        new MutableLiveData<>();
        lightPalette = c7.CollectionUtils.listOf(
                new ge.ColorPair<>("#FFFFFFFF", "#FFFFFFFF"),
                new ge.ColorPair<>("#FF303030", "#FF303030"),
                new ge.ColorPair<>("#FF54B5ED", "#FF54B5ED"),
                new ge.ColorPair<>("#FF7BC42F", "#FF7BC42F"),
                new ge.ColorPair<>("#FFEBC729", "#FFEBC729"),
                new ge.ColorPair<>("#FFE05656", "#FFE05656"),
                new ge.ColorPair<>("#FF8000FF", "#FFFF00DD"),
                new ge.ColorPair<>("#FFFF2A8E", "#FFFFDAE4"),
                new ge.ColorPair<>("#FFFF4D00", "#FFF7EF1D"),
                new ge.ColorPair<>("#FF00AACC", "#FFDEFA06")
        );

        // Every dark pair repeats one color, and the list lines up index for index with
        // lightPalette.
        darkPalette = c7.CollectionUtils.listOf(
                new ge.ColorPair<>("#FF303030", "#FF303030"),
                new ge.ColorPair<>("#FFFFFFFF", "#FFFFFFFF"),
                new ge.ColorPair<>("#FF777777", "#FF777777"),
                new ge.ColorPair<>("#FFA36536", "#FFA36536"),
                new ge.ColorPair<>("#FF1D3F8C", "#FF1D3F8C"),
                new ge.ColorPair<>("#FF0099F7", "#FF0099F7"),
                new ge.ColorPair<>("#FF3DAF28", "#FF3DAF28"),
                new ge.ColorPair<>("#FFFFD000", "#FFFFD000"),
                new ge.ColorPair<>("#FFFF8500", "#FFFF8500"),
                new ge.ColorPair<>("#FFFF3250", "#FFFF3250")
        );
    }

    public PostData theme;
    /**
     * Starts at -1, outside both palettes' index range 0 to 9.
     */
    public int selectedColorIndex = -1;
}
