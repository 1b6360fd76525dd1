/*
 * Feeds a news category spinner from its own items list; the list passed to the constructor is
 * handed to ArrayAdapter but never shown. setCategories rebuilds items as an ALL entry with id
 * "-1" followed by the given categories. The closed spinner shows only the category name. In the
 * open list, the row whose id equals selectedId gets larger text in the selected colour, and
 * callers change selectedId themselves.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgCategoryResponse;
import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

import mrsgreenapple.app.R;

public final class CategoryDropdownAdapter extends ArrayAdapter {
    /**
     * The list that is actually displayed: getCount and getItem read it instead of ArrayAdapter's
     * own storage.
     */
    public ArrayList items;
    /**
     * Starts as "-1", the ALL entry's id, so ALL is highlighted until a caller stores another id
     * here.
     */
    public String selectedId;

    @Override // android.widget.ArrayAdapter
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.schedule_category_dropdown_item, viewGroup, false);
        }
        CustomTextView customTextView = view.findViewById(R.id.text_category);
        EmtgCategoryResponse emtgCategoryResponse = (EmtgCategoryResponse) this.items.get(i);
        customTextView.setText(emtgCategoryResponse.getCategoryName());
        // Matching rows get 12sp text in the selected colour and all others 10sp; the unit
        // argument 1 is TypedValue.COMPLEX_UNIT_SP.
        if (emtgCategoryResponse.getCategoryId().equals(this.selectedId)) {
            customTextView.setTextSize(1, 12.0f);
            customTextView.setTextColor(getContext().getResources().getColor(R.color.white_selected));
        } else {
            customTextView.setTextSize(1, 10.0f);
            customTextView.setTextColor(getContext().getResources().getColor(R.color.white_unselected));
        }
        return view;
    }

    @Override // android.widget.ArrayAdapter
    public final Object getItem(int i) {
        return (EmtgCategoryResponse) this.items.get(i);
    }

    @Override // android.widget.ArrayAdapter
    public final int getCount() {
        return this.items.size();
    }

    @Override // android.widget.ArrayAdapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.schedule_category_item, viewGroup, false);
        }
        ((CustomTextView) view.findViewById(R.id.text_category)).setText(((EmtgCategoryResponse) this.items.get(i)).getCategoryName());
        return view;
    }

    public final void setCategories(List<EmtgCategoryResponse> list) {
        // Clearing first makes each call replace the list, so repeated calls never stack ALL
        // entries; an empty list leaves ALL as the only row.
        this.items.clear();
        this.items.add(new EmtgCategoryResponse("ALL", "-1"));
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public CategoryDropdownAdapter(Context context, List list) {
        super(context, 0, list);
        this.selectedId = "-1";
        this.items = new ArrayList();
    }
}
