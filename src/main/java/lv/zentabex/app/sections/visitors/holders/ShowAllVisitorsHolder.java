/*
 * Holds a "show all" row that opens a full list in FragmentActivity. The fragment it opens is
 * chosen from the ShowAllVisitors model in the row's tag.
 */
package lv.zentabex.app.sections.visitors.holders;

import android.view.View;

import lv.zentabex.app.FragmentActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.galleries.StatisticsFull;
import lv.zentabex.app.sections.galleries.StatisticsTopFull;
import lv.zentabex.app.sections.visitors.AllVisitors;
import lv.zentabex.app.sections.visitors.models.ShowAllVisitors;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class ShowAllVisitorsHolder extends RecyclerHolder {

    public ShowAllVisitorsHolder(View itemView) {
        super(itemView);
        itemView.findViewById(R.id.show_all_visitors).setOnClickListener(this::onShowAllClicked);
    }

    private void onShowAllClicked(View view){
        openVisitorList();
    }

    /**
     * There are three targets. galleryStats together with galleryTop opens StatisticsTopFull,
     * galleryStats alone opens StatisticsFull, and anything else opens AllVisitors, so galleryTop
     * matters only when galleryStats is true. The tag must be a ShowAllVisitors, or the cast or
     * field read fails.
     */
    private void openVisitorList() {
        ShowAllVisitors model = (ShowAllVisitors)itemView.getTag();
        if(model.galleryStats){
            if(model.galleryTop){
                FragmentActivity.Builder(getContext()).fragmentClass(StatisticsTopFull.class).open();
            }else{
                FragmentActivity.Builder(getContext()).fragmentClass(StatisticsFull.class).open();
            }
        }else{
            FragmentActivity.Builder(getContext()).fragmentClass(AllVisitors.class).open();
        }
    }
}
