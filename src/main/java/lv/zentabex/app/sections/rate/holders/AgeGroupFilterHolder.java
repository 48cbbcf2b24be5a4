/*
 * Binds a seven-button age radio group to an AgeGroupFilterItem stored as the row view's tag. The
 * buttons are looked up once in the constructor. A single checked-change listener writes the
 * chosen group number back into the tagged item, so the adapter must set the tag before the user
 * can change the selection.
 */
package lv.zentabex.app.sections.rate.holders;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.models.AgeGroupFilterItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class AgeGroupFilterHolder extends RecyclerHolder {

    public RadioButton group1;
    public RadioButton group2;
    public RadioButton group3;
    public RadioButton group4;
    public RadioButton group5;
    public RadioButton group6;
    public RadioButton group7;

    public RadioGroup ageFilter;

    public AgeGroupFilterHolder(View itemView) {
        super(itemView);

        group1 = itemView.findViewById(R.id.age_group_1);
        group2 = itemView.findViewById(R.id.age_group_2);
        group3 = itemView.findViewById(R.id.age_group_3);
        group4 = itemView.findViewById(R.id.age_group_4);
        group5 = itemView.findViewById(R.id.age_group_5);
        group6 = itemView.findViewById(R.id.age_group_6);
        group7 = itemView.findViewById(R.id.age_group_7);

        // The row view itself is the RadioGroup, so this cast throws ClassCastException if the
        // layout root is anything else.
        ageFilter = (RadioGroup) itemView;
        ageFilter.setOnCheckedChangeListener((group, checkedId) -> {
            // The tag is read on each change rather than cached, so a recycled row always updates
            // the item it is currently bound to.
            AgeGroupFilterItem item = (AgeGroupFilterItem) itemView.getTag();
            // Buttons map to 1 through 7 in order; for example, age_group_3 sets selected to 3.
            // Any other id, including the -1 a RadioGroup reports when cleared, leaves selected
            // unchanged.
            switch (checkedId) {
                case R.id.age_group_1:
                    item.selected = 1;
                    break;
                case R.id.age_group_2:
                    item.selected = 2;
                    break;
                case R.id.age_group_3:
                    item.selected = 3;
                    break;
                case R.id.age_group_4:
                    item.selected = 4;
                    break;
                case R.id.age_group_5:
                    item.selected = 5;
                    break;
                case R.id.age_group_6:
                    item.selected = 6;
                    break;
                case R.id.age_group_7:
                    item.selected = 7;
                    break;
            }
        });
    }
}
