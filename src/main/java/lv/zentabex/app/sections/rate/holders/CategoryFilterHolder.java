/*
 * Binds a five-button category radio group to a CategoryFilterItem held in the row view's tag,
 * copying each checked button into the item's selected code. The row view must be the RadioGroup
 * itself, and the tag must be set before the user taps a button.
 */
package lv.zentabex.app.sections.rate.holders;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.models.CategoryFilterItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class CategoryFilterHolder extends RecyclerHolder {

    public RadioGroup categoryFilter;

    public RadioButton men;
    public RadioButton women;
    public RadioButton landscape;
    public RadioButton animals;
    public RadioButton children;

    public CategoryFilterHolder(View view) {
        super(view);

        men = view.findViewById(R.id.category_men);
        women = view.findViewById(R.id.category_women);
        landscape = view.findViewById(R.id.category_landscape);
        animals = view.findViewById(R.id.category_animals);
        children = view.findViewById(R.id.category_children);

        categoryFilter = (RadioGroup) view;
        categoryFilter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // itemView is the holder's field and holds the same view passed to the
                // constructor. The tag is read on each change, so a recycled row writes to its
                // current item.
                CategoryFilterItem item = (CategoryFilterItem) itemView.getTag();
                // The codes do not follow button order: women is 1, men is 2, then landscape 3,
                // animals 4 and children 5. Other ids, such as the -1 reported on clearing, change
                // nothing.
                switch (checkedId) {
                    case R.id.category_men:
                        item.selected = 2;
                        break;
                    case R.id.category_women:
                        item.selected = 1;
                        break;
                    case R.id.category_landscape:
                        item.selected = 3;
                        break;
                    case R.id.category_animals:
                        item.selected = 4;
                        break;
                    case R.id.category_children:
                        item.selected = 5;
                        break;
                }
            }
        });
    }
}
