/*
 * Chooses which of fourteen named parts of a GetPageStatsRe reply to request. The no-argument
 * methods call their boolean forms with true, and the boolean forms add the name to _fields or
 * remove it, each returning this. The constructor sets _T and _CL and lists the same fourteen
 * names in structFields. all() and all(boolean) hand off to ApiSelect while keeping the subclass
 * type. For example, new GetPageStatsReSelect().visits().title() adds "visits" and then "title".
 */
package lv.zentabex.api.d.lapas2015.select;

import lv.zentabex.api.ApiSelect;

public class GetPageStatsReSelect extends ApiSelect {
    /**
     * Equivalent to fangrowth(true); the selectors through visits() repeat this shape.
     */
    public GetPageStatsReSelect fangrowth() {
        return fangrowth(true);
    }
    public GetPageStatsReSelect fans() {
        return fans(true);
    }
    public GetPageStatsReSelect fansIncrease() {
        return fansIncrease(true);
    }
    public GetPageStatsReSelect fansage() {
        return fansage(true);
    }
    public GetPageStatsReSelect picVisitors() {
        return picVisitors(true);
    }
    public GetPageStatsReSelect pics() {
        return pics(true);
    }
    public GetPageStatsReSelect place() {
        return place(true);
    }
    public GetPageStatsReSelect say() {
        return say(true);
    }
    public GetPageStatsReSelect title() {
        return title(true);
    }
    public GetPageStatsReSelect topPics() {
        return topPics(true);
    }
    public GetPageStatsReSelect userPages() {
        return userPages(true);
    }
    public GetPageStatsReSelect vids() {
        return vids(true);
    }
    public GetPageStatsReSelect visitors() {
        return visitors(true);
    }
    public GetPageStatsReSelect visits() {
        return visits(true);
    }

    /**
     * The literal must equal the structFields entry for the same name. fangrowth(false) takes back
     * an earlier fangrowth().
     */
    public GetPageStatsReSelect fangrowth(boolean enable) {
        if (enable) _fields.add("fangrowth");
        else _fields.remove("fangrowth");
        return this;
    }
    public GetPageStatsReSelect fans(boolean enable) {
        if (enable) _fields.add("fans");
        else _fields.remove("fans");
        return this;
    }
    public GetPageStatsReSelect fansIncrease(boolean enable) {
        if (enable) _fields.add("fansIncrease");
        else _fields.remove("fansIncrease");
        return this;
    }
    public GetPageStatsReSelect fansage(boolean enable) {
        if (enable) _fields.add("fansage");
        else _fields.remove("fansage");
        return this;
    }
    /**
     * picVisitors and pics are separate names, so toggling one leaves the other's entry in _fields
     * untouched.
     */
    public GetPageStatsReSelect picVisitors(boolean enable) {
        if (enable) _fields.add("picVisitors");
        else _fields.remove("picVisitors");
        return this;
    }
    public GetPageStatsReSelect pics(boolean enable) {
        if (enable) _fields.add("pics");
        else _fields.remove("pics");
        return this;
    }
    public GetPageStatsReSelect place(boolean enable) {
        if (enable) _fields.add("place");
        else _fields.remove("place");
        return this;
    }
    public GetPageStatsReSelect say(boolean enable) {
        if (enable) _fields.add("say");
        else _fields.remove("say");
        return this;
    }
    public GetPageStatsReSelect title(boolean enable) {
        if (enable) _fields.add("title");
        else _fields.remove("title");
        return this;
    }
    public GetPageStatsReSelect topPics(boolean enable) {
        if (enable) _fields.add("topPics");
        else _fields.remove("topPics");
        return this;
    }
    public GetPageStatsReSelect userPages(boolean enable) {
        if (enable) _fields.add("userPages");
        else _fields.remove("userPages");
        return this;
    }
    public GetPageStatsReSelect vids(boolean enable) {
        if (enable) _fields.add("vids");
        else _fields.remove("vids");
        return this;
    }
    public GetPageStatsReSelect visitors(boolean enable) {
        if (enable) _fields.add("visitors");
        else _fields.remove("visitors");
        return this;
    }
    /**
     * This is the last toggle. A new reply part needs both method forms and a matching
     * structFields entry.
     */
    public GetPageStatsReSelect visits(boolean enable) {
        if (enable) _fields.add("visits");
        else _fields.remove("visits");
        return this;
    }

    /**
     * Narrows ApiSelect.all() to return GetPageStatsReSelect, so chaining can continue with the
     * name methods.
     */
    @Override
    public GetPageStatsReSelect all() {
        super.all();
        return this;
    }

    /**
     * Narrows all(boolean) the same way; enable goes to ApiSelect unchanged.
     */
    @Override
    public GetPageStatsReSelect all(boolean enable) {
        super.all(enable);
        return this;
    }

    /**
     * _T is 1350 here, while the GetPageStats request uses 1349, and _CL names GetPageStatsRe.
     */
    public GetPageStatsReSelect() {
        super();
        this._T = 1350;
        this._CL = "D\\Lapas2015__GetPageStatsRe";
        structFields.add("fangrowth");
        structFields.add("fans");
        // These entries are in a slightly different order from the methods, with fansage before
        // fansIncrease and pics before picVisitors, but the two sets of names match.
        structFields.add("fansage");
        structFields.add("fansIncrease");
        structFields.add("pics");
        structFields.add("picVisitors");
        structFields.add("place");
        structFields.add("say");
        structFields.add("title");
        structFields.add("topPics");
        structFields.add("userPages");
        structFields.add("vids");
        structFields.add("visitors");
        structFields.add("visits");
    }
}
