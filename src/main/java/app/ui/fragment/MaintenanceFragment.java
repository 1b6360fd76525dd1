/*
 * Inflates a maintenance screen and fills its image view from a URL built from a host stored in
 * app settings and a language-specific file suffix. The drawable R.drawable.maintenance_3 is
 * passed to the image loader along with that URL. Fields restored by Icepick come back from saved
 * state when it exists.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding2.MaintenanceBinding;

import app.helper.PreferenceStore;

import icepick.Icepick;

import java.util.HashMap;

import jp.co.jalmevel.emtgapp.EMTGApplication;

import jp.co.jalmevel.emtgapp.utils.GlideImageLoader;

import mrsgreenapple.app.R;

public class MaintenanceFragment extends BaseFragment2 {
    public MaintenanceBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_maintenance, container, false);
        this.binding = (MaintenanceBinding) binding;

        if (savedInstanceState != null) {
            // Icepick copies annotated fields back from the bundle. This is skipped on a first
            // creation, when there is no saved state.
            Icepick.restoreInstanceState(this, savedInstanceState);
        }

        ImageView maintenanceImage = this.binding.maintenanceImage;
        String languageCode = PreferenceStore.getLangCode(getContext());

        // Maps a language code to a file suffix. Japanese has no suffix, and any code not listed
        // falls back to "_en". For example, "ko" gives app_maintenance_ko.png, "ja" gives
        // app_maintenance.png, and "fr" gives app_maintenance_en.png.
        HashMap<String, String> langMap = new HashMap();
        langMap.put("ja", "");
        langMap.put("en", "_en");
        langMap.put("ko", "_ko");
        langMap.put("zh-cn", "_zh_cn");
        langMap.put("zh-tw", "_zh_tw");
        String langSuffix = (String) langMap.getOrDefault(languageCode, "_en");
        // The host setting is joined directly to the path, so its value must end with a separator
        // for the URL to be well formed.
        String url = EMTGApplication.setting(getContext(), R.string.maintenance_image_host) + "prod/public/maintenance/app_maintenance" + langSuffix + ".png";
        GlideImageLoader.load(maintenanceImage, url, R.drawable.maintenance_3);
        return this.binding.getRoot();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }
}
