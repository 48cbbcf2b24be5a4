/*
 * Shows a movie's comments as a nested list inside one row. The constructor builds the inner
 * RecyclerView once, with its own adapter and divider. setItem stores the item in the row tag and
 * refills that adapter. Both the see-more link and the fake comment form open the full comments
 * screen for the tagged item and differ only in whether the keyboard is shown.
 */
package lv.zentabex.app.sections.cinema.holders;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;

import lv.zentabex.app.R;
import lv.zentabex.app.holders.headers.SectionHolder;
import lv.zentabex.app.sections.cinema.models.CommentBlockItem;
import lv.zentabex.app.sections.common.comments.holders.CommentHolder;
import lv.zentabex.app.sections.common.comments.items.CommentEmptyItem;
import lv.zentabex.app.sections.common.comments.items.CommentItem;
import lv.zentabex.app.sections.common.comments.single.SingleCommentsActivity;
import lv.zentabex.app.utils.UtilsKt;
import lv.zentabex.app.utils.helpers.MetricsHelper;
import lv.zentabex.app.utils.recyclerview.ComplexRecyclerViewAdapter;
import lv.zentabex.app.utils.recyclerview.decoration.VerticalDividerDecoration;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class CommentBlockHolder extends RecyclerHolder<CommentBlockItem> {

    private RecyclerView commentsRecycler;
    private ComplexRecyclerViewAdapter commentsAdapter;
    private SectionHolder bestCommentsSection;

    public CommentBlockHolder(View itemView) {
        super(itemView);

        commentsRecycler = itemView.findViewById(R.id.recycler_view);
        // The fake form is only a tap target; tapping it opens the comments screen with the
        // keyboard up.
        itemView.findViewById(R.id.fake_form).setOnClickListener(this::onFakeFormClick);
        commentsAdapter = new ComplexRecyclerViewAdapter(itemView.getContext());
        commentsRecycler.setAdapter(commentsAdapter);
        commentsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Dividers use the separator color and are inset 74dp on the left and 16dp on the right.
        // below(CommentHolder.class) limits which rows get one.
        commentsRecycler.addItemDecoration(new VerticalDividerDecoration.Builder()
                .color(UtilsKt.getColorCompat(getResources(), R.color.separator_color))
                .leftPadding(MetricsHelper.dpToPxRound(74))
                .rightPadding(MetricsHelper.dpToPxRound(16))
                .below(CommentHolder.class)
                .build());
        // The header texts set here are defaults; setItem rewrites the section name for each bound
        // item.
        bestCommentsSection = new SectionHolder(itemView.findViewById(R.id.best_comments_section));
        bestCommentsSection.sectionName.setText(R.string.comments_best_comments);
        bestCommentsSection.seeMore.setText(R.string.comments_see_more);
        bestCommentsSection.seeMore.setOnClickListener(this::onSeeMoreClick);
    }

    @Override
    public void setItem(CommentBlockItem item) {
        // The tag is stored first because openComments reads it back when a click arrives.
        itemView.setTag(item);
        // The adapter is cleared before adding so a recycled row never keeps the previous item's
        // comments.
        commentsAdapter.clear();
        // With zero comments the header shows the capitalized label alone, see-more is hidden, and
        // one empty placeholder item is added. Otherwise the count is appended; if the label were
        // "comments", 12 comments would give "Comments 12".
        if (item.getCommentsCount() == 0){
            bestCommentsSection.sectionName.setText(StringsKt.capitalize(this.getString(R.string.post_comments)));
            bestCommentsSection.seeMore.setVisibility(View.GONE);
            commentsAdapter.add(new CommentEmptyItem());
        } else {
            bestCommentsSection.sectionName.setText(StringsKt.capitalize(this.getString(R.string.post_comments) + " " + item.getCommentsCount()));
            bestCommentsSection.seeMore.setVisibility(View.VISIBLE);
            for (CommentItem commentItem : item.getComments()){
                commentsAdapter.add(commentItem);
            }
        }
    }

    private void onSeeMoreClick(View view) {
        openComments(false);
    }

    private void onFakeFormClick(View v){
        openComments(true);
    }

    /**
     * The comments screen is opened for the tagged item's id and type, and showKeyboard is passed
     * through.
     */
    private void openComments(boolean showKeyboard) {
        CommentBlockItem item = (CommentBlockItem) this.itemView.getTag();
        SingleCommentsActivity.Builder(this.itemView.getContext())
                .id(item.getId())
                .type(item.getType())
                .title(getString(R.string.comments_title))
                .showKeyboard(showKeyboard)
                .open();
    }

}
