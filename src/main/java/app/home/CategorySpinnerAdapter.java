/*
 * Serves one spinner in one of two modes, fixed at construction. Mode 1 shows news categories as
 * EmtgCategoryResponse objects; any other mode shows five fixed LanguageItem entries. The items
 * list holds only the type for its mode, so the view and item methods branch on mode before
 * casting. selectedValue holds the language code or category id to highlight in the open list, and
 * selectCategory sets it and finds its row.
 */
package app.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgCategoryResponse;
import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

import mrsgreenapple.app.R;

public final class CategorySpinnerAdapter extends ArrayAdapter {
    /**
     * Final, so an adapter never switches between the language list and the category list.
     */
    public final int mode;
    /**
     * Starts as "ja" in language mode, or as "-1", the ALL id, in category mode.
     */
    public String selectedValue;
    /**
     * Holds LanguageItem objects in language mode and EmtgCategoryResponse objects in category
     * mode; the list given to the ArrayAdapter constructor is not what is displayed.
     */
    public ArrayList items;

    @Override // android.widget.ArrayAdapter
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        int i2 = this.mode;
        if (i2 == 0) {
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lang_dropdown_item, viewGroup, false);
            }
            view.setBackgroundResource(R.drawable.spinner_item_bg);
            View findViewById = view.findViewById(R.id.item_layout);
            View findViewById2 = view.findViewById(R.id.decoration);
            CustomTextView customTextView = view.findViewById(R.id.text_category);
            LanguageItem languageItem = (LanguageItem) this.items.get(i);
            customTextView.setText(languageItem.label);
            // Language rows match on code, so at construction the "ja" row is the highlighted one.
            boolean equals = languageItem.code.equals(this.selectedValue);
            customTextView.setTextSize(1, 10.0f);
            Resources resources = getContext().getResources();
            if (equals) {
                customTextView.setTextColor(resources.getColor(R.color.lang_selected_text));
                // The background depends on position: row 0 uses the top drawable, the last row
                // the bottom one and all others the middle one. With five languages, i=0 is top,
                // i=1 to 3 are middle and i=4 is bottom. A selected row uses the "on" set and
                // shows the decoration view.
                findViewById.setBackgroundResource(i == 0 ? R.drawable.spinner_on_bg_top : i < this.items.size() - 1 ? R.drawable.spinner_on_bg_mid : R.drawable.spinner_on_bg_bottom);
                findViewById2.setVisibility(View.VISIBLE);
            } else {
                customTextView.setTextColor(resources.getColor(R.color.lang_text));
                findViewById.setBackgroundResource(i == 0 ? R.drawable.spinner_item_bg_top : i < this.items.size() - 1 ? R.drawable.spinner_item_bg_mid : R.drawable.spinner_item_bg_bottom);
                findViewById2.setVisibility(View.GONE);
            }
            return view;
        } else {
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.schedule_category_dropdown_item, viewGroup, false);
            }
            CustomTextView customTextView2 = view.findViewById(R.id.text_category);
            EmtgCategoryResponse emtgCategoryResponse = (EmtgCategoryResponse) this.items.get(i);
            customTextView2.setText(emtgCategoryResponse.getCategoryName());
            // Category rows are styled by id match: 12sp text in the selected colour on a match,
            // otherwise 10sp in the unselected colour.
            if (emtgCategoryResponse.getCategoryId().equals(this.selectedValue)) {
                customTextView2.setTextSize(1, 12.0f);
                customTextView2.setTextColor(getContext().getResources().getColor(R.color.white_selected));
            } else {
                customTextView2.setTextSize(1, 10.0f);
                customTextView2.setTextColor(getContext().getResources().getColor(R.color.white_unselected));
            }
            return view;
        }
    }

    @Override // android.widget.ArrayAdapter
    public final Object getItem(int i) {
        return this.mode != 0 ? (EmtgCategoryResponse) this.items.get(i) : (LanguageItem) this.items.get(i);
    }

    @Override // android.widget.ArrayAdapter
    public final int getCount() {
        // Both modes count the items list; every case reaches the same return.
        switch (this.mode) {
            case 0:
            default:
                return this.items.size();
        }
    }

    @Override // android.widget.ArrayAdapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        int i2 = this.mode;
        if (i2 == 0) {
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.spinner_closed_layout, viewGroup, false);
            }
            ((CustomTextView) view.findViewById(R.id.text_category)).setText(((LanguageItem) this.items.get(i)).name);
            return view;
        } else {
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.schedule_category_item, viewGroup, false);
            }
            ((CustomTextView) view.findViewById(R.id.text_category)).setText(((EmtgCategoryResponse) this.items.get(i)).getCategoryName());
            return view;
        }
    }

    public final void setCategories(List list) {
        this.items.clear();
        // Puts an ALL entry with id "-1" ahead of the new categories; clearing first means
        // repeated calls replace the list rather than append to it.
        this.items.add(new EmtgCategoryResponse("ALL", "-1"));
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Stores str as the highlighted value and returns the index of the first item whose code
     * equals it, or 0 when none matches. For "en" with the default language list it returns 2,
     * after JP at 0 and KO at 1.
     */
    public final int selectCategory(String str) {
        this.selectedValue = str;
        for (int i = 0; i < this.items.size(); i++) {
            if (((LanguageItem) this.items.get(i)).code.equals(str)) {
                return i;
            }
        }
        return 0;
    }

    public CategorySpinnerAdapter(Context context, int resource, List list, int mode) {
        super(context, resource, list);
        // A fresh list is built before the mode check. Language mode then replaces it with the
        // five fixed entries in display order, while category mode keeps it empty until
        // setCategories runs.
        this.items = new ArrayList();
        this.mode = mode;
        // Any mode other than 1 is set up as the language selector
        if (mode != 1) {
            this.selectedValue = "ja";
            this.items = new ArrayList();
            this.items.add(new LanguageItem("JP", "ja", "JP"));
            this.items.add(new LanguageItem("KO", "ko", "KO"));
            this.items.add(new LanguageItem("EN", "en", "EN"));
            this.items.add(new LanguageItem("ZH", "zh-tw", "ZH"));
            this.items.add(new LanguageItem("CN", "zh-cn", "CN"));
            return;
        }
        this.selectedValue = "-1";
    }
}
