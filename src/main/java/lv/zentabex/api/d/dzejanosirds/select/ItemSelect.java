/*
 * Field selector for the structure labelled D\Dzejanosirds__Item. Each of its eleven fields has a
 * no-argument method that selects it and a boolean method that adds or removes its name in the
 * inherited _fields. All methods return this, so a caller can chain calls such as new
 * ItemSelect().id().title().text(). The constructor lists the same eleven names in structFields.
 */
package lv.zentabex.api.d.dzejanosirds.select;

import lv.zentabex.api.ApiSelect;

public class ItemSelect extends ApiSelect {
    /**
     * Each no-argument method just forwards true to its boolean form, so the selection logic lives
     * in one place per field.
     */
    public ItemSelect author() { return author(true); }
    public ItemSelect canLike() { return canLike(true); }
    public ItemSelect canRecommend() { return canRecommend(true); }
    public ItemSelect id() { return id(true); }
    public ItemSelect liked() { return liked(true); }
    public ItemSelect likes() { return likes(true); }
    public ItemSelect recommended() { return recommended(true); }
    public ItemSelect recommends() { return recommends(true); }
    public ItemSelect status() { return status(true); }
    public ItemSelect text() { return text(true); }
    public ItemSelect title() { return title(true); }
    public ItemSelect author(boolean s) {
        // The string here is the same literal the constructor puts in structFields.
        if(s) { _fields.add("author"); } else { _fields.remove("author"); }
        return this;
    }
    public ItemSelect canLike(boolean s) {
        if(s) { _fields.add("canLike"); } else { _fields.remove("canLike"); }
        return this;
    }
    public ItemSelect canRecommend(boolean s) {
        if(s) { _fields.add("canRecommend"); } else { _fields.remove("canRecommend"); }
        return this;
    }
    public ItemSelect id(boolean s) {
        if(s) { _fields.add("id"); } else { _fields.remove("id"); }
        return this;
    }
    public ItemSelect liked(boolean s) {
        if(s) { _fields.add("liked"); } else { _fields.remove("liked"); }
        return this;
    }
    public ItemSelect likes(boolean s) {
        if(s) { _fields.add("likes"); } else { _fields.remove("likes"); }
        return this;
    }
    public ItemSelect recommended(boolean s) {
        if(s) { _fields.add("recommended"); } else { _fields.remove("recommended"); }
        return this;
    }
    public ItemSelect recommends(boolean s) {
        if(s) { _fields.add("recommends"); } else { _fields.remove("recommends"); }
        return this;
    }
    public ItemSelect status(boolean s) {
        if(s) { _fields.add("status"); } else { _fields.remove("status"); }
        return this;
    }
    public ItemSelect text(boolean s) {
        if(s) { _fields.add("text"); } else { _fields.remove("text"); }
        return this;
    }
    public ItemSelect title(boolean s) {
        if(s) { _fields.add("title"); } else { _fields.remove("title"); }
        return this;
    }
    @Override
    public ItemSelect all() { super.all(); return this; }
    @Override
    public ItemSelect all(boolean s) { super.all(s); return this; }

    public ItemSelect() {
        // _T and _CL are per-class values, like those on the request classes; 2321 here differs
        // from the 2322 that GetItemsReSelect sets.
        _T = 2321;
        _CL = "D\\Dzejanosirds__Item";
        structFields.add("author");
        structFields.add("canLike");
        structFields.add("canRecommend");
        structFields.add("id");
        structFields.add("liked");
        structFields.add("likes");
        structFields.add("recommended");
        structFields.add("recommends");
        structFields.add("status");
        structFields.add("text");
        structFields.add("title");
    }
}
