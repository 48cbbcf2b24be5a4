/*
 * Chooses which of the three Groups__LatestCommentItem fields to request: comments, group and
 * topic. Each selector passes true to its setter, and each setter adds its literal to, or removes
 * it from, the inherited _fields before returning this for chaining. The constructor sets _T and
 * _CL and lists the same three names in structFields.
 */
package lv.zentabex.api.groups.select;

import lv.zentabex.api.ApiSelect;

/** Groups \ LatestCommentItem */
public class LatestCommentItemSelect extends ApiSelect {

    ////////////////////// Selectors //////////////////////
    
    /** Select all fields */
    @Override
    public LatestCommentItemSelect all() {
        // The superclass does the work, and the override only returns the subclass type.
        super.all();
        return this;
    }

    @Override
    public LatestCommentItemSelect all(boolean select) {
        super.all(select);
        return this;
    }

    public LatestCommentItemSelect comments() {
        return comments(true);
    }
    
    public LatestCommentItemSelect group() {
        return group(true);
    }
    
    public LatestCommentItemSelect topic() {
        return topic(true);
    }


    ////////////////////// Setters //////////////////////

    public LatestCommentItemSelect comments(boolean select) {
        // The strings here must be spelled exactly like the structFields entries below, because
        // the setters and the constructor share no constant.
        if (select) { _fields.add("comments"); } else { _fields.remove("comments"); }
        return this;
    }
    
    public LatestCommentItemSelect group(boolean select) {
        if (select) { _fields.add("group"); } else { _fields.remove("group"); }
        return this;
    }
    
    public LatestCommentItemSelect topic(boolean select) {
        if (select) { _fields.add("topic"); } else { _fields.remove("topic"); }
        return this;
    }
    
    /**
     * structFields receives one entry per setter, so the three setters and these three adds change
     * together.
     */
    public LatestCommentItemSelect() {
        _T = 2326;
        _CL = "Groups__LatestCommentItem";
        structFields.add("comments");
        structFields.add("group");
        structFields.add("topic");
    }
}
