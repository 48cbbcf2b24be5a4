/*
 * Chooses which of an Item's eleven fields a request returns: each field has a setter taking a
 * flag, which adds its name to _fields on true and removes it on false, plus a no-argument form
 * that selects it, and every setter returns this so calls chain.
 */
package lv.zentabex.api.d.dzejanosirds2017.select;

import lv.zentabex.api.ApiSelect;

public class ItemSelect extends ApiSelect {
    /**
     * Overridden to return ItemSelect instead of the base type, so a chain like new
     * ItemSelect().all().text(false) type-checks.
     */
    @Override
    public ItemSelect all(boolean select) {
        super.all(select);
        return this;
    }

    @Override
    public ItemSelect all() {
        super.all();
        return this;
    }

    /**
     * Each setter's string is the same one registered in structFields below; changing one without
     * the other makes them disagree.
     */
    public ItemSelect author(boolean select) {
        if (select) _fields.add("author");
        else _fields.remove("author");
        return this;
    }

    public ItemSelect author() {
        return author(true);
    }
    /**
     * canLike and canRecommend are separate names from liked and recommended, so selecting one
     * never selects the other.
     */
    public ItemSelect canLike(boolean select) {
        if (select) _fields.add("canLike");
        else _fields.remove("canLike");
        return this;
    }

    public ItemSelect canLike() {
        return canLike(true);
    }
    public ItemSelect canRecommend(boolean select) {
        if (select) _fields.add("canRecommend");
        else _fields.remove("canRecommend");
        return this;
    }

    public ItemSelect canRecommend() {
        return canRecommend(true);
    }
    public ItemSelect id(boolean select) {
        if (select) _fields.add("id");
        else _fields.remove("id");
        return this;
    }

    /**
     * The no-argument forms only delegate with true; they cannot deselect.
     */
    public ItemSelect id() {
        return id(true);
    }
    public ItemSelect liked(boolean select) {
        if (select) _fields.add("liked");
        else _fields.remove("liked");
        return this;
    }

    public ItemSelect liked() {
        return liked(true);
    }
    public ItemSelect likes(boolean select) {
        if (select) _fields.add("likes");
        else _fields.remove("likes");
        return this;
    }

    public ItemSelect likes() {
        return likes(true);
    }
    public ItemSelect recommended(boolean select) {
        if (select) _fields.add("recommended");
        else _fields.remove("recommended");
        return this;
    }

    public ItemSelect recommended() {
        return recommended(true);
    }
    public ItemSelect recommends(boolean select) {
        if (select) _fields.add("recommends");
        else _fields.remove("recommends");
        return this;
    }

    public ItemSelect recommends() {
        return recommends(true);
    }
    public ItemSelect status(boolean select) {
        if (select) _fields.add("status");
        else _fields.remove("status");
        return this;
    }

    public ItemSelect status() {
        return status(true);
    }
    public ItemSelect text(boolean select) {
        if (select) _fields.add("text");
        else _fields.remove("text");
        return this;
    }

    public ItemSelect text() {
        return text(true);
    }
    public ItemSelect title(boolean select) {
        if (select) _fields.add("title");
        else _fields.remove("title");
        return this;
    }

    public ItemSelect title() {
        return title(true);
    }

    /**
     * All eleven names are registered in structFields in alphabetical order, the same order as the
     * setters above.
     */
    public ItemSelect() {
        super();
        // _T here is the struct's own code, separate from the codes set in the request classes.
        _T = 3565;
        _CL = "D\\Dzejanosirds2017__Item";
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
