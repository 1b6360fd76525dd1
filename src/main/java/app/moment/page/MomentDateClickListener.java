/*
 * Click handler for the date view's controls, chosen by type. Type 0 opens the view's date-time
 * picker with a RefreshDateViewAction, which reruns the view's date error check. Any other type
 * opens a bottom sheet that lists the view's writers. Tapping a row, through ActionClickListener
 * type 0, puts that writer's name in the account spinner and closes the sheet.
 */
package app.moment.page;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import jp.quatedor.momentsdk.R;
import jp.quatedor.momentsdk.view.component.container.MomentPostCommonDateView;

import app.model.PostWriter;

public final class MomentDateClickListener implements View.OnClickListener {
    public final MomentPostCommonDateView view;
    public final int type;

    public MomentDateClickListener(MomentPostCommonDateView view, int type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                this.view.showDateTimePicker(new RefreshDateViewAction(this.view));
                return;
            default:
                // writer choice is only offered when there is more than one
                if (this.view.writers.size() > 1) {
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.view.getContext(), 0);
                    // Inflated without a parent, because the dialog becomes its container.
                    View sheetView = LayoutInflater.from(this.view.getContext())
                            .inflate(R.layout.moment_staff_bottom_sheet, null);
                    bottomSheetDialog.setContentView(sheetView);
                    ViewGroup itemContainer = (LinearLayout) sheetView.findViewById(R.id.itemContainer);
                    int index = 0;
                    for (Object item : this.view.writers) {
                        PostWriter writer = (PostWriter) item;
                        // Each row is inflated against the container for its layout params but not
                        // attached, so it can be set up before addView.
                        View itemView = LayoutInflater.from(this.view.getContext())
                                .inflate(R.layout.moment_staff_bottom_item, itemContainer, false);
                        TextView itemTextView = itemView.findViewById(R.id.itemTextView);
                        itemTextView.setText(writer.name);
                        itemTextView.setOnClickListener(new ActionClickListener(this.view, writer, bottomSheetDialog, 0));
                        View itemDivider = itemView.findViewById(R.id.itemDivider);
                        // Only the last row hides its divider. With three writers, rows 0 and 1
                        // keep theirs and row 2 does not.
                        if (index == this.view.writers.size() - 1) {
                            itemDivider.setVisibility(View.GONE);
                        }
                        itemContainer.addView(itemView);
                        index++;
                    }
                    bottomSheetDialog.show();
                }
                return;
        }
    }
}
